/*
 * Binds one withdrawal-method row: a radio-style icon, a choose-method container, and card number
 * and card type labels. bind checks all four children in order and builds the binding from them
 * and the cast root. Either inflate overload inflates the row, optionally adds it to parent, and
 * returns the bound result. An absent child stops binding with a NullPointerException that names
 * it.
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

public final class WithdrawalMethodBinding {
  /**
   * The root view of the layout.
   */
  public final LinearLayoutCompat rootView;

  /**
   * The view named 'ivRadio'.
   */
  public final AppCompatImageView ivRadio;

  /**
   * The view named 'llChooseMethod'.
   */
  public final LinearLayoutCompat llChooseMethod;

  /**
   * The view named 'tvCardNumber'.
   */
  public final TextView tvCardNumber;

  /**
   * The view named 'tvCardType'.
   */
  public final TextView tvCardType;

  /**
   * Parameter order matches bind's call below. The two TextViews share a type, so a swapped
   * argument would compile and display the wrong text.
   */
  public WithdrawalMethodBinding(LinearLayoutCompat rootView, AppCompatImageView ivRadio,
      LinearLayoutCompat llChooseMethod, TextView tvCardNumber, TextView tvCardType) {
    this.rootView = rootView;
    this.ivRadio = ivRadio;
    this.llChooseMethod = llChooseMethod;
    this.tvCardNumber = tvCardNumber;
    this.tvCardType = tvCardType;
  }

  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  public static WithdrawalMethodBinding bind(View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      // ivRadio is an image view, not a RadioButton, so any checked state has to be shown by
      // changing its image.
      AppCompatImageView ivRadio = (AppCompatImageView) ViewFinder.findChildViewById(id = R.id.ivRadio, rootView);
      if (ivRadio == null) {
        break missingId;
      }

      LinearLayoutCompat llChooseMethod = (LinearLayoutCompat) ViewFinder.findChildViewById(id = R.id.llChooseMethod, rootView);
      if (llChooseMethod == null) {
        break missingId;
      }

      TextView tvCardNumber = (TextView) ViewFinder.findChildViewById(id = R.id.tvCardNumber, rootView);
      if (tvCardNumber == null) {
        break missingId;
      }

      TextView tvCardType = (TextView) ViewFinder.findChildViewById(id = R.id.tvCardType, rootView);
      if (tvCardType == null) {
        break missingId;
      }

      // All four children have passed their null checks here, so a binding returned by bind never
      // holds a null field.
      return new WithdrawalMethodBinding((LinearLayoutCompat) rootView, ivRadio, llChooseMethod,
          tvCardNumber, tvCardType);
    }
    // For example, if tvCardType is the only missing view, id equals R.id.tvCardType and the
    // message reads the prefix followed by package:id/tvCardType.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Equivalent to calling the three-argument overload with no parent and no attach, so the caller
   * must add getRoot() to a container itself.
   */
  public static WithdrawalMethodBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static WithdrawalMethodBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.raw_withdrawal_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
