/*
 * Wraps the raw_chart_date_view row, which has a LinearLayoutCompat root and one required TextView
 * for the date. Both inflate overloads end in bind. bind looks the text view up by id and builds
 * the holder, or throws a NullPointerException naming the missing id's resource name.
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

public final class ChartDateViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final TextView dateText;

  public ChartDateViewBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView dateText) {
    this.rootView = rootView;
    this.dateText = dateText;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ChartDateViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChartDateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout parameters.
    // Attaching happens below, and only when asked.
    View root = inflater.inflate(R.layout.raw_chart_date_view, parent, false);
    // attachToParent true with a null parent throws a NullPointerException at addView, so the
    // one-argument overload always returns a detached view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChartDateViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvDate;
      TextView dateText = (TextView) ViewFinder.find(R.id.tvDate, rootView);
      if (dateText == null) {
        break missingId;
      }

      // The root cast runs only after the date view was found. A root of another type throws
      // ClassCastException here.
      return new ChartDateViewBinding((LinearLayoutCompat) rootView, dateText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
