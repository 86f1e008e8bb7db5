/*
 * Binds layout_game_red_brackets, a LinearLayoutCompat form with a digit AutoCompleteTextView, a
 * point edit field, an included check-box section and a digit container. bind resolves the four
 * ids in order and binds the included section through its own binding class. It throws a
 * NullPointerException naming the first absent id. Every looked-up view is stored, together with
 * the cast root.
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

import util.ViewFinder;

public final class GameRedBracketsBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AutoCompleteTextView digitAutoComplete;

  @NonNull
  public final AppCompatEditText pointEditText;

  @NonNull
  public final LayoutCheckBoxGameBinding checkBoxGame;

  @NonNull
  public final LinearLayoutCompat digitLayout;

  public GameRedBracketsBinding(@NonNull LinearLayoutCompat rootView, @NonNull AutoCompleteTextView digitAutoComplete,
      @NonNull AppCompatEditText pointEditText,
      @NonNull LayoutCheckBoxGameBinding checkBoxGame,
      @NonNull LinearLayoutCompat digitLayout) {
    this.rootView = rootView;
    this.digitAutoComplete = digitAutoComplete;
    this.pointEditText = pointEditText;
    this.checkBoxGame = checkBoxGame;
    this.digitLayout = digitLayout;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static GameRedBracketsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameRedBracketsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching. attachToParent true needs a non-null
    // parent, or addView throws.
    View root = inflater.inflate(R.layout.layout_game_red_brackets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameRedBracketsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.acTvDigit;
      // Each lookup result is cast to the expected widget type. An id that exists on a view of
      // another class fails with ClassCastException instead of the missing-view error.
      AutoCompleteTextView digitAutoComplete = (AutoCompleteTextView) ViewFinder.find(R.id.acTvDigit, rootView);
      if (digitAutoComplete == null) {
        break missingId;
      }

      id = R.id.edtPoint;
      AppCompatEditText pointEditText = (AppCompatEditText) ViewFinder.find(R.id.edtPoint, rootView);
      if (pointEditText == null) {
        break missingId;
      }

      id = R.id.incCheckBoxGame;
      View incCheckBoxGame = ViewFinder.find(R.id.incCheckBoxGame, rootView);
      if (incCheckBoxGame == null) {
        break missingId;
      }
      // The nested binding is created before llDigit is checked, so problems inside the include
      // appear first.
      LayoutCheckBoxGameBinding checkBoxGame = LayoutCheckBoxGameBinding.bind(incCheckBoxGame);

      id = R.id.llDigit;
      LinearLayoutCompat digitLayout = (LinearLayoutCompat) ViewFinder.find(R.id.llDigit, rootView);
      if (digitLayout == null) {
        break missingId;
      }

      // the root must still be a LinearLayoutCompat, though it is not kept
      LinearLayoutCompat rootLayout = (LinearLayoutCompat) rootView;
      // Reached only when all four views exist; the root cast just above is the last check.
      return new GameRedBracketsBinding(rootLayout, digitAutoComplete, pointEditText, checkBoxGame,
          digitLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
