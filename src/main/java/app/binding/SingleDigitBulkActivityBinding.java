/*
 * Binds the activity_single_digit_bulk layout: the bid submit bar, a date and type section and a
 * toolbar with balance, all included sub-layouts, plus one list. bind checks the three includes in
 * that order and wraps each with its own binding's bind, then looks up the list. The first absent
 * view, whether here or inside an include, stops construction with an exception.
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

public final class SingleDigitBulkActivityBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final GameTotalBidAmountSubmitBinding gameBidSubmit;

  /**
   * Wraps the incGameDateType include with LayoutGameSingleDigitBulkBinding, so its fields are
   * views inside that include.
   */
  @NonNull
  public final LayoutGameSingleDigitBulkBinding gameDateType;

  @NonNull
  public final RecyclerView singleDigitBulkList;

  @NonNull
  public final ToolbarTitleBalanceBinding toolbar;

  /**
   * Parameters put the toolbar before the list, following the lookup order in bind rather than the
   * field order.
   */
  public SingleDigitBulkActivityBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull GameTotalBidAmountSubmitBinding gameBidSubmit,
      @NonNull LayoutGameSingleDigitBulkBinding gameDateType, @NonNull ToolbarTitleBalanceBinding toolbar,
      @NonNull RecyclerView singleDigitBulkList) {
    this.rootView = rootView;
    this.gameBidSubmit = gameBidSubmit;
    this.gameDateType = gameDateType;
    this.toolbar = toolbar;
    this.singleDigitBulkList = singleDigitBulkList;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleDigitBulkActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleDigitBulkActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the root, not the parent, is passed to bind.
    View root = inflater.inflate(R.layout.activity_single_digit_bulk, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleDigitBulkActivityBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failure can name the missing one.
    int id;
    missingId: {
      id = R.id.incGameBidSubmit;
      View incGameBidSubmit = ViewFinder.findChildViewById(id, rootView);
      if (incGameBidSubmit == null) {
        break missingId;
      }
      // Shares its bind with the jodi digit screen. The resulting binding's root and container are
      // the same include root.
      GameTotalBidAmountSubmitBinding binding_gameBidSubmit = GameTotalBidAmountSubmitBinding.bind(incGameBidSubmit);

      id = R.id.incGameDateType;
      View incGameDateType = ViewFinder.findChildViewById(id, rootView);
      if (incGameDateType == null) {
        break missingId;
      }
      LayoutGameSingleDigitBulkBinding binding_gameDateType = LayoutGameSingleDigitBulkBinding.bind(incGameDateType);

      id = R.id.incToolbar;
      View incToolbar = ViewFinder.findChildViewById(id, rootView);
      if (incToolbar == null) {
        break missingId;
      }
      ToolbarTitleBalanceBinding binding_toolbar = ToolbarTitleBalanceBinding.bind(incToolbar);

      id = R.id.rvSingleDigitBulk;
      RecyclerView singleDigitBulkList = (RecyclerView) ViewFinder.findChildViewById(id, rootView);
      if (singleDigitBulkList == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a LinearLayoutCompat.
      return new SingleDigitBulkActivityBinding((LinearLayoutCompat) rootView, binding_gameBidSubmit,
          binding_gameDateType, binding_toolbar, singleDigitBulkList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
