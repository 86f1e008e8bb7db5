/*
 * Binds the red-bracket game screen, rooted at a LinearLayoutCompat, to typed references: an
 * add-more button, a bids title row, a RecyclerView, and three included sub-layouts that are each
 * wrapped in their own binding. bind looks up each required child in a fixed order, and for an
 * included layout it hands the found view straight to that layout's bind. The returned object
 * therefore nests the toolbar, red-brackets and bid-submit bindings. A missing view ends binding
 * with a NullPointerException naming its ID.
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

import util.ViewFinder;

public final class ActivityRedBracketGameBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final TextView btnAddMore;

  /**
   * Nested binding for the included bid-submit layout; its own child views are reached through
   * this object rather than through fields of this class.
   */
  @NonNull
  public final GameTotalBidAmountSubmitBinding incGameBidSubmit;

  @NonNull
  public final GameRedBracketsBinding incGameRedBrackets;

  @NonNull
  public final ToolbarTitleBalanceBinding incToolbar;

  @NonNull
  public final LinearLayoutCompat llBidsTitle;

  @NonNull
  public final RecyclerView rvSDTPana;

  public ActivityRedBracketGameBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView btnAddMore, @NonNull GameTotalBidAmountSubmitBinding incGameBidSubmit,
      @NonNull GameRedBracketsBinding incGameRedBrackets,
      @NonNull ToolbarTitleBalanceBinding incToolbar, @NonNull LinearLayoutCompat llBidsTitle,
      @NonNull RecyclerView rvSDTPana) {
    this.rootView = rootView;
    this.btnAddMore = btnAddMore;
    this.incGameBidSubmit = incGameBidSubmit;
    this.incGameRedBrackets = incGameRedBrackets;
    this.incToolbar = incToolbar;
    this.llBidsTitle = llBidsTitle;
    this.rvSDTPana = rvSDTPana;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRedBracketGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRedBracketGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given only for layout params; attaching happens on the next lines and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_red_bracket_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRedBracketGameBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by resource name.
    int id;
    // Lookups run top to bottom and stop at the first missing view, so only the first absent ID is
    // reported even if several are absent.
    missingId: {
      id = R.id.btnAddMore;
      TextView btnAddMore = (TextView) ViewFinder.findChildViewById(R.id.btnAddMore, rootView);
      if (btnAddMore == null) {
        break missingId;
      }

      id = R.id.incGameBidSubmit;
      // Kept as a plain View: an included layout is found by the ID on its include tag, and its
      // typed fields come from the nested bind below.
      View incGameBidSubmit = ViewFinder.findChildViewById(R.id.incGameBidSubmit, rootView);
      if (incGameBidSubmit == null) {
        break missingId;
      }
      // This nested bind runs before the later lookups, so a view missing inside the included
      // layout fails there with its own ID, even if a later view of this layout is also missing.
      GameTotalBidAmountSubmitBinding incGameBidSubmitBinding = GameTotalBidAmountSubmitBinding.bind(incGameBidSubmit);

      id = R.id.incGameRedBrackets;
      View incGameRedBrackets = ViewFinder.findChildViewById(R.id.incGameRedBrackets, rootView);
      if (incGameRedBrackets == null) {
        break missingId;
      }
      GameRedBracketsBinding incGameRedBracketsBinding = GameRedBracketsBinding.bind(incGameRedBrackets);

      id = R.id.incToolbar;
      View incToolbar = ViewFinder.findChildViewById(R.id.incToolbar, rootView);
      if (incToolbar == null) {
        break missingId;
      }
      ToolbarTitleBalanceBinding incToolbarBinding = ToolbarTitleBalanceBinding.bind(incToolbar);

      id = R.id.llBidsTitle;
      LinearLayoutCompat llBidsTitle = (LinearLayoutCompat) ViewFinder.findChildViewById(R.id.llBidsTitle, rootView);
      if (llBidsTitle == null) {
        break missingId;
      }

      id = R.id.rvSDTPana;
      RecyclerView rvSDTPana = (RecyclerView) ViewFinder.findChildViewById(R.id.rvSDTPana, rootView);
      if (rvSDTPana == null) {
        break missingId;
      }

      // The root is cast only here, so a root of another type raises ClassCastException after
      // every lookup has already succeeded.
      return new ActivityRedBracketGameBinding((LinearLayoutCompat) rootView, btnAddMore,
          incGameBidSubmitBinding, incGameRedBracketsBinding, incToolbarBinding, llBidsTitle,
          rvSDTPana);
    }
    // Example: if rvSDTPana is the only missing view, every earlier step passes, id ends as
    // R.id.rvSDTPana, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
