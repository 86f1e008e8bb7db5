/*
 * Gives typed access to the views of the chat audio message layout under a LinearLayoutCompat
 * root. These are a play/pause image, a seek bar, a line container, and text views for the file
 * name, caption and durations. The inflate overloads inflate the layout and pass it to bind, which
 * fetches each required child in order and casts the root partway through. bind then returns the
 * binding or throws a NullPointerException naming the first missing ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.papa888.R;

import util.ViewFinder;

public final class LayoutChatTypeAudioBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivPlayPause;

  @NonNull
  public final LinearLayoutCompat llLineAudio;

  @NonNull
  public final SeekBar seekBarAudio;

  @NonNull
  public final TextView tvAudioFileName;

  @NonNull
  public final TextView tvCaption;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvDurationTemp;

  /**
   * Argument order is the play/pause image, then the root, then the rest; several parameters share
   * the TextView type, so swapped arguments would compile without complaint.
   */
  public LayoutChatTypeAudioBinding(@NonNull AppCompatImageView ivPlayPause,
      @NonNull LinearLayoutCompat rootView, @NonNull LinearLayoutCompat llLineAudio,
      @NonNull SeekBar seekBarAudio, @NonNull TextView tvAudioFileName, @NonNull TextView tvCaption,
      @NonNull TextView tvDuration, @NonNull TextView tvDurationTemp) {
    this.rootView = rootView;
    this.ivPlayPause = ivPlayPause;
    this.llLineAudio = llLineAudio;
    this.seekBarAudio = seekBarAudio;
    this.tvAudioFileName = tvAudioFileName;
    this.tvCaption = tvCaption;
    this.tvDuration = tvDuration;
    this.tvDurationTemp = tvDurationTemp;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChatTypeAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatTypeAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent gives layout params only; a true attachToParent adds the view below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_chat_type_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChatTypeAudioBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by resource name.
    int id;
    // Lookups stop at the first null result, and id then names that view for the error below.
    missingId: {
      id = R.id.ivPlayPause;
      AppCompatImageView ivPlayPause = (AppCompatImageView) ViewFinder.findChildViewById(R.id.ivPlayPause, rootView);
      if (ivPlayPause == null) {
        break missingId;
      }

      id = R.id.llAudioRound;
      LinearLayoutCompat llAudioRound = (LinearLayoutCompat) ViewFinder.findChildViewById(R.id.llAudioRound, rootView);
      if (llAudioRound == null) {
        break missingId;
      }

      // The root cast sits between lookups: a root that is not a LinearLayoutCompat throws
      // ClassCastException once the first two lookups have succeeded, before the rest are checked.
      LinearLayoutCompat rootLayout = (LinearLayoutCompat) rootView;

      id = R.id.llLineAudio;
      LinearLayoutCompat llLineAudio = (LinearLayoutCompat) ViewFinder.findChildViewById(R.id.llLineAudio, rootView);
      if (llLineAudio == null) {
        break missingId;
      }

      id = R.id.seekBarAudio;
      // The cast requires a SeekBar or subclass at this ID; any other type throws
      // ClassCastException rather than the missing-view error.
      SeekBar seekBarAudio = (SeekBar) ViewFinder.findChildViewById(R.id.seekBarAudio, rootView);
      if (seekBarAudio == null) {
        break missingId;
      }

      id = R.id.tvAudioFileName;
      TextView tvAudioFileName = (TextView) ViewFinder.findChildViewById(R.id.tvAudioFileName, rootView);
      if (tvAudioFileName == null) {
        break missingId;
      }

      id = R.id.tvCaption;
      TextView tvCaption = (TextView) ViewFinder.findChildViewById(R.id.tvCaption, rootView);
      if (tvCaption == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      TextView tvDuration = (TextView) ViewFinder.findChildViewById(R.id.tvDuration, rootView);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvDurationTemp;
      TextView tvDurationTemp = (TextView) ViewFinder.findChildViewById(R.id.tvDurationTemp, rootView);
      if (tvDurationTemp == null) {
        break missingId;
      }

      // The four text views are passed as file name, caption, duration and temporary duration,
      // matching the constructor's order.
      return new LayoutChatTypeAudioBinding(ivPlayPause, rootLayout, llLineAudio, seekBarAudio,
          tvAudioFileName, tvCaption, tvDuration, tvDurationTemp);
    }
    // Example: with every view present except tvDuration, id is R.id.tvDuration at the break and
    // its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
