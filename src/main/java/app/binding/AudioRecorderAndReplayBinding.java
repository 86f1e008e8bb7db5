/*
 * Wraps an inflated audio recorder and replay layout, keeping typed references to its
 * LinearLayoutCompat root and ten child views so callers can reach them without repeated lookups.
 * The root is also held a second time as containerView. Instances come from the constructor or
 * from bind, and each inflate overload ends in bind. bind resolves the children one by one against
 * the root and casts each to its expected type. It throws a NullPointerException naming the first
 * id that cannot be found, and a root that is not a LinearLayoutCompat raises a ClassCastException
 * instead.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.bratelin.views.audio.WaveformSeekBar;
import com.papa888.R;
import com.visualizer.amplitude.AudioRecordView;

import util.ViewFinder;

/**
 * ViewBinding for {@code layout_audio_recorder_and_replay} layout resource.
 */
public final class AudioRecorderAndReplayBinding {
  /**
   * The root view of this layout resource. */
  @NonNull
  public final LinearLayoutCompat root;

  /**
   * View from {@code layout_audio_recorder_and_replay.xml}. Exposed programmatically by name {@link #audioRecordTime} */
  @NonNull
  public final Chronometer audioRecordTime;

  /**
   * View from {@code layout_audio_recorder_and_replay.xml}. Exposed programmatically by name {@link #audioRecordView} */
  @NonNull
  public final AudioRecordView audioRecordView;

  /**
   * View from {@code layout_audio_recorder_and_replay.xml}. Exposed programmatically by name {@link #ivDeleteRecording} */
  @NonNull
  public final AppCompatImageView ivDeleteRecording;

  /**
   * View from {@code layout_audio_recorder_and_replay.xml}. Exposed programmatically by name {@link #ivPlayPauseAudio} */
  @NonNull
  public final AppCompatImageView ivPlayPauseAudio;

  /**
   * View from {@code layout_audio_recorder_and_replay.xml}. Exposed programmatically by name {@link #ivRecordingStartPause} */
  @NonNull
  public final AppCompatImageView ivRecordingStartPause;

  /**
   * View from {@code layout_audio_recorder_and_replay.xml}. Exposed programmatically by name {@link #containerView} */
  @NonNull
  public final LinearLayoutCompat containerView;

  /**
   * View from {@code layout_audio_recorder_and_replay.xml}. Exposed programmatically by name {@link #llPlayAudioView} */
  @NonNull
  public final LinearLayoutCompat llPlayAudioView;

  /**
   * View from {@code layout_audio_recorder_and_replay.xml}. Exposed programmatically by name {@link #llRecordView} */
  @NonNull
  public final LinearLayoutCompat llRecordView;

  /**
   * View from {@code layout_audio_recorder_and_replay.xml}. Exposed programmatically by name {@link #llSendAudioMessage} */
  @NonNull
  public final LinearLayoutCompat llSendAudioMessage;

  /**
   * View from {@code layout_audio_recorder_and_replay.xml}. Exposed programmatically by name {@link #sbPlayAudioTime} */
  @NonNull
  public final WaveformSeekBar sbPlayAudioTime;

  /**
   * View from {@code layout_audio_recorder_and_replay.xml}. Exposed programmatically by name {@link #tvPlayAudioTime} */
  @NonNull
  public final TextView tvPlayAudioTime;

  public AudioRecorderAndReplayBinding(@NonNull LinearLayoutCompat root,
      @NonNull Chronometer audioRecordTime, @NonNull AudioRecordView audioRecordView,
      @NonNull AppCompatImageView ivDeleteRecording, @NonNull AppCompatImageView ivPlayPauseAudio,
      @NonNull AppCompatImageView ivRecordingStartPause,
      @NonNull LinearLayoutCompat containerView, @NonNull LinearLayoutCompat llPlayAudioView,
      @NonNull LinearLayoutCompat llRecordView, @NonNull LinearLayoutCompat llSendAudioMessage,
      @NonNull WaveformSeekBar sbPlayAudioTime, @NonNull TextView tvPlayAudioTime) {
    this.root = root;
    this.audioRecordTime = audioRecordTime;
    this.audioRecordView = audioRecordView;
    this.ivDeleteRecording = ivDeleteRecording;
    this.ivPlayPauseAudio = ivPlayPauseAudio;
    this.ivRecordingStartPause = ivRecordingStartPause;
    this.containerView = containerView;
    this.llPlayAudioView = llPlayAudioView;
    this.llRecordView = llRecordView;
    this.llSendAudioMessage = llSendAudioMessage;
    this.sbPlayAudioTime = sbPlayAudioTime;
    this.tvPlayAudioTime = tvPlayAudioTime;
  }

