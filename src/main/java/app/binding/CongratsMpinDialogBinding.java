/*
 * Binds the MPIN registration congratulation dialog, whose root is a RelativeLayout. bind checks
 * four children in order: a Lottie animation view, an included submit button, a close icon and a
 * message text. The button include is bound through SubmitButtonBinding. The animation view must
 * be present for bind to succeed, but it gets no field; only the button binding, close icon and
 * message are kept.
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

import com.airbnb.lottie.LottieAnimationView;
import com.papa888.R;

import util.ViewFinder;

public final class CongratsMpinDialogBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final SubmitButtonBinding button;

  @NonNull
  public final AppCompatImageView closeIcon;

  @NonNull
  public final TextView messageText;

  public CongratsMpinDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull SubmitButtonBinding button, @NonNull AppCompatImageView closeIcon,
      @NonNull TextView messageText) {
    this.rootView = rootView;
    this.button = button;
    this.closeIcon = closeIcon;
    this.messageText = messageText;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CongratsMpinDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CongratsMpinDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets the parent supply layout parameters. A true attachToParent
    // then requires that parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_congrats_mpin_registration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CongratsMpinDialogBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // The first null lookup ends the block with id still set to that view, so later views are not
    // searched.
    missingId: {
      id = R.id.animation_view;
      LottieAnimationView animationView = ViewFinder.findChildViewById(id, rootView);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.incButton;
      View incButton = ViewFinder.findChildViewById(id, rootView);
      if (incButton == null) {
        break missingId;
      }
      // SubmitButtonBinding.bind can throw for views missing inside the button include, before
      // ivClose is checked.
      SubmitButtonBinding binding_button = SubmitButtonBinding.bind(incButton);

      id = R.id.ivClose;
      AppCompatImageView closeIcon = ViewFinder.findChildViewById(id, rootView);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView messageText = ViewFinder.findChildViewById(id, rootView);
      if (messageText == null) {
        break missingId;
      }

      // The cast assumes the dialog root is a RelativeLayout, matching the rootView field type.
      return new CongratsMpinDialogBinding((RelativeLayout) rootView, binding_button, closeIcon,
          messageText);
    }
    // This line is reached only by a break; the message gives the missing view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
