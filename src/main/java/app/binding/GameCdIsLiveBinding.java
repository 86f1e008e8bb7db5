/*
 * Binds the dialog layout announcing a live game, exposing its explore-market button and close
 * icon. inflate creates the layout and hands it to bind, which checks three IDs in order: the
 * button, the close icon and a new-label text. All three must exist for bind to return, yet only
 * the first two become fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.papa888.R;

import util.ViewFinder;

public final class GameCdIsLiveBinding {
    @NonNull
    public final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatButton exploreMarketButton;

    @NonNull
    public final AppCompatImageView close;

    public GameCdIsLiveBinding(@NonNull LinearLayoutCompat rootView, @NonNull AppCompatButton exploreMarketButton, @NonNull AppCompatImageView close) {
        this.rootView = rootView;
        this.exploreMarketButton = exploreMarketButton;
        this.close = close;
    }

    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static GameCdIsLiveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GameCdIsLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here; when attachToParent is true the parent must be non-null
        // because addView is called on it.
        View root = inflater.inflate(R.layout.dialog_game_cd_is_live, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GameCdIsLiveBinding bind(@NonNull View rootView) {
        int id = R.id.btnExploreMarket;
        AppCompatButton exploreMarketButton = (AppCompatButton) ViewFinder.findChildViewById(id, rootView);
        if (exploreMarketButton != null) {
            id = R.id.ivClose;
            AppCompatImageView close = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
            if (close != null) {
                // tvNewLabel is looked up only to require its presence; if it is missing, bind
                // throws naming tvNewLabel even though the binding would not store it.
                id = R.id.tvNewLabel;
                TextView tvNewLabel = (TextView) ViewFinder.findChildViewById(id, rootView);
                if (tvNewLabel != null) {
                    return new GameCdIsLiveBinding((LinearLayoutCompat) rootView, exploreMarketButton, close);
                }
            }
        }
        // id holds whichever of the three IDs failed, e.g. ivClose when the button exists but the
        // close icon does not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
