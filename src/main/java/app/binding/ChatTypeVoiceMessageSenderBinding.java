/*
 * Binds the sender-side voice message row, which is built from four included sub-layouts. bind
 * finds each include's root by id, hands it to that layout's own binding class, and stores the
 * four child bindings with the root. inflate creates the tree and calls bind. The first include
 * that is not found ends in an exception naming its id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.papa888.R;

import util.ViewFinder;

public final class ChatTypeVoiceMessageSenderBinding {
  public final LinearLayoutCompat rootView;

  /**
   * Holds a child binding rather than a view; the included layout's views are reached through it.
   */
  public final ChatTypeCenterDateBinding centerDate;

  public final ChatMessageStatusBinding chatStatus;

  public final ChatMessageProfilePicBinding profilePic;

  public final VoiceMessageChatTypeBinding typeVoiceMessage;

  public ChatTypeVoiceMessageSenderBinding(LinearLayoutCompat rootView,
      ChatTypeCenterDateBinding centerDate, ChatMessageStatusBinding chatStatus,
      ChatMessageProfilePicBinding profilePic,
      VoiceMessageChatTypeBinding typeVoiceMessage) {
    this.rootView = rootView;
    this.centerDate = centerDate;
    this.chatStatus = chatStatus;
    this.profilePic = profilePic;
    this.typeVoiceMessage = typeVoiceMessage;
  }

  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  public static ChatTypeVoiceMessageSenderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ChatTypeVoiceMessageSenderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.raw_chat_type_voice_message_sender, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ChatTypeVoiceMessageSenderBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.incCenterDate;
      View centerDate = ViewFinder.findChildViewById(id, rootView);
      if (centerDate == null) {
        break missingId;
      }
      // The child bind runs before the next include is looked up, so the child checks take effect
      // in the order the includes are listed here.
      ChatTypeCenterDateBinding binding_centerDate = ChatTypeCenterDateBinding.bind(centerDate);

      id = R.id.incChatStatus;
      View chatStatus = ViewFinder.findChildViewById(id, rootView);
      if (chatStatus == null) {
        break missingId;
      }
      ChatMessageStatusBinding binding_chatStatus = ChatMessageStatusBinding.bind(chatStatus);

      id = R.id.incProfilePic;
      View profilePic = ViewFinder.findChildViewById(id, rootView);
      if (profilePic == null) {
        break missingId;
      }
      ChatMessageProfilePicBinding binding_profilePic = ChatMessageProfilePicBinding.bind(profilePic);

      id = R.id.incTypeVoiceMessage;
      View typeVoiceMessage = ViewFinder.findChildViewById(id, rootView);
      if (typeVoiceMessage == null) {
        break missingId;
      }
      VoiceMessageChatTypeBinding binding_typeVoiceMessage = VoiceMessageChatTypeBinding.bind(typeVoiceMessage);

      // The root is cast only here, after all four includes were found and bound. A root of
      // another type fails with ClassCastException only at this point.
      return new ChatTypeVoiceMessageSenderBinding((LinearLayoutCompat) rootView, binding_centerDate,
          binding_chatStatus, binding_profilePic, binding_typeVoiceMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
