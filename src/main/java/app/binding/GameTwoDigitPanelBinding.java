/*
 * Wraps the layout_game_two_digit_panel tree: two edit fields, three nested LinearLayoutCompat
 * containers, and a text view showing the picked type. inflate inflates detached and passes the
 * root to bind. bind requires all six children, checking them in declaration order, before it
 * builds the holder. A returned binding has seven non-null final references, root included, that
 * are fixed for its lifetime.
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

public final class GameTwoDigitPanelBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatEditText edtDigit;

  @NonNull
  public final AppCompatEditText edtPoint;

  @NonNull
  public final LinearLayoutCompat llGameType;

  @NonNull
  public final LinearLayoutCompat llGameTypeLine;

  @NonNull
  public final LinearLayoutCompat llGameTypeSection;

  @NonNull
  public final TextView tvPickedGameType;

  /**
   * The argument order must match the field order used by bind: root, both edit fields, the three
   * containers, then the text view. Swapping two same-typed arguments compiles but mixes up the
   * views.
   */
  public GameTwoDigitPanelBinding(@NonNull LinearLayoutCompat rootView, @NonNull AppCompatEditText edtDigit,
      @NonNull AppCompatEditText edtPoint, @NonNull LinearLayoutCompat llGameType,
      @NonNull LinearLayoutCompat llGameTypeLine,
      @NonNull LinearLayoutCompat llGameTypeSection, @NonNull TextView tvPickedGameType) {
    this.rootView = rootView;
    this.edtDigit = edtDigit;
    this.edtPoint = edtPoint;
    this.llGameType = llGameType;
    this.llGameTypeLine = llGameTypeLine;
    this.llGameTypeSection = llGameTypeSection;
    this.tvPickedGameType = tvPickedGameType;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static GameTwoDigitPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameTwoDigitPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater only uses the parent for layout params, and the explicit addView
    // below does the attaching. That call needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_game_two_digit_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameTwoDigitPanelBinding bind(@NonNull View rootView) {
    int id;
    // Because id is set before each lookup and the block is left on the first null, a panel
    // missing both edtPoint and llGameType reports only edtPoint.
    missingId: {
      id = R.id.edtDigit;
      AppCompatEditText edtDigit = (AppCompatEditText) ViewFinder.findChildView(id, rootView);
      if (edtDigit == null) {
        break missingId;
      }

      id = R.id.edtPoint;
      AppCompatEditText edtPoint = (AppCompatEditText) ViewFinder.findChildView(id, rootView);
      if (edtPoint == null) {
        break missingId;
      }

      id = R.id.llGameType;
      LinearLayoutCompat llGameType = (LinearLayoutCompat) ViewFinder.findChildView(id, rootView);
      if (llGameType == null) {
        break missingId;
      }

      id = R.id.llGameTypeLine;
      LinearLayoutCompat llGameTypeLine = (LinearLayoutCompat) ViewFinder.findChildView(id, rootView);
      if (llGameTypeLine == null) {
        break missingId;
      }

      id = R.id.llGameTypeSection;
      LinearLayoutCompat llGameTypeSection = (LinearLayoutCompat) ViewFinder.findChildView(id, rootView);
      if (llGameTypeSection == null) {
        break missingId;
      }

      // The text view is checked last, so it is reported only when every container before it was
      // found.
      id = R.id.tvPickedGameType;
      TextView tvPickedGameType = (TextView) ViewFinder.findChildView(id, rootView);
      if (tvPickedGameType == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat even though it is not kept.
      LinearLayoutCompat rootLayout = (LinearLayoutCompat) rootView;
      // If the root is not a LinearLayoutCompat, the cast just above throws ClassCastException
      // rather than the missing-view exception.
      return new GameTwoDigitPanelBinding(rootLayout, edtDigit, edtPoint,
          llGameType, llGameTypeLine, llGameTypeSection, tvPickedGameType);
    }
    // getResourceName gives the full package:type/entry form of the id, so the message identifies
    // the exact view that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
