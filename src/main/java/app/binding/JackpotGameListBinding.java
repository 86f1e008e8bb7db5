/*
 * Binds the jackpot game list screen, exposing a toolbar include, the game RecyclerView and a
 * SwipeRefreshLayout. inflate builds the layout and bind resolves the toolbar, list and refresh
 * layout in that order. The toolbar include is wrapped in a ToolbarWithTitleBinding before the
 * list is looked up. A missing view stops the chain, and its ID names the thrown exception.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.papa888.R;

import util.ViewFinder;

public final class JackpotGameListBinding {
    @NonNull
    public final LinearLayoutCompat rootView;

    @NonNull
    public final ToolbarWithTitleBinding toolbar;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    public JackpotGameListBinding(@NonNull LinearLayoutCompat rootView, @NonNull ToolbarWithTitleBinding toolbar, @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefresh) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
    }

    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static JackpotGameListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static JackpotGameListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the parent only provides layout params; a true attachToParent
        // needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.activity_jackpot_game_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static JackpotGameListBinding bind(@NonNull View rootView) {
        int id = R.id.incToolbar;
        // The toolbar include is wrapped immediately, so its nested binding exists before the list
        // and refresh lookups run.
        View toolbar = ViewFinder.findChildViewById(id, rootView);
        if (toolbar != null) {
            ToolbarWithTitleBinding toolbarBinding;
            toolbarBinding = ToolbarWithTitleBinding.bind(toolbar);
            id = R.id.rvJackpotGame;
            RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(id, rootView);
            if (recyclerView != null) {
                id = R.id.swipeRefreshLayout;
                SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) ViewFinder.findChildViewById(id, rootView);
                if (swipeRefresh != null) {
                    // The root is cast to LinearLayoutCompat; other root types throw
                    // ClassCastException here rather than the missing-view exception.
                    return new JackpotGameListBinding((LinearLayoutCompat) rootView, toolbarBinding, recyclerView, swipeRefresh);
                }
            }
        }
        // e.g. with the toolbar and list present but no swipeRefreshLayout, id still holds that
        // last ID and the message names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
