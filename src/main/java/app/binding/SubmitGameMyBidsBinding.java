/*
 * Binds one row of the raw_submit_game_my_bids layout: an AppCompatImageView and three TextViews
 * under a LinearLayoutCompat root. bind resolves ivDelete, tvDigit, tvGameType and tvPoint in that
 * order. It returns the holder, or throws naming the first id it could not find.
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

public final class SubmitGameMyBidsBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final TextView tvDigit;

  @NonNull
  public final TextView tvGameType;

  @NonNull
  public final TextView tvPoint;

  public SubmitGameMyBidsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivDelete, @NonNull TextView tvDigit,
      @NonNull TextView tvGameType, @NonNull TextView tvPoint) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.tvDigit = tvDigit;
    this.tvGameType = tvGameType;
    this.tvPoint = tvPoint;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static SubmitGameMyBidsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubmitGameMyBidsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated unattached, using the parent only for layout params. It is added
    // explicitly when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.raw_submit_game_my_bids, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubmitGameMyBidsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Each break leaves id holding the view just tried. For example, with tvGameType missing,
    // tvDigit has already passed and the message names tvGameType.
    missingId: {
      id = R.id.ivDelete;
      AppCompatImageView ivDelete = (AppCompatImageView) ViewFinder.findChildViewById(R.id.ivDelete, rootView);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.tvDigit;
      TextView tvDigit = (TextView) ViewFinder.findChildViewById(R.id.tvDigit, rootView);
      if (tvDigit == null) {
        break missingId;
      }

      id = R.id.tvGameType;
      TextView tvGameType = (TextView) ViewFinder.findChildViewById(R.id.tvGameType, rootView);
      if (tvGameType == null) {
        break missingId;
      }

      id = R.id.tvPoint;
      TextView tvPoint = (TextView) ViewFinder.findChildViewById(R.id.tvPoint, rootView);
      if (tvPoint == null) {
        break missingId;
      }

      // The three TextView arguments share a type, so swapping tvDigit, tvGameType or tvPoint here
      // would compile and silently misroute the fields.
      return new SubmitGameMyBidsBinding((LinearLayoutCompat) rootView, ivDelete, tvDigit,
          tvGameType, tvPoint);
    }
    // getResourceName yields the full package:type/name string that is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
