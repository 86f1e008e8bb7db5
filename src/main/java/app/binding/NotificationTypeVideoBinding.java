/*
 * Binds the raw_notification_type_video layout: a thumbnail image, an action label and three text
 * labels for the notification. inflate creates the layout detached, adds it to a parent only when
 * asked, and hands it to bind. bind looks up five required ids in order and throws a
 * NullPointerException naming the first one that is missing. The root fills both llRoot and
 * llContainer, so the two fields refer to the same view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.imageview.ShapeableImageView;
import com.papa888.R;

import util.ViewFinder;

public final class NotificationTypeVideoBinding {
  public final LinearLayoutCompat llRoot;

  public final ShapeableImageView ivThumbnail;

  /**
   * When built by bind, this is the same object as llRoot; no separate lookup is made for it.
   */
  public final LinearLayoutCompat llContainer;

  public final TextView tvActionButton;

  public final TextView tvNotificationDate;

  public final TextView tvNotificationMessage;

  public final TextView tvNotificationTitle;

  public NotificationTypeVideoBinding(LinearLayoutCompat llRoot,
      ShapeableImageView ivThumbnail, LinearLayoutCompat llContainer,
      TextView tvActionButton, TextView tvNotificationDate,
      TextView tvNotificationMessage, TextView tvNotificationTitle) {
    this.llRoot = llRoot;
    this.ivThumbnail = ivThumbnail;
    this.llContainer = llContainer;
    this.tvActionButton = tvActionButton;
    this.tvNotificationDate = tvNotificationDate;
    this.tvNotificationMessage = tvNotificationMessage;
    this.tvNotificationTitle = tvNotificationTitle;
  }

  public LinearLayoutCompat getRoot() {
    return llRoot;
  }

  public static NotificationTypeVideoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static NotificationTypeVideoBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true, since addView is then called on it.
    View root = inflater.inflate(R.layout.raw_notification_type_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up five ids in this order: ivThumbnail, tvActionButton, tvNotificationDate,
   * tvNotificationMessage, tvNotificationTitle. llContainer comes from the root instead.
   */
  public static NotificationTypeVideoBinding bind(View rootView) {
    // id holds the view being looked up; it is named in the error when that view is missing.
    int id;
    missingId: {
      id = R.id.ivThumbnail;
      ShapeableImageView ivThumbnail = (ShapeableImageView) ViewFinder.findView(R.id.ivThumbnail, rootView);
      if (ivThumbnail == null) {
        break missingId;
      }

      // The root is cast right after the thumbnail lookup, earlier than in the other bindings
      // here. A root of the wrong type therefore throws ClassCastException before the text views
      // are checked.
      LinearLayoutCompat rootView2 = (LinearLayoutCompat) rootView;

      id = R.id.tvActionButton;
      TextView tvActionButton = (TextView) ViewFinder.findView(R.id.tvActionButton, rootView);
      if (tvActionButton == null) {
        break missingId;
      }

      id = R.id.tvNotificationDate;
      TextView tvNotificationDate = (TextView) ViewFinder.findView(R.id.tvNotificationDate, rootView);
      if (tvNotificationDate == null) {
        break missingId;
      }

      id = R.id.tvNotificationMessage;
      TextView tvNotificationMessage = (TextView) ViewFinder.findView(R.id.tvNotificationMessage, rootView);
      if (tvNotificationMessage == null) {
        break missingId;
      }

      id = R.id.tvNotificationTitle;
      TextView tvNotificationTitle = (TextView) ViewFinder.findView(R.id.tvNotificationTitle, rootView);
      if (tvNotificationTitle == null) {
        break missingId;
      }

      // rootView2 is passed for both the llRoot and the llContainer parameters.
      return new NotificationTypeVideoBinding(rootView2, ivThumbnail, rootView2, tvActionButton,
          tvNotificationDate, tvNotificationMessage, tvNotificationTitle);
    }
    // id holds the last value set before the break, which is the id that resolved to null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
