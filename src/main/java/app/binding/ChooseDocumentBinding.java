/*
 * Gives typed access to the views of the dialog_choose_document layout. inflate builds the tree
 * and passes its root to bind. bind requires thirteen child views by id but keeps ten of them in
 * fields: llDocumentType, tvGameName and tvPickedGameType must be present yet cannot be reached
 * through this object. The constructor runs only once all thirteen lookups succeed, and the result
 * holds nothing but final view references.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.papa888.R;

public final class ChooseDocumentBinding {
  public final LinearLayoutCompat rootView;

  public final TextView btnAction;

  public final AppCompatImageView ivClose;

  public final LinearLayoutCompat llBackSide;

  /**
   * A plain LinearLayout, unlike llBackSide which is a LinearLayoutCompat. The casts in bind must
   * match the classes in the layout, or binding fails with a ClassCastException.
   */
  public final LinearLayout llBackSideChoose;

  public final LinearLayoutCompat llFrontSide;

  public final LinearLayout llFrontSideChoose;

  public final LinearLayoutCompat llViewDocument;

  /**
   * The one selection widget in the dialog; bind casts it to Spinner, so the layout element must
   * be a Spinner or a subclass of it.
   */
  public final Spinner spinnerHistoryType;

  public final TextView tvDocumentBackSideMessage;

  public final TextView tvDocumentFromSideMessage;

  public ChooseDocumentBinding(LinearLayoutCompat rootView, TextView btnAction,
      AppCompatImageView ivClose, LinearLayoutCompat llBackSide,
      LinearLayout llBackSideChoose, LinearLayoutCompat llFrontSide,
      LinearLayout llFrontSideChoose, LinearLayoutCompat llViewDocument,
      Spinner spinnerHistoryType, TextView tvDocumentBackSideMessage,
      TextView tvDocumentFromSideMessage) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.ivClose = ivClose;
    this.llBackSide = llBackSide;
    this.llBackSideChoose = llBackSideChoose;
    this.llFrontSide = llFrontSide;
    this.llFrontSideChoose = llFrontSideChoose;
    this.llViewDocument = llViewDocument;
    this.spinnerHistoryType = spinnerHistoryType;
    this.tvDocumentBackSideMessage = tvDocumentBackSideMessage;
    this.tvDocumentFromSideMessage = tvDocumentFromSideMessage;
  }

  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  public static ChooseDocumentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ChooseDocumentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching. addView then attaches when asked, so a
    // true flag with a null parent throws.
    View root = inflater.inflate(R.layout.dialog_choose_document, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order and stop at the first miss, with id holding that view's id. If
   * ivClose is missing, for instance, the later views such as llBackSide are never searched.
   */
  public static ChooseDocumentBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.btnAction;
      TextView btnAction = (TextView) util.ViewFinder.findChildViewById(id, rootView);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = (AppCompatImageView) util.ViewFinder.findChildViewById(id, rootView);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.llBackSide;
      LinearLayoutCompat llBackSide = (LinearLayoutCompat) util.ViewFinder.findChildViewById(id, rootView);
      if (llBackSide == null) {
        break missingId;
      }

      id = R.id.llBackSideChoose;
      LinearLayout llBackSideChoose = (LinearLayout) util.ViewFinder.findChildViewById(id, rootView);
      if (llBackSideChoose == null) {
        break missingId;
      }

      // Required but not kept. Its absence still aborts binding with this id in the message, even
      // though no field exposes it.
      id = R.id.llDocumentType;
      LinearLayoutCompat llDocumentType = (LinearLayoutCompat) util.ViewFinder.findChildViewById(id, rootView);
      if (llDocumentType == null) {
        break missingId;
      }

      id = R.id.llFrontSide;
      LinearLayoutCompat llFrontSide = (LinearLayoutCompat) util.ViewFinder.findChildViewById(id, rootView);
      if (llFrontSide == null) {
        break missingId;
      }

      id = R.id.llFrontSideChoose;
      LinearLayout llFrontSideChoose = (LinearLayout) util.ViewFinder.findChildViewById(id, rootView);
      if (llFrontSideChoose == null) {
        break missingId;
      }

      id = R.id.llViewDocument;
      LinearLayoutCompat llViewDocument = (LinearLayoutCompat) util.ViewFinder.findChildViewById(id, rootView);
      if (llViewDocument == null) {
        break missingId;
      }

      id = R.id.spinnerHistoryType;
      Spinner spinnerHistoryType = (Spinner) util.ViewFinder.findChildViewById(id, rootView);
      if (spinnerHistoryType == null) {
        break missingId;
      }

      id = R.id.tvDocumentBackSideMessage;
      TextView tvDocumentBackSideMessage = (TextView) util.ViewFinder.findChildViewById(id, rootView);
      if (tvDocumentBackSideMessage == null) {
        break missingId;
      }

      id = R.id.tvDocumentFromSideMessage;
      TextView tvDocumentFromSideMessage = (TextView) util.ViewFinder.findChildViewById(id, rootView);
      if (tvDocumentFromSideMessage == null) {
        break missingId;
      }

      // tvGameName and tvPickedGameType below follow the same rule: the layout must contain them,
      // but they are dropped after the check.
      id = R.id.tvGameName;
      TextView tvGameName = (TextView) util.ViewFinder.findChildViewById(id, rootView);
      if (tvGameName == null) {
        break missingId;
      }

      id = R.id.tvPickedGameType;
      TextView tvPickedGameType = (TextView) util.ViewFinder.findChildViewById(id, rootView);
      if (tvPickedGameType == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a LinearLayoutCompat shows up as a
      // ClassCastException only after all thirteen children were found.
      return new ChooseDocumentBinding((LinearLayoutCompat) rootView, btnAction, ivClose,
          llBackSide, llBackSideChoose, llFrontSide, llFrontSideChoose, llViewDocument,
          spinnerHistoryType, tvDocumentBackSideMessage, tvDocumentFromSideMessage);
    }
    // Reports the first missing view, for example a name ending in ":id/tvGameName" if only that
    // text view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
