/*
 * Binds the thanks-for-support dialog: an action text button, a close icon and a RecyclerView
 * under a LinearLayoutCompat root. inflate produces the dialog's view tree, and bind resolves four
 * IDs in order before building the holder. The first absent ID raises a NullPointerException
 * naming it. The btnAction, ivClose and tvGameName IDs are the same ones the choose-state dialog
 * binding looks up.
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
import androidx.recyclerview.widget.RecyclerView;

import com.papa888.R;

import util.ViewFinder;

public final class ThanksForSupportDialogBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final TextView actionButton;

  @NonNull
  public final AppCompatImageView closeIcon;

  @NonNull
  public final RecyclerView thanksList;

  public ThanksForSupportDialogBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView actionButton, @NonNull AppCompatImageView closeIcon,
      @NonNull RecyclerView thanksList) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.closeIcon = closeIcon;
    this.thanksList = thanksList;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ThanksForSupportDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThanksForSupportDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_thanks_for_support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThanksForSupportDialogBinding bind(@NonNull View rootView) {
    // Required child views are looked up in turn; the first missing one is reported.
    int id;
    // A TextView serves as the action button here, so the cast needs only a TextView-compatible
    // view under btnAction.
    missingId: {
      id = R.id.btnAction;
      TextView btnAction = (TextView) ViewFinder.findById(id, rootView);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = (AppCompatImageView) ViewFinder.findById(id, rootView);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rvThanksForSupport;
      RecyclerView rvThanksForSupport = (RecyclerView) ViewFinder.findById(id, rootView);
      if (rvThanksForSupport == null) {
        break missingId;
      }

      // The game-name text view must exist as well; binding fails here if the layout lacks it,
      // after the list has been found.
      id = R.id.tvGameName;
      TextView tvGameName = (TextView) ViewFinder.findById(id, rootView);
      if (tvGameName == null) {
        break missingId;
      }

      // rvThanksForSupport is exposed as thanksList, btnAction as actionButton and ivClose as
      // closeIcon.
      return new ThanksForSupportDialogBinding((LinearLayoutCompat) rootView, btnAction, ivClose,
          rvThanksForSupport);
    }
    // A layout missing only ivClose breaks out on the second lookup, so the message names
    // id/ivClose and the list is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
