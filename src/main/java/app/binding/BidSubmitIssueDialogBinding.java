/*
 * Wraps an inflated bid submit issue dialog layout, holding its RelativeLayout root, the binding
 * of an included submit button and a close icon. bind checks that five ids resolve under the root
 * but keeps only two of the found views, with the included one wrapped through
 * SubmitButtonBinding.bind. Both inflate overloads end in bind, and a missing id ends in a
 * NullPointerException naming it.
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

import com.papa888.R;

import util.ViewFinder;

/**
 * ViewBinding for {@code dialog_bid_submit_issue} layout resource.
 */
public final class BidSubmitIssueDialogBinding {
  /**
   * The root view of this layout resource.
   */
  @NonNull
  public final RelativeLayout root;

  /**
   * View from {@code dialog_bid_submit_issue.xml}. Exposed programmatically by name {@link
   * #alertAction}
   */
  @NonNull
  public final SubmitButtonBinding alertAction;

  /**
   * View from {@code dialog_bid_submit_issue.xml}. Exposed programmatically by name {@link #ivClose}
   */
  @NonNull
  public final AppCompatImageView ivClose;

  /**
   * Stores the three references as given, without any check that they belong to root.
   */
  public BidSubmitIssueDialogBinding(@NonNull RelativeLayout root,
                                     @NonNull SubmitButtonBinding alertAction,
                                     @NonNull AppCompatImageView ivClose) {
    this.root = root;
    this.alertAction = alertAction;
    this.ivClose = ivClose;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static BidSubmitIssueDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BidSubmitIssueDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout root, not parent, is returned and bound; attaching
    // is done after, and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_bid_submit_issue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BidSubmitIssueDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId:
    {
      id = R.id.incAlertAction;
      // The included layout is found by its include id, then bound on its own. If btnAction is
      // missing inside it, SubmitButtonBinding.bind throws its own NullPointerException naming
      // btnAction, so the outer id is never reported.
      View incAlertAction = ViewFinder.findChildView(R.id.incAlertAction, rootView);
      if (incAlertAction == null) {
        break missingId;
      }
      SubmitButtonBinding alertAction = SubmitButtonBinding.bind(incAlertAction);

      id = R.id.ivAlertStatus;
      // ivAlertStatus, tvAlertMessage and tvAlertTitle are looked up only so that their absence
      // fails the bind; none of them is stored in the binding.
      AppCompatImageView ivAlertStatus = (AppCompatImageView) ViewFinder.findChildView(R.id.ivAlertStatus, rootView);
      if (ivAlertStatus == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = (AppCompatImageView) ViewFinder.findChildView(R.id.ivClose, rootView);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvAlertMessage;
      TextView tvAlertMessage = (TextView) ViewFinder.findChildView(R.id.tvAlertMessage, rootView);
      if (tvAlertMessage == null) {
        break missingId;
      }

      id = R.id.tvAlertTitle;
      TextView tvAlertTitle = (TextView) ViewFinder.findChildView(R.id.tvAlertTitle, rootView);
      if (tvAlertTitle == null) {
        break missingId;
      }

      // The root cast runs last, so a missing child is reported before a root of the wrong type
      // would raise ClassCastException.
      return new BidSubmitIssueDialogBinding((RelativeLayout) rootView, alertAction, ivClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
