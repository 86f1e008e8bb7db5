/*
 * Wraps the chat-support loading skeleton, a layout whose ShimmerFrameLayout root exposes no child
 * views. bind only checks rootView for null and casts it, so it never consults resource ids.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.papa888.R;

public final class SkeletonChatSupportBinding {
  @NonNull
  public final ShimmerFrameLayout rootView;

  public SkeletonChatSupportBinding(@NonNull ShimmerFrameLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkeletonChatSupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkeletonChatSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_skeleton_chat_support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkeletonChatSupportBinding bind(@NonNull View rootView) {
    // Casting null would succeed silently and yield a binding with a null root, so this guard
    // rejects it up front with a NullPointerException whose message is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ShimmerFrameLayout throws ClassCastException here.
    return new SkeletonChatSupportBinding((ShimmerFrameLayout) rootView);
  }
}
