/*
 * Wraps the views of the fragment_chart_main_market layout in one object whose final fields hold
 * them. inflate builds the view tree and passes its root to bind, which looks up each required
 * view and returns the object. The included empty-controller view is handed to
 * EmptyControllerBinding.bind, so that nested binding's checks also run here. If a view is
 * missing, bind throws a NullPointerException that names the view's resource ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.papa888.R;

import util.ViewFinder;

public final class ChartMainMarketBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final EmptyControllerBinding emptyControllerBinding;

  @NonNull
  public final LinearLayoutCompat detailsChartLayout;

  @NonNull
  public final RecyclerView providerNameRecycler;

  public ChartMainMarketBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull EmptyControllerBinding emptyControllerBinding,
      @NonNull LinearLayoutCompat detailsChartLayout,
      @NonNull RecyclerView providerNameRecycler) {
    this.rootView = rootView;
    this.emptyControllerBinding = emptyControllerBinding;
    this.detailsChartLayout = detailsChartLayout;
    this.providerNameRecycler = providerNameRecycler;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ChartMainMarketBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated with no parent, so it gets no layout params from a container, and it is
    // not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChartMainMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. Attaching is done by hand on the next lines, so the root can
    // be returned in either case. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_chart_main_market, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChartMainMarketBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id first. A break therefore leaves id holding the first view
    // found missing, and the code after the block turns that ID into the error message.
    missingId: {
      id = R.id.incEmptyController;
      View incEmptyController = ViewFinder.findChildViewById(id, rootView);
      if (incEmptyController == null) {
        break missingId;
      }
      EmptyControllerBinding emptyControllerBinding = EmptyControllerBinding.bind(incEmptyController);

      id = R.id.llDetailsChart;
      LinearLayoutCompat detailsChartLayout = (LinearLayoutCompat) ViewFinder.findChildViewById(id, rootView);
      if (detailsChartLayout == null) {
        break missingId;
      }

      id = R.id.rvProviderName;
      RecyclerView providerNameRecycler = (RecyclerView) ViewFinder.findChildViewById(id, rootView);
      if (providerNameRecycler == null) {
        break missingId;
      }

      // The root is cast, not looked up. A root that is not a LinearLayoutCompat throws
      // ClassCastException, and only after all three lookups have passed.
      return new ChartMainMarketBinding((LinearLayoutCompat) rootView, emptyControllerBinding,
          detailsChartLayout, providerNameRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
