/*
 * Binds the activity_pana_chart screen: EmptyControllerBinding, ChartGoToTopBottomBinding and
 * ToolbarWithTitleBinding includes, plus two LinearLayoutCompat containers and two RecyclerViews.
 * bind finds each include and binds it with its own holder before moving on, then checks the plain
 * views. The holder it returns is a tree whose nested fields reach views inside the includes. Any
 * missing id, at either level, ends binding with a NullPointerException naming it.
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

public final class PanaChartBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final EmptyControllerBinding emptyController;

  @NonNull
  public final ChartGoToTopBottomBinding goToTopBottom;

  @NonNull
  public final LinearLayoutCompat llChartData;

  @NonNull
  public final LinearLayoutCompat llProgress;

  @NonNull
  public final RecyclerView rvChart;

  @NonNull
  public final RecyclerView rvChartDayName;

  @NonNull
  public final ToolbarWithTitleBinding toolbar;

  public PanaChartBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull EmptyControllerBinding emptyController,
      @NonNull ChartGoToTopBottomBinding goToTopBottom, @NonNull ToolbarWithTitleBinding toolbar,
      @NonNull LinearLayoutCompat llChartData, @NonNull LinearLayoutCompat llProgress,
      @NonNull RecyclerView rvChart, @NonNull RecyclerView rvChartDayName) {
    this.rootView = rootView;
    this.emptyController = emptyController;
    this.goToTopBottom = goToTopBottom;
    this.toolbar = toolbar;
    this.llChartData = llChartData;
    this.llProgress = llProgress;
    this.rvChart = rvChart;
    this.rvChartDayName = rvChartDayName;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PanaChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PanaChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The screen is inflated unattached, so the parent only supplies layout params. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_pana_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PanaChartBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // The three includes are checked first, so an absent incEmptyController is reported before any
    // problem with rvChart or rvChartDayName.
    missingId: {
      id = R.id.incEmptyController;
      View incEmptyController = ViewFinder.findChildViewById(R.id.incEmptyController, rootView);
      if (incEmptyController == null) {
        break missingId;
      }
      // EmptyControllerBinding.bind receives the include's view as its root. If it throws, its
      // exception propagates from here and no later id in this method is checked.
      EmptyControllerBinding binding_incEmptyController = EmptyControllerBinding.bind(incEmptyController);

      id = R.id.incGoToTopBottom;
      View incGoToTopBottom = ViewFinder.findChildViewById(R.id.incGoToTopBottom, rootView);
      if (incGoToTopBottom == null) {
        break missingId;
      }
      ChartGoToTopBottomBinding binding_incGoToTopBottom = ChartGoToTopBottomBinding.bind(incGoToTopBottom);

      id = R.id.incToolbar;
      View incToolbar = ViewFinder.findChildViewById(R.id.incToolbar, rootView);
      if (incToolbar == null) {
        break missingId;
      }
      ToolbarWithTitleBinding binding_incToolbar = ToolbarWithTitleBinding.bind(incToolbar);

      id = R.id.llChartData;
      LinearLayoutCompat llChartData = (LinearLayoutCompat) ViewFinder.findChildViewById(R.id.llChartData, rootView);
      if (llChartData == null) {
        break missingId;
      }

      id = R.id.llProgress;
      LinearLayoutCompat llProgress = (LinearLayoutCompat) ViewFinder.findChildViewById(R.id.llProgress, rootView);
      if (llProgress == null) {
        break missingId;
      }

      id = R.id.rvChart;
      // rvChart and rvChartDayName are both RecyclerViews, so only the id distinguishes them;
      // swapping the two ids would still bind without error.
      RecyclerView rvChart = (RecyclerView) ViewFinder.findChildViewById(R.id.rvChart, rootView);
      if (rvChart == null) {
        break missingId;
      }

      id = R.id.rvChartDayName;
      RecyclerView rvChartDayName = (RecyclerView) ViewFinder.findChildViewById(R.id.rvChartDayName, rootView);
      if (rvChartDayName == null) {
        break missingId;
      }

      // Parameter order puts the toolbar include third, after goToTopBottom, unlike the field
      // order. The two LinearLayoutCompat arguments and the two RecyclerView arguments are
      // same-typed pairs that would compile if swapped.
      return new PanaChartBinding((LinearLayoutCompat) rootView, binding_incEmptyController,
          binding_incGoToTopBottom, binding_incToolbar, llChartData, llProgress, rvChart,
          rvChartDayName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
