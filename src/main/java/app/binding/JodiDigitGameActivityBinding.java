/*
 * Binds the activity_jodi_digit_game layout, which combines an add-more button, a bids header
 * group, a list and three included sub-layouts: the bid submit bar, the jodi digit entry section
 * and a toolbar with balance. bind resolves these in that order. It hands each include's root to
 * that include's own bind, so failures inside an include surface from there before later ids are
 * checked. Every missing id ends in a NullPointerException naming it.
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

public final class JodiDigitGameActivityBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final TextView addMore;

  /**
   * A group view, so the whole header can be shown or hidden together.
   */
  @NonNull
  public final LinearLayoutCompat bidsTitle;

  @NonNull
  public final GameTotalBidAmountSubmitBinding gameBidSubmit;

  @NonNull
  public final GameJodiDigitBinding jodiDigitGame;

  @NonNull
  public final RecyclerView sdtPanaList;

  @NonNull
  public final ToolbarTitleBalanceBinding toolbar;

  /**
   * Parameters list the includes before the header and list, matching the lookup order in bind
   * rather than the field order.
   */
  public JodiDigitGameActivityBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView addMore, @NonNull GameTotalBidAmountSubmitBinding gameBidSubmit,
      @NonNull GameJodiDigitBinding jodiDigitGame, @NonNull ToolbarTitleBalanceBinding toolbar,
      @NonNull LinearLayoutCompat bidsTitle, @NonNull RecyclerView sdtPanaList) {
    this.rootView = rootView;
    this.addMore = addMore;
    this.gameBidSubmit = gameBidSubmit;
    this.jodiDigitGame = jodiDigitGame;
    this.toolbar = toolbar;
    this.bidsTitle = bidsTitle;
    this.sdtPanaList = sdtPanaList;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static JodiDigitGameActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JodiDigitGameActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the root, not the parent, is bound.
    View root = inflater.inflate(R.layout.activity_jodi_digit_game, parent, false);
    if (attachToParent) {
      // parent must be non-null here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JodiDigitGameActivityBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failure can name the missing one.
    int id;
    missingId: {
      id = R.id.btnAddMore;
      TextView addMore = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (addMore == null) {
        break missingId;
      }

      id = R.id.incGameBidSubmit;
      View incGameBidSubmit = ViewFinder.findChildViewById(id, rootView);
      if (incGameBidSubmit == null) {
        break missingId;
      }
      // The submit bar binding's root and container are both the include's root view.
      GameTotalBidAmountSubmitBinding binding_gameBidSubmit = GameTotalBidAmountSubmitBinding.bind(incGameBidSubmit);

      id = R.id.incJodiDigitGame;
      View incJodiDigitGame = ViewFinder.findChildViewById(id, rootView);
      if (incJodiDigitGame == null) {
        break missingId;
      }
      // GameJodiDigitBinding.bind checks the children of this include and may throw for one of
      // them.
      GameJodiDigitBinding binding_jodiDigitGame = GameJodiDigitBinding.bind(incJodiDigitGame);

      id = R.id.incToolbar;
      View incToolbar = ViewFinder.findChildViewById(id, rootView);
      if (incToolbar == null) {
        break missingId;
      }
      // incToolbar is looked up inside this layout, so the same id used in other layouts does not
      // clash.
      ToolbarTitleBalanceBinding binding_toolbar = ToolbarTitleBalanceBinding.bind(incToolbar);

      id = R.id.llBidsTitle;
      LinearLayoutCompat llBidsTitle = (LinearLayoutCompat) ViewFinder.findChildViewById(id, rootView);
      if (llBidsTitle == null) {
        break missingId;
      }

      id = R.id.rvSDTPana;
      RecyclerView sdtPanaList = (RecyclerView) ViewFinder.findChildViewById(id, rootView);
      if (sdtPanaList == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a LinearLayoutCompat.
      return new JodiDigitGameActivityBinding((LinearLayoutCompat) rootView, addMore,
          binding_gameBidSubmit, binding_jodiDigitGame, binding_toolbar, llBidsTitle, sdtPanaList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
