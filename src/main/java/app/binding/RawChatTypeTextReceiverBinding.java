/*
 * Binds one received text message row from R.layout.raw_chat_type_text_receiver. The binding holds
 * no plain views of its own. bind finds four included layouts by id and wraps each in its own
 * binding class, so the date, status, text and profile picture children are reached through those
 * nested bindings. Any include that cannot be found ends in a NullPointerException naming its id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.papa888.R;

public final class RawChatTypeTextReceiverBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  /**
   * Built from the view under R.id.incCenterDate; the other three binding fields follow the same
   * pattern with incChatStatus, incChatText and incProfilePic.
   */
  @NonNull
  public final ChatTypeCenterDateBinding dateBinding;

  @NonNull
  public final ChatMessageStatusBinding statusBinding;

  @NonNull
  public final ChatTypeTextBinding textBinding;

  @NonNull
  public final ChatMessageProfilePicBinding profilePicBinding;

  public RawChatTypeTextReceiverBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ChatTypeCenterDateBinding dateBinding,
      @NonNull ChatMessageStatusBinding statusBinding, @NonNull ChatTypeTextBinding textBinding,
      @NonNull ChatMessageProfilePicBinding profilePicBinding) {
    this.rootView = rootView;
    this.dateBinding = dateBinding;
    this.statusBinding = statusBinding;
    this.textBinding = textBinding;
    this.profilePicBinding = profilePicBinding;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static RawChatTypeTextReceiverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RawChatTypeTextReceiverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only contributes LayoutParams; attaching happens in the addView below when requested.
    View root = inflater.inflate(R.layout.raw_chat_type_text_receiver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RawChatTypeTextReceiverBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // Includes are resolved in the order incCenterDate, incChatStatus, incChatText, incProfilePic.
    // Each nested bind runs right after its lookup, so any failure it raises comes before the
    // later includes are searched.
    missingId: {
      id = R.id.incCenterDate;
      View incCenterDate = util.ViewFinder.findChildViewById(R.id.incCenterDate, rootView);
      if (incCenterDate == null) {
        break missingId;
      }
      ChatTypeCenterDateBinding binding_incCenterDate = ChatTypeCenterDateBinding.bind(incCenterDate);

      id = R.id.incChatStatus;
      View incChatStatus = util.ViewFinder.findChildViewById(R.id.incChatStatus, rootView);
      if (incChatStatus == null) {
        break missingId;
      }
      ChatMessageStatusBinding binding_incChatStatus = ChatMessageStatusBinding.bind(incChatStatus);

      id = R.id.incChatText;
      View incChatText = util.ViewFinder.findChildViewById(R.id.incChatText, rootView);
      if (incChatText == null) {
        break missingId;
      }
      ChatTypeTextBinding binding_incChatText = ChatTypeTextBinding.bind(incChatText);

      id = R.id.incProfilePic;
      View incProfilePic = util.ViewFinder.findChildViewById(R.id.incProfilePic, rootView);
      if (incProfilePic == null) {
        break missingId;
      }
      ChatMessageProfilePicBinding binding_incProfilePic = ChatMessageProfilePicBinding.bind(incProfilePic);

      // The four nested bindings are passed in the same order as the constructor parameters; the
      // root must be a LinearLayoutCompat.
      return new RawChatTypeTextReceiverBinding((LinearLayoutCompat) rootView, binding_incCenterDate,
          binding_incChatStatus, binding_incChatText, binding_incProfilePic);
    }
    // id is the include whose lookup failed, so the message names, for example, incChatText when
    // that include is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
