/*
 * Binds the receiver-side image chat row, which is a LinearLayoutCompat root holding four included
 * sub-layouts, each wrapped in its own binding. inflate builds the tree from the row layout and
 * passes it to bind. bind searches for each include by id in a fixed order and builds that nested
 * binding before it moves on. It stops at the first id it cannot find and throws a
 * NullPointerException that names that id.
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

public final class ChatTypeImageReceiverBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final ChatTypeCenterDateBinding incCenterDate;

  @NonNull
  public final ChatMessageStatusBinding incChatStatus;

  @NonNull
  public final ChatMessageProfilePicBinding incProfilePic;

  @NonNull
  public final ChatTypeImageBinding incTypeImage;

  public ChatTypeImageReceiverBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ChatTypeCenterDateBinding incCenterDate,
      @NonNull ChatMessageStatusBinding incChatStatus,
      @NonNull ChatMessageProfilePicBinding incProfilePic,
      @NonNull ChatTypeImageBinding incTypeImage) {
    this.rootView = rootView;
    this.incCenterDate = incCenterDate;
    this.incChatStatus = incChatStatus;
    this.incProfilePic = incProfilePic;
    this.incTypeImage = incTypeImage;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatTypeImageReceiverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatTypeImageReceiverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends its layout params to the root but is not attached here. It must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.raw_chat_type_image_receiver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatTypeImageReceiverBinding bind(@NonNull View rootView) {
    // Before each lookup, id is set to the id about to be searched. A break out of the labelled
    // block therefore reports the view that was actually missing.
    int id;
    missingId: {
      id = R.id.incCenterDate;
      View incCenterDate = ViewFinder.findChildViewById(R.id.incCenterDate, rootView);
      // The first lookup uses nesting instead of a break. If incCenterDate is null, control falls
      // out of the block with id still set to R.id.incCenterDate and reaches the throw below.
      if (incCenterDate != null) {
        // Each nested binding is built right after its own lookup and before the next id is
        // searched. Any exception from it therefore comes before the later checks run.
        ChatTypeCenterDateBinding binding_incCenterDate = ChatTypeCenterDateBinding.bind(incCenterDate);
        id = R.id.incChatStatus;
        View incChatStatus = ViewFinder.findChildViewById(R.id.incChatStatus, rootView);
        if (incChatStatus == null) {
          break missingId;
        }
        ChatMessageStatusBinding binding_incChatStatus = ChatMessageStatusBinding.bind(incChatStatus);

        id = R.id.incProfilePic;
        View incProfilePic = ViewFinder.findChildViewById(R.id.incProfilePic, rootView);
        if (incProfilePic == null) {
          break missingId;
        }
        ChatMessageProfilePicBinding binding_incProfilePic = ChatMessageProfilePicBinding.bind(incProfilePic);

        id = R.id.incTypeImage;
        View incTypeImage = ViewFinder.findChildViewById(R.id.incTypeImage, rootView);
        if (incTypeImage == null) {
          break missingId;
        }
        ChatTypeImageBinding binding_incTypeImage = ChatTypeImageBinding.bind(incTypeImage);

        // The cast throws ClassCastException when the layout root is not a LinearLayoutCompat,
        // even if all four includes were found.
        return new ChatTypeImageReceiverBinding((LinearLayoutCompat) rootView, binding_incCenterDate,
            binding_incChatStatus, binding_incProfilePic, binding_incTypeImage);
      }
    }
    // Example: if incProfilePic is absent, id was last set to R.id.incProfilePic, so the message
    // ends with that id's full resource name. incTypeImage is never looked up in that case.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
