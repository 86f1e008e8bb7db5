/*
 * Wraps the raw_sp_dp_tp layout, which holds a LinearLayoutCompat container and a text view with
 * id tvPanaNo. inflate builds the tree and delegates to bind. bind requires both children,
 * checking llPana before tvPanaNo, and throws with the resource name of the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.papa888.R;

import util.ViewFinder;

public final class SpDpTpBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat panaLayout;

  @NonNull
  public final TextView panaNo;

  /**
   * The text view comes first, then the root, then the container. This is the order bind uses, not
   * the field order.
   */
  public SpDpTpBinding(@NonNull TextView panaNo, @NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat panaLayout) {
    this.rootView = rootView;
    this.panaLayout = panaLayout;
    this.panaNo = panaNo;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static SpDpTpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpDpTpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so that the inflated root, not the parent, goes to bind. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.raw_sp_dp_tp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpDpTpBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.llPana;
      LinearLayoutCompat panaLayout = (LinearLayoutCompat) ViewFinder.find(R.id.llPana, rootView);
      if (panaLayout == null) {
        break missingId;
      }

      id = R.id.tvPanaNo;
      TextView panaNo = (TextView) ViewFinder.find(R.id.tvPanaNo, rootView);
      if (panaNo == null) {
        break missingId;
      }

      return new SpDpTpBinding(panaNo, (LinearLayoutCompat) rootView, panaLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
