/*
 * Holds the views of a digit-picking dialog: a done button, a close icon, a list and two text
 * views for a date and a game name. bind resolves them under a root in a fixed order and throws
 * naming the first one that comes back null. The inflate overloads inflate the dialog layout and
 * then call bind on its root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.papa888.R;

import util.ViewFinder;

public final class DialogGameSpDpTpDigitBinding {
  public final LinearLayoutCompat root;

  public final TextView doneButton;

  public final AppCompatImageView closeIcon;

  public final RecyclerView digitList;

  public final TextView currentDate;

  public final TextView gameName;

  public DialogGameSpDpTpDigitBinding(final LinearLayoutCompat root, final TextView doneButton,
      final AppCompatImageView closeIcon, final RecyclerView digitList, final TextView currentDate,
      final TextView gameName) {
    this.root = root;
    this.doneButton = doneButton;
    this.closeIcon = closeIcon;
    this.digitList = digitList;
    this.currentDate = currentDate;
    this.gameName = gameName;
  }

  public LinearLayoutCompat getRoot() {
    return root;
  }

  /**
   * Five lookups share one id variable, so on failure id is the ID just tried. For example, if
   * btnDone, ivClose and rvSpDpTp are found but tvCurrentDate is not, the exception names
   * tvCurrentDate.
   */
  public static DialogGameSpDpTpDigitBinding bind(final View rootView) {
    int id;
    id = R.id.btnDone;
    TextView doneButton = (TextView) ViewFinder.find(id, rootView);
    if (doneButton != null) {
      id = R.id.ivClose;
      AppCompatImageView closeIcon = (AppCompatImageView) ViewFinder.find(id, rootView);
      if (closeIcon != null) {
        id = R.id.rvSpDpTp;
        RecyclerView digitList = (RecyclerView) ViewFinder.find(id, rootView);
        if (digitList != null) {
          id = R.id.tvCurrentDate;
          TextView currentDate = (TextView) ViewFinder.find(id, rootView);
          if (currentDate != null) {
            id = R.id.tvGameName;
            TextView gameName = (TextView) ViewFinder.find(id, rootView);
            if (gameName != null) {
              // The root must be a LinearLayoutCompat, and each found view must match its cast. A
              // type mismatch throws ClassCastException rather than the missing-view error.
              return new DialogGameSpDpTpDigitBinding((LinearLayoutCompat) rootView, doneButton, closeIcon, digitList, currentDate, gameName);
            }
          }
        }
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Uses no parent and does not attach, so the returned root must be added to a container
   * separately.
   */
  public static DialogGameSpDpTpDigitBinding inflate(final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogGameSpDpTpDigitBinding inflate(final LayoutInflater inflater,
      final ViewGroup parent, final boolean attachToParent) {
    // attachToRoot is false here even when attaching, so the parent only supplies layout params.
    // The view is then added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_game_sp_dp_tp_digit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
