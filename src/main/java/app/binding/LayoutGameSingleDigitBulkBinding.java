/*
 * Holds typed references to the single-digit bulk game layout under a LinearLayoutCompat root.
 * These are a points input, a game-type row and its section, and the text showing the picked type.
 * inflate inflates the layout and delegates to bind, which resolves the four required children in
 * order and casts the root last. bind then returns the binding or throws a NullPointerException
 * naming the first missing ID.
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

public final class LayoutGameSingleDigitBulkBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatEditText edtPoint;

  @NonNull
  public final LinearLayoutCompat llGameType;

  @NonNull
  public final LinearLayoutCompat llGameTypeSection;

  @NonNull
  public final TextView tvPickedGameType;

  /**
   * Fields are assigned as passed, without checks; bind is the path that finds them within one
   * root.
   */
  public LayoutGameSingleDigitBulkBinding(@NonNull LinearLayoutCompat rootView, @NonNull AppCompatEditText edtPoint,
      @NonNull LinearLayoutCompat llGameType, @NonNull LinearLayoutCompat llGameTypeSection,
      @NonNull TextView tvPickedGameType) {
    this.rootView = rootView;
    this.edtPoint = edtPoint;
    this.llGameType = llGameType;
    this.llGameTypeSection = llGameTypeSection;
    this.tvPickedGameType = tvPickedGameType;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGameSingleDigitBulkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGameSingleDigitBulkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params; attaching is explicit below, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.layout_game_single_digit_bulk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGameSingleDigitBulkBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by resource name.
    int id;
    // Each step stores its ID in id before the lookup, so a break carries the ID that failed.
    missingId: {
      id = R.id.edtPoint;
      // The cast requires an AppCompatEditText or subclass; another view type at this ID raises
      // ClassCastException.
      AppCompatEditText edtPoint = (AppCompatEditText) ViewFinder.findChildViewById(R.id.edtPoint, rootView);
      if (edtPoint == null) {
        break missingId;
      }

      id = R.id.llGameType;
      LinearLayoutCompat llGameType = (LinearLayoutCompat) ViewFinder.findChildViewById(R.id.llGameType, rootView);
      if (llGameType == null) {
        break missingId;
      }

      id = R.id.llGameTypeSection;
      LinearLayoutCompat llGameTypeSection = (LinearLayoutCompat) ViewFinder.findChildViewById(R.id.llGameTypeSection, rootView);
      if (llGameTypeSection == null) {
        break missingId;
      }

      id = R.id.tvPickedGameType;
      TextView tvPickedGameType = (TextView) ViewFinder.findChildViewById(R.id.tvPickedGameType, rootView);
      if (tvPickedGameType == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed, so a wrong root type is detected
      // last, as a ClassCastException.
      LinearLayoutCompat llOpen = (LinearLayoutCompat) rootView;

      return new LayoutGameSingleDigitBulkBinding(llOpen, edtPoint, llGameType, llGameTypeSection,
          tvPickedGameType);
    }
    // Example: if llGameType exists but llGameTypeSection does not, id was last set to
    // R.id.llGameTypeSection and that resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
