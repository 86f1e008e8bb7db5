/*
 * Holds typed references to the views of a chat media preview row, rooted in a LinearLayoutCompat:
 * an action icon and its container, a media type icon, a thumbnail and a RelativeLayout for
 * selection. inflate creates the row and passes it to bind, which looks up each child by id in
 * order and throws a NullPointerException naming the first missing one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.papa888.R;

import util.ViewFinder;

public final class RawChatMediaPreviewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivMediaAction;

  @NonNull
  public final AppCompatImageView ivMediaType;

  @NonNull
  public final AppCompatImageView ivThumbnail;

  @NonNull
  public final LinearLayoutCompat llMediaAction;

  @NonNull
  public final RelativeLayout rlSelected;

  /**
   * Assigns the views bind has already found.
   */
  public RawChatMediaPreviewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivMediaAction, @NonNull AppCompatImageView ivMediaType,
      @NonNull AppCompatImageView ivThumbnail, @NonNull LinearLayoutCompat llMediaAction,
      @NonNull RelativeLayout rlSelected) {
    this.rootView = rootView;
    this.ivMediaAction = ivMediaAction;
    this.ivMediaType = ivMediaType;
    this.ivThumbnail = ivThumbnail;
    this.llMediaAction = llMediaAction;
    this.rlSelected = rlSelected;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static RawChatMediaPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the row is returned detached; adapter code usually supplies the parent
    // through the other overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RawChatMediaPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false gives the row LayoutParams from that parent without attaching
    // it; addView below attaches it only when requested.
    View root = inflater.inflate(R.layout.raw_chat_media_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RawChatMediaPreviewBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, read after the labeled block when a lookup fails.
    int id;
    missingId: {
      id = R.id.ivMediaAction;
      AppCompatImageView ivMediaAction = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivMediaAction == null) {
        break missingId;
      }

      id = R.id.ivMediaType;
      AppCompatImageView ivMediaType = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivMediaType == null) {
        break missingId;
      }

      id = R.id.ivThumbnail;
      AppCompatImageView ivThumbnail = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivThumbnail == null) {
        break missingId;
      }

      id = R.id.llMediaAction;
      LinearLayoutCompat llMediaAction = (LinearLayoutCompat) ViewFinder.findChildViewById(id, rootView);
      if (llMediaAction == null) {
        break missingId;
      }

      id = R.id.rlSelected;
      RelativeLayout rlSelected = (RelativeLayout) ViewFinder.findChildViewById(id, rootView);
      if (rlSelected == null) {
        break missingId;
      }

      // Constructed only when all five children exist; the root cast throws ClassCastException if
      // the row's top view is not a LinearLayoutCompat.
      return new RawChatMediaPreviewBinding((LinearLayoutCompat) rootView, ivMediaAction, ivMediaType,
          ivThumbnail, llMediaAction, rlSelected);
    }
    // getResourceName maps the failing id to its full name, which goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
