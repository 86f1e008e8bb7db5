/*
 * Binds the raw_chart_view_jack_pot_all layout and keeps only the root and one text view for the
 * winning digit. inflate builds the layout and passes the root to bind. bind checks two ids in
 * turn, llChart and then tvWinDigit, and throws a NullPointerException naming the first one that
 * is absent.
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

public final class JackPotChartViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final TextView winDigit;

  public JackPotChartViewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView winDigit) {
    this.rootView = rootView;
    this.winDigit = winDigit;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static JackPotChartViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JackPotChartViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so bind receives the layout root itself.
    View root = inflater.inflate(R.layout.raw_chart_view_jack_pot_all, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JackPotChartViewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failure can name the missing one.
    int id;
    missingId: {
      id = R.id.llChart;
      LinearLayoutCompat llChart = (LinearLayoutCompat) ViewFinder.findChildViewById(id, rootView);
      if (llChart == null) {
        break missingId;
      }

      id = R.id.tvWinDigit;
      TextView winDigit = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (winDigit == null) {
        break missingId;
      }

      // The returned holder keeps the root and winDigit; the root cast throws ClassCastException
      // if the layout root is not a LinearLayoutCompat.
      return new JackPotChartViewBinding((LinearLayoutCompat) rootView, winDigit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
