/*
 * Binds the progress layout, a LinearLayoutCompat root containing a LottieAnimationView. inflate
 * creates it and calls bind, which checks that animation_view exists and then wraps the root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.papa888.R;

import util.ViewFinder;

public final class ProgressBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  public ProgressBinding(@NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout is inflated unattached; with attachToParent true, a null parent fails in addView.
    View root = inflater.inflate(R.layout.progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.animation_view;
      // The view must exist and be a LottieAnimationView or bind throws, yet only the root is
      // stored in the holder.
      LottieAnimationView animationView = (LottieAnimationView) ViewFinder.findChildViewById(R.id.animation_view, rootView);
      if (animationView == null) {
        break missingId;
      }

      return new ProgressBinding((LinearLayoutCompat) rootView);
    }
    // This is reached only when animation_view was not found, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
