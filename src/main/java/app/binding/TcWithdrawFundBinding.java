/*
 * Wraps a single terms row whose only looked-up child is a TextView found under tvTncPoint, inside
 * a LinearLayoutCompat root. inflate creates the row from its layout, and bind looks up the text
 * view, returning a holder or throwing a NullPointerException that names the missing ID.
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

public final class TcWithdrawFundBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final TextView tncPoint;

  public TcWithdrawFundBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView tncPoint) {
    this.rootView = rootView;
    this.tncPoint = tncPoint;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static TcWithdrawFundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TcWithdrawFundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.raw_tc_withdraw_fund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TcWithdrawFundBinding bind(@NonNull View rootView) {
    // id records the lookup in progress, so the code after the labeled block can name the view
    // that was not found.
    int id;
    missingId: {
      id = R.id.tvTncPoint;
      TextView tvTncPoint = (TextView) ViewFinder.findById(id, rootView);
      if (tvTncPoint == null) {
        break missingId;
      }

      // With one required child, the only missing-view message this can produce names tvTncPoint.
      return new TcWithdrawFundBinding((LinearLayoutCompat) rootView, tvTncPoint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
