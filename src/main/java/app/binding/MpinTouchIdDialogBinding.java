/*
 * Binds the MPIN dialog layout. It holds an included PIN entry layout wrapped in its own binding,
 * two LinearLayoutCompat touch-id sections and a forgot-PIN text view. inflate builds the dialog
 * tree and passes it to bind. bind wraps the include first and then checks the remaining views in
 * order. Any absent id ends in a NullPointerException that names it.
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

public final class MpinTouchIdDialogBinding {
  /**
   * Unlike most bindings here, the root field is named root, not rootView; getRoot returns it.
   */
  @NonNull
  public final LinearLayoutCompat root;

  @NonNull
  public final TouchIdOtpViewBinding incMpin;

  @NonNull
  public final LinearLayoutCompat llOrUnlockWithTouchId;

  @NonNull
  public final LinearLayoutCompat llTouchId;

  @NonNull
  public final TextView tvForgotMpin;

  public MpinTouchIdDialogBinding(@NonNull LinearLayoutCompat root,
      @NonNull TouchIdOtpViewBinding incMpin, @NonNull LinearLayoutCompat llOrUnlockWithTouchId,
      @NonNull LinearLayoutCompat llTouchId, @NonNull TextView tvForgotMpin) {
    this.root = root;
    this.incMpin = incMpin;
    this.llOrUnlockWithTouchId = llOrUnlockWithTouchId;
    this.llTouchId = llTouchId;
    this.tvForgotMpin = tvForgotMpin;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return root;
  }

  @NonNull
  public static MpinTouchIdDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MpinTouchIdDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params for the root, and attaching is done manually. A true
    // attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_mpin_touch_id, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MpinTouchIdDialogBinding bind(@NonNull View rootView) {
    // id records the lookup in progress so the throw below can name the view that was not found.
    int id;
    missingId: {
      // The layout id is R.id.incMPin while the field is incMpin. Changing either side needs the
      // other to match by hand.
      id = R.id.incMPin;
      View incMPin = ViewFinder.findChildViewById(R.id.incMPin, rootView);
      // If the include is missing, this whole branch is skipped. Control leaves the labelled block
      // with id still R.id.incMPin and reaches the throw.
      if (incMPin != null) {
        // The nested binding is built before the other views are searched, so any exception from
        // it comes first.
        TouchIdOtpViewBinding binding_incMPin = TouchIdOtpViewBinding.bind(incMPin);
        id = R.id.llOrUnlockWithTouchId;
        LinearLayoutCompat llOrUnlockWithTouchId = (LinearLayoutCompat) ViewFinder.findChildViewById(R.id.llOrUnlockWithTouchId, rootView);
        if (llOrUnlockWithTouchId == null) {
          break missingId;
        }

        id = R.id.llTouchId;
        LinearLayoutCompat llTouchId = (LinearLayoutCompat) ViewFinder.findChildViewById(R.id.llTouchId, rootView);
        if (llTouchId == null) {
          break missingId;
        }

        id = R.id.tvForgotMPin;
        TextView tvForgotMPin = (TextView) ViewFinder.findChildViewById(R.id.tvForgotMPin, rootView);
        if (tvForgotMPin == null) {
          break missingId;
        }

        // This is reached only when all four lookups succeed. The cast then also requires the
        // dialog root to be a LinearLayoutCompat.
        return new MpinTouchIdDialogBinding((LinearLayoutCompat) rootView, binding_incMPin,
            llOrUnlockWithTouchId, llTouchId, tvForgotMPin);
      }
    }
    // Example: if llTouchId is missing, id ends as R.id.llTouchId and tvForgotMPin is never
    // searched. The message names llTouchId's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
