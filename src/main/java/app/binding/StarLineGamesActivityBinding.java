/*
 * Binds the star-line games screen: a LinearLayoutCompat root with an included toolbar, a game
 * RecyclerView, a SwipeRefreshLayout and an account-balance label. inflate builds the tree, and
 * bind resolves the four ids in order. It builds the binding only if each is found and otherwise
 * throws a NullPointerException with the first missing id. The toolbar include is wrapped in
 * ToolbarWithTitleBinding, the same nested type ChartsActivityBinding uses.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.papa888.R;

import util.ViewFinder;

public final class StarLineGamesActivityBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final ToolbarWithTitleBinding incToolbar;

  @NonNull
  public final RecyclerView rvStarLineGame;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvAccountBalance;

  public StarLineGamesActivityBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ToolbarWithTitleBinding incToolbar, @NonNull RecyclerView rvStarLineGame,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView tvAccountBalance) {
    this.rootView = rootView;
    this.incToolbar = incToolbar;
    this.rvStarLineGame = rvStarLineGame;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvAccountBalance = tvAccountBalance;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static StarLineGamesActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StarLineGamesActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes only layout params because attach is false. The root is added by
    // addView below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_star_line_games, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StarLineGamesActivityBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.incToolbar;
      // The include is fetched as a plain View; ToolbarWithTitleBinding.bind does the casting and
      // its own child lookups.
      View incToolbar = ViewFinder.findView(id, rootView);
      if (incToolbar == null) {
        break missingId;
      }
      // The nested binding is built before the remaining three lookups, so it exists even if one
      // of them later aborts bind.
      ToolbarWithTitleBinding binding_incToolbar = ToolbarWithTitleBinding.bind(incToolbar);

      id = R.id.rvStarLineGame;
      RecyclerView rvStarLineGame = (RecyclerView) ViewFinder.findView(id, rootView);
      if (rvStarLineGame == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewFinder.findView(id, rootView);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tvAccountBalance;
      TextView tvAccountBalance = (TextView) ViewFinder.findView(id, rootView);
      if (tvAccountBalance == null) {
        break missingId;
      }

      // The root cast comes last, so a root of another type raises ClassCastException instead of
      // the missing-view message.
      return new StarLineGamesActivityBinding((LinearLayoutCompat) rootView, binding_incToolbar,
          rvStarLineGame, swipeRefreshLayout, tvAccountBalance);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
