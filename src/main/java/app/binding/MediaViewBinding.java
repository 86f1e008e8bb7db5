/*
 * Wraps the views of the activity_media_view layout: a zoomable image preview, a VideoView with
 * its container and preview image, and a close button. inflate passes the root to bind, which
 * requires seven children by id in a fixed order and throws a NullPointerException naming the
 * first one absent. Only five of those children become fields, so the constructor receives fewer
 * views than bind checks.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.bratelin.views.imageview.ZoomImageViewClass;
import com.papa888.R;

import util.ViewFinder;

public final class MediaViewBinding {
  public final LinearLayoutCompat rootView;

  public final AppCompatImageView ivClose;

  public final ZoomImageViewClass ivImagePreview;

  public final AppCompatImageView ivVideoPreview;

  public final RelativeLayout rlVideoView;

  public final VideoView videoPlayer;

  public MediaViewBinding(LinearLayoutCompat rootView,
      AppCompatImageView ivClose, ZoomImageViewClass ivImagePreview,
      AppCompatImageView ivVideoPreview, RelativeLayout rlVideoView,
      VideoView videoPlayer) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivImagePreview = ivImagePreview;
    this.ivVideoPreview = ivVideoPreview;
    this.rlVideoView = rlVideoView;
    this.videoPlayer = videoPlayer;
  }

  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  public static MediaViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MediaViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_media_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MediaViewBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ivClose;
      AppCompatImageView ivClose = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivImagePreview;
      // The cast assumes the layout uses ZoomImageViewClass here, so a plain image view under this
      // id would throw ClassCastException.
      ZoomImageViewClass ivImagePreview = (ZoomImageViewClass) ViewFinder.findChildViewById(id, rootView);
      if (ivImagePreview == null) {
        break missingId;
      }

      // Must be present for bind to succeed, even though the binding exposes no field for it, so
      // removing it from the layout makes bind throw.
      id = R.id.ivPlayPause;
      AppCompatImageView ivPlayPause = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivPlayPause == null) {
        break missingId;
      }

      id = R.id.ivVideoPreview;
      AppCompatImageView ivVideoPreview = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivVideoPreview == null) {
        break missingId;
      }

      id = R.id.rlVideoView;
      RelativeLayout rlVideoView = (RelativeLayout) ViewFinder.findChildViewById(id, rootView);
      if (rlVideoView == null) {
        break missingId;
      }

      // The same rule as for ivPlayPause holds: tvTitle is required by bind, although callers can
      // only reach it through the root view.
      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.videoPlayer;
      VideoView videoPlayer = (VideoView) ViewFinder.findChildViewById(id, rootView);
      if (videoPlayer == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeeded, and the root cast requires a
      // LinearLayoutCompat.
      return new MediaViewBinding((LinearLayoutCompat) rootView, ivClose, ivImagePreview,
          ivVideoPreview, rlVideoView, videoPlayer);
    }
    // id holds whichever of the seven ids failed, for example R.id.tvTitle if every earlier view
    // was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
