/*
 * Binds the game-rates screen: a LinearLayoutCompat root with a toolbar include, an empty-state
 * include and a RecyclerView for the rates. inflate builds the screen. bind resolves the two
 * includes, passing each to its own bind method, then finds the list before constructing the
 * holder. Any absent child stops binding with a NullPointerException that names it.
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

public final class GamesRatesBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final EmptyControllerBinding emptyController;

  @NonNull
  public final ToolbarWithTitleBinding toolbar;

  @NonNull
  public final RecyclerView gameRateList;

  public GamesRatesBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull EmptyControllerBinding emptyController,
      @NonNull ToolbarWithTitleBinding toolbar, @NonNull RecyclerView gameRateList) {
    this.rootView = rootView;
    this.emptyController = emptyController;
    this.toolbar = toolbar;
    this.gameRateList = gameRateList;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static GamesRatesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GamesRatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_games_rates, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GamesRatesBinding bind(@NonNull View rootView) {
    // Required child views are looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.incEmptyController;
      View incEmptyController = ViewFinder.findById(id, rootView);
      if (incEmptyController == null) {
        break missingId;
      }
      // Wrapping the include right away means its inner views are resolved before the toolbar is
      // even looked up.
      EmptyControllerBinding binding_incEmptyController = EmptyControllerBinding.bind(incEmptyController);

      id = R.id.incToolbar;
      View incToolbar = ViewFinder.findById(id, rootView);
      if (incToolbar == null) {
        break missingId;
      }
      ToolbarWithTitleBinding binding_incToolbar = ToolbarWithTitleBinding.bind(incToolbar);

      // The root is cast before the list lookup, so a root of another type fails with
      // ClassCastException even when rvGameRateTitle is missing.
      LinearLayoutCompat root = (LinearLayoutCompat) rootView;

      // The list found under rvGameRateTitle is stored in the field gameRateList; callers use the
      // field name.
      id = R.id.rvGameRateTitle;
      RecyclerView gameRateList = (RecyclerView) ViewFinder.findById(id, rootView);
      if (gameRateList == null) {
        break missingId;
      }

      return new GamesRatesBinding(root, binding_incEmptyController,
          binding_incToolbar, gameRateList);
    }
    // With both includes present but no rvGameRateTitle, id was last set to R.id.rvGameRateTitle,
    // so that is the name reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
