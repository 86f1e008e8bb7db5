/*
 * Binds the activity_half_san_gam_b_game screen: an add-more button, a bids title row, a bids
 * RecyclerView, and three included sections, each wrapped in its own binding class (bid submit
 * area, game panel and toolbar). inflate inflates the layout and passes the root to bind. bind
 * looks up each child in order and wraps each include as soon as it is found. It builds the holder
 * only after the last lookup succeeds, and any absent ID aborts with an exception naming it.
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

public final class HalfSanGameBBinding {
  public final LinearLayoutCompat rootView;

  public final TextView addMoreButton;

  public final GameTotalBidAmountSubmitBinding bidSubmit;

  public final GameHalfSanGamBBinding halfSanGame;

  public final ToolbarTitleBalanceBinding toolbar;

  public final LinearLayoutCompat bidsTitleLayout;

  public final RecyclerView bidsList;

  public HalfSanGameBBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView addMoreButton, @NonNull GameTotalBidAmountSubmitBinding bidSubmit,
      @NonNull GameHalfSanGamBBinding halfSanGame, @NonNull ToolbarTitleBalanceBinding toolbar,
      @NonNull LinearLayoutCompat bidsTitleLayout, @NonNull RecyclerView bidsList) {
    this.rootView = rootView;
    this.addMoreButton = addMoreButton;
    this.bidSubmit = bidSubmit;
    this.halfSanGame = halfSanGame;
    this.toolbar = toolbar;
    this.bidsTitleLayout = bidsTitleLayout;
    this.bidsList = bidsList;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static HalfSanGameBBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HalfSanGameBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout's own root and not parent. That
    // root is what bind receives.
    View root = inflater.inflate(R.layout.activity_half_san_gam_b_game, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HalfSanGameBBinding bind(@NonNull View rootView) {
    // Carries the current ID out of the labeled block for the error message.
    int id;
    missingId: {
      id = R.id.btnAddMore;
      TextView addMoreButton = (TextView) util.ViewFinder.findChildViewById(id, rootView);
      if (addMoreButton == null) {
        break missingId;
      }

      id = R.id.incGameBidSubmit;
      // Included sections are fetched as plain Views and null-checked, so a missing include takes
      // the same missing-ID path as a missing ordinary child.
      View bidSubmit = util.ViewFinder.findChildViewById(id, rootView);
      if (bidSubmit == null) {
        break missingId;
      }
      // The nested binding is created at once, before the remaining IDs here are checked.
      GameTotalBidAmountSubmitBinding binding_bidSubmit = GameTotalBidAmountSubmitBinding.bind(bidSubmit);

      id = R.id.incHalfSanGamB;
      View halfSanGame = util.ViewFinder.findChildViewById(id, rootView);
      if (halfSanGame == null) {
        break missingId;
      }
      GameHalfSanGamBBinding binding_halfSanGame = GameHalfSanGamBBinding.bind(halfSanGame);

      id = R.id.incToolbar;
      View toolbar = util.ViewFinder.findChildViewById(id, rootView);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarTitleBalanceBinding binding_toolbar = ToolbarTitleBalanceBinding.bind(toolbar);

      id = R.id.llBidsTitle;
      LinearLayoutCompat bidsTitleLayout = (LinearLayoutCompat) util.ViewFinder.findChildViewById(id, rootView);
      if (bidsTitleLayout == null) {
        break missingId;
      }

      id = R.id.rvSDTPana;
      RecyclerView bidsList = (RecyclerView) util.ViewFinder.findChildViewById(id, rootView);
      if (bidsList == null) {
        break missingId;
      }

      // The holder stores the wrapper bindings, not the raw included views, so callers reach the
      // included children through bidSubmit, halfSanGame and toolbar.
      return new HalfSanGameBBinding((LinearLayoutCompat) rootView, addMoreButton,
          binding_bidSubmit, binding_halfSanGame, binding_toolbar, bidsTitleLayout, bidsList);
    }
    // The message names the first ID, in the order above, whose lookup came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
