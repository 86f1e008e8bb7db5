/*
 * Binds the views of one inflated layout to typed final fields, so callers can reach them without
 * looking them up again. Both inflate overloads inflate the layout resource and hand its root to
 * bind. bind looks up each required child by id, wraps included layouts in their own binding
 * objects, and builds the holder only when every lookup succeeds. The first id that resolves to
 * null stops binding with a NullPointerException that names that resource, so a layout edit that
 * drops one of these ids fails at bind time.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.papa888.R;

public final class ActivityAllInOneGameBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final TextView btnAddMore;

  /**
   * Binding for an included layout, built by its own bind from the include's root view; the
   * included layout's views are reached through this object, not as direct fields here.
   */
  @NonNull
  public final GameAllInOneBinding incAllInOne;

  @NonNull
  public final GameTotalBidAmountSubmitBinding incGameBidSubmit;

  @NonNull
  public final ToolbarTitleBalanceBinding incToolbar;

  @NonNull
  public final LinearLayoutCompat llBidsTitle;

  @NonNull
  public final RecyclerView rvSDTPana;

  public ActivityAllInOneGameBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView btnAddMore, @NonNull GameAllInOneBinding incAllInOne,
      @NonNull GameTotalBidAmountSubmitBinding incGameBidSubmit,
      @NonNull ToolbarTitleBalanceBinding incToolbar, @NonNull LinearLayoutCompat llBidsTitle,
      @NonNull RecyclerView rvSDTPana) {
    this.rootView = rootView;
    this.btnAddMore = btnAddMore;
    this.incAllInOne = incAllInOne;
    this.incGameBidSubmit = incGameBidSubmit;
    this.incToolbar = incToolbar;
    this.llBidsTitle = llBidsTitle;
    this.rvSDTPana = rvSDTPana;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllInOneGameBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllInOneGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false so the inflater can still build the root's layout params
    // from it, while attaching happens separately below; parent must be non-null whenever
    // attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_all_in_one_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllInOneGameBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the first view that was
    // not found.
    int id;
    missingId: {
      id = R.id.btnAddMore;
      TextView btnAddMore = (TextView) util.ViewFinder.findChildViewById(id, rootView);
      if (btnAddMore == null) {
        break missingId;
      }

      id = R.id.incAllInOne;
      View incAllInOne = util.ViewFinder.findChildViewById(id, rootView);
      if (incAllInOne == null) {
        break missingId;
      }
      // If an id inside the included layout is missing, this nested bind throws on its own, before
      // the later ids here are checked.
      GameAllInOneBinding binding_incAllInOne = GameAllInOneBinding.bind(incAllInOne);

      id = R.id.incGameBidSubmit;
      View incGameBidSubmit = util.ViewFinder.findChildViewById(id, rootView);
      if (incGameBidSubmit == null) {
        break missingId;
      }
      GameTotalBidAmountSubmitBinding binding_incGameBidSubmit = GameTotalBidAmountSubmitBinding.bind(incGameBidSubmit);

      id = R.id.incToolbar;
      View incToolbar = util.ViewFinder.findChildViewById(id, rootView);
      if (incToolbar == null) {
        break missingId;
      }
      ToolbarTitleBalanceBinding binding_incToolbar = ToolbarTitleBalanceBinding.bind(incToolbar);

      id = R.id.llBidsTitle;
      LinearLayoutCompat llBidsTitle = (LinearLayoutCompat) util.ViewFinder.findChildViewById(id, rootView);
      if (llBidsTitle == null) {
        break missingId;
      }

      id = R.id.rvSDTPana;
      RecyclerView rvSDTPana = (RecyclerView) util.ViewFinder.findChildViewById(id, rootView);
      if (rvSDTPana == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat, so a layout whose top element has another type
      // fails here with ClassCastException.
      return new ActivityAllInOneGameBinding((LinearLayoutCompat) rootView, btnAddMore,
          binding_incAllInOne, binding_incGameBidSubmit, binding_incToolbar, llBidsTitle,
          rvSDTPana);
    }
    // getResourceName gives the full package:type/entry name of the missing id for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
