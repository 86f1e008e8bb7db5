/*
 * Holds typed references to the views of the chat profile picture layout: a CircleImageView, its
 * enclosing RelativeLayout and a TextView, all under a LinearLayoutCompat root. Both inflate
 * overloads create the layout and pass it to bind. bind looks up each view by id and either builds
 * the holder or throws, naming the first id it could not find. The constructor only stores what it
 * is given.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.papa888.R;

import de.hdodenhof.circleimageview.CircleImageView;

import util.ViewFinder;

public final class ChatMessageProfilePicBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final CircleImageView ivUserProfile;

  @NonNull
  public final RelativeLayout llProfileView;

  @NonNull
  public final TextView tvProfileName;

  public ChatMessageProfilePicBinding(@NonNull LinearLayoutCompat rootView, @NonNull CircleImageView ivUserProfile,
      @NonNull RelativeLayout llProfileView, @NonNull TextView tvProfileName) {
    this.rootView = rootView;
    this.ivUserProfile = ivUserProfile;
    this.llProfileView = llProfileView;
    this.tvProfileName = tvProfileName;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatMessageProfilePicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatMessageProfilePicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false here, so the parent only supplies layout params and
    // attaching is done by hand below. With attachToParent true and a null parent, addView throws
    // a NullPointerException.
    View root = inflater.inflate(R.layout.layout_chat_message_profile_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatMessageProfilePicBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block to the throw below, carrying the id last
    // assigned. For example, if only tvProfileName is absent, id holds R.id.tvProfileName when the
    // exception is built.
    missingId: {
      id = R.id.ivUserProfile;
      CircleImageView ivUserProfile = (CircleImageView) ViewFinder.findChildViewById(R.id.ivUserProfile, rootView);
      if (ivUserProfile == null) {
        break missingId;
      }

      id = R.id.llProfileView;
      RelativeLayout llProfileView = (RelativeLayout) ViewFinder.findChildViewById(R.id.llProfileView, rootView);
      if (llProfileView == null) {
        break missingId;
      }

      id = R.id.tvProfileName;
      TextView tvProfileName = (TextView) ViewFinder.findChildViewById(R.id.tvProfileName, rootView);
      if (tvProfileName == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat even though it is not kept.
      LinearLayoutCompat root = (LinearLayoutCompat) rootView;
      return new ChatMessageProfilePicBinding(root, ivUserProfile, llProfileView, tvProfileName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
