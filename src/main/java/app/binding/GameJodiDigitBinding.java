/*
 * Wraps a small input row with two AppCompatEditText fields, one for the jodi digit and one for
 * points, under a LinearLayoutCompat root. inflate creates the row from its layout, and bind
 * resolves both fields by ID and returns a holder whose final fields give direct access. The first
 * field not found raises a NullPointerException with the missing resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.papa888.R;

import util.ViewFinder;

public final class GameJodiDigitBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatEditText jodiDigitInput;

  @NonNull
  public final AppCompatEditText pointInput;

  public GameJodiDigitBinding(@NonNull LinearLayoutCompat rootView, @NonNull AppCompatEditText jodiDigitInput,
      @NonNull AppCompatEditText pointInput) {
    this.rootView = rootView;
    this.jodiDigitInput = jodiDigitInput;
    this.pointInput = pointInput;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static GameJodiDigitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameJodiDigitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_game_jodi_digit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameJodiDigitBinding bind(@NonNull View rootView) {
    // Required child views are looked up in turn; the first missing one is reported.
    int id;
    // Both lookups share one id variable, so after a break the code below knows which of the two
    // was missing.
    missingId: {
      id = R.id.edtJodiDigit;
      AppCompatEditText edtJodiDigit = (AppCompatEditText) ViewFinder.findById(id, rootView);
      if (edtJodiDigit == null) {
        break missingId;
      }

      id = R.id.edtPoint;
      AppCompatEditText edtPoint = (AppCompatEditText) ViewFinder.findById(id, rootView);
      if (edtPoint == null) {
        break missingId;
      }

      // The root is cast only after both fields are found, so a missing field is reported by name
      // even if the root type is also wrong.
      LinearLayoutCompat root = (LinearLayoutCompat) rootView;

      return new GameJodiDigitBinding(root, edtJodiDigit, edtPoint);
    }
    // getResourceName turns the numeric ID back into a readable package:type/entry string; with
    // edtPoint missing, the message ends in id/edtPoint.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
