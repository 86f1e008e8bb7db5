/*
 * Binds the withdrawal history screen under a LinearLayoutCompat root. It holds an included titled
 * toolbar, bound through ToolbarWithTitleBinding, and a recycler list. inflate builds
 * R.layout.activity_withdraw_history, and bind returns the binding only when both views are found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.papa888.R;

import util.ViewFinder;

public final class WithdrawHistoryActivityBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final ToolbarWithTitleBinding toolbar;

  @NonNull
  public final RecyclerView withdrawHistoryList;

  public WithdrawHistoryActivityBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ToolbarWithTitleBinding toolbar, @NonNull RecyclerView withdrawHistoryList) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.withdrawHistoryList = withdrawHistoryList;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static WithdrawHistoryActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WithdrawHistoryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached. A true attachToParent then adds it by hand and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_withdraw_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WithdrawHistoryActivityBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // The toolbar is checked first. If both are absent, the message names incToolbar, not
    // rvWithdrawHistory.
    missingId: {
      id = R.id.incToolbar;
      View incToolbar = ViewFinder.findChildViewById(id, rootView);
      if (incToolbar == null) {
        break missingId;
      }
      // ToolbarWithTitleBinding.bind may throw for views missing inside the toolbar include before
      // the list is searched.
      ToolbarWithTitleBinding binding_toolbar = ToolbarWithTitleBinding.bind(incToolbar);

      id = R.id.rvWithdrawHistory;
      RecyclerView withdrawHistoryList = ViewFinder.findChildViewById(id, rootView);
      if (withdrawHistoryList == null) {
        break missingId;
      }

      // A root that is not a LinearLayoutCompat fails this cast with ClassCastException.
      return new WithdrawHistoryActivityBinding((LinearLayoutCompat) rootView, binding_toolbar,
          withdrawHistoryList);
    }
    // The id left by the break becomes its resource name in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
