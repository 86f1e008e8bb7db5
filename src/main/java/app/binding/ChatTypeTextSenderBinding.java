/*
 * Binds the sender text chat row, whose root holds four included sub-layouts:
 * ChatTypeCenterDateBinding, ChatMessageStatusBinding, ChatTypeTextBinding and
 * ChatMessageProfilePicBinding. bind finds each include by id and hands it to that sub-layout's
 * own bind, so the result is a tree of holders whose fields reach the inner views. Lookups run in
 * a fixed order, and the first missing include stops the walk with an exception naming it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.papa888.R;

import util.ViewFinder;

public final class ChatTypeTextSenderBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final ChatTypeCenterDateBinding centerDate;

  @NonNull
  public final ChatMessageStatusBinding chatStatus;

  @NonNull
  public final ChatTypeTextBinding chatText;

  @NonNull
  public final ChatMessageProfilePicBinding profilePic;

  public ChatTypeTextSenderBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ChatTypeCenterDateBinding centerDate, @NonNull ChatMessageStatusBinding chatStatus,
      @NonNull ChatTypeTextBinding chatText, @NonNull ChatMessageProfilePicBinding profilePic) {
    this.rootView = rootView;
    this.centerDate = centerDate;
    this.chatStatus = chatStatus;
    this.chatText = chatText;
    this.profilePic = profilePic;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatTypeTextSenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatTypeTextSenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated unattached, so the parent only supplies layout params. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.raw_chat_type_text_sender, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatTypeTextSenderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Nested ifs replace the usual breaks here. Each success assigns the next id before looking it
    // up, so falling out of any level leaves id naming the include that was null.
    missingId: {
      id = R.id.incCenterDate;
      View incCenterDate = ViewFinder.findChildViewById(R.id.incCenterDate, rootView);
      if (incCenterDate != null) {
        // The nested bind runs before later includes are checked. A missing view inside the date
        // include therefore throws from that bind with the inner id, before incChatStatus is ever
        // looked up.
        ChatTypeCenterDateBinding binding_incCenterDate = ChatTypeCenterDateBinding.bind(incCenterDate);
        id = R.id.incChatStatus;
        View incChatStatus = ViewFinder.findChildViewById(R.id.incChatStatus, rootView);
        if (incChatStatus != null) {
          ChatMessageStatusBinding binding_incChatStatus = ChatMessageStatusBinding.bind(incChatStatus);
          id = R.id.incChatText;
          View incChatText = ViewFinder.findChildViewById(R.id.incChatText, rootView);
          if (incChatText != null) {
            ChatTypeTextBinding binding_incChatText = ChatTypeTextBinding.bind(incChatText);
            id = R.id.incProfilePic;
            View incProfilePic = ViewFinder.findChildViewById(R.id.incProfilePic, rootView);
            if (incProfilePic != null) {
              ChatMessageProfilePicBinding binding_incProfilePic = ChatMessageProfilePicBinding.bind(incProfilePic);
              return new ChatTypeTextSenderBinding((LinearLayoutCompat) rootView,
                  binding_incCenterDate, binding_incChatStatus, binding_incChatText,
                  binding_incProfilePic);
            }
          }
        }
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
