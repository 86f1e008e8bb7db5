/*
 * Binds the status row of a chat message to typed references for its status icon and date-time
 * text. Either inflate overload creates the row and passes it to bind. bind looks up each required
 * child by id and builds the holder, or throws with the resource name of the first id it could not
 * find.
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

import com.papa888.R;

public final class ChatMessageStatusBinding {
  @NonNull 
  public final AppCompatImageView statusIcon;

  @NonNull 
  public final LinearLayoutCompat root;

  @NonNull 
  public final TextView dateTime;

  /**
   * Parameters come in the order date-time, icon, root, which differs from the order the fields
   * are declared in, so callers must follow this signature and not the field list.
   */
  public ChatMessageStatusBinding(@NonNull TextView dateTime,
      @NonNull AppCompatImageView statusIcon, @NonNull LinearLayoutCompat root) {
    this.statusIcon = statusIcon;
    this.root = root;
    this.dateTime = dateTime;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return root;
  }

  @NonNull
  public static ChatMessageStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatMessageStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the row; attachToRoot
    // stays false so the call returns the row's own root, which bind needs, and attaching is done
    // by hand below.
    View root = inflater.inflate(R.layout.layout_chat_message_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatMessageStatusBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id tried, so after a break the message names the child that was
    // absent; for example, a found icon with no tvDateTime leaves id = R.id.tvDateTime.
    missingId: {
      id = R.id.ivMessageStatus;
      AppCompatImageView statusIcon = (AppCompatImageView) util.ViewFinder.findView(id, rootView);
      if (statusIcon == null) {
        break missingId;
      }

      // The cast runs after the icon check, so a root of another type throws ClassCastException
      // only when the icon was found.
      LinearLayoutCompat root = (LinearLayoutCompat) rootView;

      id = R.id.tvDateTime;
      TextView dateTime = (TextView) util.ViewFinder.findView(id, rootView);
      if (dateTime == null) {
        break missingId;
      }

      return new ChatMessageStatusBinding(dateTime, statusIcon, root);
    }
    // getResourceName turns the int id into its full resource name, which ends in id/ followed by
    // the entry name, for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
