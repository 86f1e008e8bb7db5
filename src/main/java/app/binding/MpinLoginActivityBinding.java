/*
 * Wraps the MPIN login layout: a LinearLayoutCompat root, a button TextView, two included layouts
 * wrapped in their own bindings, a touch id container and two TextViews. bind walks seven ids in a
 * fixed order, creates each nested binding as soon as its include is found, and throws a
 * NullPointerException naming the first id that is missing. llTouchId must be present for bind to
 * succeed, but it is not kept in the binding. Both inflate overloads end in bind.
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

/**
 * ViewBinding for {@code activity_mpin_login} layout resource.
 */
public final class MpinLoginActivityBinding {
  /**
   * The root view of this layout resource.
   */
  @NonNull
  public final LinearLayoutCompat root;

  /**
   * View from {@code activity_mpin_login.xml}. Exposed programmatically by name {@link #btnAction}
   */
  @NonNull
  public final TextView btnAction;

  /**
   * View from {@code activity_mpin_login.xml}. Exposed programmatically by name {@link #back}
   */
  @NonNull
  public final ToolbarBinding back;

  /**
   * View from {@code activity_mpin_login.xml}. Exposed programmatically by name {@link #mpin}
   */
  @NonNull
  public final OtpViewForDigitBinding mpin;

  /**
   * View from {@code activity_mpin_login.xml}. Exposed programmatically by name {@link
   * #llTouchIdLogin}
   */
  @NonNull
  public final LinearLayoutCompat llTouchIdLogin;

  /**
   * View from {@code activity_mpin_login.xml}. Exposed programmatically by name {@link
   * #tvAppVersion}
   */
  @NonNull
  public final TextView tvAppVersion;

  /**
   * View from {@code activity_mpin_login.xml}. Exposed programmatically by name {@link
   * #tvForgotMPin}
   */
  @NonNull
  public final TextView tvForgotMPin;

  /**
   * Stores the seven references as given, with no checks; the annotations are not enforced at
   * runtime.
   */
  public MpinLoginActivityBinding(@NonNull LinearLayoutCompat root, @NonNull TextView btnAction,
                                  @NonNull ToolbarBinding back, @NonNull OtpViewForDigitBinding mpin,
                                  @NonNull LinearLayoutCompat llTouchIdLogin,
                                  @NonNull TextView tvAppVersion, @NonNull TextView tvForgotMPin) {
    this.root = root;
    this.btnAction = btnAction;
    this.back = back;
    this.mpin = mpin;
    this.llTouchIdLogin = llTouchIdLogin;
    this.tvAppVersion = tvAppVersion;
    this.tvForgotMPin = tvForgotMPin;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return root;
  }

  @NonNull
  public static MpinLoginActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MpinLoginActivityBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so the inflated root, not parent, is passed to bind.
    View root = inflater.inflate(R.layout.activity_mpin_login, parent, false);
    // When attachToParent is true, a null parent makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MpinLoginActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId:
    {
      id = R.id.btnAction;
      TextView btnAction = (TextView) ViewFinder.findChildView(R.id.btnAction, rootView);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.incBack;
      // The include is located by incBack while the field is named back. Anything thrown inside
      // ToolbarBinding.bind propagates from there, not through the message below.
      View incBack = ViewFinder.findChildView(R.id.incBack, rootView);
      if (incBack == null) {
        break missingId;
      }
      ToolbarBinding back = ToolbarBinding.bind(incBack);

      id = R.id.incMPin;
      View incMPin = ViewFinder.findChildView(R.id.incMPin, rootView);
      if (incMPin == null) {
        break missingId;
      }
      OtpViewForDigitBinding mpin = OtpViewForDigitBinding.bind(incMPin);

      id = R.id.llTouchId;
      // llTouchId is checked only for presence and then dropped; if it were removed from the
      // layout, every bind would fail with its id.
      LinearLayoutCompat llTouchId = (LinearLayoutCompat) ViewFinder.findChildView(R.id.llTouchId, rootView);
      if (llTouchId == null) {
        break missingId;
      }

      id = R.id.llTouchIdLogin;
      LinearLayoutCompat llTouchIdLogin = (LinearLayoutCompat) ViewFinder.findChildView(R.id.llTouchIdLogin, rootView);
      if (llTouchIdLogin == null) {
        break missingId;
      }

      id = R.id.tvAppVersion;
      TextView tvAppVersion = (TextView) ViewFinder.findChildView(R.id.tvAppVersion, rootView);
      if (tvAppVersion == null) {
        break missingId;
      }

      id = R.id.tvForgotMPin;
      TextView tvForgotMPin = (TextView) ViewFinder.findChildView(R.id.tvForgotMPin, rootView);
      if (tvForgotMPin == null) {
        break missingId;
      }

      // The root cast runs only after all seven lookups, so a missing child is reported before a
      // root of the wrong type.
      return new MpinLoginActivityBinding((LinearLayoutCompat) rootView, btnAction, back, mpin,
          llTouchIdLogin, tvAppVersion, tvForgotMPin);
    }
    // Example: if tvAppVersion is missing, id holds R.id.tvAppVersion and tvForgotMPin is never
    // looked up, so only the first missing id is ever reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
