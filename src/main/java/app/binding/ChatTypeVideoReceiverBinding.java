/*
 * Binds a chat row for video messages that is built from four included sub-layouts: a centered
 * date, the message status row, a profile picture and the video content. bind finds each include
 * by id in a fixed order and hands it to that sub-layout's own bind. The checks are nested, so a
 * later include is looked up only after the earlier ones were found. The holder keeps the four
 * child bindings next to the root, and callers reach nested views through them.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.papa888.R;

public final class ChatTypeVideoReceiverBinding {
  @NonNull 
  public final LinearLayoutCompat root;

  @NonNull 
  public final ChatTypeCenterDateBinding centerDate;

  /**
   * Built by ChatMessageStatusBinding.bind, so it carries that row's status icon and date-time
   * text.
   */
  @NonNull 
  public final ChatMessageStatusBinding chatStatus;

  @NonNull 
  public final ChatMessageProfilePicBinding profilePic;

  @NonNull 
  public final ChatTypeVideoBinding typeVideo;

  public ChatTypeVideoReceiverBinding(@NonNull LinearLayoutCompat root,
      @NonNull ChatTypeCenterDateBinding centerDate, @NonNull ChatMessageStatusBinding chatStatus,
      @NonNull ChatMessageProfilePicBinding profilePic, @NonNull ChatTypeVideoBinding typeVideo) {
    this.root = root;
    this.centerDate = centerDate;
    this.chatStatus = chatStatus;
    this.profilePic = profilePic;
    this.typeVideo = typeVideo;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return root;
  }

  @NonNull
  public static ChatTypeVideoReceiverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatTypeVideoReceiverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind casts; the parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.raw_chat_type_video_receiver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatTypeVideoReceiverBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is center date, chat status, profile picture, video; id is set before each
    // lookup, so the exception names the first include that is missing.
    missingId: {
      id = R.id.incCenterDate;
      View incCenterDate = util.ViewFinder.findView(id, rootView);
      if (incCenterDate != null) {
        ChatTypeCenterDateBinding binding_centerDate = ChatTypeCenterDateBinding.bind(incCenterDate);
        id = R.id.incChatStatus;
        View incChatStatus = util.ViewFinder.findView(id, rootView);
        if (incChatStatus != null) {
          // ChatMessageStatusBinding.bind needs ivMessageStatus and tvDateTime inside this include
          // and throws its own missing-id exception, naming that inner id, if either is absent.
          ChatMessageStatusBinding binding_chatStatus = ChatMessageStatusBinding.bind(incChatStatus);
          id = R.id.incProfilePic;
          View incProfilePic = util.ViewFinder.findView(id, rootView);
          if (incProfilePic != null) {
            ChatMessageProfilePicBinding binding_profilePic = ChatMessageProfilePicBinding.bind(incProfilePic);
            id = R.id.incTypeVideo;
            View incTypeVideo = util.ViewFinder.findView(id, rootView);
            if (incTypeVideo != null) {
              ChatTypeVideoBinding binding_typeVideo = ChatTypeVideoBinding.bind(incTypeVideo);

              // The root must be a LinearLayoutCompat; any other type fails here with
              // ClassCastException, after all four includes were bound.
              return new ChatTypeVideoReceiverBinding((LinearLayoutCompat) rootView, binding_centerDate, binding_chatStatus, binding_profilePic, binding_typeVideo);
            }
          }
        }
      }
      // Reached only when one of the four null checks fails; break leads to the shared throw with
      // id still set to that include.
      break missingId;
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
