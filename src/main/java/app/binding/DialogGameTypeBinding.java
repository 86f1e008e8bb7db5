/*
 * Wraps the views of the game-type dialog layout, rooted in a LinearLayoutCompat, in a binding
 * with one final field per required child. inflate builds the layout and calls bind. bind checks
 * each id in turn and throws a NullPointerException with the resource name of the first one that
 * is absent.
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

public final class DialogGameTypeBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final LinearLayoutCompat llStartCloseGame;

  @NonNull
  public final LinearLayoutCompat llStartOpenGame;

  @NonNull
  public final TextView tvCurrentDate;

  @NonNull
  public final TextView tvGameName;

  /**
   * Assigns the views found by bind; no argument is checked here.
   */
  public DialogGameTypeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivClose, @NonNull LinearLayoutCompat llStartCloseGame,
      @NonNull LinearLayoutCompat llStartOpenGame, @NonNull TextView tvCurrentDate,
      @NonNull TextView tvGameName) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llStartCloseGame = llStartCloseGame;
    this.llStartOpenGame = llStartOpenGame;
    this.tvCurrentDate = tvCurrentDate;
    this.tvGameName = tvGameName;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGameTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is detached and has no parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGameTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for LayoutParams; the root joins it only through the explicit
    // addView when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_game_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGameTypeBinding bind(@NonNull View rootView) {
    // The current lookup's id; after a break it points at the child that was not found.
    int id;
    missingId: {
      id = R.id.ivClose;
      AppCompatImageView ivClose = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.llStartCloseGame;
      LinearLayoutCompat llStartCloseGame = (LinearLayoutCompat) ViewFinder.findChildViewById(id, rootView);
      if (llStartCloseGame == null) {
        break missingId;
      }

      id = R.id.llStartOpenGame;
      LinearLayoutCompat llStartOpenGame = (LinearLayoutCompat) ViewFinder.findChildViewById(id, rootView);
      if (llStartOpenGame == null) {
        break missingId;
      }

      id = R.id.tvCurrentDate;
      TextView tvCurrentDate = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvCurrentDate == null) {
        break missingId;
      }

      id = R.id.tvGameName;
      TextView tvGameName = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvGameName == null) {
        break missingId;
      }

      // Succeeds only when all five children were found and the root is a LinearLayoutCompat;
      // otherwise the cast throws ClassCastException.
      return new DialogGameTypeBinding((LinearLayoutCompat) rootView, ivClose, llStartCloseGame,
          llStartOpenGame, tvCurrentDate, tvGameName);
    }
    // Resolves the failing id to its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
