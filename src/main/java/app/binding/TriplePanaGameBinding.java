/*
 * Wraps the activity_triple_pana_game layout: a toolbar include with title and balance, a
 * bid-total submit include, game-type and single-digit containers, a RecyclerView, and the picked
 * game type text. inflate creates the tree detached, attaches it on request, and delegates to
 * bind. bind resolves six children in a fixed order, wraps the two includes in
 * GameTotalBidAmountSubmitBinding and ToolbarTitleBalanceBinding, and throws naming the first
 * absent id. Because ToolbarTitleBalanceBinding.bind binds the toolbar, its llBack,
 * tvAccountBalance and tvTitle must also be present, or that call throws with one of those ids.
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

public final class TriplePanaGameBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final GameTotalBidAmountSubmitBinding gameBidSubmit;

  @NonNull
  public final ToolbarTitleBalanceBinding toolbar;

  @NonNull
  public final LinearLayoutCompat gameTypeLayout;

  @NonNull
  public final LinearLayoutCompat singleDigitLayout;

  @NonNull
  public final RecyclerView singleDigitList;

  @NonNull
  public final TextView pickedGameType;

  /**
   * Arguments follow field order: the root, the two include bindings, the two containers, the
   * list, and the text.
   */
  public TriplePanaGameBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull GameTotalBidAmountSubmitBinding gameBidSubmit,
      @NonNull ToolbarTitleBalanceBinding toolbar, @NonNull LinearLayoutCompat gameTypeLayout,
      @NonNull LinearLayoutCompat singleDigitLayout, @NonNull RecyclerView singleDigitList,
      @NonNull TextView pickedGameType) {
    this.rootView = rootView;
    this.gameBidSubmit = gameBidSubmit;
    this.toolbar = toolbar;
    this.gameTypeLayout = gameTypeLayout;
    this.singleDigitLayout = singleDigitLayout;
    this.singleDigitList = singleDigitList;
    this.pickedGameType = pickedGameType;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static TriplePanaGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TriplePanaGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns this layout's root for bind. A requested
    // attach is done manually afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_triple_pana_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TriplePanaGameBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    missingId: {
      GameTotalBidAmountSubmitBinding binding_gameBidSubmit;
      id = R.id.incGameBidSubmit;
      View gameBidSubmit = ViewFinder.find(R.id.incGameBidSubmit, rootView);
      if (gameBidSubmit == null) {
        break missingId;
      }
      binding_gameBidSubmit = GameTotalBidAmountSubmitBinding.bind(gameBidSubmit);

      ToolbarTitleBalanceBinding binding_toolbar;
      // The id name incToolbar is also used in DepositHistoryBinding and MyBidsHistoryBinding, but
      // here it is bound with ToolbarTitleBalanceBinding. The include it points to must therefore
      // be the balance toolbar, not the title-only one.
      id = R.id.incToolbar;
      View toolbar = ViewFinder.find(R.id.incToolbar, rootView);
      if (toolbar == null) {
        break missingId;
      }
      binding_toolbar = ToolbarTitleBalanceBinding.bind(toolbar);

      id = R.id.llGameType;
      LinearLayoutCompat gameTypeLayout = (LinearLayoutCompat) ViewFinder.find(R.id.llGameType, rootView);
      if (gameTypeLayout == null) {
        break missingId;
      }

      id = R.id.llSingleDigit;
      LinearLayoutCompat singleDigitLayout = (LinearLayoutCompat) ViewFinder.find(R.id.llSingleDigit, rootView);
      if (singleDigitLayout == null) {
        break missingId;
      }

      id = R.id.rvSingleDigit;
      RecyclerView singleDigitList = (RecyclerView) ViewFinder.find(R.id.rvSingleDigit, rootView);
      if (singleDigitList == null) {
        break missingId;
      }

      id = R.id.tvPickedGameType;
      TextView pickedGameType = (TextView) ViewFinder.find(R.id.tvPickedGameType, rootView);
      if (pickedGameType == null) {
        break missingId;
      }

      return new TriplePanaGameBinding((LinearLayoutCompat) rootView, binding_gameBidSubmit,
          binding_toolbar, gameTypeLayout, singleDigitLayout, singleDigitList, pickedGameType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
