/*
 * Binds the play-rules dialog layout to typed fields for its close icon, don't-show-again row and
 * icon, rules list and OK label. bind requires seven children. Two of them, tvCheckBoxText and
 * tvGameName, are checked but not passed to the constructor. The inflate overloads feed the
 * inflated root into bind, and any absent child aborts with a NullPointerException naming it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.papa888.R;

import util.ViewFinder;

public final class GameCdPlayRulesDialogBinding {
  /**
   * The root view of the layout.
   */
  public final LinearLayoutCompat rootView;

  /**
   * The view named 'cbDoNotShow'.
   */
  public final AppCompatImageView cbDoNotShow;

  /**
   * The view named 'ivClose'.
   */
  public final AppCompatImageView ivClose;

  /**
   * The view named 'llDoNotShow'.
   */
  public final LinearLayoutCompat llDoNotShow;

  /**
   * The view named 'rvCbRules'.
   */
  public final RecyclerView rvCbRules;

  /**
   * The view named 'tvBtnOk'.
   */
  public final TextView tvBtnOk;

  /**
   * Holds only the references given. No validation happens here, so a binding built directly can
   * contain nulls that bind would have rejected.
   */
  public GameCdPlayRulesDialogBinding(LinearLayoutCompat rootView, AppCompatImageView cbDoNotShow,
      AppCompatImageView ivClose, LinearLayoutCompat llDoNotShow, RecyclerView rvCbRules,
      TextView tvBtnOk) {
    this.rootView = rootView;
    this.cbDoNotShow = cbDoNotShow;
    this.ivClose = ivClose;
    this.llDoNotShow = llDoNotShow;
    this.rvCbRules = rvCbRules;
    this.tvBtnOk = tvBtnOk;
  }

  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  public static GameCdPlayRulesDialogBinding bind(View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      // cbDoNotShow is cast to AppCompatImageView. The layout must declare it as that type, or
      // this line throws ClassCastException.
      AppCompatImageView cbDoNotShow = (AppCompatImageView) ViewFinder.findChildViewById(id = R.id.cbDoNotShow, rootView);
      if (cbDoNotShow == null) {
        break missingId;
      }

      AppCompatImageView ivClose = (AppCompatImageView) ViewFinder.findChildViewById(id = R.id.ivClose, rootView);
      if (ivClose == null) {
        break missingId;
      }

      LinearLayoutCompat llDoNotShow = (LinearLayoutCompat) ViewFinder.findChildViewById(id = R.id.llDoNotShow, rootView);
      if (llDoNotShow == null) {
        break missingId;
      }

      RecyclerView rvCbRules = (RecyclerView) ViewFinder.findChildViewById(id = R.id.rvCbRules, rootView);
      if (rvCbRules == null) {
        break missingId;
      }

      TextView tvBtnOk = (TextView) ViewFinder.findChildViewById(id = R.id.tvBtnOk, rootView);
      if (tvBtnOk == null) {
        break missingId;
      }

      // tvCheckBoxText and the following tvGameName only gate success: if either is absent, bind
      // throws even though the other five views were found.
      TextView tvCheckBoxText = (TextView) ViewFinder.findChildViewById(id = R.id.tvCheckBoxText, rootView);
      if (tvCheckBoxText == null) {
        break missingId;
      }

      // Cast to AppCompatTextView, a narrower type than the TextView used for the other labels, so
      // a plain TextView with this id fails the cast.
      AppCompatTextView tvGameName = (AppCompatTextView) ViewFinder.findChildViewById(id = R.id.tvGameName, rootView);
      if (tvGameName == null) {
        break missingId;
      }

      // The root is cast only at this point, after all seven lookups have succeeded.
      return new GameCdPlayRulesDialogBinding((LinearLayoutCompat) rootView, cbDoNotShow, ivClose,
          llDoNotShow, rvCbRules, tvBtnOk);
    }
    // For example, if tvGameName alone is missing, id equals R.id.tvGameName and the message ends
    // with a name of the form package:id/tvGameName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static GameCdPlayRulesDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static GameCdPlayRulesDialogBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The layout resource named here is what bind validates against, so renaming ids in that XML
    // requires matching changes above.
    View root = inflater.inflate(R.layout.dialog_game_cd_play_ruls, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
