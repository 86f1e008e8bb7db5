/*
 * Binds the choose-state dialog layout: an action text button, a close icon, a state list and two
 * included sub-layouts for the empty state and the search field. inflate produces the dialog's
 * view tree, and bind resolves its children by ID in a fixed order, wrapping each include in its
 * own binding before building the holder. The first ID not found ends the call with a
 * NullPointerException naming it.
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

public final class ChooseStateDialogBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final TextView actionButton;

  @NonNull
  public final EmptyControllerBinding emptyController;

  @NonNull
  public final LayoutDialogSearchInputTextBinding search;

  @NonNull
  public final AppCompatImageView closeIcon;

  @NonNull
  public final RecyclerView stateList;

  public ChooseStateDialogBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView actionButton, @NonNull EmptyControllerBinding emptyController,
      @NonNull LayoutDialogSearchInputTextBinding search, @NonNull AppCompatImageView closeIcon,
      @NonNull RecyclerView stateList) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.emptyController = emptyController;
    this.search = search;
    this.closeIcon = closeIcon;
    this.stateList = stateList;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseStateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseStateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_choose_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseStateDialogBinding bind(@NonNull View rootView) {
    // Required child views are looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.btnAction;
      TextView btnAction = (TextView) ViewFinder.findById(id, rootView);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.incEmptyController;
      View incEmptyController = ViewFinder.findById(id, rootView);
      if (incEmptyController == null) {
        break missingId;
      }
      // The empty-controller include is turned into its own binding at once, so its inner views
      // are resolved before the search include is looked up.
      EmptyControllerBinding binding_incEmptyController = EmptyControllerBinding.bind(incEmptyController);

      id = R.id.incSearch;
      View incSearch = ViewFinder.findById(id, rootView);
      if (incSearch == null) {
        break missingId;
      }
      LayoutDialogSearchInputTextBinding binding_incSearch = LayoutDialogSearchInputTextBinding.bind(incSearch);

      id = R.id.ivClose;
      // The cast requires the view under ivClose to be an AppCompatImageView; a plain view of
      // another type under that ID raises ClassCastException, not the missing-view error.
      AppCompatImageView ivClose = (AppCompatImageView) ViewFinder.findById(id, rootView);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rvChooseState;
      RecyclerView rvChooseState = (RecyclerView) ViewFinder.findById(id, rootView);
      if (rvChooseState == null) {
        break missingId;
      }

      // This text view is a required child too: if the layout lacks it, bind stops here after all
      // earlier lookups have passed.
      id = R.id.tvGameName;
      TextView tvGameName = (TextView) ViewFinder.findById(id, rootView);
      if (tvGameName == null) {
        break missingId;
      }

      return new ChooseStateDialogBinding((LinearLayoutCompat) rootView, btnAction,
          binding_incEmptyController, binding_incSearch, ivClose, rvChooseState);
    }
    // If btnAction and both includes are found but ivClose is not, id is R.id.ivClose at the
    // break, and the message reports that ID's resource name; the list is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
