/*
 * Binds the two views of the raw_game_triple_pana_game layout, an AppCompatEditText and a
 * TextView, under a LinearLayoutCompat root. inflate hands the inflated root to bind, which looks
 * up both views by id and throws a NullPointerException naming the first one missing.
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

public final class GameTriplePanaGameBinding {
  public final LinearLayoutCompat rootView;

  public final AppCompatEditText edtValueSingleDigit;

  public final TextView tvSingleDigit;

  public GameTriplePanaGameBinding(LinearLayoutCompat rootView,
      AppCompatEditText edtValueSingleDigit, TextView tvSingleDigit) {
    this.rootView = rootView;
    this.edtValueSingleDigit = edtValueSingleDigit;
    this.tvSingleDigit = tvSingleDigit;
  }

  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  public static GameTriplePanaGameBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static GameTriplePanaGameBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, and when attachToParent is true it must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.raw_game_triple_pana_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static GameTriplePanaGameBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.edtValueSingleDigit;
      AppCompatEditText edtValueSingleDigit = (AppCompatEditText) ViewFinder.findChildViewById(id, rootView);
      if (edtValueSingleDigit == null) {
        break missingId;
      }

      // Only reached once the edit text was found, so if both views are missing the message names
      // R.id.edtValueSingleDigit.
      id = R.id.tvSingleDigit;
      TextView tvSingleDigit = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvSingleDigit == null) {
        break missingId;
      }

      // The constructor call casts rootView, so a root that is not a LinearLayoutCompat throws
      // ClassCastException.
      return new GameTriplePanaGameBinding((LinearLayoutCompat) rootView, edtValueSingleDigit,
          tvSingleDigit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
