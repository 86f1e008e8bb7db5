/*
 * Binds one how-to-play entry: a preview image, a share-video row, and title and subtitle text
 * views under a LinearLayoutCompat root. inflate builds the entry from its layout, and bind
 * resolves five IDs in order, stopping at the first absent one with a NullPointerException that
 * names it. The resulting holder exposes the preview, the share row and both text views alongside
 * the root.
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

import util.ViewFinder;

public final class HowToPlayBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView previewImage;

  @NonNull
  public final LinearLayoutCompat shareVideo;

  @NonNull
  public final TextView gameTitle;

  @NonNull
  public final TextView subTitle;

  public HowToPlayBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView previewImage, @NonNull LinearLayoutCompat shareVideo,
      @NonNull TextView gameTitle, @NonNull TextView subTitle) {
    this.rootView = rootView;
    this.previewImage = previewImage;
    this.shareVideo = shareVideo;
    this.gameTitle = gameTitle;
    this.subTitle = subTitle;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static HowToPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HowToPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.raw_how_to_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HowToPlayBinding bind(@NonNull View rootView) {
    // Required child views are looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.ivHowToPlayPreview;
      AppCompatImageView previewImage = (AppCompatImageView) ViewFinder.findById(id, rootView);
      if (previewImage == null) {
        break missingId;
      }

      // The play-video icon is also a required child; binding fails here if the layout lacks it,
      // after the preview image has been found.
      id = R.id.ivPlayVideo;
      AppCompatImageView ivPlayVideo = (AppCompatImageView) ViewFinder.findById(id, rootView);
      if (ivPlayVideo == null) {
        break missingId;
      }

      // Field names differ from layout IDs: llShareVideo becomes shareVideo, tvGameTitle becomes
      // gameTitle, and tvSubTitle becomes subTitle.
      id = R.id.llShareVideo;
      LinearLayoutCompat shareVideo = (LinearLayoutCompat) ViewFinder.findById(id, rootView);
      if (shareVideo == null) {
        break missingId;
      }

      id = R.id.tvGameTitle;
      TextView gameTitle = (TextView) ViewFinder.findById(id, rootView);
      if (gameTitle == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView subTitle = (TextView) ViewFinder.findById(id, rootView);
      if (subTitle == null) {
        break missingId;
      }

      // The root cast happens last, so a root of the wrong type surfaces as a ClassCastException
      // only after all five children are found.
      return new HowToPlayBinding((LinearLayoutCompat) rootView, previewImage, shareVideo,
          gameTitle, subTitle);
    }
    // If only tvSubTitle is absent, four lookups succeed and id ends as R.id.tvSubTitle, which is
    // the name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
