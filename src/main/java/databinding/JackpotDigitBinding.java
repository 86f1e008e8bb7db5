/*
 * Finds the submit bar, the toolbar and the list under the root by id. It fails at once if any of
 * them is missing, and wraps the two included layouts in their own bindings. inflate inflates the
 * layout without a parent and binds the result.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.papa888.R;

import app.binding.GameTotalBidAmountSubmitBinding;
import app.binding.ToolbarTitleBalanceBinding;
import util.ViewFinder;

/** View binding of R.layout.activity_jackpot_digit: toolbar, digit grid and submit bar. */
public final class JackpotDigitBinding {
  public final LinearLayoutCompat rootView;

  public final GameTotalBidAmountSubmitBinding incGameBidSubmit;

  public final ToolbarTitleBalanceBinding incToolbar;

  public final RecyclerView recyclerView;

  public JackpotDigitBinding(LinearLayoutCompat rootView, GameTotalBidAmountSubmitBinding incGameBidSubmit,
      ToolbarTitleBalanceBinding incToolbar, RecyclerView recyclerView) {
    this.rootView = rootView;
    this.incGameBidSubmit = incGameBidSubmit;
    this.incToolbar = incToolbar;
    this.recyclerView = recyclerView;
  }

  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  public static JackpotDigitBinding inflate(LayoutInflater inflater) {
    // With no parent and attach false, the inflated tree is returned unattached.
    return bind(inflater.inflate(R.layout.activity_jackpot_digit, null, false));
  }

  public static JackpotDigitBinding bind(View rootView) {
    View submit = ViewFinder.findChildViewById(R.id.incGameBidSubmit, rootView);
    View toolbar = ViewFinder.findChildViewById(R.id.incToolbar, rootView);
    RecyclerView list = (RecyclerView) ViewFinder.findChildViewById(R.id.recyclerView, rootView);
    // All three views are checked before any binding is built. The message names the layout but
    // not the missing view.
    if (submit == null || toolbar == null || list == null) {
      throw new NullPointerException("Missing required view in activity_jackpot_digit");
    }
    // The root is cast to LinearLayoutCompat, so binding a view of any other type throws
    // ClassCastException.
    return new JackpotDigitBinding((LinearLayoutCompat) rootView, GameTotalBidAmountSubmitBinding.bind(submit),
        ToolbarTitleBalanceBinding.bind(toolbar), list);
  }
}
