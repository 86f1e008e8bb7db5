/*
 * Binds the activity_transaction_history screen: a LinearLayoutCompat root with a RecyclerView
 * list and an included toolbar, which is bound through ToolbarWithTitleBinding. bind resolves the
 * toolbar include first, then the list, and throws naming the first id it could not find. inflate
 * builds the layout and delegates to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.papa888.R;
import util.ViewFinder;

public final class TransactionHistoryBinding {

    public final LinearLayoutCompat root;
    public final ToolbarWithTitleBinding toolbar;
    /**
     * RecyclerView found by rvTransactionHistory.
     */
    public final RecyclerView transactionList;

    public TransactionHistoryBinding(LinearLayoutCompat root, ToolbarWithTitleBinding tb, RecyclerView list) {
        this.root = root;
        this.toolbar = tb;
        this.transactionList = list;
    }

    public LinearLayoutCompat getRoot() {
        return root;
    }

    public static TransactionHistoryBinding bind(View view) {
        int i = R.id.incToolbar;
        View toolbarView = ViewFinder.findView(i, view);
        if (toolbarView != null) {
            // The toolbar's own bind runs before the list lookup, so an exception from it stops
            // this bind here.
            ToolbarWithTitleBinding tb = ToolbarWithTitleBinding.bind(toolbarView);
            // i moves to the list id only after the toolbar is found. A missing list is therefore
            // reported as rvTransactionHistory, and a missing include as incToolbar.
            i = R.id.rvTransactionHistory;
            RecyclerView rv = (RecyclerView) ViewFinder.findView(i, view);
            if (rv != null)
                return new TransactionHistoryBinding((LinearLayoutCompat) view, tb, rv);
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(i));
    }

    public static TransactionHistoryBinding inflate(LayoutInflater i) { return inflate(i, null, false); }

    public static TransactionHistoryBinding inflate(LayoutInflater i, ViewGroup parent, boolean attach) {
        // The parent lends layout parameters only. addView attaches the screen when attach is set,
        // before bind runs.
        View view = i.inflate(R.layout.activity_transaction_history, parent, false);
        if (attach) parent.addView(view);
        return bind(view);
    }
}
