/*
 * Binds a single day-name cell of a chart layout to a separator view and a day label. Each inflate
 * overload inflates the layout, optionally attaches it, and returns bind on the root. bind throws
 * with the missing child's name if either view is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.papa888.R;

import util.ViewFinder;

public final class ChartDayNameBinding {
  /**
   * The root view of the layout.
   */
  public final LinearLayoutCompat rootView;

  /**
   * The view named 'lineView'.
   */
  public final View lineView;

  /**
   * The view named 'tvDayName'.
   */
  public final TextView tvDayName;

  public ChartDayNameBinding(LinearLayoutCompat rootView, View lineView, TextView tvDayName) {
    this.rootView = rootView;
    this.lineView = lineView;
    this.tvDayName = tvDayName;
  }

  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  public static ChartDayNameBinding bind(View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      // lineView is not cast, so any View type with this id satisfies the check.
      View lineView = ViewFinder.findChildViewById(id = R.id.lineView, rootView);
      if (lineView == null) {
        break missingId;
      }

      TextView tvDayName = (TextView) ViewFinder.findChildViewById(id = R.id.tvDayName, rootView);
      if (tvDayName == null) {
        break missingId;
      }

      // The root is cast here. A root that is not a LinearLayoutCompat throws ClassCastException,
      // not the missing-view exception.
      return new ChartDayNameBinding((LinearLayoutCompat) rootView, lineView, tvDayName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ChartDayNameBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ChartDayNameBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The root is bound after the optional addView, so the binding's views are the same instances
    // placed in the parent.
    View root = inflater.inflate(R.layout.raw_chart_sj_day_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
