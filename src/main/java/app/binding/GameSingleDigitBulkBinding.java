/*
 * Binds one bulk single-digit cell: a RelativeLayout container and two text views inside a
 * LinearLayoutCompat root. inflate builds it from raw_game_single_digit_bulk without attaching it
 * and passes the root to bind. bind requires all three ids, checks them in a fixed order and
 * throws on the first one absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.papa888.R;

import util.ViewFinder;

public final class GameSingleDigitBulkBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final RelativeLayout rlSingleDigitBulk;

  /**
   * tvDigit and tvDigitBulk are separate ids of the same type. Swapping them in the layout would
   * go unnoticed here, because only presence and type are checked.
   */
  @NonNull
  public final TextView tvDigit;

  @NonNull
  public final TextView tvDigitBulk;

  public GameSingleDigitBulkBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RelativeLayout rlSingleDigitBulk, @NonNull TextView tvDigit,
      @NonNull TextView tvDigitBulk) {
    this.rootView = rootView;
    this.rlSingleDigitBulk = rlSingleDigitBulk;
    this.tvDigit = tvDigit;
    this.tvDigitBulk = tvDigitBulk;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static GameSingleDigitBulkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameSingleDigitBulkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. If attachToParent is true, parent must be
    // non-null for the addView call.
    View root = inflater.inflate(R.layout.raw_game_single_digit_bulk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameSingleDigitBulkBinding bind(@NonNull View rootView) {
    // Every failed lookup breaks out of the labelled block with id already set to the view it was
    // seeking.
    int id;
    missingId: {
      id = R.id.rlSingleDigitBulk;
      RelativeLayout rlSingleDigitBulk = (RelativeLayout) ViewFinder.find(R.id.rlSingleDigitBulk, rootView);
      if (rlSingleDigitBulk == null) {
        break missingId;
      }

      id = R.id.tvDigit;
      TextView tvDigit = (TextView) ViewFinder.find(R.id.tvDigit, rootView);
      if (tvDigit == null) {
        break missingId;
      }

      // Example: if rlSingleDigitBulk and tvDigit are found but tvDigitBulk is not, id remains
      // R.id.tvDigitBulk and the exception names that resource.
      id = R.id.tvDigitBulk;
      TextView tvDigitBulk = (TextView) ViewFinder.find(R.id.tvDigitBulk, rootView);
      if (tvDigitBulk == null) {
        break missingId;
      }

      // The root cast happens last, so a missing child is reported before a root of the wrong
      // type.
      return new GameSingleDigitBulkBinding((LinearLayoutCompat) rootView, rlSingleDigitBulk,
          tvDigit, tvDigitBulk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
