/*
 * Binds the audio-message receiver row, whose four parts are included sub-layouts rather than
 * plain views. bind finds the root of each included layout by id and hands it at once to that
 * part's own binding class, so the result holds nested bindings. inflate creates
 * R.layout.raw_chat_type_audio_receiver and routes its root through bind in the same way.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.papa888.R;

/**
 * View Binding class for <code>R.layout.raw_chat_type_audio_receiver</code>.
 */
public final class ChatTypeAudioReceiverBinding {
  public final LinearLayoutCompat root;

  /**
   * The four nested bindings were each built from an included view found in bind, so the views
   * inside those sub-layouts are reached through their own fields.
   */
  public final ChatTypeCenterDateBinding centerDate;

  public final ChatMessageStatusBinding chatStatus;

  public final ChatMessageProfilePicBinding profilePic;

  public final LayoutChatTypeAudioBinding typeAudio;

  public ChatTypeAudioReceiverBinding(LinearLayoutCompat root, ChatTypeCenterDateBinding centerDate,
      ChatMessageStatusBinding chatStatus, ChatMessageProfilePicBinding profilePic,
      LayoutChatTypeAudioBinding typeAudio) {
    this.root = root;
    this.centerDate = centerDate;
    this.chatStatus = chatStatus;
    this.profilePic = profilePic;
    this.typeAudio = typeAudio;
  }

  public LinearLayoutCompat getRoot() {
    return root;
  }

  public static ChatTypeAudioReceiverBinding bind(View view) {
    // Tracks the include id being looked up so the exception can name whichever one is missing.
    int id;
    missingId:
    {
      id = R.id.incCenterDate;
      View incCenterDate = util.ViewFinder.findChildViewById(R.id.incCenterDate, view);
      if (incCenterDate != null) {
        // The nested bind runs before the next lookup, so any exception it throws propagates out
        // of this method and later includes are never checked.
        ChatTypeCenterDateBinding centerDate = ChatTypeCenterDateBinding.bind(incCenterDate);
        id = R.id.incChatStatus;
        View incChatStatus = util.ViewFinder.findChildViewById(R.id.incChatStatus, view);
        if (incChatStatus != null) {
          ChatMessageStatusBinding chatStatus = ChatMessageStatusBinding.bind(incChatStatus);
          id = R.id.incProfilePic;
          View incProfilePic = util.ViewFinder.findChildViewById(R.id.incProfilePic, view);
          if (incProfilePic != null) {
            ChatMessageProfilePicBinding profilePic = ChatMessageProfilePicBinding.bind(incProfilePic);
            id = R.id.incTypeAudio;
            View incTypeAudio = util.ViewFinder.findChildViewById(R.id.incTypeAudio, view);
            if (incTypeAudio != null) {
              LayoutChatTypeAudioBinding typeAudio = LayoutChatTypeAudioBinding.bind(incTypeAudio);
              // The root is cast to LinearLayoutCompat only after all four includes were found and
              // bound; a root of another type throws ClassCastException here.
              return new ChatTypeAudioReceiverBinding((LinearLayoutCompat) view, centerDate, chatStatus, profilePic, typeAudio);
            }
          }
        }
      }
    }
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
  }

  public static ChatTypeAudioReceiverBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ChatTypeAudioReceiverBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so that bind gets the inflated root; adding it to the parent
    // happens afterwards, and only when asked, and a null parent with true fails at addView.
    View root = inflater.inflate(R.layout.raw_chat_type_audio_receiver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
