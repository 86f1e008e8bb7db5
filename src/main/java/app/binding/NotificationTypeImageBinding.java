/*
 * Binds a notification row that shows a thumbnail, title, message and date. bind looks up the
 * thumbnail and three text views as children. It reuses the root itself as the content container,
 * so rootView and llContent refer to the same object. inflate creates the row and passes it to
 * bind, which throws with the missing child's name if any lookup fails.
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

public final class NotificationTypeImageBinding {
  /**
   * The root view of the layout.
   */
  public final LinearLayoutCompat rootView;

  /**
   * The view named 'ivThumbnail'.
   */
  public final ShapeableImageView ivThumbnail;

  /**
   * The root view again, as the content container.
   */
  public final LinearLayoutCompat llContent;

  /**
   * The view named 'tvNotificationDate'.
   */
  public final TextView tvNotificationDate;

  /**
   * The view named 'tvNotificationMessage'.
   */
  public final TextView tvNotificationMessage;

  /**
   * The view named 'tvNotificationTitle'.
   */
  public final TextView tvNotificationTitle;

  /**
   * rootView and llContent are separate parameters, but bind supplies the same view for both.
   */
  public NotificationTypeImageBinding(LinearLayoutCompat rootView,
      ShapeableImageView ivThumbnail, LinearLayoutCompat llContent, TextView tvNotificationDate,
      TextView tvNotificationMessage, TextView tvNotificationTitle) {
    this.rootView = rootView;
    this.ivThumbnail = ivThumbnail;
    this.llContent = llContent;
    this.tvNotificationDate = tvNotificationDate;
    this.tvNotificationMessage = tvNotificationMessage;
    this.tvNotificationTitle = tvNotificationTitle;
  }

  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  public static NotificationTypeImageBinding bind(View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      // ShapeableImageView comes from the Material Components library. The layout must declare the
      // thumbnail with that class for the cast to succeed.
      ShapeableImageView ivThumbnail = (ShapeableImageView) ViewFinder.findChildViewById(id = R.id.ivThumbnail, rootView);
      if (ivThumbnail == null) {
        break missingId;
      }

      // This cast involves no lookup and cannot trigger the missing-view path. A root of another
      // type throws ClassCastException before the three text views are checked.
      LinearLayoutCompat llContent = (LinearLayoutCompat) rootView;

      TextView tvNotificationDate = (TextView) ViewFinder.findChildViewById(id = R.id.tvNotificationDate, rootView);
      if (tvNotificationDate == null) {
        break missingId;
      }

      TextView tvNotificationMessage = (TextView) ViewFinder.findChildViewById(id = R.id.tvNotificationMessage, rootView);
      if (tvNotificationMessage == null) {
        break missingId;
      }

      TextView tvNotificationTitle = (TextView) ViewFinder.findChildViewById(id = R.id.tvNotificationTitle, rootView);
      if (tvNotificationTitle == null) {
        break missingId;
      }

      // The root is cast a second time here; both arguments resolve to the one object, so changes
      // through either field affect the same view.
      return new NotificationTypeImageBinding((LinearLayoutCompat) rootView, ivThumbnail, llContent,
          tvNotificationDate, tvNotificationMessage, tvNotificationTitle);
    }
    // id is the last one assigned, which is never R.id of the root, because the root is never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static NotificationTypeImageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static NotificationTypeImageBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // With a null parent from the one-argument overload, the row's own layout_ attributes are
    // ignored by the inflater.
    View root = inflater.inflate(R.layout.raw_notification_type_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
