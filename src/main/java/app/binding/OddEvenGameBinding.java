/*
 * Holds typed references for the odd/even game screen: an add-more text view, a bids title
 * container, a RecyclerView, and three included sub-layouts, each wrapped in its own binding
 * class. Callers inflate the activity layout through inflate or pass an existing tree to bind.
 * bind resolves the children in a fixed order, builds each nested binding as soon as its include
 * is found, and only then constructs the instance. No field changes after construction.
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

import com.papa888.R;

import util.ViewFinder;

public final class OddEvenGameBinding {
    @NonNull
    public final LinearLayoutCompat rootView;

    @NonNull
    public final TextView btnAddMore;

    /**
     * Binding built by GameTotalBidAmountSubmitBinding.bind on the included view with id
     * incGameBidSubmit.
     */
    @NonNull
    public final GameTotalBidAmountSubmitBinding incGameBidSubmit;

    /**
     * Binding built by GameOddEvenBinding.bind on the included view with id incGameOddEven.
     */
    @NonNull
    public final GameOddEvenBinding incGameOddEven;

    /**
     * Binding built by ToolbarTitleBalanceBinding.bind on the included view with id incToolbar.
     */
    @NonNull
    public final ToolbarTitleBalanceBinding incToolbar;

    @NonNull
    public final LinearLayoutCompat llBidsTitle;

    @NonNull
    public final RecyclerView rvSDTPana;

    /**
     * Parameter order must match the call at the end of bind. Three parameters are nested bindings
     * of distinct types, so they cannot be swapped without a compile error, but the views can only
     * be checked against their declared types.
     */
    public OddEvenGameBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull TextView btnAddMore, @NonNull GameTotalBidAmountSubmitBinding incGameBidSubmit,
            @NonNull GameOddEvenBinding incGameOddEven,
            @NonNull ToolbarTitleBalanceBinding incToolbar,
            @NonNull LinearLayoutCompat llBidsTitle, @NonNull RecyclerView rvSDTPana) {
        this.rootView = rootView;
        this.btnAddMore = btnAddMore;
        this.incGameBidSubmit = incGameBidSubmit;
        this.incGameOddEven = incGameOddEven;
        this.incToolbar = incToolbar;
        this.llBidsTitle = llBidsTitle;
        this.rvSDTPana = rvSDTPana;
    }

    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static OddEvenGameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The root is always inflated detached and attached afterwards only on request. attachToParent
     * true with a null parent ends in NullPointerException at addView.
     */
    @NonNull
    public static OddEvenGameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_odd_even_game, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookup order is btnAddMore, incGameBidSubmit, incGameOddEven, incToolbar, llBidsTitle,
     * rvSDTPana. The first null lookup breaks out with id still set to that view's id.
     */
    @NonNull
    public static OddEvenGameBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.btnAddMore;
            TextView btnAddMore = (TextView) ViewFinder.findChildViewById(id, rootView);
            if (btnAddMore == null) {
                break missingId;
            }

            id = R.id.incGameBidSubmit;
            View incGameBidSubmit = ViewFinder.findChildViewById(id, rootView);
            if (incGameBidSubmit == null) {
                break missingId;
            }
            // Any exception raised by the nested bind propagates from here, before incGameOddEven
            // and the later children are searched.
            GameTotalBidAmountSubmitBinding binding_incGameBidSubmit = GameTotalBidAmountSubmitBinding.bind(incGameBidSubmit);

            id = R.id.incGameOddEven;
            View incGameOddEven = ViewFinder.findChildViewById(id, rootView);
            if (incGameOddEven == null) {
                break missingId;
            }
            GameOddEvenBinding binding_incGameOddEven = GameOddEvenBinding.bind(incGameOddEven);

            id = R.id.incToolbar;
            View incToolbar = ViewFinder.findChildViewById(id, rootView);
            if (incToolbar == null) {
                break missingId;
            }
            ToolbarTitleBalanceBinding binding_incToolbar = ToolbarTitleBalanceBinding.bind(incToolbar);

            id = R.id.llBidsTitle;
            LinearLayoutCompat llBidsTitle = (LinearLayoutCompat) ViewFinder.findChildViewById(id, rootView);
            if (llBidsTitle == null) {
                break missingId;
            }

            id = R.id.rvSDTPana;
            RecyclerView rvSDTPana = (RecyclerView) ViewFinder.findChildViewById(id, rootView);
            if (rvSDTPana == null) {
                break missingId;
            }

            // The root cast runs last, so a wrong root type is reported only after every child
            // lookup has succeeded.
            return new OddEvenGameBinding((LinearLayoutCompat) rootView, btnAddMore,
                binding_incGameBidSubmit, binding_incGameOddEven, binding_incToolbar, llBidsTitle,
                rvSDTPana);
        }
        // For example, a missing llBidsTitle yields the fixed prefix followed by its full resource
        // name ending in id/llBidsTitle.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
