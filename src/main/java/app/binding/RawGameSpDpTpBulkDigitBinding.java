/*
 * Binds the views of one bulk-digit row layout: a RelativeLayout container and two TextViews under
 * a LinearLayoutCompat root. inflate builds the row and calls bind, which checks the three ids in
 * order and throws a NullPointerException naming the first one it cannot find.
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

public final class RawGameSpDpTpBulkDigitBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final RelativeLayout rlSingleDigitBulk;

  @NonNull
  public final TextView tvDigit;

  @NonNull
  public final TextView tvDigitBulk;

  /**
   * Stores the three child views and the root as bind passes them.
   */
  public RawGameSpDpTpBulkDigitBinding(@NonNull LinearLayoutCompat rootView,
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
  public static RawGameSpDpTpBulkDigitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RawGameSpDpTpBulkDigitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; the row joins it only through the explicit
    // addView when attachToParent is true.
    View root = inflater.inflate(R.layout.raw_game_sp_dp_tp_bulk_digit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RawGameSpDpTpBulkDigitBinding bind(@NonNull View rootView) {
    // After a break this still holds the id whose lookup returned null.
    int id;
    missingId: {
      id = R.id.rlSingleDigitBulk;
      RelativeLayout rlSingleDigitBulk = (RelativeLayout) ViewFinder.findChildViewById(id, rootView);
      if (rlSingleDigitBulk == null) {
        break missingId;
      }

      id = R.id.tvDigit;
      TextView tvDigit = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvDigit == null) {
        break missingId;
      }

      id = R.id.tvDigitBulk;
      TextView tvDigitBulk = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvDigitBulk == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat; any other class makes this cast throw
      // ClassCastException.
      return new RawGameSpDpTpBulkDigitBinding((LinearLayoutCompat) rootView, rlSingleDigitBulk,
          tvDigit, tvDigitBulk);
    }
    // The id is resolved to its package:type/entry name so the message says which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
