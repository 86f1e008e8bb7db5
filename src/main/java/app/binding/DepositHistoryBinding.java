/*
 * Wraps the activity_deposit_history layout, pairing a toolbar include with the RecyclerView that
 * lists deposit history. inflate creates the tree detached, optionally adds it to parent, and then
 * runs bind; bind is also the entry point for a tree inflated elsewhere. bind checks the toolbar
 * include first and the list second, so if both are absent the error names incToolbar.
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

public final class DepositHistoryBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView depositHistoryList;

  @NonNull
  public final ToolbarWithTitleBinding toolbar;

  public DepositHistoryBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ToolbarWithTitleBinding toolbar, @NonNull RecyclerView depositHistoryList) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.depositHistoryList = depositHistoryList;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DepositHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no parent layout params to apply to the root, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DepositHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_deposit_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DepositHistoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    missingId: {
      ToolbarWithTitleBinding binding_toolbar;
      id = R.id.incToolbar;
      View toolbar = ViewFinder.find(R.id.incToolbar, rootView);
      if (toolbar == null) {
        break missingId;
      }
      binding_toolbar = ToolbarWithTitleBinding.bind(toolbar);

      id = R.id.rvDepositHistory;
      RecyclerView depositHistoryList = (RecyclerView) ViewFinder.find(R.id.rvDepositHistory, rootView);
      if (depositHistoryList == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a LinearLayoutCompat. Any other type
      // throws ClassCastException here, after all lookups have succeeded.
      return new DepositHistoryBinding((LinearLayoutCompat) rootView, binding_toolbar, depositHistoryList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
