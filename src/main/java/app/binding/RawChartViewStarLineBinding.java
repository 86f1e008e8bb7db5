/*
 * Binds a chart cell layout with two text views for a digit and a single digit. bind requires an
 * inner chart container, then both texts, and throws naming the first view that comes back null.
 * The inflate overloads inflate the cell layout and call bind on it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.papa888.R;

import util.ViewFinder;

public final class RawChartViewStarLineBinding {
  public final LinearLayoutCompat root;

  public final TextView winDigit;

  public final TextView winSingleDigit;

  public RawChartViewStarLineBinding(final LinearLayoutCompat root, final TextView winDigit,
      final TextView winSingleDigit) {
    this.root = root;
    this.winDigit = winDigit;
    this.winSingleDigit = winSingleDigit;
  }

  public LinearLayoutCompat getRoot() {
    return root;
  }

  /**
   * The lookup order is llChart, then tvWinDigit, then tvWinSingleDigit. id holds the current ID,
   * so if llChart is found but tvWinDigit is not, the message names tvWinDigit.
   */
  public static RawChartViewStarLineBinding bind(final View rootView) {
    int id;
    id = R.id.llChart;
    // No field holds llChart, but it must be present or bind throws before the text views are
    // searched.
    LinearLayoutCompat llChart = (LinearLayoutCompat) ViewFinder.find(id, rootView);
    if (llChart != null) {
      id = R.id.tvWinDigit;
      TextView winDigit = (TextView) ViewFinder.find(id, rootView);
      if (winDigit != null) {
        id = R.id.tvWinSingleDigit;
        TextView winSingleDigit = (TextView) ViewFinder.find(id, rootView);
        if (winSingleDigit != null) {
          return new RawChartViewStarLineBinding((LinearLayoutCompat) rootView, winDigit, winSingleDigit);
        }
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Uses no parent and does not attach, so the caller must add the returned root to a container.
   */
  public static RawChartViewStarLineBinding inflate(final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RawChartViewStarLineBinding inflate(final LayoutInflater inflater,
      final ViewGroup parent, final boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, then adds the view with addView. A
    // null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.raw_chart_view_star_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
