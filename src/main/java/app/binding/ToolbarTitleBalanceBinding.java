/*
 * Wraps the layout_toolbar_with_title_account_balance layout: a back container, a title text and
 * an account balance text. inflate creates the tree detached, optionally attaches it, and runs
 * bind. bind looks up llBack, tvAccountBalance and tvTitle in that order and throws at the first
 * one missing. TriplePanaGameBinding reaches this class through its toolbar include, so these
 * three ids must exist inside that include too.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.papa888.R;

import util.ViewFinder;

public final class ToolbarTitleBalanceBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat backLayout;

  @NonNull
  public final TextView accountBalance;

  @NonNull
  public final TextView title;

  public ToolbarTitleBalanceBinding(@NonNull LinearLayoutCompat rootView, @NonNull LinearLayoutCompat backLayout,
      @NonNull TextView accountBalance, @NonNull TextView title) {
    this.rootView = rootView;
    this.backLayout = backLayout;
    this.accountBalance = accountBalance;
    this.title = title;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarTitleBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarTitleBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached so bind receives it directly. If attachToParent is true, it is
    // added to parent afterwards, which must then be non-null.
    View root = inflater.inflate(R.layout.layout_toolbar_with_title_account_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarTitleBalanceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.llBack;
      // The view found under llBack becomes the backLayout field, so code reading backLayout gets
      // this container.
      LinearLayoutCompat llBack = (LinearLayoutCompat) ViewFinder.find(R.id.llBack, rootView);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.tvAccountBalance;
      TextView accountBalance = (TextView) ViewFinder.find(R.id.tvAccountBalance, rootView);
      if (accountBalance == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView title = (TextView) ViewFinder.find(R.id.tvTitle, rootView);
      if (title == null) {
        break missingId;
      }

      LinearLayoutCompat rootView_ = (LinearLayoutCompat) rootView;

      return new ToolbarTitleBalanceBinding(rootView_, llBack, accountBalance, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
