/*
 * Binds the views of one inflated layout to typed fields under a LinearLayoutCompat root. inflate
 * creates the view tree from the layout resource and hands the root to bind. bind looks up three
 * child ids in order and keeps the two text views as fields. Any id that resolves to null stops
 * binding with a NullPointerException naming that resource.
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

public final class RawChartViewStarLineAllBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final TextView tvWinDigit;

  @NonNull
  public final TextView tvWinSingleDigit;

  public RawChartViewStarLineAllBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView tvWinDigit, @NonNull TextView tvWinSingleDigit) {
    this.rootView = rootView;
    this.tvWinDigit = tvWinDigit;
    this.tvWinSingleDigit = tvWinSingleDigit;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static RawChartViewStarLineAllBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is created without a parent, so it stays detached and gets no parent-based layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RawChartViewStarLineAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout params; attaching is done by addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.raw_chart_view_star_line_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RawChartViewStarLineAllBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so the exception names the first view that was not
    // found.
    int id;
    missingId: {
      id = R.id.llChart;
      LinearLayoutCompat llChart = (LinearLayoutCompat) util.ViewFinder.findChildViewById(id, rootView);
      if (llChart == null) {
        break missingId;
      }

      id = R.id.tvWinDigit;
      TextView tvWinDigit = (TextView) util.ViewFinder.findChildViewById(id, rootView);
      if (tvWinDigit == null) {
        break missingId;
      }

      id = R.id.tvWinSingleDigit;
      TextView tvWinSingleDigit = (TextView) util.ViewFinder.findChildViewById(id, rootView);
      if (tvWinSingleDigit == null) {
        break missingId;
      }

      // All three lookups returned views; the cast requires the top element to be a
      // LinearLayoutCompat.
      return new RawChartViewStarLineAllBinding((LinearLayoutCompat) rootView, tvWinDigit,
          tvWinSingleDigit);
    }
    // The resource name of the failing id, not its integer value, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
