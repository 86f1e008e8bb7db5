/*
 * Wraps one item of the raw_pana_sp_dp_tp layout: a LinearLayout root holding a single required
 * text view. inflate creates the item detached and passes it to bind, which returns a binding only
 * when that text view is found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.papa888.R;

import util.ViewFinder;

public final class PanaSpDpTpBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvPanaNo;

  /**
   * Unlike the LinearLayoutCompat roots used elsewhere in this package, this root is a plain
   * LinearLayout.
   */
  public PanaSpDpTpBinding(@NonNull LinearLayout rootView, @NonNull TextView tvPanaNo) {
    this.rootView = rootView;
    this.tvPanaNo = tvPanaNo;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PanaSpDpTpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PanaSpDpTpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.raw_pana_sp_dp_tp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PanaSpDpTpBinding bind(@NonNull View rootView) {
    int id;
    // With only one required child, any break here always reports tvPanaNo.
    missingId: {
      id = R.id.tvPanaNo;
      TextView tvPanaNo = (TextView) ViewFinder.findChildView(id, rootView);
      if (tvPanaNo == null) {
        break missingId;
      }

      // The cast needs the item's root to be a LinearLayout or a subclass of it, otherwise it
      // throws ClassCastException.
      return new PanaSpDpTpBinding((LinearLayout) rootView, tvPanaNo);
    }
    // getResourceName expands the failing id to its full package:type/entry form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
