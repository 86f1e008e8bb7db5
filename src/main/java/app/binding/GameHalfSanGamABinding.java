/*
 * Binds the layout_game_half_san_gam_a layout: an AutoCompleteTextView and two AppCompatEditText
 * fields under a LinearLayoutCompat root. inflate builds the view and hands it to bind. bind
 * resolves all three ids in turn and returns the holder, or throws naming the first id it could
 * not find.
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

public final class GameHalfSanGamABinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AutoCompleteTextView acTvPana;

  @NonNull
  public final AppCompatEditText edtCloseDigit;

  @NonNull
  public final AppCompatEditText edtPoint;

  public GameHalfSanGamABinding(@NonNull LinearLayoutCompat rootView, @NonNull AutoCompleteTextView acTvPana,
      @NonNull AppCompatEditText edtCloseDigit, @NonNull AppCompatEditText edtPoint) {
    this.rootView = rootView;
    this.acTvPana = acTvPana;
    this.edtCloseDigit = edtCloseDigit;
    this.edtPoint = edtPoint;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static GameHalfSanGamABinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameHalfSanGamABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, so the parent only lends layout params. attachToParent
    // true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.layout_game_half_san_gam_a, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameHalfSanGamABinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Lookup order is acTvPana, edtCloseDigit, edtPoint. If both edit fields were missing, only
    // edtCloseDigit would be named, since the first failure ends the block.
    missingId: {
      id = R.id.acTvPana;
      // The casts tie each id to a view type. The acTvPana view must be an AutoCompleteTextView
      // and both edit ids must be AppCompatEditText, or a ClassCastException is thrown instead of
      // the missing-view error.
      AutoCompleteTextView acTvPana = (AutoCompleteTextView) ViewFinder.findChildViewById(R.id.acTvPana, rootView);
      if (acTvPana == null) {
        break missingId;
      }

      id = R.id.edtCloseDigit;
      AppCompatEditText edtCloseDigit = (AppCompatEditText) ViewFinder.findChildViewById(R.id.edtCloseDigit, rootView);
      if (edtCloseDigit == null) {
        break missingId;
      }

      id = R.id.edtPoint;
      AppCompatEditText edtPoint = (AppCompatEditText) ViewFinder.findChildViewById(R.id.edtPoint, rootView);
      if (edtPoint == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat even though it is not kept.
      LinearLayoutCompat root = (LinearLayoutCompat) rootView;
      return new GameHalfSanGamABinding(root, acTvPana, edtCloseDigit, edtPoint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
