/*
 * Binds the chat reply preview layout. inflate builds R.layout.layout_chat_replay and bind finds
 * three includes, for document, image/video and text previews, plus a cancel image. Each include's
 * root is handed to that layout's own binding class, so the result holds nested bindings rather
 * than raw include views. The root comes last in the constructor and is kept in rootView_, which
 * getRoot returns.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.papa888.R;

import util.ViewFinder;

public final class ChatReplayLayoutBinding {
  @NonNull
  public final ChatReplayDocumentBinding replayDocument;

  @NonNull
  public final ChatReplayImageVideoBinding replayImageVideo;

  @NonNull
  public final ChatReplayTextBinding replayText;

  @NonNull
  public final AppCompatImageView cancelReplay;

  /**
   * Holds the layout root. Unlike the other bindings here, it has a trailing underscore and is the
   * last constructor argument rather than the first.
   */
  @NonNull
  public final LinearLayoutCompat rootView_;

  public ChatReplayLayoutBinding(@NonNull ChatReplayDocumentBinding replayDocument,
      @NonNull ChatReplayImageVideoBinding replayImageVideo,
      @NonNull ChatReplayTextBinding replayText, @NonNull AppCompatImageView cancelReplay,
      @NonNull LinearLayoutCompat rootView_) {
    this.replayDocument = replayDocument;
    this.replayImageVideo = replayImageVideo;
    this.replayText = replayText;
    this.cancelReplay = cancelReplay;
    this.rootView_ = rootView_;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView_;
  }

  @NonNull
  public static ChatReplayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatReplayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to shape layout parameters; attaching happens by hand
    // below. With attachToParent true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_chat_replay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatReplayLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Because id changes just before each search, the value left at a break always matches the
    // lookup that returned null.
    missingId: {
      id = R.id.incReplayDocument;
      View incReplayDocument = ViewFinder.findChildViewById(id, rootView);
      if (incReplayDocument == null) {
        break missingId;
      }
      // The nested bind runs as soon as its include is found. A view missing inside the document
      // preview therefore throws from ChatReplayDocumentBinding before incReplayImageVideo is even
      // searched.
      ChatReplayDocumentBinding binding_replayDocument = ChatReplayDocumentBinding.bind(incReplayDocument);

      id = R.id.incReplayImageVideo;
      View incReplayImageVideo = ViewFinder.findChildViewById(id, rootView);
      if (incReplayImageVideo == null) {
        break missingId;
      }
      ChatReplayImageVideoBinding binding_replayImageVideo = ChatReplayImageVideoBinding.bind(incReplayImageVideo);

      id = R.id.incReplayText;
      View incReplayText = ViewFinder.findChildViewById(id, rootView);
      if (incReplayText == null) {
        break missingId;
      }
      ChatReplayTextBinding binding_replayText = ChatReplayTextBinding.bind(incReplayText);

      id = R.id.ivCancelReplay;
      AppCompatImageView cancelReplay = ViewFinder.findChildViewById(id, rootView);
      if (cancelReplay == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a LinearLayoutCompat.
      LinearLayoutCompat rootView_ = (LinearLayoutCompat) rootView;

      return new ChatReplayLayoutBinding(binding_replayDocument, binding_replayImageVideo,
          binding_replayText, cancelReplay, rootView_);
    }
    // The message carries the resource name of the id that failed. For example, it names
    // incReplayText when the text preview include is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
