/*
 * Groups the views of the dialog_bid_place_status layout into one object of public final fields.
 * Both inflate overloads inflate that layout and pass its root to bind. bind finds each required
 * child by id in a fixed order, wraps the included button through SubmitButtonBinding, and only
 * then calls the constructor. If any child is missing, bind throws a NullPointerException naming
 * it, so a binding returned by bind holds every view.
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

public final class BidPlaceStatusDialogBinding {
  public final LinearLayoutCompat rootView;

  public final SubmitButtonBinding incButton;

  public final AppCompatImageView ivClose;

  public final AppCompatImageView ivDialogLogo;

  public final TextView tvDialogMessage;

  public final TextView tvDialogTitle;

  public BidPlaceStatusDialogBinding(LinearLayoutCompat rootView,
      SubmitButtonBinding incButton, AppCompatImageView ivClose,
      AppCompatImageView ivDialogLogo, TextView tvDialogMessage,
      TextView tvDialogTitle) {
    this.rootView = rootView;
    this.incButton = incButton;
    this.ivClose = ivClose;
    this.ivDialogLogo = ivDialogLogo;
    this.tvDialogMessage = tvDialogMessage;
    this.tvDialogTitle = tvDialogTitle;
  }

  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  public static BidPlaceStatusDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets the parent only for layout params, and adding happens through addView, so
   * attachToParent true with a null parent fails there.
   */
  public static BidPlaceStatusDialogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_bid_place_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run in field order, so with ivClose and tvDialogTitle both missing, id still holds
   * R.id.ivClose at the break and the message names ivClose.
   */
  public static BidPlaceStatusDialogBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.incButton;
      View incButton = ViewFinder.findChildViewById(id, rootView);
      if (incButton == null) {
        break missingId;
      }
      SubmitButtonBinding binding_incButton = SubmitButtonBinding.bind(incButton);

      id = R.id.ivClose;
      AppCompatImageView ivClose = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivDialogLogo;
      AppCompatImageView ivDialogLogo = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivDialogLogo == null) {
        break missingId;
      }

      id = R.id.tvDialogMessage;
      TextView tvDialogMessage = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvDialogMessage == null) {
        break missingId;
      }

      id = R.id.tvDialogTitle;
      TextView tvDialogTitle = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvDialogTitle == null) {
        break missingId;
      }

      return new BidPlaceStatusDialogBinding((LinearLayoutCompat) rootView, binding_incButton,
          ivClose, ivDialogLogo, tvDialogMessage, tvDialogTitle);
    }
    // Turns the id left by the break into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
