/*
 * Binds a text chat message row to its background container and message text. bind checks both
 * children, then casts the root and stores it. inflate produces the root that bind receives,
 * optionally adding it to a parent first.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.papa888.R;

import util.ViewFinder;

public final class ChatTypeTextBinding {
  /**
   * Holds the same object that getRoot returns; bind assigns it from the cast root, not from a
   * child lookup.
   */
  public final LinearLayoutCompat rootView;

  /**
   * The view named 'llBackgroundText'.
   */
  public final LinearLayoutCompat llBackgroundText;

  /**
   * The view named 'tvMessage'.
   */
  public final TextView tvMessage;

  public ChatTypeTextBinding(LinearLayoutCompat rootView, LinearLayoutCompat llBackgroundText, TextView tvMessage) {
    this.rootView = rootView;
    this.llBackgroundText = llBackgroundText;
    this.tvMessage = tvMessage;
  }

  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  public static ChatTypeTextBinding bind(View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      // The background container is a child distinct from the root, so styling it does not affect
      // the row's outer layout.
      LinearLayoutCompat llBackgroundText = (LinearLayoutCompat) ViewFinder.findChildViewById(id = R.id.llBackgroundText, rootView);
      if (llBackgroundText == null) {
        break missingId;
      }

      TextView tvMessage = (TextView) ViewFinder.findChildViewById(id = R.id.tvMessage, rootView);
      if (tvMessage == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat.
      LinearLayoutCompat llContent = (LinearLayoutCompat) rootView;

      return new ChatTypeTextBinding(llContent, llBackgroundText, tvMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ChatTypeTextBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ChatTypeTextBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating without attaching keeps the choice with the caller. A RecyclerView adapter would
    // pass false, since the list attaches rows itself.
    View root = inflater.inflate(R.layout.layout_chat_type_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
