/*
 * Wraps one row of the raw_game_jack_pot_digit layout: an editable value field paired with a text
 * label under a LinearLayoutCompat root. inflate builds the row detached and passes it to bind,
 * which checks for both children before building the holder. A binding, once returned, holds
 * non-null references that never change.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.papa888.R;

import util.ViewFinder;

public final class GameJackpotDigitBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatEditText edtValueSingleDigit;

  @NonNull
  public final TextView tvSingleDigit;

  public GameJackpotDigitBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatEditText edtValueSingleDigit, @NonNull TextView tvSingleDigit) {
    this.rootView = rootView;
    this.edtValueSingleDigit = edtValueSingleDigit;
    this.tvSingleDigit = tvSingleDigit;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static GameJackpotDigitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameJackpotDigitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.raw_game_jack_pot_digit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameJackpotDigitBinding bind(@NonNull View rootView) {
    int id;
    // The edit field is checked first, so if both children are missing, the error names the edit
    // field. The label is searched only after the edit field was found.
    missingId: {
      id = R.id.edtValueSingleDigit;
      AppCompatEditText edtValueSingleDigit = (AppCompatEditText) ViewFinder.findChildView(id, rootView);
      if (edtValueSingleDigit == null) {
        break missingId;
      }

      id = R.id.tvSingleDigit;
      TextView tvSingleDigit = (TextView) ViewFinder.findChildView(id, rootView);
      if (tvSingleDigit == null) {
        break missingId;
      }

      // Casting the root assumes the row's top element is a LinearLayoutCompat; any other type
      // throws ClassCastException instead of the missing-view exception.
      return new GameJackpotDigitBinding((LinearLayoutCompat) rootView, edtValueSingleDigit,
          tvSingleDigit);
    }
    // Example: with the label missing, id still equals R.id.tvSingleDigit, and its full resource
    // name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
