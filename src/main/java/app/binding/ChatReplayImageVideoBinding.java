/*
 * Holds the views of layout_chat_replay_image_video: a media preview image, a media-type icon, a
 * message text and a user-name text under a LinearLayoutCompat root. inflate builds the layout and
 * hands it to bind. bind finds each child in turn and throws a NullPointerException naming the
 * first one that is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.papa888.R;

public final class ChatReplayImageVideoBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView mediaPreview;

  @NonNull
  public final AppCompatImageView mediaTypeIcon;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView userName;

  /**
   * Parameter order differs from field order: both images come before the root. Positional calls
   * must follow this list rather than the field declarations.
   */
  public ChatReplayImageVideoBinding(@NonNull AppCompatImageView mediaPreview,
      @NonNull AppCompatImageView mediaTypeIcon, @NonNull LinearLayoutCompat rootView,
      @NonNull TextView message, @NonNull TextView userName) {
    this.rootView = rootView;
    this.mediaPreview = mediaPreview;
    this.mediaTypeIcon = mediaTypeIcon;
    this.message = message;
    this.userName = userName;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatReplayImageVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatReplayImageVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout parameters here. Attaching is done below and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_chat_replay_image_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatReplayImageVideoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.ivMediaPreview;
      AppCompatImageView ivMediaPreview = (AppCompatImageView) util.ViewFinder.findChildViewById(R.id.ivMediaPreview, rootView);
      if (ivMediaPreview == null) {
        break missingId;
      }

      id = R.id.ivMediaTypeImageVideo;
      AppCompatImageView ivMediaTypeImageVideo = (AppCompatImageView) util.ViewFinder.findChildViewById(R.id.ivMediaTypeImageVideo, rootView);
      if (ivMediaTypeImageVideo == null) {
        break missingId;
      }

      // The root is cast before the two text lookups. A root of the wrong type throws
      // ClassCastException even when those texts are also missing, so moving this line changes
      // which error appears first.
      LinearLayoutCompat root = (LinearLayoutCompat) rootView;

      id = R.id.tvMessage;
      TextView tvMessage = (TextView) util.ViewFinder.findChildViewById(R.id.tvMessage, rootView);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = (TextView) util.ViewFinder.findChildViewById(R.id.tvUserName, rootView);
      if (tvUserName == null) {
        break missingId;
      }

      // Arguments follow the constructor's own order, images first and root third, not the order
      // of the fields.
      return new ChatReplayImageVideoBinding(ivMediaPreview, ivMediaTypeImageVideo, root, tvMessage,
          tvUserName);
    }
    // id holds whichever lookup failed last, for example tvUserName when every other view was
    // present.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
