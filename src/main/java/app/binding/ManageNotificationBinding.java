/*
 * Binds the notification management screen: an included empty-state block and an included titled
 * toolbar, each wrapped in its own nested binding, plus a RecyclerView and a SwipeRefreshLayout,
 * under a LinearLayoutCompat root. inflate builds the tree from activity_manage_notification and
 * passes it to bind. bind resolves the four ids in a fixed order and throws at the first one
 * missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.papa888.R;

import util.ViewFinder;

public final class ManageNotificationBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  /**
   * Built from the incEmptyController include. The field drops the inc prefix of the id.
   */
  @NonNull
  public final EmptyControllerBinding emptyController;

  /**
   * Built from the incToolbar include using ToolbarWithTitleBinding. SpDpTpGameBinding binds an
   * include with the same id through a different binding type.
   */
  @NonNull
  public final ToolbarWithTitleBinding toolbar;

  /**
   * Filled from the rvNotification id.
   */
  @NonNull
  public final RecyclerView notificationList;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  public ManageNotificationBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull EmptyControllerBinding emptyController, @NonNull ToolbarWithTitleBinding toolbar,
      @NonNull RecyclerView notificationList, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.emptyController = emptyController;
    this.toolbar = toolbar;
    this.notificationList = notificationList;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ManageNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ManageNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. The root is attached below only on request, and
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_manage_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ManageNotificationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Nested bindings are created as soon as their include is found. Both exist before
      // rvNotification or swipeRefreshLayout is checked.
      id = R.id.incEmptyController;
      View incEmptyController = ViewFinder.find(R.id.incEmptyController, rootView);
      if (incEmptyController == null) {
        break missingId;
      }
      EmptyControllerBinding binding_emptyController = EmptyControllerBinding.bind(incEmptyController);

      id = R.id.incToolbar;
      View incToolbar = ViewFinder.find(R.id.incToolbar, rootView);
      if (incToolbar == null) {
        break missingId;
      }
      ToolbarWithTitleBinding binding_toolbar = ToolbarWithTitleBinding.bind(incToolbar);

      id = R.id.rvNotification;
      RecyclerView rvNotification = (RecyclerView) ViewFinder.find(R.id.rvNotification, rootView);
      if (rvNotification == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      // The cast throws if the view with this id is not a SwipeRefreshLayout.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewFinder.find(R.id.swipeRefreshLayout, rootView);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The constructor takes the nested bindings, not the raw include views, so callers reach the
      // included children through emptyController and toolbar.
      return new ManageNotificationBinding((LinearLayoutCompat) rootView, binding_emptyController,
          binding_toolbar, rvNotification, swipeRefreshLayout);
    }
    // id still names whichever of the four lookups returned null first, and the exception message
    // carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
