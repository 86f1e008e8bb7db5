/*
 * Wraps the enter amount layout: a LinearLayoutCompat root, kept in the field rootView, and one
 * AppCompatEditText, edtAmount. bind looks up the edit text, casts the root and stores both,
 * throwing a NullPointerException naming edtAmount if it is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.papa888.R;

import util.ViewFinder;

/**
 * ViewBinding for {@code layout_enter_amount} layout resource.
 */
public final class EnterAmountBinding {
  /**
   * Holds the layout root; getRoot returns this field.
   */
  @NonNull
  public final LinearLayoutCompat rootView;

  /**
   * View from {@code layout_enter_amount.xml}. Exposed programmatically by name
   * {@link #edtAmount}
   */
  @NonNull
  public final AppCompatEditText edtAmount;

  /**
   * Stores both references without checks; the annotations are not enforced at runtime.
   */
  public EnterAmountBinding(@NonNull LinearLayoutCompat rootView, @NonNull AppCompatEditText edtAmount) {
    this.rootView = rootView;
    this.edtAmount = edtAmount;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static EnterAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnterAmountBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root comes back; attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_enter_amount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnterAmountBinding bind(@NonNull View rootView) {
    int id;
    missingId:
    {
      id = R.id.edtAmount;
      AppCompatEditText edtAmount = (AppCompatEditText) ViewFinder.findChildView(R.id.edtAmount, rootView);
      if (edtAmount == null) {
        break missingId;
      }

      // The root is not kept, but it must be a LinearLayoutCompat
      LinearLayoutCompat rootView1 = (LinearLayoutCompat) rootView;
      // rootView1 is the same object as the parameter, so the rootView field ends up pointing at
      // the inflated root that getRoot returns.
      return new EnterAmountBinding(rootView1, edtAmount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
