/*
 * Binds a single-digit row layout whose LinearLayoutCompat root contains llGame and the digit
 * text. Both inflate overloads lead to bind. bind resolves llGame, tvDay and tvDigit in that order
 * and throws a NullPointerException naming the first missing id. tvDay must be present for bind to
 * succeed but is not kept.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.papa888.R;

import util.ViewFinder;

public final class GameSpDpTpDigitBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat llGame;

  @NonNull
  public final TextView tvDigit;

  /**
   * tvDigit comes first here, unlike the field order, so positional callers must pass the digit
   * view before the root and llGame.
   */
  public GameSpDpTpDigitBinding(@NonNull TextView tvDigit, @NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat llGame) {
    this.rootView = rootView;
    this.llGame = llGame;
    this.tvDigit = tvDigit;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static GameSpDpTpDigitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameSpDpTpDigitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is deferred to addView below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.raw_game_sp_dp_tp_digit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameSpDpTpDigitBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.llGame;
      LinearLayoutCompat llGame = (LinearLayoutCompat) ViewFinder.findView(id, rootView);
      if (llGame == null) {
        break missingId;
      }

      // Required but discarded: a layout without tvDay makes bind throw, even though no field
      // exposes that view.
      id = R.id.tvDay;
      TextView tvDay = (TextView) ViewFinder.findView(id, rootView);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tvDigit;
      TextView tvDigit = (TextView) ViewFinder.findView(id, rootView);
      if (tvDigit == null) {
        break missingId;
      }

      // The arguments are reordered to match the constructor, which takes tvDigit first.
      return new GameSpDpTpDigitBinding(tvDigit, (LinearLayoutCompat) rootView, llGame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
