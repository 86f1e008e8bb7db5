/*
 * Binds the chat reply layout for a document message. bind finds a media-type icon, a message
 * label and a user-name label, in that order, and builds a holder with the root. inflate creates
 * the tree and calls bind. The first id that is not found ends in an exception naming its
 * resource.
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

public final class ChatReplayDocumentBinding {
  public final LinearLayoutCompat rootView;

  public final AppCompatImageView mediaType;

  public final TextView message;

  public final TextView userName;

  /**
   * Arguments come in a different order from the fields. message and userName are both TextViews,
   * so swapping them at a call site still compiles.
   */
  public ChatReplayDocumentBinding(TextView message, TextView userName,
      AppCompatImageView mediaType, LinearLayoutCompat rootView) {
    this.rootView = rootView;
    this.mediaType = mediaType;
    this.message = message;
    this.userName = userName;
  }

  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  public static ChatReplayDocumentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ChatReplayDocumentBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_chat_replay_document, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ChatReplayDocumentBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.ivMediaType;
      AppCompatImageView mediaType = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (mediaType == null) {
        break missingId;
      }

      // The root is cast as soon as the icon is found. A root that is not a LinearLayoutCompat
      // therefore throws ClassCastException before the text views are checked, while a missing
      // icon is reported before the cast.
      LinearLayoutCompat root = (LinearLayoutCompat) rootView;

      id = R.id.tvMessage;
      TextView message = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (message == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView userName = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (userName == null) {
        break missingId;
      }

      return new ChatReplayDocumentBinding(message, userName, mediaType, root);
    }
    // Example: if tvMessage is absent, id still equals R.id.tvMessage here, so the message names
    // that resource even though ivMediaType was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
