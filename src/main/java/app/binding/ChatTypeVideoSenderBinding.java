/*
 * Binds the sender-side video message row: a LinearLayoutCompat root holding five included
 * sub-layouts, each wrapped in its own binding class. inflate builds the row from its layout and
 * passes the root to bind. bind finds each include by ID, hands it to that include's own bind to
 * resolve its inner views, and collects the five nested bindings into one holder with final
 * fields. Lookups run in a fixed order, and the first include that is absent ends the process with
 * a NullPointerException naming its ID.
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

public final class ChatTypeVideoSenderBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final ChatTypeCenterDateBinding centerDate;

  @NonNull
  public final ChatMessageStatusBinding chatStatus;

  @NonNull
  public final LayoutImageVideoUploadingBinding percent;

  @NonNull
  public final ChatMessageProfilePicBinding profilePic;

  @NonNull
  public final ChatTypeVideoBinding typeVideo;

  public ChatTypeVideoSenderBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ChatTypeCenterDateBinding centerDate, @NonNull ChatMessageStatusBinding chatStatus,
      @NonNull LayoutImageVideoUploadingBinding percent,
      @NonNull ChatMessageProfilePicBinding profilePic, @NonNull ChatTypeVideoBinding typeVideo) {
    this.rootView = rootView;
    this.centerDate = centerDate;
    this.chatStatus = chatStatus;
    this.percent = percent;
    this.profilePic = profilePic;
    this.typeVideo = typeVideo;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatTypeVideoSenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatTypeVideoSenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.raw_chat_type_video_sender, parent, false);
    // parent must be non-null whenever attachToParent is true, since it is dereferenced here; the
    // one-argument inflate passes false and never reaches this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatTypeVideoSenderBinding bind(@NonNull View rootView) {
    // Required child views are looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.incCenterDate;
      View incCenterDate = ViewFinder.findById(id, rootView);
      if (incCenterDate == null) {
        break missingId;
      }
      // The nested bind runs before the next include is looked up, so any failure inside it
      // surfaces before later includes here are examined.
      ChatTypeCenterDateBinding binding_incCenterDate = ChatTypeCenterDateBinding.bind(incCenterDate);

      id = R.id.incChatStatus;
      View incChatStatus = ViewFinder.findById(id, rootView);
      if (incChatStatus == null) {
        break missingId;
      }
      ChatMessageStatusBinding binding_incChatStatus = ChatMessageStatusBinding.bind(incChatStatus);

      id = R.id.incPercent;
      View incPercent = ViewFinder.findById(id, rootView);
      if (incPercent == null) {
        break missingId;
      }
      LayoutImageVideoUploadingBinding binding_incPercent = LayoutImageVideoUploadingBinding.bind(incPercent);

      id = R.id.incProfilePic;
      View incProfilePic = ViewFinder.findById(id, rootView);
      if (incProfilePic == null) {
        break missingId;
      }
      ChatMessageProfilePicBinding binding_incProfilePic = ChatMessageProfilePicBinding.bind(incProfilePic);

      id = R.id.incTypeVideo;
      View incTypeVideo = ViewFinder.findById(id, rootView);
      if (incTypeVideo == null) {
        break missingId;
      }
      ChatTypeVideoBinding binding_incTypeVideo = ChatTypeVideoBinding.bind(incTypeVideo);

      // The root cast assumes the layout's top element is a LinearLayoutCompat; any other root
      // type throws ClassCastException here rather than the missing-view error.
      return new ChatTypeVideoSenderBinding((LinearLayoutCompat) rootView, binding_incCenterDate,
          binding_incChatStatus, binding_incPercent, binding_incProfilePic, binding_incTypeVideo);
    }
    // id still holds the failed lookup: if incPercent is absent, the first two lookups pass, the
    // break leaves id equal to R.id.incPercent, and the message ends with its resource name,
    // <package>:id/incPercent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
