/*
 * Wraps the dialog_choose_city layout: the close icon, action button, search bar include, city
 * RecyclerView and empty-state include. inflate builds the tree and passes it to bind. bind looks
 * each view up in a fixed order and stops at the first missing one, throwing with that view's
 * resource name. The two includes come back as their own bindings, EmptyControllerBinding and
 * LayoutDialogSearchInputTextBinding, nested in this one. The root is cast to LinearLayoutCompat,
 * so a layout with another root type fails with a ClassCastException.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.papa888.R;

import util.ViewFinder;

public final class ChooseCityDialogBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final TextView actionButton;

  @NonNull
  public final RecyclerView cityList;

  @NonNull
  public final AppCompatImageView closeIcon;

  @NonNull
  public final EmptyControllerBinding emptyController;

  @NonNull
  public final LayoutDialogSearchInputTextBinding searchBar;

  /**
   * Parameter order differs from field order: actionButton, then the two include bindings, then
   * closeIcon, then cityList. Callers must follow this order rather than the declaration order.
   */
  public ChooseCityDialogBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView actionButton, @NonNull EmptyControllerBinding emptyController,
      @NonNull LayoutDialogSearchInputTextBinding searchBar,
      @NonNull AppCompatImageView closeIcon, @NonNull RecyclerView cityList) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.cityList = cityList;
    this.closeIcon = closeIcon;
    this.emptyController = emptyController;
    this.searchBar = searchBar;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseCityDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseCityDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater size the root from the parent's
    // layout params while keeping it detached. When attachToParent is true the root is then added
    // manually, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_choose_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseCityDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.btnAction;
      TextView actionButton = (TextView) ViewFinder.find(R.id.btnAction, rootView);
      if (actionButton == null) {
        break missingId;
      }

      EmptyControllerBinding binding_emptyController;
      id = R.id.incEmptyController;
      View emptyController = ViewFinder.find(R.id.incEmptyController, rootView);
      if (emptyController == null) {
        break missingId;
      }
      binding_emptyController = EmptyControllerBinding.bind(emptyController);

      LayoutDialogSearchInputTextBinding binding_searchBar;
      id = R.id.incSearch;
      View searchBar = ViewFinder.find(R.id.incSearch, rootView);
      if (searchBar == null) {
        break missingId;
      }
      binding_searchBar = LayoutDialogSearchInputTextBinding.bind(searchBar);

      id = R.id.ivClose;
      AppCompatImageView closeIcon = (AppCompatImageView) ViewFinder.find(R.id.ivClose, rootView);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.rvChooseCity;
      RecyclerView cityList = (RecyclerView) ViewFinder.find(R.id.rvChooseCity, rootView);
      if (cityList == null) {
        break missingId;
      }

      // tvGameName must be present too. If it is missing, bind throws even after every other view
      // was found.
      id = R.id.tvGameName;
      TextView gameName = (TextView) ViewFinder.find(R.id.tvGameName, rootView);
      if (gameName == null) {
        break missingId;
      }

      return new ChooseCityDialogBinding((LinearLayoutCompat) rootView, actionButton,
          binding_emptyController, binding_searchBar, closeIcon, cityList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
