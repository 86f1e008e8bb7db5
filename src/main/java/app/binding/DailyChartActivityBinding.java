/*
 * Wraps the daily chart screen layout: a LinearLayoutCompat root, three included sub-layouts each
 * wrapped in its own binding, two LinearLayoutCompat containers and two RecyclerViews. bind
 * resolves each id under the root in a fixed order and binds an included layout as soon as it is
 * found. It throws a NullPointerException naming the first id that is missing. Both inflate
 * overloads end in bind, so a binding from either path has every field set.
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

/**
 * ViewBinding for {@code activity_daily_sjchart} layout resource.
 */
public final class DailyChartActivityBinding {
  /**
   * The root view of this layout resource.
   */
  @NonNull
  public final LinearLayoutCompat root;

  /**
   * View from {@code activity_daily_sjchart.xml}. Exposed programmatically by name {@link
   * #emptyController}
   */
  @NonNull
  public final EmptyControllerBinding emptyController;

  /**
   * View from {@code activity_daily_sjchart.xml}. Exposed programmatically by name {@link
   * #goToTopBottom}
   */
  @NonNull
  public final ChartGoToTopBottomBinding goToTopBottom;

  /**
   * View from {@code activity_daily_sjchart.xml}. Exposed programmatically by name {@link
   * #toolbar}
   */
  @NonNull
  public final ToolbarWithTitleBinding toolbar;

  /**
   * View from {@code activity_daily_sjchart.xml}. Exposed programmatically by name
   * {@link #llChartData}
   */
  @NonNull
  public final LinearLayoutCompat llChartData;

  /**
   * View from {@code activity_daily_sjchart.xml}. Exposed programmatically by name
   * {@link #llProgress}
   */
  @NonNull
  public final LinearLayoutCompat llProgress;

  /**
   * View from {@code activity_daily_sjchart.xml}. Exposed programmatically by name
   * {@link #rvChart}
   */
  @NonNull
  public final RecyclerView rvChart;

  /**
   * View from {@code activity_daily_sjchart.xml}. Exposed programmatically by name {@link
   * #rvChartDayName}
   */
  @NonNull
  public final RecyclerView rvChartDayName;

  /**
   * Stores the eight references as given; the nested bindings are expected to come from views
   * inside root, but nothing here checks it.
   */
  public DailyChartActivityBinding(@NonNull LinearLayoutCompat root,
                                   @NonNull EmptyControllerBinding emptyController,
                                   @NonNull ChartGoToTopBottomBinding goToTopBottom,
                                   @NonNull ToolbarWithTitleBinding toolbar,
                                   @NonNull LinearLayoutCompat llChartData,
                                   @NonNull LinearLayoutCompat llProgress,
                                   @NonNull RecyclerView rvChart,
                                   @NonNull RecyclerView rvChartDayName) {
    this.root = root;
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
    return root;
  }

  @NonNull
  public static DailyChartActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DailyChartActivityBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the layout root is returned even when a parent is given; the parent
    // only shapes its layout params until it is added below.
    View root = inflater.inflate(R.layout.activity_daily_sjchart, parent, false);
    // With attachToParent true and a null parent, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DailyChartActivityBinding bind(@NonNull View rootView) {
    // Keeps the id of the current step so the throw after the block can name the view that broke
    // out.
    int id;
    missingId:
    {
      id = R.id.incEmptyController;
      // Each included layout is located through its include id and its binding is created at once;
      // anything thrown inside that nested bind propagates from there and bypasses the message
      // below.
      View incEmptyController = ViewFinder.findChildView(R.id.incEmptyController, rootView);
      if (incEmptyController == null) {
        break missingId;
      }
      // The nested binding is built before the remaining ids are checked, so if a later lookup
      // fails it is discarded along with the others.
      EmptyControllerBinding emptyController = EmptyControllerBinding.bind(incEmptyController);

      id = R.id.incGoToTopBottom;
      View incGoToTopBottom = ViewFinder.findChildView(R.id.incGoToTopBottom, rootView);
      if (incGoToTopBottom == null) {
        break missingId;
      }
      ChartGoToTopBottomBinding goToTopBottom = ChartGoToTopBottomBinding.bind(incGoToTopBottom);

      id = R.id.incToolbar;
      View incToolbar = ViewFinder.findChildView(R.id.incToolbar, rootView);
      if (incToolbar == null) {
        break missingId;
      }
      ToolbarWithTitleBinding toolbar = ToolbarWithTitleBinding.bind(incToolbar);

      id = R.id.llChartData;
      LinearLayoutCompat llChartData = (LinearLayoutCompat) ViewFinder.findChildView(R.id.llChartData, rootView);
      if (llChartData == null) {
        break missingId;
      }

      id = R.id.llProgress;
      LinearLayoutCompat llProgress = (LinearLayoutCompat) ViewFinder.findChildView(R.id.llProgress, rootView);
      if (llProgress == null) {
        break missingId;
      }

      // The root is cast only after the first five lookups, so a wrong root type surfaces only if
      // those succeed; id is not updated since this step cannot break.
      LinearLayoutCompat root = (LinearLayoutCompat) rootView;

      id = R.id.rvChart;
      RecyclerView rvChart = (RecyclerView) ViewFinder.findChildView(R.id.rvChart, rootView);
      if (rvChart == null) {
        break missingId;
      }

      id = R.id.rvChartDayName;
      RecyclerView rvChartDayName = (RecyclerView) ViewFinder.findChildView(R.id.rvChartDayName, rootView);
      if (rvChartDayName == null) {
        break missingId;
      }

      // Example: a layout holding every id except rvChartDayName gets through the earlier steps,
      // then breaks with id equal to R.id.rvChartDayName, and the message names that id.
      return new DailyChartActivityBinding(root, emptyController, goToTopBottom, toolbar,
          llChartData, llProgress, rvChart, rvChartDayName);
    }
    // getResourceName turns the numeric id back into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
