/*
 * Gives typed access to the account-profile screen's views so callers don't look them up
 * repeatedly. Both inflate overloads build the view tree and pass its root to bind. bind can also
 * be called alone on a root that is already inflated. It checks each required child, wraps the two
 * included layouts in their own bindings and builds the instance. If a required child is absent,
 * it throws a NullPointerException naming that child rather than returning a partial binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.papa888.R;

import de.hdodenhof.circleimageview.CircleImageView;

import util.ViewFinder;

public final class AccountProfileBinding {
  /**
   * The root view of the layout.
   */
  public final LinearLayoutCompat rootView;

  /**
   * The view named 'incButton'.
   */
  public final SubmitButtonBinding incButton;

  /**
   * The view named 'incToolbar'.
   */
  public final ToolbarWithTitleBinding incToolbar;

  /**
   * The view named 'rvSaveCard'.
   */
  public final RecyclerView rvSaveCard;

  public AccountProfileBinding(LinearLayoutCompat rootView, SubmitButtonBinding incButton,
      ToolbarWithTitleBinding incToolbar, RecyclerView rvSaveCard) {
    this.rootView = rootView;
    this.incButton = incButton;
    this.incToolbar = incToolbar;
    this.rvSaveCard = rvSaveCard;
  }

  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  public static AccountProfileBinding bind(View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      // Looking up civProfilePic makes it a required child, so bind throws if it is absent. A view
      // of another type here fails the cast with ClassCastException instead of the missing-view
      // message.
      CircleImageView civProfilePic = (CircleImageView) ViewFinder.findChildViewById(id = R.id.civProfilePic, rootView);
      if (civProfilePic == null) {
        break missingId;
      }

      View incButton = ViewFinder.findChildViewById(id = R.id.incButton, rootView);
      if (incButton == null) {
        break missingId;
      }

      // The included layout's root is handed to its own binding, so incButton exposes that
      // layout's children rather than a bare View.
      SubmitButtonBinding _incButton = SubmitButtonBinding.bind(incButton);

      View incToolbar = ViewFinder.findChildViewById(id = R.id.incToolbar, rootView);
      if (incToolbar == null) {
        break missingId;
      }

      ToolbarWithTitleBinding _incToolbar = ToolbarWithTitleBinding.bind(incToolbar);

      AppCompatImageView ivProfilePicEdit = (AppCompatImageView) ViewFinder.findChildViewById(id = R.id.ivProfilePicEdit, rootView);
      if (ivProfilePicEdit == null) {
        break missingId;
      }

      RecyclerView rvSaveCard = (RecyclerView) ViewFinder.findChildViewById(id = R.id.rvSaveCard, rootView);
      if (rvSaveCard == null) {
        break missingId;
      }

      return new AccountProfileBinding((LinearLayoutCompat) rootView, _incButton, _incToolbar,
          rvSaveCard);
    }
    // id still holds the value assigned just before the break, so the message names the absent
    // child. For a missing rvSaveCard it is the prefix followed by a name of the form
    // package:id/rvSaveCard.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static AccountProfileBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AccountProfileBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false here lets a non-null parent supply layout params without attaching the view;
    // the addView below does that instead. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_account_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
