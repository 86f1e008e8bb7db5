/*
 * Binds the raw_chart_provider_name layout into five final view fields plus the root. inflate
 * creates the tree and passes its root to bind. bind checks seven IDs in a fixed order and keeps
 * five of them. The first ID that comes back null ends the labeled block, and that ID is reported
 * by resource name in a NullPointerException.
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

public final class ChartProviderNameBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat jodiChartLayout;

  @NonNull
  public final LinearLayoutCompat lineLayout;

  @NonNull
  public final LinearLayoutCompat panaChartLayout;

  @NonNull
  public final TextView jodiText;

  @NonNull
  public final TextView providerNameText;

  public ChartProviderNameBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat jodiChartLayout, @NonNull LinearLayoutCompat lineLayout,
      @NonNull LinearLayoutCompat panaChartLayout, @NonNull TextView jodiText,
      @NonNull TextView providerNameText) {
    this.rootView = rootView;
    this.jodiChartLayout = jodiChartLayout;
    this.lineLayout = lineLayout;
    this.panaChartLayout = panaChartLayout;
    this.jodiText = jodiText;
    this.providerNameText = providerNameText;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ChartProviderNameBinding inflate(@NonNull LayoutInflater inflater) {
    // This form passes no parent and does not attach, so the caller adds the root wherever it is
    // needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChartProviderNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed to inflate as false on purpose, and the manual addView below does
    // the attaching. A true flag with a null parent cannot be served.
    View root = inflater.inflate(R.layout.raw_chart_provider_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChartProviderNameBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order written. If llLine and tvJodi are both absent, id still holds
    // R.id.llLine when the block breaks, so only llLine is named.
    missingId: {
      id = R.id.llJodiChart;
      LinearLayoutCompat jodiChartLayout = (LinearLayoutCompat) ViewFinder.findChildViewById(id, rootView);
      if (jodiChartLayout == null) {
        break missingId;
      }

      id = R.id.llLine;
      LinearLayoutCompat lineLayout = (LinearLayoutCompat) ViewFinder.findChildViewById(id, rootView);
      if (lineLayout == null) {
        break missingId;
      }

      // Must be present, but is not kept in the binding.
      id = R.id.llOpenChart;
      // Removing llOpenChart from the layout would still make every bind throw, because the null
      // check stays in force even though no field reads the view.
      LinearLayoutCompat llOpenChart = (LinearLayoutCompat) ViewFinder.findChildViewById(id, rootView);
      if (llOpenChart == null) {
        break missingId;
      }

      id = R.id.llPanaChart;
      LinearLayoutCompat panaChartLayout = (LinearLayoutCompat) ViewFinder.findChildViewById(id, rootView);
      if (panaChartLayout == null) {
        break missingId;
      }

      id = R.id.tvJodi;
      TextView jodiText = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (jodiText == null) {
        break missingId;
      }

      // Must be present, but is not kept in the binding.
      id = R.id.tvPana;
      // Like llOpenChart, tvPana counts toward success, so a layout without it fails here even
      // though callers never see it.
      TextView tvPana = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvPana == null) {
        break missingId;
      }

      id = R.id.tvProviderName;
      TextView providerNameText = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (providerNameText == null) {
        break missingId;
      }

      // The root is cast rather than looked up. A root of another type therefore throws
      // ClassCastException instead of the missing-view error.
      return new ChartProviderNameBinding((LinearLayoutCompat) rootView, jodiChartLayout,
          lineLayout, panaChartLayout, jodiText, providerNameText);
    }
    // getResourceName gives the package:type/entry form. For example, when tvPana is absent the
    // message ends with id/tvPana.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
