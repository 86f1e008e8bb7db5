/*
 * Binds the layout_game_digit_based_jodi layout, which holds two digit inputs and a point input.
 * inflate builds the tree and bind finds the three edit fields plus an llDigit container. The
 * container must exist but is not stored, so the object exposes only the root and the three
 * inputs.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.papa888.R;

public final class GameDigitBasedJodiBinding {
  public final LinearLayoutCompat rootView;

  /**
   * edtLeftDigit, edtPoint and edtRightDigit are all cast to AppCompatEditText, so the layout must
   * declare that class or a subclass of it for each.
   */
  public final AppCompatEditText edtLeftDigit;

  public final AppCompatEditText edtPoint;

  public final AppCompatEditText edtRightDigit;

  public GameDigitBasedJodiBinding(LinearLayoutCompat rootView, AppCompatEditText edtLeftDigit,
      AppCompatEditText edtPoint, AppCompatEditText edtRightDigit) {
    this.rootView = rootView;
    this.edtLeftDigit = edtLeftDigit;
    this.edtPoint = edtPoint;
    this.edtRightDigit = edtRightDigit;
  }

  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  public static GameDigitBasedJodiBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static GameDigitBasedJodiBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here. Attaching waits for addView so that bind gets the
    // new root, and a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_game_digit_based_jodi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The inputs are searched left, point, right, then the container. The first absent one ends the
   * search, and its id is left in id.
   */
  public static GameDigitBasedJodiBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.edtLeftDigit;
      AppCompatEditText edtLeftDigit = (AppCompatEditText) util.ViewFinder.findChildViewById(id, rootView);
      if (edtLeftDigit == null) {
        break missingId;
      }

      id = R.id.edtPoint;
      AppCompatEditText edtPoint = (AppCompatEditText) util.ViewFinder.findChildViewById(id, rootView);
      if (edtPoint == null) {
        break missingId;
      }

      id = R.id.edtRightDigit;
      AppCompatEditText edtRightDigit = (AppCompatEditText) util.ViewFinder.findChildViewById(id, rootView);
      if (edtRightDigit == null) {
        break missingId;
      }

      // Required but not kept. A layout without llDigit fails to bind even though no field refers
      // to it.
      id = R.id.llDigit;
      LinearLayoutCompat llDigit = (LinearLayoutCompat) util.ViewFinder.findChildViewById(id, rootView);
      if (llDigit == null) {
        break missingId;
      }

      // The root must still be a LinearLayoutCompat, even though it is not kept.
      LinearLayoutCompat root = (LinearLayoutCompat) rootView;
      return new GameDigitBasedJodiBinding(root, edtLeftDigit, edtPoint, edtRightDigit);
    }
    // If edtLeftDigit is found but edtPoint is not, the message ends in ":id/edtPoint".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
