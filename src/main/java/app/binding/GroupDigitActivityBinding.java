/*
 * Binds the group digit screen. It holds an add-more text button, three includes (bid total/submit
 * bar, group digit entry block, toolbar with title and balance), a bids title row and a recycler
 * list. bind walks these in a fixed order and binds each include through its own class as soon as
 * it is found. It fails on the first absent view. The nested bindings are exposed as fields, so
 * callers reach include children through them, for example toolbar.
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

public final class GroupDigitActivityBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final TextView addMoreButton;

  @NonNull
  public final GameTotalBidAmountSubmitBinding bidSubmit;

  /**
   * Holds the incJodiDigitGame include bound as GameGroupDigitBinding; the field name follows the
   * include id, not the binding type.
   */
  @NonNull
  public final GameGroupDigitBinding jodiDigitGame;

  @NonNull
  public final ToolbarTitleBalanceBinding toolbar;

  @NonNull
  public final LinearLayoutCompat bidsTitle;

  @NonNull
  public final RecyclerView sdtPanaList;

  public GroupDigitActivityBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView addMoreButton, @NonNull GameTotalBidAmountSubmitBinding bidSubmit,
      @NonNull GameGroupDigitBinding jodiDigitGame, @NonNull ToolbarTitleBalanceBinding toolbar,
      @NonNull LinearLayoutCompat bidsTitle, @NonNull RecyclerView sdtPanaList) {
    this.rootView = rootView;
    this.addMoreButton = addMoreButton;
    this.bidSubmit = bidSubmit;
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
  public static GroupDigitActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupDigitActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, so attachToParent true with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.activity_group_digit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupDigitActivityBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Only the first null lookup is reported. If both btnAddMore and rvSDTPana are missing, the
    // message names btnAddMore.
    missingId: {
      id = R.id.btnAddMore;
      TextView addMoreButton = ViewFinder.findChildViewById(id, rootView);
      if (addMoreButton == null) {
        break missingId;
      }

      id = R.id.incGameBidSubmit;
      View incGameBidSubmit = ViewFinder.findChildViewById(id, rootView);
      if (incGameBidSubmit == null) {
        break missingId;
      }
      // Binding the include right away means a failure inside the bid submit layout throws from
      // GameTotalBidAmountSubmitBinding before incJodiDigitGame is searched.
      GameTotalBidAmountSubmitBinding binding_bidSubmit = GameTotalBidAmountSubmitBinding.bind(incGameBidSubmit);

      id = R.id.incJodiDigitGame;
      View incJodiDigitGame = ViewFinder.findChildViewById(id, rootView);
      if (incJodiDigitGame == null) {
        break missingId;
      }
      GameGroupDigitBinding binding_jodiDigitGame = GameGroupDigitBinding.bind(incJodiDigitGame);

      id = R.id.incToolbar;
      View incToolbar = ViewFinder.findChildViewById(id, rootView);
      if (incToolbar == null) {
        break missingId;
      }
      ToolbarTitleBalanceBinding binding_toolbar = ToolbarTitleBalanceBinding.bind(incToolbar);

      id = R.id.llBidsTitle;
      LinearLayoutCompat bidsTitle = ViewFinder.findChildViewById(id, rootView);
      if (bidsTitle == null) {
        break missingId;
      }

      id = R.id.rvSDTPana;
      RecyclerView sdtPanaList = ViewFinder.findChildViewById(id, rootView);
      if (sdtPanaList == null) {
        break missingId;
      }

      // The cast requires a LinearLayoutCompat root; otherwise it throws ClassCastException.
      return new GroupDigitActivityBinding((LinearLayoutCompat) rootView, addMoreButton,
          binding_bidSubmit, binding_jodiDigitGame, binding_toolbar, bidsTitle, sdtPanaList);
    }
    // The id left by the break is converted to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
