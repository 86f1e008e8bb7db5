/*
 * Binds a support channel row: a logo image, a LinearLayoutCompat container and two TextViews for
 * the channel name and its description. Either inflate overload creates the row and passes it to
 * bind. bind looks up the four children in that order and keeps the id of each attempt. It returns
 * the filled holder, or throws with the resource name of the first child that is missing.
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

public final class SupportChannelBinding {
  @NonNull 
  public final LinearLayoutCompat root;

  @NonNull 
  public final AppCompatImageView channelLogo;

  /**
   * root holds the view passed to bind; this field holds the child found by R.id.llChannel.
   */
  @NonNull 
  public final LinearLayoutCompat channel;

  @NonNull 
  public final TextView supportChannel;

  @NonNull 
  public final TextView supportChannelDesc;

  public SupportChannelBinding(@NonNull LinearLayoutCompat root,
      @NonNull AppCompatImageView channelLogo, @NonNull LinearLayoutCompat channel,
      @NonNull TextView supportChannel, @NonNull TextView supportChannelDesc) {
    this.root = root;
    this.channelLogo = channelLogo;
    this.channel = channel;
    this.supportChannel = supportChannel;
    this.supportChannelDesc = supportChannelDesc;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return root;
  }

  @NonNull
  public static SupportChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SupportChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the row's own root, not the parent; the parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.raw_support_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SupportChannelBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup updates id first; if tvSupportChannel is missing, id is R.id.tvSupportChannel at
    // the break and tvSupportChannelDesc is never looked up.
    missingId: {
      id = R.id.ivSupportChannelLogo;
      AppCompatImageView channelLogo = (AppCompatImageView) util.ViewFinder.findView(id, rootView);
      if (channelLogo == null) {
        break missingId;
      }

      id = R.id.llChannel;
      LinearLayoutCompat channel = (LinearLayoutCompat) util.ViewFinder.findView(id, rootView);
      if (channel == null) {
        break missingId;
      }

      id = R.id.tvSupportChannel;
      TextView supportChannel = (TextView) util.ViewFinder.findView(id, rootView);
      if (supportChannel == null) {
        break missingId;
      }

      id = R.id.tvSupportChannelDesc;
      TextView supportChannelDesc = (TextView) util.ViewFinder.findView(id, rootView);
      if (supportChannelDesc == null) {
        break missingId;
      }

      // The root cast happens only after all four children were found, so a missing child is
      // reported before a wrong root type.
      return new SupportChannelBinding((LinearLayoutCompat) rootView, channelLogo, channel,
          supportChannel, supportChannelDesc);
    }
    // The exception text is the fixed prefix joined with the full resource name of the failed id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
