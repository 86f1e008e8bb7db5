/*
 * Holds a row with an editable value field and a label in a LinearLayoutCompat root. bind finds
 * both under the root and throws naming the first one that comes back null. The inflate overloads
 * inflate the row layout and then call bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.papa888.R;

import util.ViewFinder;

public final class RawGameSingleDigitBinding {
  public final LinearLayoutCompat root;

  public final AppCompatEditText valueInput;

  public final TextView singleDigitLabel;

  public RawGameSingleDigitBinding(final LinearLayoutCompat root,
      final AppCompatEditText valueInput, final TextView singleDigitLabel) {
    this.root = root;
    this.valueInput = valueInput;
    this.singleDigitLabel = singleDigitLabel;
  }

  public LinearLayoutCompat getRoot() {
    return root;
  }

  /**
   * Two lookups run in order, with id updated before each. If edtValueSingleDigit is missing, the
   * label is never looked up and the message names the input.
   */
  public static RawGameSingleDigitBinding bind(final View rootView) {
    int id;
    id = R.id.edtValueSingleDigit;
    AppCompatEditText valueInput = (AppCompatEditText) ViewFinder.find(id, rootView);
    if (valueInput != null) {
      id = R.id.tvSingleDigit;
      TextView singleDigitLabel = (TextView) ViewFinder.find(id, rootView);
      if (singleDigitLabel != null) {
        // The root must be a LinearLayoutCompat, and the input must be an AppCompatEditText.
        // Otherwise a cast throws ClassCastException instead of the missing-view error.
        return new RawGameSingleDigitBinding((LinearLayoutCompat) rootView, valueInput, singleDigitLabel);
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static RawGameSingleDigitBinding inflate(final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the parent only sets layout params, then adds the view
   * manually. This requires a non-null parent when attachToParent is true.
   */
  public static RawGameSingleDigitBinding inflate(final LayoutInflater inflater,
      final ViewGroup parent, final boolean attachToParent) {
    View root = inflater.inflate(R.layout.raw_game_single_digit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
