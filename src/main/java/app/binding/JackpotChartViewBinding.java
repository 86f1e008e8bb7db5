/*
 * Wraps one item of the raw_chart_view_jack_pot layout, exposing the root LinearLayoutCompat and
 * the text view that shows the winning digit. inflate creates the item detached and passes it to
 * bind. bind checks its required children before building the holder, and throws naming the first
 * one it cannot find.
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

public final class JackpotChartViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final TextView tvWinDigit;

  /**
   * Both arguments are stored as final fields, so the binding always points at the same views it
   * was built with.
   */
  public JackpotChartViewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView tvWinDigit) {
    this.rootView = rootView;
    this.tvWinDigit = tvWinDigit;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static JackpotChartViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JackpotChartViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The item is inflated without attaching, and the manual addView below needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.raw_chart_view_jack_pot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JackpotChartViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.llChart;
      LinearLayoutCompat llChart = (LinearLayoutCompat) ViewFinder.findChildView(id, rootView);
      if (llChart == null) {
        break missingId;
      }

      id = R.id.tvWinDigit;
      TextView tvWinDigit = (TextView) ViewFinder.findChildView(id, rootView);
      if (tvWinDigit == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the item's top element is not a
      // LinearLayoutCompat; this is checked only after the child lookups succeed.
      return new JackpotChartViewBinding((LinearLayoutCompat) rootView, tvWinDigit);
    }
    // The message holds the full resource name of the id held at the break, so it pinpoints which
    // child was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
