/*
 * Binds the game result history screen. A toolbar and an empty-state block come from included
 * layouts; two LinearLayoutCompat rows, a RecyclerView and a TextView are direct children. bind
 * resolves the two includes first, handing each to its own binding's bind, then checks the four
 * direct children in order. It keeps the id of the last attempt so a failure names the missing
 * view. The holder exposes both child bindings and the direct views through one object.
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

public final class GameResultHistoryBinding {
  @NonNull 
  public final LinearLayoutCompat root;

  /**
   * Built by EmptyControllerBinding.bind from the incEmptyController include.
   */
  @NonNull 
  public final EmptyControllerBinding emptyController;

  /**
   * Built by ToolbarWithTitleBinding.bind from the incToolbar include.
   */
  @NonNull 
  public final ToolbarWithTitleBinding toolbar;

  @NonNull 
  public final LinearLayoutCompat gameResult;

  @NonNull 
  public final LinearLayoutCompat selectDate;

  @NonNull 
  public final RecyclerView resultList;

  @NonNull 
  public final TextView currentDate;

  public GameResultHistoryBinding(@NonNull LinearLayoutCompat root,
      @NonNull EmptyControllerBinding emptyController, @NonNull ToolbarWithTitleBinding toolbar,
      @NonNull LinearLayoutCompat gameResult, @NonNull LinearLayoutCompat selectDate,
      @NonNull RecyclerView resultList, @NonNull TextView currentDate) {
    this.root = root;
    this.emptyController = emptyController;
    this.toolbar = toolbar;
    this.gameResult = gameResult;
    this.selectDate = selectDate;
    this.resultList = resultList;
    this.currentDate = currentDate;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return root;
  }

  @NonNull
  public static GameResultHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameResultHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned root is the screen layout itself, which bind then
    // casts.
    View root = inflater.inflate(R.layout.activity_game_result_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameResultHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Includes are checked with nested ifs and direct children with early breaks; both routes end
    // at the same throw.
    missingId: {
      id = R.id.incEmptyController;
      View incEmptyController = util.ViewFinder.findView(id, rootView);
      if (incEmptyController != null) {
        // The child binding is built as soon as its include is found, so any failure inside that
        // bind surfaces before incToolbar is looked up.
        EmptyControllerBinding binding_emptyController = EmptyControllerBinding.bind(incEmptyController);
        id = R.id.incToolbar;
        View incToolbar = util.ViewFinder.findView(id, rootView);
        if (incToolbar != null) {
          ToolbarWithTitleBinding binding_toolbar = ToolbarWithTitleBinding.bind(incToolbar);
          // Direct children are checked in the order llGameResult, llSelectDate, rvGameResult,
          // tvCurrentDate; a later one is looked up only if all before it exist.
          id = R.id.llGameResult;
          LinearLayoutCompat gameResult = (LinearLayoutCompat) util.ViewFinder.findView(id, rootView);
          if (gameResult == null) {
            break missingId;
          }

          id = R.id.llSelectDate;
          LinearLayoutCompat selectDate = (LinearLayoutCompat) util.ViewFinder.findView(id, rootView);
          if (selectDate == null) {
            break missingId;
          }

          id = R.id.rvGameResult;
          RecyclerView resultList = (RecyclerView) util.ViewFinder.findView(id, rootView);
          if (resultList == null) {
            break missingId;
          }

          id = R.id.tvCurrentDate;
          TextView currentDate = (TextView) util.ViewFinder.findView(id, rootView);
          if (currentDate == null) {
            break missingId;
          }

          // The root is cast only after every lookup succeeded, so a missing view is reported
          // ahead of a wrong root type.
          return new GameResultHistoryBinding((LinearLayoutCompat) rootView,
              binding_emptyController, binding_toolbar, gameResult, selectDate, resultList,
              currentDate);
        }
      }
      // Reached when incEmptyController or incToolbar is missing; the four direct-child checks
      // break out on their own.
      break missingId;
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
