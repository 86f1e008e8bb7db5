/*
 * Holds one row of raw_jodi_jackpot: a delete icon and three text views named digit, gameType and
 * point, under a LinearLayoutCompat root. inflate builds the row and calls bind. bind fetches the
 * four children in order and throws a NullPointerException naming the first one it cannot find.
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

public final class JodiJackpotBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView delete;

  @NonNull
  public final TextView digit;

  @NonNull
  public final TextView gameType;

  @NonNull
  public final TextView point;

  public JodiJackpotBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView delete, @NonNull TextView digit, @NonNull TextView gameType,
      @NonNull TextView point) {
    this.rootView = rootView;
    this.delete = delete;
    this.digit = digit;
    this.gameType = gameType;
    this.point = point;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static JodiJackpotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JodiJackpotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters here. It is added to explicitly below, which
    // fails if attachToParent is true and the parent is null.
    View root = inflater.inflate(R.layout.raw_jodi_jackpot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JodiJackpotBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.ivDelete;
      // Lookups run in this order. If several views are absent, only the first is reported,
      // ivDelete before tvDigit and so on.
      AppCompatImageView ivDelete = (AppCompatImageView) util.ViewFinder.findChildViewById(R.id.ivDelete, rootView);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.tvDigit;
      TextView tvDigit = (TextView) util.ViewFinder.findChildViewById(R.id.tvDigit, rootView);
      if (tvDigit == null) {
        break missingId;
      }

      id = R.id.tvGameType;
      TextView tvGameType = (TextView) util.ViewFinder.findChildViewById(R.id.tvGameType, rootView);
      if (tvGameType == null) {
        break missingId;
      }

      id = R.id.tvPoint;
      TextView tvPoint = (TextView) util.ViewFinder.findChildViewById(R.id.tvPoint, rootView);
      if (tvPoint == null) {
        break missingId;
      }

      // tvDigit, tvGameType and tvPoint are all TextView, so the compiler cannot catch a swap.
      // Their order must match the constructor.
      return new JodiJackpotBinding((LinearLayoutCompat) rootView, ivDelete, tvDigit, tvGameType,
          tvPoint);
    }
    // The thrown message carries the resource name of the failed id, for example one ending in
    // id/tvPoint.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
