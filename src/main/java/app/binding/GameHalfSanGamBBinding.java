/*
 * Binds a game entry form with one auto-complete field and two edit fields, held as closePana,
 * openDigit and point. bind resolves them in that order. Only after all three exist does it cast
 * the root, so a missing child is reported before any type mismatch of the root. Both inflate
 * overloads feed the created layout into bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.papa888.R;

public final class GameHalfSanGamBBinding {
  /**
   * Shares its name with bind's parameter; getRoot returns this field.
   */
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull 
  public final AutoCompleteTextView closePana;

  @NonNull 
  public final AppCompatEditText openDigit;

  @NonNull 
  public final AppCompatEditText point;

  public GameHalfSanGamBBinding(@NonNull LinearLayoutCompat rootView, @NonNull AutoCompleteTextView closePana,
      @NonNull AppCompatEditText openDigit, @NonNull AppCompatEditText point) {
    this.rootView = rootView;
    this.closePana = closePana;
    this.openDigit = openDigit;
    this.point = point;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static GameHalfSanGamBBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameHalfSanGamBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the form's own root; the optional parent only shapes
    // its layout params.
    View root = inflater.inflate(R.layout.layout_game_half_san_gam_b, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameHalfSanGamBBinding bind(@NonNull View rootView) {
    int id;
    // Whichever lookup fails first breaks out with id still holding its value; for example, a
    // layout that lacks edtPoint ends with id = R.id.edtPoint, and the message names that
    // resource.
    missingId: {
      id = R.id.acTvClosePana;
      AutoCompleteTextView closePana = (AutoCompleteTextView) util.ViewFinder.findView(id, rootView);
      if (closePana == null) {
        break missingId;
      }

      id = R.id.edtOpenDigit;
      AppCompatEditText openDigit = (AppCompatEditText) util.ViewFinder.findView(id, rootView);
      if (openDigit == null) {
        break missingId;
      }

      id = R.id.edtPoint;
      AppCompatEditText point = (AppCompatEditText) util.ViewFinder.findView(id, rootView);
      if (point == null) {
        break missingId;
      }

      // the layout root must be a LinearLayoutCompat
      LinearLayoutCompat rootLayout = (LinearLayoutCompat) rootView;

      // Arguments go root first, then the three fields in the order they were looked up.
      return new GameHalfSanGamBBinding(rootLayout, closePana, openDigit, point);
    }
    // Reached only through a break, so id is always one of the three child ids here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
