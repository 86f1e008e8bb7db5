/*
 * Binds the dialog_device_register_found dialog: a RelativeLayout root holding a mobile number
 * input, an included submit-button layout, a close image and a title text. bind looks up six
 * children in a fixed order and binds the include through SubmitButtonBinding.bind. It throws a
 * NullPointerException naming the first id it cannot find. inflate is the usual entry point and
 * always ends in bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;

import com.papa888.R;

public final class DeviceRegisterFoundBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatEditText mobileNumber;

  @NonNull
  public final SubmitButtonBinding alertAction;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final TextView alertTitle;

  public DeviceRegisterFoundBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatEditText mobileNumber, @NonNull SubmitButtonBinding alertAction,
      @NonNull AppCompatImageView close, @NonNull TextView alertTitle) {
    this.rootView = rootView;
    this.mobileNumber = mobileNumber;
    this.alertAction = alertAction;
    this.close = close;
    this.alertTitle = alertTitle;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceRegisterFoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceRegisterFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that adding is controlled by attachToParent below. That step
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_device_register_found, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceRegisterFoundBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.container;
      // The container and, further down, the alert-status image are required for bind to pass, but
      // neither is kept in the binding.
      LinearLayout container = (LinearLayout) util.ViewFinder.findChildViewById(R.id.container, rootView);
      if (container == null) {
        break missingId;
      }

      id = R.id.edtMobileNumber;
      // The view is typed as AppCompatEditText so callers get the input field directly. A view of
      // another type under this id throws ClassCastException.
      AppCompatEditText edtMobileNumber = (AppCompatEditText) util.ViewFinder.findChildViewById(R.id.edtMobileNumber, rootView);
      if (edtMobileNumber == null) {
        break missingId;
      }

      id = R.id.incAlertAction;
      View incAlertAction = util.ViewFinder.findChildViewById(R.id.incAlertAction, rootView);
      if (incAlertAction == null) {
        break missingId;
      }
      // The include is bound only after its root was found. Its own bind can still throw for a
      // view inside it.
      SubmitButtonBinding alertActionBinding = SubmitButtonBinding.bind(incAlertAction);

      id = R.id.ivAlertStatus;
      AppCompatImageView ivAlertStatus = (AppCompatImageView) util.ViewFinder.findChildViewById(R.id.ivAlertStatus, rootView);
      if (ivAlertStatus == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = (AppCompatImageView) util.ViewFinder.findChildViewById(R.id.ivClose, rootView);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvAlertTitle;
      TextView tvAlertTitle = (TextView) util.ViewFinder.findChildViewById(R.id.tvAlertTitle, rootView);
      if (tvAlertTitle == null) {
        break missingId;
      }

      // Reaching here means all six checks passed. A layout lacking only tvAlertTitle would
      // instead have reached the throw with id set to tvAlertTitle.
      return new DeviceRegisterFoundBinding((RelativeLayout) rootView, edtMobileNumber,
          alertActionBinding, ivClose, tvAlertTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
