/*
 * Binds a received voice message chat row made entirely of four includes: a centered date, message
 * status, sender profile picture and the voice message body. bind finds each include by id and
 * passes its root to the matching binding class. The result is a set of nested bindings under a
 * LinearLayoutCompat root. Lookups run in a fixed order, and the first absent include stops bind
 * with an exception naming it.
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

public final class VoiceMessageReceiverBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final ChatTypeCenterDateBinding centerDate;

  @NonNull
  public final ChatMessageStatusBinding chatStatus;

  @NonNull
  public final ChatMessageProfilePicBinding profilePic;

  @NonNull
  public final VoiceMessageChatTypeBinding typeVoiceMessage;

  public VoiceMessageReceiverBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ChatTypeCenterDateBinding centerDate, @NonNull ChatMessageStatusBinding chatStatus,
      @NonNull ChatMessageProfilePicBinding profilePic,
      @NonNull VoiceMessageChatTypeBinding typeVoiceMessage) {
    this.rootView = rootView;
    this.centerDate = centerDate;
    this.chatStatus = chatStatus;
    this.profilePic = profilePic;
    this.typeVoiceMessage = typeVoiceMessage;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static VoiceMessageReceiverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoiceMessageReceiverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses the parent only for layout parameters. With attachToParent true, the parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.raw_chat_type_voice_message_receiver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoiceMessageReceiverBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // id always holds the include being searched, so a break reports that include.
    missingId: {
      id = R.id.incCenterDate;
      View incCenterDate = ViewFinder.findChildViewById(id, rootView);
      if (incCenterDate == null) {
        break missingId;
      }
      // Any failure inside the date include is raised by ChatTypeCenterDateBinding.bind, before
      // incChatStatus is searched.
      ChatTypeCenterDateBinding binding_centerDate = ChatTypeCenterDateBinding.bind(incCenterDate);

      id = R.id.incChatStatus;
      View incChatStatus = ViewFinder.findChildViewById(id, rootView);
      if (incChatStatus == null) {
        break missingId;
      }
      ChatMessageStatusBinding binding_chatStatus = ChatMessageStatusBinding.bind(incChatStatus);

      id = R.id.incProfilePic;
      View incProfilePic = ViewFinder.findChildViewById(id, rootView);
      if (incProfilePic == null) {
        break missingId;
      }
      ChatMessageProfilePicBinding binding_profilePic = ChatMessageProfilePicBinding.bind(incProfilePic);

      id = R.id.incTypeVoiceMessage;
      View incTypeVoiceMessage = ViewFinder.findChildViewById(id, rootView);
      if (incTypeVoiceMessage == null) {
        break missingId;
      }
      VoiceMessageChatTypeBinding binding_typeVoiceMessage = VoiceMessageChatTypeBinding.bind(incTypeVoiceMessage);

      // This cast requires the row root to be a LinearLayoutCompat.
      return new VoiceMessageReceiverBinding((LinearLayoutCompat) rootView, binding_centerDate,
          binding_chatStatus, binding_profilePic, binding_typeVoiceMessage);
    }
    // This line is reached only when an include lookup returned null; the message gives its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
