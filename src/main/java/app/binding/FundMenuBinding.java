/*
 * Gives typed access to the views of the raw_fund_menu layout: a menu logo, a name label, a bottom
 * line and a container. Callers either inflate the layout, which ends in bind, or call bind on a
 * root they already have. bind looks up four required ids in order and stores them together with
 * the root. The first missing id is reported in a NullPointerException, and no binding is
 * returned.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.papa888.R;

import util.ViewFinder;

public final class FundMenuBinding {
  /**
   * Root view. bind fills it with rootView cast to LinearLayoutCompat rather than through an id
   * lookup.
   */
  public final LinearLayoutCompat llRoot;

  public final AppCompatImageView ivMenuLogo;

  public final LinearLayoutCompat llBottomLine;

  public final LinearLayoutCompat llFund;

  public final TextView tvMenuName;

  public FundMenuBinding(LinearLayoutCompat llRoot,
      AppCompatImageView ivMenuLogo, LinearLayoutCompat llBottomLine,
      LinearLayoutCompat llFund, TextView tvMenuName) {
    this.llRoot = llRoot;
    this.ivMenuLogo = ivMenuLogo;
    this.llBottomLine = llBottomLine;
    this.llFund = llFund;
    this.tvMenuName = tvMenuName;
  }

  public LinearLayoutCompat getRoot() {
    return llRoot;
  }

  public static FundMenuBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FundMenuBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the attach step below stays under this method's control; parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.raw_fund_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if ivMenuLogo and llBottomLine are found but llFund is not, id holds R.id.llFund when
   * the block breaks, and the message ends with that resource's name.
   */
  public static FundMenuBinding bind(View rootView) {
    // id holds the view being looked up; it is named in the error when that view is missing.
    int id;
    missingId: {
      id = R.id.ivMenuLogo;
      AppCompatImageView ivMenuLogo = (AppCompatImageView) ViewFinder.findView(R.id.ivMenuLogo, rootView);
      if (ivMenuLogo == null) {
        break missingId;
      }

      id = R.id.llBottomLine;
      LinearLayoutCompat llBottomLine = (LinearLayoutCompat) ViewFinder.findView(R.id.llBottomLine, rootView);
      if (llBottomLine == null) {
        break missingId;
      }

      id = R.id.llFund;
      // If the view with this id is not a LinearLayoutCompat, the cast throws ClassCastException
      // instead of the missing-view error.
      LinearLayoutCompat llFund = (LinearLayoutCompat) ViewFinder.findView(R.id.llFund, rootView);
      if (llFund == null) {
        break missingId;
      }

      id = R.id.tvMenuName;
      TextView tvMenuName = (TextView) ViewFinder.findView(R.id.tvMenuName, rootView);
      if (tvMenuName == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups, so a root of the wrong type is the last
      // thing to fail.
      return new FundMenuBinding((LinearLayoutCompat) rootView, ivMenuLogo, llBottomLine, llFund,
          tvMenuName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
