/*
 * Binds a chat list row from raw_chat_user into one immutable holder. The holder contains the
 * LinearLayoutCompat root, a status icon, a round profile image from the CircleImageView library,
 * a chat container and three text views. inflate creates the row and always passes it to bind.
 * bind checks seven children in order and throws on the first one absent. The class only exposes
 * the views; it sets no content on them.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ChatUserBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView chatStatus;

  @NonNull
  public final CircleImageView userProfile;

  @NonNull
  public final LinearLayoutCompat chat;

  @NonNull
  public final TextView lastMessage;

  @NonNull
  public final TextView profileName;

  @NonNull
  public final TextView userName;

  public ChatUserBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView chatStatus, @NonNull CircleImageView userProfile,
      @NonNull LinearLayoutCompat chat, @NonNull TextView lastMessage,
      @NonNull TextView profileName, @NonNull TextView userName) {
    this.rootView = rootView;
    this.chatStatus = chatStatus;
    this.userProfile = userProfile;
    this.chat = chat;
    this.lastMessage = lastMessage;
    this.profileName = profileName;
    this.userName = userName;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters during inflation. Adding it to the parent
    // afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.raw_chat_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatUserBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.ivChatStatus;
      AppCompatImageView ivChatStatus = (AppCompatImageView) util.ViewFinder.findChildViewById(R.id.ivChatStatus, rootView);
      if (ivChatStatus == null) {
        break missingId;
      }

      id = R.id.ivUserProfile;
      // The cast requires the view under ivUserProfile to be a CircleImageView. A plain image view
      // with that id would throw ClassCastException here, before the null check is reached.
      CircleImageView ivUserProfile = (CircleImageView) util.ViewFinder.findChildViewById(R.id.ivUserProfile, rootView);
      if (ivUserProfile == null) {
        break missingId;
      }

      id = R.id.llChat;
      LinearLayoutCompat llChat = (LinearLayoutCompat) util.ViewFinder.findChildViewById(R.id.llChat, rootView);
      if (llChat == null) {
        break missingId;
      }

      id = R.id.tvDateTime;
      // tvDateTime must be present for bind to succeed, although no field of the binding holds it.
      TextView tvDateTime = (TextView) util.ViewFinder.findChildViewById(R.id.tvDateTime, rootView);
      if (tvDateTime == null) {
        break missingId;
      }

      id = R.id.tvLastMessage;
      TextView tvLastMessage = (TextView) util.ViewFinder.findChildViewById(R.id.tvLastMessage, rootView);
      if (tvLastMessage == null) {
        break missingId;
      }

      id = R.id.tvProfileName;
      TextView tvProfileName = (TextView) util.ViewFinder.findChildViewById(R.id.tvProfileName, rootView);
      if (tvProfileName == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = (TextView) util.ViewFinder.findChildViewById(R.id.tvUserName, rootView);
      if (tvUserName == null) {
        break missingId;
      }

      // Six views plus the root are passed in the constructor's parameter order. Three of them are
      // TextView, so a swapped pair would compile and silently mislabel the fields.
      return new ChatUserBinding((LinearLayoutCompat) rootView, ivChatStatus, ivUserProfile,
          llChat, tvLastMessage, tvProfileName, tvUserName);
    }
    // When the block is left by a break, id names the first missing view, for example llChat if
    // the status and profile images were found but the container was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
