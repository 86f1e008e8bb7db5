/*
 * Binds the raw_notification_type_general layout into three text view fields plus the root.
 * inflate builds the tree and passes its root to bind. bind requires the date, message and title
 * views in that order. It throws a NullPointerException naming the first one that is absent.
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

public final class NotificationGeneralBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final TextView notificationDateText;

  @NonNull
  public final TextView notificationMessageText;

  @NonNull
  public final TextView notificationTitleText;

  public NotificationGeneralBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView notificationDateText, @NonNull TextView notificationMessageText,
      @NonNull TextView notificationTitleText) {
    this.rootView = rootView;
    this.notificationDateText = notificationDateText;
    this.notificationMessageText = notificationMessageText;
    this.notificationTitleText = notificationTitleText;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationGeneralBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated with no parent and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached by hand only when asked, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.raw_notification_type_general, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationGeneralBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvNotificationDate;
      // The locals keep the tv prefix of their IDs, while the fields drop it.
      TextView tvNotificationDate = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvNotificationDate == null) {
        break missingId;
      }

      id = R.id.tvNotificationMessage;
      TextView tvNotificationMessage = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvNotificationMessage == null) {
        break missingId;
      }

      id = R.id.tvNotificationTitle;
      TextView tvNotificationTitle = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvNotificationTitle == null) {
        break missingId;
      }

      // The views are passed in date, message, title order, which is the constructor's parameter
      // order. Swapping two of them would compile but fill the wrong fields. The cast throws
      // ClassCastException if the root is not a LinearLayoutCompat.
      return new NotificationGeneralBinding((LinearLayoutCompat) rootView, tvNotificationDate,
          tvNotificationMessage, tvNotificationTitle);
    }
    // At this point id holds the first ID whose lookup returned null. If both date and title are
    // missing, only the date's ID is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
