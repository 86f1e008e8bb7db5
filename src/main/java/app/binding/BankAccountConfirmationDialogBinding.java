/*
 * Wraps the bank-account confirmation dialog layout so callers reach its views through typed final
 * fields. Both inflate overloads end in bind. bind looks up each required child by id in a fixed
 * order and builds the binding only when every lookup succeeds. The first missing view stops the
 * process with a NullPointerException that names its id. The root is cast to RelativeLayout, so
 * the layout's top element must be one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.papa888.R;

import util.ViewFinder;

public final class BankAccountConfirmationDialogBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView btnSkip;

  @NonNull
  public final TextView btnUpdateNow;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final TextView tvAlertMessage;

  public BankAccountConfirmationDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnSkip, @NonNull TextView btnUpdateNow,
      @NonNull AppCompatImageView ivClose, @NonNull TextView tvAlertMessage) {
    this.rootView = rootView;
    this.btnSkip = btnSkip;
    this.btnUpdateNow = btnUpdateNow;
    this.ivClose = ivClose;
    this.tvAlertMessage = tvAlertMessage;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BankAccountConfirmationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attach means the root gets no layout params from a parent and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BankAccountConfirmationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the parent only supplies layout params. Adding happens
    // below, which means attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_bank_account_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BankAccountConfirmationDialogBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.btnSkip;
      TextView btnSkip = (TextView) ViewFinder.findView(id, rootView);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.btnUpdateNow;
      TextView btnUpdateNow = (TextView) ViewFinder.findView(id, rootView);
      if (btnUpdateNow == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = (AppCompatImageView) ViewFinder.findView(id, rootView);
      if (ivClose == null) {
        break missingId;
      }

      // ivPermissionLogo and llSkip are only checked for presence. bind throws when either is
      // missing, yet no field keeps them and the constructor never sees them.
      id = R.id.ivPermissionLogo;
      AppCompatImageView ivPermissionLogo = (AppCompatImageView) ViewFinder.findView(id, rootView);
      if (ivPermissionLogo == null) {
        break missingId;
      }

      id = R.id.llSkip;
      LinearLayoutCompat llSkip = (LinearLayoutCompat) ViewFinder.findView(id, rootView);
      if (llSkip == null) {
        break missingId;
      }

      id = R.id.tvAlertMessage;
      TextView tvAlertMessage = (TextView) ViewFinder.findView(id, rootView);
      if (tvAlertMessage == null) {
        break missingId;
      }

      // The cast of rootView comes after all lookups pass, so a root of another type raises
      // ClassCastException here rather than the missing-view error.
      return new BankAccountConfirmationDialogBinding((RelativeLayout) rootView, btnSkip,
          btnUpdateNow, ivClose, tvAlertMessage);
    }
    // This line is reached only through a break, and id then holds the first id whose lookup
    // returned null. For example, a layout lacking llSkip produces a message with that resource's
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
