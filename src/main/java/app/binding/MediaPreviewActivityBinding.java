/*
 * Binds the media preview screen, whose LinearLayoutCompat root holds a zoomable image preview, a
 * video area with play/pause and thumbnail icons, a document info block, a selected-media list and
 * an included message-send bar. inflate builds the tree, and bind resolves fourteen child ids in a
 * fixed order. It fails on the first null lookup with a NullPointerException that names the id.
 * The send bar is wrapped in ChatBottomMessageSendBinding so its own children are reached through
 * incSendMessageView. tvTitle must exist for bind to succeed but is not stored.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bratelin.views.imageview.ZoomImageViewClass;
import com.papa888.R;

import util.ViewFinder;

public final class MediaPreviewActivityBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  /**
   * A nested binding for the included send bar, built inside bind from the include's root view
   * rather than looked up as a typed view.
   */
  @NonNull
  public final ChatBottomMessageSendBinding incSendMessageView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivDocType;

  /**
   * The cast in bind requires the layout to declare ZoomImageViewClass or a subclass at this id; a
   * plain image view would throw ClassCastException.
   */
  @NonNull
  public final ZoomImageViewClass ivImagePreview;

  @NonNull
  public final AppCompatImageView ivIsHdImage;

  @NonNull
  public final AppCompatImageView ivPlayPause;

  @NonNull
  public final AppCompatImageView ivVideoPreview;

  @NonNull
  public final LinearLayoutCompat llDocumentView;

  @NonNull
  public final RelativeLayout rlVideoView;

  @NonNull
  public final RecyclerView rvSelectedMediaManage;

  @NonNull
  public final TextView tvDocumentFileInfo;

  @NonNull
  public final TextView tvFileName;

  /**
   * The video surface sits inside the layout alongside rlVideoView and the play/pause icon; bind
   * requires all three.
   */
  @NonNull
  public final VideoView videoPlayer;

  public MediaPreviewActivityBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ChatBottomMessageSendBinding incSendMessageView,
      @NonNull AppCompatImageView ivClose, @NonNull AppCompatImageView ivDocType,
      @NonNull ZoomImageViewClass ivImagePreview, @NonNull AppCompatImageView ivIsHdImage,
      @NonNull AppCompatImageView ivPlayPause, @NonNull AppCompatImageView ivVideoPreview,
      @NonNull LinearLayoutCompat llDocumentView, @NonNull RelativeLayout rlVideoView,
      @NonNull RecyclerView rvSelectedMediaManage, @NonNull TextView tvDocumentFileInfo,
      @NonNull TextView tvFileName, @NonNull VideoView videoPlayer) {
    this.rootView = rootView;
    this.incSendMessageView = incSendMessageView;
    this.ivClose = ivClose;
    this.ivDocType = ivDocType;
    this.ivImagePreview = ivImagePreview;
    this.ivIsHdImage = ivIsHdImage;
    this.ivPlayPause = ivPlayPause;
    this.ivVideoPreview = ivVideoPreview;
    this.llDocumentView = llDocumentView;
    this.rlVideoView = rlVideoView;
    this.rvSelectedMediaManage = rvSelectedMediaManage;
    this.tvDocumentFileInfo = tvDocumentFileInfo;
    this.tvFileName = tvFileName;
    this.videoPlayer = videoPlayer;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static MediaPreviewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediaPreviewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params because attach is false. Attaching is done by
    // addView below, so attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.activity_media_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediaPreviewActivityBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.incSendMessageView;
      // Fetched as a plain View; casting and child lookups for the include are left to
      // ChatBottomMessageSendBinding.bind.
      View incSendMessageView = ViewFinder.findView(id, rootView);
      if (incSendMessageView == null) {
        break missingId;
      }
      // This runs before the remaining lookups, so the include's binding is built even when a
      // later view of this layout turns out to be missing.
      ChatBottomMessageSendBinding binding_incSendMessageView = ChatBottomMessageSendBinding.bind(incSendMessageView);

      id = R.id.ivClose;
      AppCompatImageView ivClose = (AppCompatImageView) ViewFinder.findView(id, rootView);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivDocType;
      AppCompatImageView ivDocType = (AppCompatImageView) ViewFinder.findView(id, rootView);
      if (ivDocType == null) {
        break missingId;
      }

      id = R.id.ivImagePreview;
      ZoomImageViewClass ivImagePreview = (ZoomImageViewClass) ViewFinder.findView(id, rootView);
      if (ivImagePreview == null) {
        break missingId;
      }

      id = R.id.ivIsHdImage;
      AppCompatImageView ivIsHdImage = (AppCompatImageView) ViewFinder.findView(id, rootView);
      if (ivIsHdImage == null) {
        break missingId;
      }

      id = R.id.ivPlayPause;
      AppCompatImageView ivPlayPause = (AppCompatImageView) ViewFinder.findView(id, rootView);
      if (ivPlayPause == null) {
        break missingId;
      }

      id = R.id.ivVideoPreview;
      AppCompatImageView ivVideoPreview = (AppCompatImageView) ViewFinder.findView(id, rootView);
      if (ivVideoPreview == null) {
        break missingId;
      }

      id = R.id.llDocumentView;
      LinearLayoutCompat llDocumentView = (LinearLayoutCompat) ViewFinder.findView(id, rootView);
      if (llDocumentView == null) {
        break missingId;
      }

      // The root is cast mid-sequence without a lookup, so id still holds llDocumentView's id. A
      // wrong root type throws ClassCastException, not the missing-view error.
      LinearLayoutCompat llPreview = (LinearLayoutCompat) rootView;

      id = R.id.rlVideoView;
      RelativeLayout rlVideoView = (RelativeLayout) ViewFinder.findView(id, rootView);
      if (rlVideoView == null) {
        break missingId;
      }

      id = R.id.rvSelectedMediaManage;
      RecyclerView rvSelectedMediaManage = (RecyclerView) ViewFinder.findView(id, rootView);
      if (rvSelectedMediaManage == null) {
        break missingId;
      }

      id = R.id.tvDocumentFileInfo;
      TextView tvDocumentFileInfo = (TextView) ViewFinder.findView(id, rootView);
      if (tvDocumentFileInfo == null) {
        break missingId;
      }

      id = R.id.tvFileName;
      TextView tvFileName = (TextView) ViewFinder.findView(id, rootView);
      if (tvFileName == null) {
        break missingId;
      }

      // tvTitle is required for bind to succeed but is not passed on, so the binding has no title
      // field.
      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewFinder.findView(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.videoPlayer;
      VideoView videoPlayer = (VideoView) ViewFinder.findView(id, rootView);
      if (videoPlayer == null) {
        break missingId;
      }

      // The argument order mirrors the constructor: root, include binding, then the image, layout,
      // list, text and video views. tvTitle is the only found view left out.
      return new MediaPreviewActivityBinding(llPreview,
          binding_incSendMessageView, ivClose, ivDocType, ivImagePreview, ivIsHdImage, ivPlayPause,
          ivVideoPreview, llDocumentView, rlVideoView, rvSelectedMediaManage, tvDocumentFileInfo,
          tvFileName, videoPlayer);
    }
    // id here is the first lookup that returned null; for example, a missing videoPlayer yields a
    // message naming that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
