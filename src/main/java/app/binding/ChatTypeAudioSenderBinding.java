/*
 * Groups the four included sub-layouts of the raw_chat_type_audio_sender layout, each wrapped in
 * its own binding class. inflate inflates the layout and forwards the root to bind. bind finds
 * each include by id, binds it at once, and passes the four nested bindings plus the root to the
 * constructor. The first include that cannot be found ends bind with a NullPointerException naming
 * its id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.papa888.R;

import util.ViewFinder;

public final class ChatTypeAudioSenderBinding {
  public final LinearLayoutCompat rootView;

  public final ChatTypeCenterDateBinding centerDate;

  public final ChatMessageStatusBinding chatStatus;

  public final ChatMessageProfilePicBinding profilePic;

  public final LayoutChatTypeAudioBinding typeAudio;

  public ChatTypeAudioSenderBinding(LinearLayoutCompat rootView,
      ChatTypeCenterDateBinding centerDate,
      ChatMessageStatusBinding chatStatus,
      ChatMessageProfilePicBinding profilePic,
      LayoutChatTypeAudioBinding typeAudio) {
    this.rootView = rootView;
    this.centerDate = centerDate;
    this.chatStatus = chatStatus;
    this.profilePic = profilePic;
    this.typeAudio = typeAudio;
  }

  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  public static ChatTypeAudioSenderBinding inflate(LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is never attached.
    return inflate(inflater, null, false);
  }

  public static ChatTypeAudioSenderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.raw_chat_type_audio_sender, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ChatTypeAudioSenderBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.incCenterDate;
      View incCenterDate = ViewFinder.findChildViewById(id, rootView);
      if (incCenterDate == null) {
        break missingId;
      }
      // The nested bind runs right after its include is found, so an exception from it propagates
      // before incChatStatus and the later ids are checked.
      ChatTypeCenterDateBinding binding_incCenterDate = ChatTypeCenterDateBinding.bind(incCenterDate);

      id = R.id.incChatStatus;
      View incChatStatus = ViewFinder.findChildViewById(id, rootView);
      if (incChatStatus == null) {
        break missingId;
      }
      ChatMessageStatusBinding binding_incChatStatus = ChatMessageStatusBinding.bind(incChatStatus);

      id = R.id.incProfilePic;
      View incProfilePic = ViewFinder.findChildViewById(id, rootView);
      if (incProfilePic == null) {
        break missingId;
      }
      ChatMessageProfilePicBinding binding_incProfilePic = ChatMessageProfilePicBinding.bind(incProfilePic);

      id = R.id.incTypeAudio;
      View incTypeAudio = ViewFinder.findChildViewById(id, rootView);
      if (incTypeAudio == null) {
        break missingId;
      }
      LayoutChatTypeAudioBinding binding_incTypeAudio = LayoutChatTypeAudioBinding.bind(incTypeAudio);

      // The root cast to LinearLayoutCompat throws ClassCastException when bind is given a root of
      // another type.
      return new ChatTypeAudioSenderBinding((LinearLayoutCompat) rootView, binding_incCenterDate,
          binding_incChatStatus, binding_incProfilePic, binding_incTypeAudio);
    }
    // id still holds the value set just before the failing lookup, so the message names that
    // include.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
