/*
 * Binds dialog_welcome_bonus_verifying: a LinearLayoutCompat root with a Lottie animation view, a
 * close image and four text views. bind requires all six children to be present and checks them in
 * order. The binding, however, exposes only the close image and the got-it text besides the root.
 * inflate builds the layout and always passes it to bind, which throws a NullPointerException
 * naming the first absent id.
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

import com.airbnb.lottie.LottieAnimationView;
import com.papa888.R;

public final class WelcomeBonusVerifyingBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final TextView gotIt;

  /**
   * Parameters run gotIt, close, root, the reverse of the field order, so positional callers must
   * follow this list.
   */
  public WelcomeBonusVerifyingBinding(@NonNull TextView gotIt, @NonNull AppCompatImageView close,
      @NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
    this.close = close;
    this.gotIt = gotIt;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static WelcomeBonusVerifyingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WelcomeBonusVerifyingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters during inflation. Attaching below needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_welcome_bonus_verifying, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WelcomeBonusVerifyingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.animation_view;
      // The animation view and the three payment text views that follow must exist for bind to
      // pass, though none is kept in the binding.
      LottieAnimationView animationView = (LottieAnimationView) util.ViewFinder.findChildViewById(R.id.animation_view, rootView);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = (AppCompatImageView) util.ViewFinder.findChildViewById(R.id.ivClose, rootView);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvPaymentVerFyMessage;
      TextView tvPaymentVerFyMessage = (TextView) util.ViewFinder.findChildViewById(R.id.tvPaymentVerFyMessage, rootView);
      if (tvPaymentVerFyMessage == null) {
        break missingId;
      }

      id = R.id.tvPaymentVerFyNote;
      TextView tvPaymentVerFyNote = (TextView) util.ViewFinder.findChildViewById(R.id.tvPaymentVerFyNote, rootView);
      if (tvPaymentVerFyNote == null) {
        break missingId;
      }

      id = R.id.tvPaymentVerFyTitle;
      TextView tvPaymentVerFyTitle = (TextView) util.ViewFinder.findChildViewById(R.id.tvPaymentVerFyTitle, rootView);
      if (tvPaymentVerFyTitle == null) {
        break missingId;
      }

      id = R.id.tvVerifyingGotIt;
      // This view becomes the gotIt field. It is the last check, so it is reported only when all
      // five earlier views were found.
      TextView tvVerifyingGotIt = (TextView) util.ViewFinder.findChildViewById(R.id.tvVerifyingGotIt, rootView);
      if (tvVerifyingGotIt == null) {
        break missingId;
      }

      // Arguments follow the constructor's reversed order, with the root cast last.
      return new WelcomeBonusVerifyingBinding(tvVerifyingGotIt, ivClose,
          (LinearLayoutCompat) rootView);
    }
    // For example, a layout without ivClose leaves id at ivClose, and the message ends with
    // id/ivClose.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
