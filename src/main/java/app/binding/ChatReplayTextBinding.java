/*
 * Holds the views of the layout_chat_replay_text row: a LinearLayoutCompat root with a message
 * TextView and a user name TextView. inflate creates the view detached, adds it to the parent on
 * request, and hands it to bind. bind resolves both ids in order and stops at the first one that
 * is absent.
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

public final class ChatReplayTextBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView userNameText;

  public ChatReplayTextBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView messageText, @NonNull TextView userNameText) {
    this.rootView = rootView;
    this.messageText = messageText;
    this.userNameText = userNameText;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatReplayTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatReplayTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_chat_replay_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatReplayTextBinding bind(@NonNull View rootView) {
    // The root is cast before any lookup, so a root of another type fails with ClassCastException
    // even when both children exist.
    LinearLayoutCompat rootLayout = (LinearLayoutCompat) rootView;
    int id;
    // id always holds the id being searched, so after a break the exception below names the first
    // missing view. For example, a found tvMessage and an absent tvUserName reports tvUserName.
    missingId: {
      id = R.id.tvMessage;
      TextView messageText = (TextView) ViewFinder.find(R.id.tvMessage, rootView);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView userNameText = (TextView) ViewFinder.find(R.id.tvUserName, rootView);
      if (userNameText == null) {
        break missingId;
      }

      return new ChatReplayTextBinding(rootLayout, messageText, userNameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
