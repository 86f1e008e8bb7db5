/*
 * Resolves the five text views of one inflated layout into typed final fields under a
 * LinearLayoutCompat root. inflate creates the view tree from the layout resource and passes its
 * root to bind. bind checks each text view id in a fixed order and builds the holder only after
 * every lookup succeeds. A null lookup ends binding with a NullPointerException that names the
 * first id not found.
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

public final class RawPassbookNewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final TextView tvAccountBalance;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvDateAndTime;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvProviderName;

  public RawPassbookNewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView tvAccountBalance, @NonNull TextView tvAmount,
      @NonNull TextView tvDateAndTime, @NonNull TextView tvDescription,
      @NonNull TextView tvProviderName) {
    this.rootView = rootView;
    this.tvAccountBalance = tvAccountBalance;
    this.tvAmount = tvAmount;
    this.tvDateAndTime = tvDateAndTime;
    this.tvDescription = tvDescription;
    this.tvProviderName = tvProviderName;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static RawPassbookNewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left unattached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RawPassbookNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call so the parent only supplies layout params; with
    // attachToParent true, addView runs on the parent, so it must be non-null.
    View root = inflater.inflate(R.layout.raw_passbook_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RawPassbookNewBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; when the block is left early it names the missing
    // view.
    int id;
    missingId: {
      // The lookups run in this order, so if both tvAmount and tvProviderName were missing, only
      // tvAmount would be reported.
      id = R.id.tvAccountBalance;
      TextView tvAccountBalance = (TextView) util.ViewFinder.findChildViewById(id, rootView);
      if (tvAccountBalance == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = (TextView) util.ViewFinder.findChildViewById(id, rootView);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvDateAndTime;
      TextView tvDateAndTime = (TextView) util.ViewFinder.findChildViewById(id, rootView);
      if (tvDateAndTime == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = (TextView) util.ViewFinder.findChildViewById(id, rootView);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvProviderName;
      TextView tvProviderName = (TextView) util.ViewFinder.findChildViewById(id, rootView);
      if (tvProviderName == null) {
        break missingId;
      }

      // Every lookup has returned a view by this point; the cast assumes the top element is a
      // LinearLayoutCompat.
      return new RawPassbookNewBinding((LinearLayoutCompat) rootView, tvAccountBalance, tvAmount,
          tvDateAndTime, tvDescription, tvProviderName);
    }
    // The message carries the full resource name of the failing id rather than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
