/*
 * Binds the raw_chat_type_image_sender layout, a sender-side image message row built wholly from
 * five included sub-layouts. For each include, bind finds the include's root by id and immediately
 * wraps it with that sub-layout's own bind. The object therefore holds nested bindings rather than
 * raw views. A failure can come either from this method, when an include root is absent, or from a
 * nested bind, when a view inside an include is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.papa888.R;

public final class RawChatTypeImageSenderBinding {
  public final LinearLayoutCompat rootView;

  /**
   * Each inc field is a nested binding whose own fields give access to the views inside that
   * include, for example incTypeImage for the image part.
   */
  public final ChatTypeCenterDateBinding incCenterDate;

  public final ChatMessageStatusBinding incChatStatus;

  public final LayoutImageVideoUploadingBinding incPercent;

  public final ChatMessageProfilePicBinding incProfilePic;

  public final ChatTypeImageBinding incTypeImage;

  public RawChatTypeImageSenderBinding(LinearLayoutCompat rootView,
      ChatTypeCenterDateBinding incCenterDate,
      ChatMessageStatusBinding incChatStatus,
      LayoutImageVideoUploadingBinding incPercent,
      ChatMessageProfilePicBinding incProfilePic,
      ChatTypeImageBinding incTypeImage) {
    this.rootView = rootView;
    this.incCenterDate = incCenterDate;
    this.incChatStatus = incChatStatus;
    this.incPercent = incPercent;
    this.incProfilePic = incProfilePic;
    this.incTypeImage = incTypeImage;
  }

  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  public static RawChatTypeImageSenderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RawChatTypeImageSenderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params. Attaching happens later by addView, so a true flag
    // with a null parent throws.
    View root = inflater.inflate(R.layout.raw_chat_type_image_sender, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each include root is found and bound before the next is searched. An error inside
   * incCenterDate is therefore raised before incChatStatus is looked up.
   */
  public static RawChatTypeImageSenderBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.incCenterDate;
      View incCenterDate = util.ViewFinder.findChildViewById(id, rootView);
      if (incCenterDate == null) {
        break missingId;
      }
      // If the date include exists but lacks one of its inner views,
      // ChatTypeCenterDateBinding.bind throws with the inner id, and this method's id is not
      // reported.
      ChatTypeCenterDateBinding binding_incCenterDate = ChatTypeCenterDateBinding.bind(incCenterDate);

      id = R.id.incChatStatus;
      View incChatStatus = util.ViewFinder.findChildViewById(id, rootView);
      if (incChatStatus == null) {
        break missingId;
      }
      ChatMessageStatusBinding binding_incChatStatus = ChatMessageStatusBinding.bind(incChatStatus);

      id = R.id.incPercent;
      View incPercent = util.ViewFinder.findChildViewById(id, rootView);
      if (incPercent == null) {
        break missingId;
      }
      LayoutImageVideoUploadingBinding binding_incPercent = LayoutImageVideoUploadingBinding.bind(incPercent);

      id = R.id.incProfilePic;
      View incProfilePic = util.ViewFinder.findChildViewById(id, rootView);
      if (incProfilePic == null) {
        break missingId;
      }
      ChatMessageProfilePicBinding binding_incProfilePic = ChatMessageProfilePicBinding.bind(incProfilePic);

      id = R.id.incTypeImage;
      View incTypeImage = util.ViewFinder.findChildViewById(id, rootView);
      if (incTypeImage == null) {
        break missingId;
      }
      ChatTypeImageBinding binding_incTypeImage = ChatTypeImageBinding.bind(incTypeImage);

      // The root cast runs last, after all five nested bindings have been built.
      return new RawChatTypeImageSenderBinding((LinearLayoutCompat) rootView,
          binding_incCenterDate, binding_incChatStatus, binding_incPercent,
          binding_incProfilePic, binding_incTypeImage);
    }
    // Reached only when an include root itself is absent, for example a message ending in
    // ":id/incPercent".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
