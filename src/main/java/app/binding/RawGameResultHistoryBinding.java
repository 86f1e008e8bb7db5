/*
 * Collects the views of one inflated layout into a holder with typed final fields. inflate builds
 * the view tree from the layout resource and passes the root to bind. bind resolves the inner line
 * container and three text views in order, and creates the holder only once all four are found.
 * The first id that resolves to null ends binding with a NullPointerException that names that
 * resource.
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

public final class RawGameResultHistoryBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat llLine;

  @NonNull
  public final TextView tvProviderName;

  @NonNull
  public final TextView tvWinDigit;

  @NonNull
  public final TextView tvWinDigitMainMarket;

  /**
   * The parameter order differs from the field order: the three text views come first, then the
   * root, then llLine; callers must follow this order.
   */
  public RawGameResultHistoryBinding(@NonNull TextView tvProviderName,
      @NonNull TextView tvWinDigit, @NonNull TextView tvWinDigitMainMarket,
      @NonNull LinearLayoutCompat rootView, @NonNull LinearLayoutCompat llLine) {
    this.rootView = rootView;
    this.llLine = llLine;
    this.tvProviderName = tvProviderName;
    this.tvWinDigit = tvWinDigit;
    this.tvWinDigitMainMarket = tvWinDigitMainMarket;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static RawGameResultHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root detached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RawGameResultHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses the parent for layout params but does not attach; addView attaches
    // afterwards and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.raw_game_result_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RawGameResultHistoryBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it identifies the missing view.
    int id;
    missingId: {
      id = R.id.llLine;
      LinearLayoutCompat llLine = (LinearLayoutCompat) util.ViewFinder.findChildViewById(id, rootView);
      if (llLine == null) {
        break missingId;
      }

      id = R.id.tvProviderName;
      TextView tvProviderName = (TextView) util.ViewFinder.findChildViewById(id, rootView);
      if (tvProviderName == null) {
        break missingId;
      }

      id = R.id.tvWinDigit;
      TextView tvWinDigit = (TextView) util.ViewFinder.findChildViewById(id, rootView);
      if (tvWinDigit == null) {
        break missingId;
      }

      id = R.id.tvWinDigitMainMarket;
      TextView tvWinDigitMainMarket = (TextView) util.ViewFinder.findChildViewById(id, rootView);
      if (tvWinDigitMainMarket == null) {
        break missingId;
      }

      // The root goes fourth and llLine last to match the constructor's parameter order; the cast
      // requires a LinearLayoutCompat top element.
      return new RawGameResultHistoryBinding(tvProviderName, tvWinDigit, tvWinDigitMainMarket,
          (LinearLayoutCompat) rootView, llLine);
    }
    // getResourceName turns the failing id into its package:type/entry name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
