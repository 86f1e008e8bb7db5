/*
 * Binds a checkbox-style row: an image view used as the box and a text label, under a
 * LinearLayoutCompat root. inflate builds the row from layout_check_box_game_winning_status and
 * passes it to bind. bind looks up the two children by id and casts the root partway through.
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

import util.ViewFinder;

public final class CheckBoxGameWinningStatusBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView checkBox;

  @NonNull
  public final TextView checkBoxText;

  /**
   * The parameter order differs from the field order: the text comes first, the image second and
   * the root last. Positional callers must follow this order.
   */
  public CheckBoxGameWinningStatusBinding(@NonNull TextView checkBoxText,
      @NonNull AppCompatImageView checkBox, @NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.checkBoxText = checkBoxText;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckBoxGameWinningStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckBoxGameWinningStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the parent only supplies layout params. The parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_check_box_game_winning_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckBoxGameWinningStatusBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cbGame;
      // The checkBox field is read from the cbGame id, so renaming the field leaves the layout id
      // unchanged, and the reverse is also true.
      AppCompatImageView checkBox = (AppCompatImageView) ViewFinder.find(R.id.cbGame, rootView);
      if (checkBox == null) {
        break missingId;
      }
      // The cast runs between the two lookups. A root of the wrong type throws ClassCastException
      // even when tvCheckBoxText is also missing.
      LinearLayoutCompat rootLayout = (LinearLayoutCompat) rootView;

      id = R.id.tvCheckBoxText;
      TextView checkBoxText = (TextView) ViewFinder.find(R.id.tvCheckBoxText, rootView);
      if (checkBoxText == null) {
        break missingId;
      }

      return new CheckBoxGameWinningStatusBinding(checkBoxText, checkBox, rootLayout);
    }
    // id holds cbGame or tvCheckBoxText, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
