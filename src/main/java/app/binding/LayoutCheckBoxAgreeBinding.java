/*
 * Wraps the views of one inflated layout, an image view and a text view under a LinearLayoutCompat
 * root, in a typed holder. inflate creates the tree from the layout resource and passes the root
 * to bind. bind resolves both children by id and throws a NullPointerException with the resource
 * name of whichever one it fails to find first.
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

import com.papa888.R;

public final class LayoutCheckBoxAgreeBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView cbGame;

  @NonNull
  public final TextView tvCheckBoxText;

  /**
   * The parameter order here differs from the field order: text view first, image view second,
   * root last; callers must pass them in this order.
   */
  public LayoutCheckBoxAgreeBinding(@NonNull TextView tvCheckBoxText,
      @NonNull AppCompatImageView cbGame, @NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
    this.cbGame = cbGame;
    this.tvCheckBoxText = tvCheckBoxText;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCheckBoxAgreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCheckBoxAgreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent during inflation, but attaching is done separately by
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_check_box_agree, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCheckBoxAgreeBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so the message after a break names the missing view.
    int id;
    missingId: {
      id = R.id.cbGame;
      AppCompatImageView cbGame = (AppCompatImageView) util.ViewFinder.findChildViewById(id, rootView);
      if (cbGame == null) {
        break missingId;
      }

      // The cast comes between the two lookups, so a root of another type fails with
      // ClassCastException before a missing tvCheckBoxText can be reported.
      LinearLayoutCompat root = (LinearLayoutCompat) rootView;

      id = R.id.tvCheckBoxText;
      TextView tvCheckBoxText = (TextView) util.ViewFinder.findChildViewById(id, rootView);
      if (tvCheckBoxText == null) {
        break missingId;
      }

      // The arguments are ordered to match the constructor's parameter list, not the field
      // declarations.
      return new LayoutCheckBoxAgreeBinding(tvCheckBoxText, cbGame, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
