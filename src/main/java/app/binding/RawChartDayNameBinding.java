/*
 * Binds the chart day-name row layout, rooted at a LinearLayoutCompat, to its line view and
 * day-name text. inflate passes the inflated tree to bind, which requires both children. If either
 * is absent, bind throws a NullPointerException naming the first missing ID.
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

import util.ViewFinder;

public final class RawChartDayNameBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  /**
   * Held as a plain View, so any view type at this ID is accepted.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final TextView tvDayName;

  public RawChartDayNameBinding(@NonNull LinearLayoutCompat rootView, @NonNull View lineView,
      @NonNull TextView tvDayName) {
    this.rootView = rootView;
    this.lineView = lineView;
    this.tvDayName = tvDayName;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static RawChartDayNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RawChartDayNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params; attaching happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.raw_chart_day_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RawChartDayNameBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.lineView;
      // No cast here, so only absence can fail this step.
      View lineView = ViewFinder.findChildViewById(R.id.lineView, rootView);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.tvDayName;
      TextView tvDayName = (TextView) ViewFinder.findChildViewById(R.id.tvDayName, rootView);
      if (tvDayName == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayoutCompat.
      return new RawChartDayNameBinding((LinearLayoutCompat) rootView, lineView, tvDayName);
    }
    // Example: if lineView is present but tvDayName is not, id is R.id.tvDayName and that name is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
