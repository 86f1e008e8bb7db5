/*
 * Binds the payment option chooser layout, whose only required child is a RecyclerView for the
 * options list. inflate creates the layout and bind checks for that list. bind then returns a
 * holder with the list and the root, or throws with the resource name of the missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.papa888.R;

public final class ChoosePaymentOptionBinding {
  @NonNull 
  public final LinearLayoutCompat root;

  @NonNull 
  public final RecyclerView paymentOptions;

  public ChoosePaymentOptionBinding(@NonNull LinearLayoutCompat root,
      @NonNull RecyclerView paymentOptions) {
    this.root = root;
    this.paymentOptions = paymentOptions;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return root;
  }

  @NonNull
  public static ChoosePaymentOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChoosePaymentOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params from it while attachToRoot
    // stays false, so the returned view is the layout root that bind expects.
    View root = inflater.inflate(R.layout.dialog_choose_payment_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChoosePaymentOptionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single lookup, the only id the exception below can name is rvPaymentOption.
      id = R.id.rvPaymentOption;
      RecyclerView paymentOptions = (RecyclerView) util.ViewFinder.findView(id, rootView);
      if (paymentOptions == null) {
        break missingId;
      }

      // The root view itself is cast to LinearLayoutCompat, so bind fails with ClassCastException
      // if the layout's top-level element is of another type.
      return new ChoosePaymentOptionBinding((LinearLayoutCompat) rootView, paymentOptions);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
