/*
 * Binds the dialog_game_information_new layout, a LinearLayoutCompat root with a close icon, a
 * close-section group and fifteen text views. inflate builds the layout and hands its root to
 * bind. bind resolves all seventeen children one by one, casting each to its declared type, and
 * then constructs the holder. The first id that is absent ends the lookup with a
 * NullPointerException naming it, so an instance from bind never holds a null reference.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.papa888.R;

import util.ViewFinder;

public final class DialogGameInformationBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  /**
   * A layout group rather than a text view, so callers can act on the whole section at once, for
   * example by changing its visibility.
   */
  @NonNull
  public final LinearLayoutCompat llCloseSection;

  @NonNull
  public final TextView tvBtnOk;

  @NonNull
  public final TextView tvCloseLastTime;

  @NonNull
  public final TextView tvCloseResultTime;

  @NonNull
  public final TextView tvCurrentDate;

  @NonNull
  public final TextView tvDayName;

  /**
   * This is the only text view typed as AppCompatTextView. The view under this id must be that
   * class or a subclass, or the cast in bind fails.
   */
  @NonNull
  public final AppCompatTextView tvGameName;

  @NonNull
  public final TextView tvGameStatus;

  @NonNull
  public final TextView tvLabelCloseBidLastTime;

  @NonNull
  public final TextView tvLabelCloseResultTime;

  @NonNull
  public final TextView tvLabelOpenBidLastTime;

  @NonNull
  public final TextView tvLabelOpenTime;

  @NonNull
  public final TextView tvOpenLastTime;

  @NonNull
  public final TextView tvOpenResultTime;

  @NonNull
  public final TextView tvTitleClose;

  @NonNull
  public final TextView tvTitleOpen;

  public DialogGameInformationBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivClose, @NonNull LinearLayoutCompat llCloseSection,
      @NonNull TextView tvBtnOk, @NonNull TextView tvCloseLastTime,
      @NonNull TextView tvCloseResultTime, @NonNull TextView tvCurrentDate,
      @NonNull TextView tvDayName, @NonNull AppCompatTextView tvGameName,
      @NonNull TextView tvGameStatus, @NonNull TextView tvLabelCloseBidLastTime,
      @NonNull TextView tvLabelCloseResultTime, @NonNull TextView tvLabelOpenBidLastTime,
      @NonNull TextView tvLabelOpenTime, @NonNull TextView tvOpenLastTime,
      @NonNull TextView tvOpenResultTime, @NonNull TextView tvTitleClose,
      @NonNull TextView tvTitleOpen) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llCloseSection = llCloseSection;
    this.tvBtnOk = tvBtnOk;
    this.tvCloseLastTime = tvCloseLastTime;
    this.tvCloseResultTime = tvCloseResultTime;
    this.tvCurrentDate = tvCurrentDate;
    this.tvDayName = tvDayName;
    this.tvGameName = tvGameName;
    this.tvGameStatus = tvGameStatus;
    this.tvLabelCloseBidLastTime = tvLabelCloseBidLastTime;
    this.tvLabelCloseResultTime = tvLabelCloseResultTime;
    this.tvLabelOpenBidLastTime = tvLabelOpenBidLastTime;
    this.tvLabelOpenTime = tvLabelOpenTime;
    this.tvOpenLastTime = tvOpenLastTime;
    this.tvOpenResultTime = tvOpenResultTime;
    this.tvTitleClose = tvTitleClose;
    this.tvTitleOpen = tvTitleOpen;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGameInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGameInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root itself, which bind then casts to
    // LinearLayoutCompat.
    View root = inflater.inflate(R.layout.dialog_game_information_new, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGameInformationBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failure can name the missing one.
    int id;
    // The lookups run in the constructor's parameter order. When several views are absent, only
    // the first in this sequence is reported; for example, missing both tvDayName and tvTitleOpen
    // yields a message naming tvDayName.
    missingId: {
      id = R.id.ivClose;
      // Each cast throws ClassCastException if the view under the id has a different class, which
      // is a separate failure from the missing-view error.
      AppCompatImageView ivClose = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.llCloseSection;
      LinearLayoutCompat llCloseSection = (LinearLayoutCompat) ViewFinder.findChildViewById(id, rootView);
      if (llCloseSection == null) {
        break missingId;
      }

      id = R.id.tvBtnOk;
      TextView tvBtnOk = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvBtnOk == null) {
        break missingId;
      }

      id = R.id.tvCloseLastTime;
      TextView tvCloseLastTime = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvCloseLastTime == null) {
        break missingId;
      }

      id = R.id.tvCloseResultTime;
      TextView tvCloseResultTime = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvCloseResultTime == null) {
        break missingId;
      }

      id = R.id.tvCurrentDate;
      TextView tvCurrentDate = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvCurrentDate == null) {
        break missingId;
      }

      id = R.id.tvDayName;
      TextView tvDayName = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvDayName == null) {
        break missingId;
      }

      id = R.id.tvGameName;
      // A plain TextView under this id would pass the null check but fail this cast.
      AppCompatTextView tvGameName = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (tvGameName == null) {
        break missingId;
      }

      id = R.id.tvGameStatus;
      TextView tvGameStatus = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvGameStatus == null) {
        break missingId;
      }

      id = R.id.tvLabelCloseBidLastTime;
      TextView tvLabelCloseBidLastTime = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvLabelCloseBidLastTime == null) {
        break missingId;
      }

      id = R.id.tvLabelCloseResultTime;
      TextView tvLabelCloseResultTime = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvLabelCloseResultTime == null) {
        break missingId;
      }

      id = R.id.tvLabelOpenBidLastTime;
      TextView tvLabelOpenBidLastTime = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvLabelOpenBidLastTime == null) {
        break missingId;
      }

      id = R.id.tvLabelOpenTime;
      TextView tvLabelOpenTime = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvLabelOpenTime == null) {
        break missingId;
      }

      id = R.id.tvOpenLastTime;
      TextView tvOpenLastTime = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvOpenLastTime == null) {
        break missingId;
      }

      id = R.id.tvOpenResultTime;
      TextView tvOpenResultTime = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvOpenResultTime == null) {
        break missingId;
      }

      id = R.id.tvTitleClose;
      TextView tvTitleClose = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvTitleClose == null) {
        break missingId;
      }

      id = R.id.tvTitleOpen;
      TextView tvTitleOpen = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvTitleOpen == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups returned non-null views.
      return new DialogGameInformationBinding((LinearLayoutCompat) rootView, ivClose,
          llCloseSection, tvBtnOk, tvCloseLastTime, tvCloseResultTime, tvCurrentDate, tvDayName,
          tvGameName, tvGameStatus, tvLabelCloseBidLastTime, tvLabelCloseResultTime,
          tvLabelOpenBidLastTime, tvLabelOpenTime, tvOpenLastTime, tvOpenResultTime, tvTitleClose,
          tvTitleOpen);
    }
    // getResourceName throws Resources.NotFoundException if the id is unknown to the resources;
    // otherwise the message carries the full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
