/*
 * Binds the views of the raw_chart_view layout: three value labels under a LinearLayoutCompat
 * root. inflate always creates the view detached, adds it to parent only on request, and then
 * calls bind. bind requires the ids llChart, tvValueLeft, tvValueMiddle and tvValueRight to
 * resolve, in that order. It throws a NullPointerException naming the first one that does not.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.papa888.R;

import util.ViewFinder;

public final class ChartViewBinding {
  /**
   * Holds the root as passed to the constructor; getRoot returns this field.
   */
  public final LinearLayoutCompat llChart;

  public final TextView tvValueLeft;

  public final TextView tvValueMiddle;

  public final TextView tvValueRight;

  public ChartViewBinding(LinearLayoutCompat llChart, TextView tvValueLeft,
      TextView tvValueMiddle, TextView tvValueRight) {
    this.llChart = llChart;
    this.tvValueLeft = tvValueLeft;
    this.tvValueMiddle = tvValueMiddle;
    this.tvValueRight = tvValueRight;
  }

  public LinearLayoutCompat getRoot() {
    return llChart;
  }

  public static ChartViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ChartViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.raw_chart_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ChartViewBinding bind(View rootView) {
    // id holds the view being looked up; it is named in the error when that view is missing.
    int id;
    missingId: {
      id = R.id.llChart;
      // llChart must resolve within rootView, or bind stops here and reports that id.
      LinearLayoutCompat llChart = (LinearLayoutCompat) ViewFinder.findView(R.id.llChart, rootView);
      if (llChart == null) {
        break missingId;
      }

      id = R.id.tvValueLeft;
      TextView tvValueLeft = (TextView) ViewFinder.findView(R.id.tvValueLeft, rootView);
      if (tvValueLeft == null) {
        break missingId;
      }

      id = R.id.tvValueMiddle;
      TextView tvValueMiddle = (TextView) ViewFinder.findView(R.id.tvValueMiddle, rootView);
      if (tvValueMiddle == null) {
        break missingId;
      }

      id = R.id.tvValueRight;
      TextView tvValueRight = (TextView) ViewFinder.findView(R.id.tvValueRight, rootView);
      if (tvValueRight == null) {
        break missingId;
      }

      // The root argument is rootView itself, cast to LinearLayoutCompat. A root of another type
      // throws ClassCastException here, after all four lookups have succeeded.
      return new ChartViewBinding((LinearLayoutCompat) rootView, tvValueLeft, tvValueMiddle,
          tvValueRight);
    }
    // id still holds the last value assigned before the break, which is the id that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
