/*
 * Binds the SP/DP/TP game screen. inflate creates it from activity_sp_dp_tp_game and passes the
 * root to bind. bind resolves six ids in a fixed order: an add-more TextView, three included
 * sub-layouts (bid-total submit, game inputs, toolbar with balance), each wrapped in its own
 * nested binding, a bids title section and a RecyclerView. The first missing id ends binding with
 * an exception, and the root must be a LinearLayoutCompat.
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

public final class SpDpTpGameBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  /**
   * Filled from the btnAddMore id but typed as a TextView, so the view in the layout must be a
   * TextView or a subclass.
   */
  @NonNull
  public final TextView addMoreButton;

  @NonNull
  public final GameTotalBidAmountSubmitBinding gameBidSubmit;

  @NonNull
  public final GameSpDpTpBinding spDpTp;

  /**
   * Built from the incToolbar include with ToolbarTitleBalanceBinding. ManageNotificationBinding
   * binds an include with the same id through ToolbarWithTitleBinding.
   */
  @NonNull
  public final ToolbarTitleBalanceBinding toolbar;

  @NonNull
  public final LinearLayoutCompat llBidsTitle;

  @NonNull
  public final RecyclerView rvSDTPana;

  /**
   * Seven positional arguments in field order. The three nested bindings have distinct types, so
   * they cannot be swapped silently.
   */
  public SpDpTpGameBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView addMoreButton, @NonNull GameTotalBidAmountSubmitBinding gameBidSubmit,
      @NonNull GameSpDpTpBinding spDpTp, @NonNull ToolbarTitleBalanceBinding toolbar,
      @NonNull LinearLayoutCompat llBidsTitle, @NonNull RecyclerView rvSDTPana) {
    this.rootView = rootView;
    this.addMoreButton = addMoreButton;
    this.gameBidSubmit = gameBidSubmit;
    this.spDpTp = spDpTp;
    this.toolbar = toolbar;
    this.llBidsTitle = llBidsTitle;
    this.rvSDTPana = rvSDTPana;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static SpDpTpGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpDpTpGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. The root is attached below only on request, and
    // then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_sp_dp_tp_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpDpTpGameBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnAddMore;
      TextView addMoreButton = (TextView) ViewFinder.find(R.id.btnAddMore, rootView);
      if (addMoreButton == null) {
        break missingId;
      }

      id = R.id.incGameBidSubmit;
      // Each include is turned into its nested binding right after it is found, before the next id
      // is checked.
      View incGameBidSubmit = ViewFinder.find(R.id.incGameBidSubmit, rootView);
      if (incGameBidSubmit == null) {
        break missingId;
      }
      GameTotalBidAmountSubmitBinding binding_gameBidSubmit = GameTotalBidAmountSubmitBinding.bind(incGameBidSubmit);

      id = R.id.incSpDpTp;
      View incSpDpTp = ViewFinder.find(R.id.incSpDpTp, rootView);
      if (incSpDpTp == null) {
        break missingId;
      }
      GameSpDpTpBinding binding_spDpTp = GameSpDpTpBinding.bind(incSpDpTp);

      // Example: if btnAddMore, incGameBidSubmit and incSpDpTp are present but incToolbar is not,
      // two nested bindings already exist, id is R.id.incToolbar, and llBidsTitle and rvSDTPana
      // are never looked up.
      id = R.id.incToolbar;
      View incToolbar = ViewFinder.find(R.id.incToolbar, rootView);
      if (incToolbar == null) {
        break missingId;
      }
      ToolbarTitleBalanceBinding binding_toolbar = ToolbarTitleBalanceBinding.bind(incToolbar);

      id = R.id.llBidsTitle;
      LinearLayoutCompat llBidsTitle = (LinearLayoutCompat) ViewFinder.find(R.id.llBidsTitle, rootView);
      if (llBidsTitle == null) {
        break missingId;
      }

      id = R.id.rvSDTPana;
      RecyclerView rvSDTPana = (RecyclerView) ViewFinder.find(R.id.rvSDTPana, rootView);
      if (rvSDTPana == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. The root cast can still throw
      // ClassCastException at this point.
      return new SpDpTpGameBinding((LinearLayoutCompat) rootView, addMoreButton,
          binding_gameBidSubmit, binding_spDpTp, binding_toolbar, llBidsTitle, rvSDTPana);
    }
    // getResourceName turns the failing id into its full package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
