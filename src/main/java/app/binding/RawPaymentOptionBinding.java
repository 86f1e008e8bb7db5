/*
 * Wraps one payment option row: a logo, an inner container and a name text inside a
 * LinearLayoutCompat root. bind checks each view in order and throws with the resource name of the
 * first that comes back null. The inflate overloads inflate the row layout and hand its root to
 * bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.papa888.R;

import util.ViewFinder;

public final class RawPaymentOptionBinding {
  public final LinearLayoutCompat root;

  public final AppCompatImageView paymentLogo;

  public final LinearLayoutCompat paymentOption;

  public final TextView paymentName;

  public RawPaymentOptionBinding(final LinearLayoutCompat root,
      final AppCompatImageView paymentLogo, final LinearLayoutCompat paymentOption,
      final TextView paymentName) {
    this.root = root;
    this.paymentLogo = paymentLogo;
    this.paymentOption = paymentOption;
    this.paymentName = paymentName;
  }

  public LinearLayoutCompat getRoot() {
    return root;
  }

  /**
   * Three lookups share one id variable, so a failure reports the view just tried. For example,
   * with ivPaymentLogo present and llPaymentOption missing, the message names llPaymentOption and
   * tvPaymentName is never searched.
   */
  public static RawPaymentOptionBinding bind(final View rootView) {
    int id;
    id = R.id.ivPaymentLogo;
    AppCompatImageView paymentLogo = (AppCompatImageView) ViewFinder.find(id, rootView);
    if (paymentLogo != null) {
      id = R.id.llPaymentOption;
      LinearLayoutCompat paymentOption = (LinearLayoutCompat) ViewFinder.find(id, rootView);
      if (paymentOption != null) {
        id = R.id.tvPaymentName;
        TextView paymentName = (TextView) ViewFinder.find(id, rootView);
        if (paymentName != null) {
          // The root and paymentOption are both LinearLayoutCompat and are told apart only by
          // position. The root must be a LinearLayoutCompat for the cast to succeed.
          return new RawPaymentOptionBinding((LinearLayoutCompat) rootView, paymentLogo, paymentOption, paymentName);
        }
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Uses no parent and does not attach, so the returned root has no layout params from a
   * container.
   */
  public static RawPaymentOptionBinding inflate(final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RawPaymentOptionBinding inflate(final LayoutInflater inflater,
      final ViewGroup parent, final boolean attachToParent) {
    // attachToRoot is false even when attaching, so the parent only supplies layout params, and
    // the view is added by hand. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.raw_payment_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
