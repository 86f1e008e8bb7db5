/*
 * Binds the my-bids menu row layout to its logo image, bids container and menu name text under a
 * LinearLayoutCompat root. inflate passes the inflated tree to bind, which looks up each required
 * child in order. bind returns the binding, or throws a NullPointerException carrying the first
 * missing view's resource name.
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

public final class RawMyBidsMenuBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivMenuLogo;

  @NonNull
  public final LinearLayoutCompat llMyBids;

  @NonNull
  public final TextView tvMenuName;

  /**
   * Assigns the given views without checks; bind is where they are located.
   */
  public RawMyBidsMenuBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivMenuLogo, @NonNull LinearLayoutCompat llMyBids,
      @NonNull TextView tvMenuName) {
    this.rootView = rootView;
    this.ivMenuLogo = ivMenuLogo;
    this.llMyBids = llMyBids;
    this.tvMenuName = tvMenuName;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static RawMyBidsMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RawMyBidsMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used for layout params; attaching, if requested, happens below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.raw_my_bids_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RawMyBidsMenuBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by resource name.
    int id;
    // Lookups run in order and stop at the first null one, whose ID remains in id.
    missingId: {
      id = R.id.ivMenuLogo;
      // The cast requires an AppCompatImageView or subclass; another type throws
      // ClassCastException.
      AppCompatImageView ivMenuLogo = (AppCompatImageView) ViewFinder.findChildViewById(R.id.ivMenuLogo, rootView);
      if (ivMenuLogo == null) {
        break missingId;
      }

      id = R.id.llBottomLine;
      LinearLayoutCompat llBottomLine = (LinearLayoutCompat) ViewFinder.findChildViewById(R.id.llBottomLine, rootView);
      if (llBottomLine == null) {
        break missingId;
      }

      id = R.id.llMyBids;
      LinearLayoutCompat llMyBids = (LinearLayoutCompat) ViewFinder.findChildViewById(R.id.llMyBids, rootView);
      if (llMyBids == null) {
        break missingId;
      }

      id = R.id.tvMenuName;
      TextView tvMenuName = (TextView) ViewFinder.findChildViewById(R.id.tvMenuName, rootView);
      if (tvMenuName == null) {
        break missingId;
      }

      // The root is cast here, throwing ClassCastException if it is not a LinearLayoutCompat.
      return new RawMyBidsMenuBinding((LinearLayoutCompat) rootView, ivMenuLogo, llMyBids,
          tvMenuName);
    }
    // Example: with ivMenuLogo found and llMyBids absent, the steps before it pass, id holds
    // R.id.llMyBids, and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
