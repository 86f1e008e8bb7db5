/*
 * Wraps the chart screen layout and exposes its one required child, a FrameLayout container.
 * inflate builds the tree from activity_chart_view without attaching it, adds it to the parent if
 * asked, and then passes it to bind. bind throws if the container id is absent from the tree.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.papa888.R;

import util.ViewFinder;

public final class ChartViewBinding2 {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final FrameLayout webViewContainer;

  public ChartViewBinding2(@NonNull LinearLayoutCompat rootView,
      @NonNull FrameLayout webViewContainer) {
    this.rootView = rootView;
    this.webViewContainer = webViewContainer;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ChartViewBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChartViewBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The root is added to it below, and only when
    // attachToParent is set.
    View root = inflater.inflate(R.layout.activity_chart_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChartViewBinding2 bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.webViewContainer;
      // A null result means the id is not in this tree. The cast also throws if the view that is
      // found is not a FrameLayout.
      FrameLayout webViewContainer = (FrameLayout) ViewFinder.find(R.id.webViewContainer, rootView);
      if (webViewContainer == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top element is not a
      // LinearLayoutCompat.
      return new ChartViewBinding2((LinearLayoutCompat) rootView, webViewContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
