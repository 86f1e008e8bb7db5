/*
 * Binds the raw_game_group_jodi_jackpot layout. bind finds an editable point field and two text
 * views for digit and type, and returns a holder with these and the root. inflate builds the
 * layout first and passes its root to bind. A missing id raises a NullPointerException naming it,
 * checked in the order edtPoint, llPoint, tvGameDigit, tvGameType.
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

public final class GameGroupJodiJackpotBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  /**
   * An editable field, so callers read entered text from it rather than only display it.
   */
  @NonNull
  public final AppCompatEditText point;

  @NonNull
  public final TextView gameDigit;

  @NonNull
  public final TextView gameType;

  /**
   * Constructor parameters match the field order, which lets bind pass its locals straight
   * through.
   */
  public GameGroupJodiJackpotBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatEditText point, @NonNull TextView gameDigit, @NonNull TextView gameType) {
    this.rootView = rootView;
    this.point = point;
    this.gameDigit = gameDigit;
    this.gameType = gameType;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static GameGroupJodiJackpotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameGroupJodiJackpotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the layout root as the returned view.
    View root = inflater.inflate(R.layout.raw_game_group_jodi_jackpot, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameGroupJodiJackpotBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failure can name the missing one.
    int id;
    missingId: {
      id = R.id.edtPoint;
      // Besides the null check, the cast requires the view under edtPoint to be an
      // AppCompatEditText.
      AppCompatEditText point = (AppCompatEditText) ViewFinder.findChildViewById(id, rootView);
      if (point == null) {
        break missingId;
      }

      id = R.id.llPoint;
      LinearLayoutCompat llPoint = (LinearLayoutCompat) ViewFinder.findChildViewById(id, rootView);
      if (llPoint == null) {
        break missingId;
      }

      id = R.id.tvGameDigit;
      TextView gameDigit = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (gameDigit == null) {
        break missingId;
      }

      id = R.id.tvGameType;
      TextView gameType = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (gameType == null) {
        break missingId;
      }

      // The root cast to LinearLayoutCompat fails with ClassCastException if the layout root has
      // another type.
      return new GameGroupJodiJackpotBinding((LinearLayoutCompat) rootView, point, gameDigit,
          gameType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
