/*
 * Gathers typed references to the views of one inflated layout into a single immutable holder.
 * inflate builds the view tree from the layout resource and hands the root to bind. bind looks up
 * each required child in a fixed order and wraps the included search layout in its own binding. It
 * returns the holder only after all five lookups succeed. A null lookup jumps out of the labelled
 * block, and bind throws with the resource name of the id that was missing.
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

public final class DialogGameSingleDoubleTriplePanaBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  /**
   * Nested binding for the included search layout; its views are reached through this object.
   */
  @NonNull
  public final PanaSearchDialogBinding incSearch;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final RecyclerView rvSpDpTp;

  @NonNull
  public final TextView tvCurrentDate;

  @NonNull
  public final TextView tvGameName;

  public DialogGameSingleDoubleTriplePanaBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull PanaSearchDialogBinding incSearch, @NonNull AppCompatImageView ivClose,
      @NonNull RecyclerView rvSpDpTp, @NonNull TextView tvCurrentDate,
      @NonNull TextView tvGameName) {
    this.rootView = rootView;
    this.incSearch = incSearch;
    this.ivClose = ivClose;
    this.rvSpDpTp = rvSpDpTp;
    this.tvCurrentDate = tvCurrentDate;
    this.tvGameName = tvGameName;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGameSingleDoubleTriplePanaBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and no parent-based layout params are
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGameSingleDoubleTriplePanaBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching still gives the root matching layout params;
    // addView does the attaching, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_game_single_double_triple_pana, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGameSingleDoubleTriplePanaBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so the exception after a break names the first view
    // that was not found.
    int id;
    missingId: {
      id = R.id.incSearch;
      View incSearch = util.ViewFinder.findChildViewById(id, rootView);
      if (incSearch == null) {
        break missingId;
      }
      // If the included layout is missing one of its own views, PanaSearchDialogBinding.bind
      // throws before ivClose or any later id is checked.
      PanaSearchDialogBinding binding_incSearch = PanaSearchDialogBinding.bind(incSearch);

      id = R.id.ivClose;
      AppCompatImageView ivClose = (AppCompatImageView) util.ViewFinder.findChildViewById(id, rootView);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rvSpDpTp;
      RecyclerView rvSpDpTp = (RecyclerView) util.ViewFinder.findChildViewById(id, rootView);
      if (rvSpDpTp == null) {
        break missingId;
      }

      id = R.id.tvCurrentDate;
      TextView tvCurrentDate = (TextView) util.ViewFinder.findChildViewById(id, rootView);
      if (tvCurrentDate == null) {
        break missingId;
      }

      id = R.id.tvGameName;
      TextView tvGameName = (TextView) util.ViewFinder.findChildViewById(id, rootView);
      if (tvGameName == null) {
        break missingId;
      }

      // All lookups succeeded; the cast assumes the layout's top element is a LinearLayoutCompat.
      return new DialogGameSingleDoubleTriplePanaBinding((LinearLayoutCompat) rootView,
          binding_incSearch, ivClose, rvSpDpTp, tvCurrentDate, tvGameName);
    }
    // getResourceName supplies the readable package:type/entry name of the failing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
