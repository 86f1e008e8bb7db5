/*
 * Wraps the dialog_login_other_device layout: a RelativeLayout root, the binding of an included
 * submit button, a close icon and two TextViews. bind resolves the four ids in order and binds the
 * included layout through SubmitButtonBinding.bind as soon as it is found. It throws a
 * NullPointerException naming the first id that is missing. Both inflate overloads end in bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.papa888.R;

import util.ViewFinder;

/**
 * ViewBinding for {@code dialog_login_other_device} layout resource.
 */
public final class LoginOtherDeviceDialogBinding {
  /**
   * The root view of this layout resource.
   */
  @NonNull
  public final RelativeLayout root;

  /**
   * View from {@code dialog_login_other_device.xml}. Exposed programmatically by name {@link
   * #alertAction}
   */
  @NonNull
  public final SubmitButtonBinding alertAction;

  /**
   * View from {@code dialog_login_other_device.xml}. Exposed programmatically by name {@link
   * #ivClose}
   */
  @NonNull
  public final AppCompatImageView ivClose;

  /**
   * View from {@code dialog_login_other_device.xml}. Exposed programmatically by name {@link
   * #tvCurrentDeviceName}
   */
  @NonNull
  public final TextView tvCurrentDeviceName;

  /**
   * View from {@code dialog_login_other_device.xml}. Exposed programmatically by name {@link
   * #tvDeviceName}
   */
  @NonNull
  public final TextView tvDeviceName;

  /**
   * Stores the five references as given; nothing checks that they belong to root.
   */
  public LoginOtherDeviceDialogBinding(@NonNull RelativeLayout root,
                                       @NonNull SubmitButtonBinding alertAction,
                                       @NonNull AppCompatImageView ivClose,
                                       @NonNull TextView tvCurrentDeviceName,
                                       @NonNull TextView tvDeviceName) {
    this.root = root;
    this.alertAction = alertAction;
    this.ivClose = ivClose;
    this.tvCurrentDeviceName = tvCurrentDeviceName;
    this.tvDeviceName = tvDeviceName;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static LoginOtherDeviceDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginOtherDeviceDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout root, which is what bind
    // expects; parent only shapes its layout params.
    View root = inflater.inflate(R.layout.dialog_login_other_device, parent, false);
    // parent must be non-null here, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginOtherDeviceDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId:
    {
      id = R.id.incAlertAction;
      // The include is found by its include id. If btnAction is missing inside it,
      // SubmitButtonBinding.bind throws its own NullPointerException naming btnAction, so that
      // message, not the one below, reaches the caller.
      View incAlertAction = ViewFinder.findChildView(R.id.incAlertAction, rootView);
      if (incAlertAction == null) {
        break missingId;
      }
      SubmitButtonBinding alertAction = SubmitButtonBinding.bind(incAlertAction);

      id = R.id.ivClose;
      AppCompatImageView ivClose = (AppCompatImageView) ViewFinder.findChildView(R.id.ivClose, rootView);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvCurrentDeviceName;
      TextView tvCurrentDeviceName = (TextView) ViewFinder.findChildView(R.id.tvCurrentDeviceName, rootView);
      if (tvCurrentDeviceName == null) {
        break missingId;
      }

      id = R.id.tvDeviceName;
      TextView tvDeviceName = (TextView) ViewFinder.findChildView(R.id.tvDeviceName, rootView);
      if (tvDeviceName == null) {
        break missingId;
      }

      // The RelativeLayout cast runs last, so a root of another type gives ClassCastException only
      // after all four lookups succeed.
      return new LoginOtherDeviceDialogBinding((RelativeLayout) rootView, alertAction, ivClose,
          tvCurrentDeviceName, tvDeviceName);
    }
    // Example: with tvCurrentDeviceName present and tvDeviceName absent, id holds
    // R.id.tvDeviceName at the break, and that id's resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
