/*
 * Binds the withdraw terms-and-conditions dialog layout, rooted at a LinearLayoutCompat, to its
 * action button, close image and terms text. inflate delegates to bind, which looks up each
 * required child by ID and builds the binding. If any child is absent, bind throws a
 * NullPointerException naming the first missing ID.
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

public final class DialogWithdrawTermsConditionsBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final TextView btnAction;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final TextView tvTncPoint;

  /**
   * Parameter order differs from field order: the action button comes first, the terms text before
   * the close image, and the root last, so direct callers must pass arguments in exactly that
   * order.
   */
  public DialogWithdrawTermsConditionsBinding(@NonNull TextView btnAction,
      @NonNull TextView tvTncPoint, @NonNull AppCompatImageView ivClose,
      @NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.ivClose = ivClose;
    this.tvTncPoint = tvTncPoint;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWithdrawTermsConditionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWithdrawTermsConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent serves only for layout params; attaching is explicit below and requires a non-null
    // parent when requested.
    View root = inflater.inflate(R.layout.dialog_withdraw_terms_conditions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWithdrawTermsConditionsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by resource name.
    int id;
    // Lookups proceed in a fixed order and stop at the first null result, whose ID stays in id.
    missingId: {
      id = R.id.btnAction;
      TextView btnAction = (TextView) ViewFinder.findChildViewById(R.id.btnAction, rootView);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = (AppCompatImageView) ViewFinder.findChildViewById(R.id.ivClose, rootView);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvGameName;
      TextView tvGameName = (TextView) ViewFinder.findChildViewById(R.id.tvGameName, rootView);
      if (tvGameName == null) {
        break missingId;
      }

      id = R.id.tvTncPoint;
      TextView tvTncPoint = (TextView) ViewFinder.findChildViewById(R.id.tvTncPoint, rootView);
      if (tvTncPoint == null) {
        break missingId;
      }

      // Arguments follow the constructor's order with the root cast last; a root of another type
      // throws ClassCastException.
      return new DialogWithdrawTermsConditionsBinding(btnAction, tvTncPoint, ivClose,
          (LinearLayoutCompat) rootView);
    }
    // Example: with btnAction and ivClose present and tvTncPoint absent, the steps before it pass,
    // id ends as R.id.tvTncPoint, and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
