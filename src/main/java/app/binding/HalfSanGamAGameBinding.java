/*
 * Binds the screen layout activity_half_san_gam_a_game, which nests three included layouts, each
 * bound by its own binding class: GameTotalBidAmountSubmitBinding, GameHalfSanGamABinding and
 * ToolbarTitleBalanceBinding. Besides those it holds an add-more text button, a bids title row and
 * the rvSDTPana RecyclerView under a LinearLayoutCompat root. bind resolves the six ids in order
 * and binds each include as soon as it is found. An error inside an include therefore surfaces
 * before later top-level views are checked.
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

public final class HalfSanGamAGameBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final TextView addMore;

  @NonNull
  public final GameTotalBidAmountSubmitBinding bidSubmit;

  @NonNull
  public final GameHalfSanGamABinding halfSanGam;

  @NonNull
  public final ToolbarTitleBalanceBinding toolbar;

  @NonNull
  public final LinearLayoutCompat bidsTitle;

  @NonNull
  public final RecyclerView sdtPana;

  public HalfSanGamAGameBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView addMore,
      @NonNull GameTotalBidAmountSubmitBinding bidSubmit,
      @NonNull GameHalfSanGamABinding halfSanGam, @NonNull ToolbarTitleBalanceBinding toolbar,
      @NonNull LinearLayoutCompat bidsTitle, @NonNull RecyclerView sdtPana) {
    this.rootView = rootView;
    this.addMore = addMore;
    this.bidSubmit = bidSubmit;
    this.halfSanGam = halfSanGam;
    this.toolbar = toolbar;
    this.bidsTitle = bidsTitle;
    this.sdtPana = sdtPana;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static HalfSanGamAGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HalfSanGamAGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses the parent only for layout parameters. Attaching follows only if requested,
    // and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_half_san_gam_a_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HalfSanGamAGameBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.btnAddMore;
      // btnAddMore is typed as TextView, so any TextView subclass such as a Button with that id
      // satisfies the cast.
      TextView btnAddMore = (TextView) util.ViewFinder.findChildViewById(R.id.btnAddMore, rootView);
      if (btnAddMore == null) {
        break missingId;
      }

      id = R.id.incGameBidSubmit;
      View incGameBidSubmit = util.ViewFinder.findChildViewById(R.id.incGameBidSubmit, rootView);
      if (incGameBidSubmit == null) {
        break missingId;
      }
      // Each include's root is handed to that include's own bind. Its failures throw from there
      // with the inner view's id, not with this method's message.
      GameTotalBidAmountSubmitBinding bidSubmitBinding = GameTotalBidAmountSubmitBinding.bind(incGameBidSubmit);

      id = R.id.incHalfSanGam;
      View incHalfSanGam = util.ViewFinder.findChildViewById(R.id.incHalfSanGam, rootView);
      if (incHalfSanGam == null) {
        break missingId;
      }
      GameHalfSanGamABinding halfSanGamBinding = GameHalfSanGamABinding.bind(incHalfSanGam);

      id = R.id.incToolbar;
      View incToolbar = util.ViewFinder.findChildViewById(R.id.incToolbar, rootView);
      if (incToolbar == null) {
        break missingId;
      }
      ToolbarTitleBalanceBinding toolbarBinding = ToolbarTitleBalanceBinding.bind(incToolbar);

      id = R.id.llBidsTitle;
      LinearLayoutCompat llBidsTitle = (LinearLayoutCompat) util.ViewFinder.findChildViewById(R.id.llBidsTitle, rootView);
      if (llBidsTitle == null) {
        break missingId;
      }

      id = R.id.rvSDTPana;
      // Checked last, so if it and an earlier view are both absent, the error names the earlier
      // one.
      RecyclerView rvSDTPana = (RecyclerView) util.ViewFinder.findChildViewById(R.id.rvSDTPana, rootView);
      if (rvSDTPana == null) {
        break missingId;
      }

      // Three of the arguments are nested binding objects, not views, so callers reach the
      // included views through them.
      return new HalfSanGamAGameBinding((LinearLayoutCompat) rootView, btnAddMore, bidSubmitBinding,
          halfSanGamBinding, toolbarBinding, llBidsTitle, rvSDTPana);
    }
    // For example, if incToolbar is absent, the first three checks pass and the message ends with
    // id/incToolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
