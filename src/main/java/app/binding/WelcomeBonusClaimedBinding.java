/*
 * Binds the welcome-bonus-claimed dialog layout. bind finds the close icon and four text views for
 * the title, message, claim action and note, checking each id in turn, and returns a holder with
 * the root. inflate creates the tree and calls bind. The first absent id ends in an exception
 * naming its resource.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.papa888.R;

import util.ViewFinder;

public final class WelcomeBonusClaimedBinding {
  public final LinearLayoutCompat rootView;

  public final AppCompatImageView closeIcon;

  public final TextView bonusMessage;

  public final TextView bonusTitle;

  public final TextView claimBonus;

  public final TextView note;

  /**
   * After the root and close icon come four TextViews in the order message, title, claim, note.
   * The compiler will not catch two of them swapped.
   */
  public WelcomeBonusClaimedBinding(LinearLayoutCompat rootView,
      AppCompatImageView closeIcon, TextView bonusMessage,
      TextView bonusTitle, TextView claimBonus, TextView note) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.bonusMessage = bonusMessage;
    this.bonusTitle = bonusTitle;
    this.claimBonus = claimBonus;
    this.note = note;
  }

  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  public static WelcomeBonusClaimedBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static WelcomeBonusClaimedBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_welcome_bonus_claimed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static WelcomeBonusClaimedBinding bind(View rootView) {
    int id;
    missingId: {
      // The close icon is checked first, so a layout missing it reports ivClose whatever else is
      // absent.
      id = R.id.ivClose;
      AppCompatImageView closeIcon = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.tvBonusMessage;
      TextView bonusMessage = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (bonusMessage == null) {
        break missingId;
      }

      id = R.id.tvBonusTitle;
      TextView bonusTitle = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (bonusTitle == null) {
        break missingId;
      }

      id = R.id.tvClaimBonus;
      TextView claimBonus = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (claimBonus == null) {
        break missingId;
      }

      id = R.id.tvNote;
      TextView note = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (note == null) {
        break missingId;
      }

      return new WelcomeBonusClaimedBinding((LinearLayoutCompat) rootView, closeIcon, bonusMessage,
          bonusTitle, claimBonus, note);
    }
    // Example: with tvBonusTitle absent, the icon and message were found and id holds
    // R.id.tvBonusTitle, so the exception names that resource. tvClaimBonus and tvNote are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
