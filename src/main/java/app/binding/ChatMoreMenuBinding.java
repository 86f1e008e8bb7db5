/*
 * Holds typed references to the copy and share rows of the chat more-menu layout, so callers reach
 * them without repeated lookups. Either inflate overload builds the view tree and hands its root
 * to bind, which resolves both children and constructs the holder. bind can also be called
 * directly on a root that is already inflated. A missing child stops binding with a
 * NullPointerException naming the absent ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.papa888.R;

import util.ViewFinder;

public final class ChatMoreMenuBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayoutCompat copyButton;

  @NonNull
  public final LinearLayoutCompat shareButton;

  public ChatMoreMenuBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayoutCompat copyButton, @NonNull LinearLayoutCompat shareButton) {
    this.rootView = rootView;
    this.copyButton = copyButton;
    this.shareButton = shareButton;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatMoreMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatMoreMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets a non-null parent supply layout parameters,
    // while inflate returns the new root itself rather than the parent, so bind always receives
    // the inflated view.
    View root = inflater.inflate(R.layout.layout_chat_more_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatMoreMenuBinding bind(@NonNull View rootView) {
    // Required child views are looked up in turn; the first missing one is reported.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the lookup that
    // failed; the block returns only when every lookup succeeds.
    missingId: {
      id = R.id.btnCopy;
      LinearLayoutCompat btnCopy = (LinearLayoutCompat) ViewFinder.findById(id, rootView);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.btnShare;
      LinearLayoutCompat btnShare = (LinearLayoutCompat) ViewFinder.findById(id, rootView);
      if (btnShare == null) {
        break missingId;
      }

      return new ChatMoreMenuBinding((LinearLayout) rootView, btnCopy, btnShare);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
