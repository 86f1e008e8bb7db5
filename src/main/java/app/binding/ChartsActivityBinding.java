/*
 * Binds the charts activity layout: a LinearLayoutCompat root holding an included toolbar, a
 * TabLayout and a ViewPager2. inflate builds the view tree and hands it to bind. bind resolves the
 * three children in order and stops at the first missing one with a NullPointerException naming
 * its id. The included toolbar gets its own ToolbarWithTitleBinding, so its inner views are
 * reached through incToolbar.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.papa888.R;

import util.ViewFinder;

public final class ChartsActivityBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final ToolbarWithTitleBinding incToolbar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  public ChartsActivityBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ToolbarWithTitleBinding incToolbar, @NonNull TabLayout tabLayout,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.incToolbar = incToolbar;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ChartsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChartsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params and attaching is done by hand afterwards, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_charts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChartsActivityBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.incToolbar;
      // The include is fetched as a plain View because ToolbarWithTitleBinding.bind, not this
      // class, casts it and resolves its children.
      View incToolbar = ViewFinder.findView(id, rootView);
      if (incToolbar == null) {
        break missingId;
      }
      // The nested binding is built before tabLayout and viewPager are checked, so it exists even
      // when a later lookup aborts bind.
      ToolbarWithTitleBinding binding_incToolbar = ToolbarWithTitleBinding.bind(incToolbar);

      id = R.id.tabLayout;
      TabLayout tabLayout = (TabLayout) ViewFinder.findView(id, rootView);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = (ViewPager2) ViewFinder.findView(id, rootView);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast comes only after all three lookups pass, so a non-LinearLayoutCompat root
      // throws ClassCastException instead of the missing-view error.
      return new ChartsActivityBinding((LinearLayoutCompat) rootView, binding_incToolbar, tabLayout,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
