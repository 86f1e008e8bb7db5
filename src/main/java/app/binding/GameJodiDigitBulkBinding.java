/*
 * Binds a bulk jodi entry row: two edit texts, one for the digit and one for the point value,
 * under a LinearLayoutCompat root. inflate creates R.layout.layout_game_jodi_digit_bulk and passes
 * its root to bind. bind resolves both fields or throws, naming the first one that is absent.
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

public final class GameJodiDigitBulkBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatEditText jodiDigit;

  @NonNull
  public final AppCompatEditText point;

  public GameJodiDigitBulkBinding(@NonNull LinearLayoutCompat rootView, @NonNull AppCompatEditText jodiDigit,
      @NonNull AppCompatEditText point) {
    this.rootView = rootView;
    this.jodiDigit = jodiDigit;
    this.point = point;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static GameJodiDigitBulkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameJodiDigitBulkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout parameters here; attaching is manual and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_game_jodi_digit_bulk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameJodiDigitBulkBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // For example, if edtJodiDigit is found but edtPoint is not, id holds R.id.edtPoint at the
    // break and the message names the point field.
    missingId: {
      id = R.id.edtJodiDigit;
      AppCompatEditText jodiDigit = ViewFinder.findChildViewById(id, rootView);
      if (jodiDigit == null) {
        break missingId;
      }

      id = R.id.edtPoint;
      AppCompatEditText point = ViewFinder.findChildViewById(id, rootView);
      if (point == null) {
        break missingId;
      }

      // A root that is not a LinearLayoutCompat fails this cast with ClassCastException.
      LinearLayoutCompat rootView_ = (LinearLayoutCompat) rootView;

      return new GameJodiDigitBulkBinding(rootView_, jodiDigit, point);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
