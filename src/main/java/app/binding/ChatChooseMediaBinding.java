/*
 * Binds one row of the chat media chooser: the row's LinearLayoutCompat root, plus an image view,
 * an inner LinearLayoutCompat and a text label found by id. inflate creates the row from
 * raw_chat_choose_media without attaching it, then defers to bind. bind checks the three ids in a
 * fixed order and stops at the first one that is missing.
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

public final class ChatChooseMediaBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivMediaLogo;

  /**
   * Found by the llChooseMedia id and stored apart from rootView, even though both have the same
   * type.
   */
  @NonNull
  public final LinearLayoutCompat llChooseMedia;

  @NonNull
  public final TextView tvMenuName;

  public ChatChooseMediaBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivMediaLogo, @NonNull LinearLayoutCompat llChooseMedia,
      @NonNull TextView tvMenuName) {
    this.rootView = rootView;
    this.ivMediaLogo = ivMediaLogo;
    this.llChooseMedia = llChooseMedia;
    this.tvMenuName = tvMenuName;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatChooseMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatChooseMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching happens separately, and parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.raw_chat_choose_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatChooseMediaBinding bind(@NonNull View rootView) {
    int id;
    // Order matters for the error. If ivMediaLogo is found but llChooseMedia is not, id stays at
    // R.id.llChooseMedia and tvMenuName is never looked up.
    missingId: {
      id = R.id.ivMediaLogo;
      AppCompatImageView ivMediaLogo = (AppCompatImageView) ViewFinder.find(R.id.ivMediaLogo, rootView);
      if (ivMediaLogo == null) {
        break missingId;
      }

      id = R.id.llChooseMedia;
      LinearLayoutCompat llChooseMedia = (LinearLayoutCompat) ViewFinder.find(R.id.llChooseMedia, rootView);
      if (llChooseMedia == null) {
        break missingId;
      }

      id = R.id.tvMenuName;
      TextView tvMenuName = (TextView) ViewFinder.find(R.id.tvMenuName, rootView);
      if (tvMenuName == null) {
        break missingId;
      }

      // Casting the root can still throw ClassCastException after all three children are found.
      return new ChatChooseMediaBinding((LinearLayoutCompat) rootView, ivMediaLogo, llChooseMedia,
          tvMenuName);
    }
    // getResourceName returns the full package:type/entry form, so the message ends with that name
    // and not the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
