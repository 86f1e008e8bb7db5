package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.GameTotalBidAmountSubmitBinding;
import app.binding.ToolbarTitleBalanceBinding;

import com.papa888.R;

import util.ViewFinder;

/**
 * Holds the views of R.layout.activity_jackpot_digit: the toolbar and bid-submit includes and the
 * digit grid.
 */
public final class JackpotDigitBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final GameTotalBidAmountSubmitBinding incGameBidSubmit;

  @NonNull
  public final ToolbarTitleBalanceBinding incToolbar;

  @NonNull
  public final RecyclerView recyclerView;

  public JackpotDigitBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull GameTotalBidAmountSubmitBinding incGameBidSubmit,
      @NonNull ToolbarTitleBalanceBinding incToolbar, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.incGameBidSubmit = incGameBidSubmit;
    this.incToolbar = incToolbar;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static JackpotDigitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JackpotDigitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_jackpot_digit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JackpotDigitBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.incGameBidSubmit;
      View incGameBidSubmit = ViewFinder.findChildViewById(id, rootView);
      if (incGameBidSubmit == null) {
        break missingId;
      }
      GameTotalBidAmountSubmitBinding binding_incGameBidSubmit = GameTotalBidAmountSubmitBinding.bind(incGameBidSubmit);

      id = R.id.incToolbar;
      View incToolbar = ViewFinder.findChildViewById(id, rootView);
      if (incToolbar == null) {
        break missingId;
      }
      ToolbarTitleBalanceBinding binding_incToolbar = ToolbarTitleBalanceBinding.bind(incToolbar);

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(id, rootView);
      if (recyclerView == null) {
        break missingId;
      }

      return new JackpotDigitBinding((LinearLayoutCompat) rootView, binding_incGameBidSubmit,
          binding_incToolbar, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
