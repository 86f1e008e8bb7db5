/*
 * Binds the activity_promo_video screen. Its FrameLayout root carries a VideoView with two
 * progress bars, mute, play-pause and close icons, notification texts, an install button and a
 * completion container. bind checks thirteen ids in a fixed order and requires all of them, but
 * the holder keeps only ten of them plus the root. The bottom container, the app icon image and
 * the app title text must be present but are dropped after the check. The first absent id raises a
 * NullPointerException naming it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.papa888.R;

import util.ViewFinder;

public final class PromoVideoBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final MaterialButton installButton;

  @NonNull
  public final FrameLayout completionContainer;

  @NonNull
  public final AppCompatImageView closeIcon;

  @NonNull
  public final AppCompatImageView muteIcon;

  @NonNull
  public final AppCompatImageView playPauseIcon;

  @NonNull
  public final ProgressBar loadingProgressBar;

  @NonNull
  public final TextView notificationMessageText;

  @NonNull
  public final TextView notificationTitleText;

  @NonNull
  public final ProgressBar videoProgressBar;

  @NonNull
  public final VideoView videoView;

  public PromoVideoBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton installButton, @NonNull FrameLayout completionContainer,
      @NonNull AppCompatImageView closeIcon, @NonNull AppCompatImageView muteIcon,
      @NonNull AppCompatImageView playPauseIcon, @NonNull ProgressBar loadingProgressBar,
      @NonNull TextView notificationMessageText, @NonNull TextView notificationTitleText,
      @NonNull ProgressBar videoProgressBar, @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.installButton = installButton;
    this.completionContainer = completionContainer;
    this.closeIcon = closeIcon;
    this.muteIcon = muteIcon;
    this.playPauseIcon = playPauseIcon;
    this.loadingProgressBar = loadingProgressBar;
    this.notificationMessageText = notificationMessageText;
    this.notificationTitleText = notificationTitleText;
    this.videoProgressBar = videoProgressBar;
    this.videoView = videoView;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PromoVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromoVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the parent only supplies layout parameters. attachToParent with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_promo_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromoVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottomContainer;
      // Required but not stored: bind fails if the id is absent, yet the holder has no field for
      // this view.
      LinearLayout bottomContainer = (LinearLayout) ViewFinder.find(R.id.bottomContainer, rootView);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.btnInstall;
      MaterialButton installButton = (MaterialButton) ViewFinder.find(R.id.btnInstall, rootView);
      if (installButton == null) {
        break missingId;
      }

      id = R.id.completionContainer;
      FrameLayout completionContainer = (FrameLayout) ViewFinder.find(R.id.completionContainer, rootView);
      if (completionContainer == null) {
        break missingId;
      }

      id = R.id.ivAppIcon;
      // Cast to ImageView, not AppCompatImageView like the other icons. Like the bottom container,
      // it is only checked, not kept.
      ImageView ivAppIcon = (ImageView) ViewFinder.find(R.id.ivAppIcon, rootView);
      if (ivAppIcon == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView closeIcon = (AppCompatImageView) ViewFinder.find(R.id.ivClose, rootView);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.ivMute;
      AppCompatImageView muteIcon = (AppCompatImageView) ViewFinder.find(R.id.ivMute, rootView);
      if (muteIcon == null) {
        break missingId;
      }

      id = R.id.ivPlayPause;
      AppCompatImageView playPauseIcon = (AppCompatImageView) ViewFinder.find(R.id.ivPlayPause, rootView);
      if (playPauseIcon == null) {
        break missingId;
      }

      id = R.id.loadingProgressBar;
      ProgressBar loadingProgressBar = (ProgressBar) ViewFinder.find(R.id.loadingProgressBar, rootView);
      if (loadingProgressBar == null) {
        break missingId;
      }

      // The root cast sits mid-sequence. A missing view among the first eight ids is reported
      // before a wrong root type, while the last five are checked only if the root is a
      // FrameLayout.
      FrameLayout rootLayout = (FrameLayout) rootView;

      id = R.id.tvAppTitle;
      // Looked up as a MaterialTextView, a narrower type than the other texts, then discarded
      // after the check.
      MaterialTextView tvAppTitle = (MaterialTextView) ViewFinder.find(R.id.tvAppTitle, rootView);
      if (tvAppTitle == null) {
        break missingId;
      }

      id = R.id.tvNotificationMessage;
      TextView notificationMessageText = (TextView) ViewFinder.find(R.id.tvNotificationMessage, rootView);
      if (notificationMessageText == null) {
        break missingId;
      }

      id = R.id.tvNotificationTitle;
      TextView notificationTitleText = (TextView) ViewFinder.find(R.id.tvNotificationTitle, rootView);
      if (notificationTitleText == null) {
        break missingId;
      }

      id = R.id.videoProgressBar;
      ProgressBar videoProgressBar = (ProgressBar) ViewFinder.find(R.id.videoProgressBar, rootView);
      if (videoProgressBar == null) {
        break missingId;
      }

      id = R.id.videoView;
      // VideoView is the last lookup, so it is reported missing only when the other twelve ids all
      // resolve.
      VideoView videoView = (VideoView) ViewFinder.find(R.id.videoView, rootView);
      if (videoView == null) {
        break missingId;
      }

      // Only the kept views go to the constructor, in field order.
      return new PromoVideoBinding(rootLayout, installButton, completionContainer,
          closeIcon, muteIcon, playPauseIcon, loadingProgressBar, notificationMessageText,
          notificationTitleText, videoProgressBar, videoView);
    }
    // id still holds the failed lookup, for example videoView when every other view was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
