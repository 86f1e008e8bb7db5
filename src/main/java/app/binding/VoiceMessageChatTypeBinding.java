/*
 * Wraps the layout_chat_type_voice_message tree used to show a voice message: a play/pause image,
 * a container, a waveform seek bar, and two duration text views. inflate builds the tree detached
 * and passes it to bind. bind looks up each required child, casts the root partway through, and
 * then builds the holder or throws for the first missing view. The fields are final, so a returned
 * binding keeps the same views for its life.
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

import com.bratelin.views.audio.WaveformSeekBar;
import com.papa888.R;

import util.ViewFinder;

public final class VoiceMessageChatTypeBinding {
  @NonNull
  public final AppCompatImageView ivPlayPause;

  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat llVoiceMsgPlayPause;

  @NonNull
  public final WaveformSeekBar sbPlayAudioTime;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvDurationTemp;

  /**
   * Unlike the other bindings in this package, the image view comes before the root in the
   * parameter list, so callers must pass ivPlayPause first.
   */
  public VoiceMessageChatTypeBinding(@NonNull AppCompatImageView ivPlayPause,
      @NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat llVoiceMsgPlayPause, @NonNull WaveformSeekBar sbPlayAudioTime,
      @NonNull TextView tvDuration, @NonNull TextView tvDurationTemp) {
    this.ivPlayPause = ivPlayPause;
    this.rootView = rootView;
    this.llVoiceMsgPlayPause = llVoiceMsgPlayPause;
    this.sbPlayAudioTime = sbPlayAudioTime;
    this.tvDuration = tvDuration;
    this.tvDurationTemp = tvDurationTemp;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static VoiceMessageChatTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoiceMessageChatTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching, so bind always gets this layout's own root. With
    // attachToParent true, addView needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_chat_type_voice_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoiceMessageChatTypeBinding bind(@NonNull View rootView) {
    int id;
    // The first lookup that returns null ends the block with id naming that view, so the lookup
    // order sets which name is reported.
    missingId: {
      id = R.id.ivPlayPause;
      AppCompatImageView ivPlayPause = (AppCompatImageView) ViewFinder.findChildView(id, rootView);
      if (ivPlayPause == null) {
        break missingId;
      }

      // The root is cast right after the first lookup succeeds. A root that is not a
      // LinearLayoutCompat throws ClassCastException here, before the container, seek bar or
      // duration views are checked.
      LinearLayoutCompat rootLayout = (LinearLayoutCompat) rootView;

      id = R.id.llVoiceMsgPlayPause;
      LinearLayoutCompat llVoiceMsgPlayPause = (LinearLayoutCompat) ViewFinder.findChildView(id, rootView);
      if (llVoiceMsgPlayPause == null) {
        break missingId;
      }

      id = R.id.sbPlayAudioTime;
      WaveformSeekBar sbPlayAudioTime = (WaveformSeekBar) ViewFinder.findChildView(id, rootView);
      if (sbPlayAudioTime == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      TextView tvDuration = (TextView) ViewFinder.findChildView(id, rootView);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvDurationTemp;
      TextView tvDurationTemp = (TextView) ViewFinder.findChildView(id, rootView);
      if (tvDurationTemp == null) {
        break missingId;
      }

      id = R.id.tvFileInfo;
      TextView tvFileInfo = (TextView) ViewFinder.findChildView(id, rootView);
      if (tvFileInfo == null) {
        break missingId;
      }

      // The root cast earlier in the block is what provides rootLayout, which is passed here in
      // second position to match the constructor.
      return new VoiceMessageChatTypeBinding(ivPlayPause, rootLayout,
          llVoiceMsgPlayPause, sbPlayAudioTime, tvDuration, tvDurationTemp);
    }
    // Reached only through a break, so id is always a looked-up id whose view came back null, and
    // getResourceName gives its full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
