/*
 * Binds the transaction status layout and exposes its status image and status text. inflate builds
 * the tree from R.layout.layout_transaction_status, and bind resolves three ids. bind keeps two of
 * the found views and throws a NullPointerException that names the first id it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.papa888.R;

public final class LayoutTransactionStatusBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView statusLogo;

  @NonNull
  public final TextView statusText;

  public LayoutTransactionStatusBinding(@NonNull LinearLayoutCompat rootView, @NonNull AppCompatImageView statusLogo,
      @NonNull TextView statusText) {
    this.rootView = rootView;
    this.statusLogo = statusLogo;
    this.statusText = statusText;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTransactionStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTransactionStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true, the addView below does it before
    // bind.
    View root = inflater.inflate(R.layout.layout_transaction_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTransactionStatusBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.ivTransactionStatusLogo;
      AppCompatImageView statusLogo = util.ViewFinder.findChildViewById(R.id.ivTransactionStatusLogo, rootView);
      if (statusLogo == null) {
        break missingId;
      }

      // llTransactionStatusBg is only checked for presence: bind fails without it, but no field
      // keeps it, so callers cannot change it through this binding.
      id = R.id.llTransactionStatusBg;
      LinearLayoutCompat llTransactionStatusBg = util.ViewFinder.findChildViewById(R.id.llTransactionStatusBg, rootView);
      if (llTransactionStatusBg == null) {
        break missingId;
      }

      id = R.id.tvTransactionStatus;
      TextView statusText = util.ViewFinder.findChildViewById(R.id.tvTransactionStatus, rootView);
      if (statusText == null) {
        break missingId;
      }

      // The cast runs after all lookups pass, so an absent view is reported first; a root that is
      // not a LinearLayoutCompat throws ClassCastException.
      LinearLayoutCompat rootLayout = (LinearLayoutCompat) rootView;
      return new LayoutTransactionStatusBinding(rootLayout, statusLogo, statusText);
    }
    // getResourceName expands id into the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
