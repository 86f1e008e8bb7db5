/*
 * Binds the chart tab menu layout, whose only exposed child is the game name TextView. inflate
 * builds the tree from R.layout.layout_chart_tab_menu, and bind checks two ids. bind throws a
 * NullPointerException naming the first absent id before building the binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.papa888.R;

public final class LayoutChartTabMenuBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final TextView gameName;

  public LayoutChartTabMenuBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView gameName) {
    this.rootView = rootView;
    this.gameName = gameName;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChartTabMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChartTabMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, lends LayoutParams only; attaching is left to the addView below.
    View root = inflater.inflate(R.layout.layout_chart_tab_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChartTabMenuBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      // llMainGameType must exist for bind to succeed but is not kept, so it is not reachable from
      // the binding.
      id = R.id.llMainGameType;
      LinearLayoutCompat llMainGameType = util.ViewFinder.findChildViewById(R.id.llMainGameType, rootView);
      if (llMainGameType == null) {
        break missingId;
      }

      id = R.id.tvGameName;
      TextView gameName = util.ViewFinder.findChildViewById(R.id.tvGameName, rootView);
      if (gameName == null) {
        break missingId;
      }

      // Requires the inflated root to be a LinearLayoutCompat; otherwise the cast throws
      // ClassCastException.
      return new LayoutChartTabMenuBinding((LinearLayoutCompat) rootView, gameName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