  /**
   * Returns the root field; when built by bind, the same object is also reachable through
   * containerView.
   */
  @NonNull
  public LinearLayoutCompat getRoot() {
    return root;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and is not attached
   * anywhere.
   */
  @NonNull
  public static AudioRecorderAndReplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AudioRecorderAndReplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; passing parent still lets the inflater build layout
    // params suited to that parent. Attaching is done by hand below so that the inflated layout
    // root, not the parent, is what goes to bind.
    View root = inflater.inflate(R.layout.layout_audio_recorder_and_replay, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AudioRecorderAndReplayBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; after a break it names the view that was missing,
    // which the error message below relies on.
    int id;
    // Labeled block: every failed lookup breaks out to the throw after it, and only a complete set
    // of views reaches the return inside.
    missingId: {
      id = R.id.audioRecordTime;
      // A null result counts as missing; a view of another class under this id makes the cast
      // throw ClassCastException instead.
      Chronometer audioRecordTime = (Chronometer) ViewFinder.findChildView(R.id.audioRecordTime, rootView);
      if (audioRecordTime == null) {
        break missingId;
      }

      id = R.id.audioRecordView;
      AudioRecordView audioRecordView = (AudioRecordView) ViewFinder.findChildView(R.id.audioRecordView, rootView);
      if (audioRecordView == null) {
        break missingId;
      }

      id = R.id.ivDeleteRecording;
      AppCompatImageView ivDeleteRecording = (AppCompatImageView) ViewFinder.findChildView(R.id.ivDeleteRecording, rootView);
      if (ivDeleteRecording == null) {
        break missingId;
      }

      id = R.id.ivPlayPauseAudio;
      AppCompatImageView ivPlayPauseAudio = (AppCompatImageView) ViewFinder.findChildView(R.id.ivPlayPauseAudio, rootView);
      if (ivPlayPauseAudio == null) {
        break missingId;
      }

      id = R.id.ivRecordingStartPause;
      AppCompatImageView ivRecordingStartPause = (AppCompatImageView) ViewFinder.findChildView(R.id.ivRecordingStartPause, rootView);
      if (ivRecordingStartPause == null) {
        break missingId;
      }

      // There is no lookup for containerView because it is the root itself, cast here. id keeps
      // its previous value since this step cannot end in a break.
      LinearLayoutCompat containerView = (LinearLayoutCompat) rootView;

      id = R.id.llPlayAudioView;
      LinearLayoutCompat llPlayAudioView = (LinearLayoutCompat) ViewFinder.findChildView(R.id.llPlayAudioView, rootView);
      if (llPlayAudioView == null) {
        break missingId;
      }

      id = R.id.llRecordView;
      LinearLayoutCompat llRecordView = (LinearLayoutCompat) ViewFinder.findChildView(R.id.llRecordView, rootView);
      if (llRecordView == null) {
        break missingId;
      }

      id = R.id.llSendAudioMessage;
      LinearLayoutCompat llSendAudioMessage = (LinearLayoutCompat) ViewFinder.findChildView(R.id.llSendAudioMessage, rootView);
      if (llSendAudioMessage == null) {
        break missingId;
      }

      id = R.id.sbPlayAudioTime;
      WaveformSeekBar sbPlayAudioTime = (WaveformSeekBar) ViewFinder.findChildView(R.id.sbPlayAudioTime, rootView);
      if (sbPlayAudioTime == null) {
        break missingId;
      }

      id = R.id.tvPlayAudioTime;
      TextView tvPlayAudioTime = (TextView) ViewFinder.findChildView(R.id.tvPlayAudioTime, rootView);
      if (tvPlayAudioTime == null) {
        break missingId;
      }

      // The root is cast again for the root field, so root and containerView end up as one object.
      return new AudioRecorderAndReplayBinding((LinearLayoutCompat) rootView, audioRecordTime,
          audioRecordView, ivDeleteRecording, ivPlayPauseAudio, ivRecordingStartPause,
          containerView, llPlayAudioView, llRecordView, llSendAudioMessage, sbPlayAudioTime,
          tvPlayAudioTime);
    }
    // Reached only through a break. Example: if every lookup passes up to llRecordView and that
    // one returns null, id still holds R.id.llRecordView. The message then ends with that id's
    // full resource name, and the later ids are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
