/*
 * Binds the dialog_choose_media_view layout, a LinearLayoutCompat root holding one RecyclerView.
 * inflate creates the layout and calls bind, which returns the holder or throws naming the missing
 * id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.papa888.R;

import util.ViewFinder;

public final class ChooseMediaViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView rvChooseMediaView;

  public ChooseMediaViewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView rvChooseMediaView) {
    this.rootView = rootView;
    this.rvChooseMediaView = rvChooseMediaView;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseMediaViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseMediaViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching. When attachToParent is true the view is added
    // manually, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_choose_media_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseMediaViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // With only one required view, reaching the throw always means rvChooseMediaView was not
    // found.
    missingId: {
      id = R.id.rvChooseMediaView;
      RecyclerView rvChooseMediaView = (RecyclerView) ViewFinder.findChildViewById(R.id.rvChooseMediaView, rootView);
      if (rvChooseMediaView == null) {
        break missingId;
      }

      // The cast requires the dialog layout's root to be a LinearLayoutCompat. Any other root type
      // throws ClassCastException here rather than the missing-view error.
      return new ChooseMediaViewBinding((LinearLayoutCompat) rootView, rvChooseMediaView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
