/*
 * Binds the OTP verification screen. A back toolbar, a submit button and the OTP entry come from
 * three included layouts; the rest are direct children for resend, timer, support and message
 * text. bind resolves the includes first, each through its own binding's bind, then checks seven
 * direct children in a fixed order. One of them, llNeedAnyHelp, must exist but is not stored. The
 * id of every attempt is kept, so a single throw at the end names the first missing view.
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

public final class VerificationOtpBinding {
  @NonNull 
  public final LinearLayoutCompat root;

  /**
   * Built by ToolbarBinding.bind from the incBack include.
   */
  @NonNull 
  public final ToolbarBinding back;

  /**
   * Built by SubmitButtonBinding.bind from the incButton include.
   */
  @NonNull 
  public final SubmitButtonBinding button;

  /**
   * Built by LayoutOtpViewBinding.bind from the incVerifyOtp include.
   */
  @NonNull 
  public final LayoutOtpViewBinding verifyOtp;

  @NonNull 
  public final LinearLayoutCompat resendOtp;

  @NonNull 
  public final LinearLayoutCompat timerLayout;

  @NonNull 
  public final TextView contactSupport;

  @NonNull 
  public final TextView resendCode;

  @NonNull 
  public final TextView time;

  @NonNull 
  public final TextView verifyOtpMessage;

  public VerificationOtpBinding(@NonNull LinearLayoutCompat root, @NonNull ToolbarBinding back,
      @NonNull SubmitButtonBinding button, @NonNull LayoutOtpViewBinding verifyOtp,
      @NonNull LinearLayoutCompat resendOtp, @NonNull LinearLayoutCompat timerLayout,
      @NonNull TextView contactSupport, @NonNull TextView resendCode, @NonNull TextView time,
      @NonNull TextView verifyOtpMessage) {
    this.root = root;
    this.back = back;
    this.button = button;
    this.verifyOtp = verifyOtp;
    this.resendOtp = resendOtp;
    this.timerLayout = timerLayout;
    this.contactSupport = contactSupport;
    this.resendCode = resendCode;
    this.time = time;
    this.verifyOtpMessage = verifyOtpMessage;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return root;
  }

  @NonNull
  public static VerificationOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerificationOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the screen root reaches bind; the parent only shapes layout params.
    View root = inflater.inflate(R.layout.activity_verification_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerificationOtpBinding bind(@NonNull View rootView) {
    int id;
    // The order is incBack, incButton, incVerifyOtp, then llNeedAnyHelp, llResendOTP, llTimer,
    // tvContactSupport, tvResendCode, tvTime, tvVerifyOTPMessage; a view later in the list is
    // looked up only when all views before it exist.
    missingId: {
      id = R.id.incBack;
      View incBack = util.ViewFinder.findView(id, rootView);
      // A null include has no break; control drops out of the nested ifs and the labeled block to
      // the throw, with id still naming that include.
      if (incBack != null) {
        // Each include's binding is built as soon as it is found, so a failure inside that bind
        // surfaces before the next include is looked up.
        ToolbarBinding binding_back = ToolbarBinding.bind(incBack);
        id = R.id.incButton;
        View incButton = util.ViewFinder.findView(id, rootView);
        if (incButton != null) {
          SubmitButtonBinding binding_button = SubmitButtonBinding.bind(incButton);
          id = R.id.incVerifyOtp;
          View incVerifyOtp = util.ViewFinder.findView(id, rootView);
          if (incVerifyOtp != null) {
            LayoutOtpViewBinding binding_verifyOtp = LayoutOtpViewBinding.bind(incVerifyOtp);
            // llNeedAnyHelp must be present for bind to succeed, and its absence is reported
            // before any of the later six children are looked up.
            id = R.id.llNeedAnyHelp;
            LinearLayoutCompat llNeedAnyHelp = (LinearLayoutCompat) util.ViewFinder.findView(id, rootView);
            if (llNeedAnyHelp == null) {
              break missingId;
            }

            id = R.id.llResendOTP;
            LinearLayoutCompat resendOtp = (LinearLayoutCompat) util.ViewFinder.findView(id, rootView);
            if (resendOtp == null) {
              break missingId;
            }

            id = R.id.llTimer;
            LinearLayoutCompat timerLayout = (LinearLayoutCompat) util.ViewFinder.findView(id, rootView);
            if (timerLayout == null) {
              break missingId;
            }

            id = R.id.tvContactSupport;
            TextView contactSupport = (TextView) util.ViewFinder.findView(id, rootView);
            if (contactSupport == null) {
              break missingId;
            }

            id = R.id.tvResendCode;
            TextView resendCode = (TextView) util.ViewFinder.findView(id, rootView);
            if (resendCode == null) {
              break missingId;
            }

            id = R.id.tvTime;
            TextView time = (TextView) util.ViewFinder.findView(id, rootView);
            if (time == null) {
              break missingId;
            }

            id = R.id.tvVerifyOTPMessage;
            TextView verifyOtpMessage = (TextView) util.ViewFinder.findView(id, rootView);
            if (verifyOtpMessage == null) {
              break missingId;
            }

            // Arguments follow the constructor order: root, the three include bindings, then the
            // direct children that are stored.
            return new VerificationOtpBinding((LinearLayoutCompat) rootView, binding_back,
                binding_button, binding_verifyOtp, resendOtp, timerLayout, contactSupport,
                resendCode, time, verifyOtpMessage);
          }
        }
      }
    }
    // Every route here leaves id at the first missing view; for example, a screen lacking only
    // tvTime fails with id = R.id.tvTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
