/*
 * Binds the dialog_game_cd_information_new layout into twenty view fields plus the root: three
 * image views, one layout and sixteen text views. inflate builds the tree and passes the root to
 * bind. bind checks twenty-one IDs in a fixed order, then casts the root and builds the object.
 * The first lookup that returns null stops the sequence, and its resource name is reported in a
 * NullPointerException.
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

import com.papa888.R;

import util.ViewFinder;

public final class GameCdInformationDialogBinding {
  /**
   * The root is the view passed to bind, cast to LinearLayoutCompat rather than found by ID.
   */
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView closeIcon;

  @NonNull
  public final AppCompatImageView teamALogo;

  @NonNull
  public final AppCompatImageView teamBLogo;

  @NonNull
  public final LinearLayoutCompat providerNameLayout;

  /**
   * Although it acts as the OK control, it is held as a TextView. Callers get only TextView
   * methods unless they cast further.
   */
  @NonNull
  public final TextView btnOk;

  @NonNull
  public final TextView closeLastTimeText;

  @NonNull
  public final TextView closeResultTimeText;

  @NonNull
  public final TextView currentDateText;

  @NonNull
  public final TextView dayNameText;

  @NonNull
  public final TextView gameStatusText;

  @NonNull
  public final TextView labelCloseBidLastTime;

  @NonNull
  public final TextView labelCloseResultTime;

  @NonNull
  public final TextView labelOpenBidLastTime;

  @NonNull
  public final TextView labelOpenTime;

  @NonNull
  public final TextView openLastTimeText;

  @NonNull
  public final TextView openResultTimeText;

  @NonNull
  public final TextView teamANameText;

  @NonNull
  public final TextView teamBNameText;

  @NonNull
  public final TextView titleCloseText;

  @NonNull
  public final TextView titleOpenText;

  /**
   * Every argument is stored positionally. Sixteen of them share the TextView type, so a
   * reordering that is not matched in bind still compiles but puts views in the wrong fields.
   */
  public GameCdInformationDialogBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView closeIcon, @NonNull AppCompatImageView teamALogo,
      @NonNull AppCompatImageView teamBLogo, @NonNull LinearLayoutCompat providerNameLayout,
      @NonNull TextView btnOk, @NonNull TextView closeLastTimeText,
      @NonNull TextView closeResultTimeText, @NonNull TextView currentDateText,
      @NonNull TextView dayNameText, @NonNull TextView gameStatusText,
      @NonNull TextView labelCloseBidLastTime, @NonNull TextView labelCloseResultTime,
      @NonNull TextView labelOpenBidLastTime, @NonNull TextView labelOpenTime,
      @NonNull TextView openLastTimeText, @NonNull TextView openResultTimeText,
      @NonNull TextView teamANameText, @NonNull TextView teamBNameText,
      @NonNull TextView titleCloseText, @NonNull TextView titleOpenText) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.teamALogo = teamALogo;
    this.teamBLogo = teamBLogo;
    this.providerNameLayout = providerNameLayout;
    this.btnOk = btnOk;
    this.closeLastTimeText = closeLastTimeText;
    this.closeResultTimeText = closeResultTimeText;
    this.currentDateText = currentDateText;
    this.dayNameText = dayNameText;
    this.gameStatusText = gameStatusText;
    this.labelCloseBidLastTime = labelCloseBidLastTime;
    this.labelCloseResultTime = labelCloseResultTime;
    this.labelOpenBidLastTime = labelOpenBidLastTime;
    this.labelOpenTime = labelOpenTime;
    this.openLastTimeText = openLastTimeText;
    this.openResultTimeText = openResultTimeText;
    this.teamANameText = teamANameText;
    this.teamBNameText = teamBNameText;
    this.titleCloseText = titleCloseText;
    this.titleOpenText = titleOpenText;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static GameCdInformationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated with no parent and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameCdInformationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. addView runs only when attachToParent is true, and that needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_game_cd_information_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameCdInformationDialogBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order shown. If several IDs are missing, the message names only the
    // earliest; for example, ivTeamBLogo is reported before tvTitleOpen.
    missingId: {
      id = R.id.ivClose;
      AppCompatImageView closeIcon = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.ivTeamALogo;
      AppCompatImageView teamALogo = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (teamALogo == null) {
        break missingId;
      }

      id = R.id.ivTeamBLogo;
      AppCompatImageView teamBLogo = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (teamBLogo == null) {
        break missingId;
      }

      // Must be present, but is not kept in the binding.
      id = R.id.llCloseSection;
      // llCloseSection counts toward success, so a dialog layout without it fails to bind even
      // though nothing reads it afterwards.
      LinearLayoutCompat llCloseSection = (LinearLayoutCompat) ViewFinder.findChildViewById(id, rootView);
      if (llCloseSection == null) {
        break missingId;
      }

      id = R.id.llProviderName;
      LinearLayoutCompat providerNameLayout = (LinearLayoutCompat) ViewFinder.findChildViewById(id, rootView);
      if (providerNameLayout == null) {
        break missingId;
      }

      // A cast to TextView accepts any subclass, so a Button or similar view at tvBtnOk still
      // binds.
      id = R.id.tvBtnOk;
      TextView btnOk = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.tvCloseLastTime;
      TextView closeLastTimeText = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (closeLastTimeText == null) {
        break missingId;
      }

      id = R.id.tvCloseResultTime;
      TextView closeResultTimeText = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (closeResultTimeText == null) {
        break missingId;
      }

      id = R.id.tvCurrentDate;
      TextView currentDateText = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (currentDateText == null) {
        break missingId;
      }

      id = R.id.tvDayName;
      TextView dayNameText = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (dayNameText == null) {
        break missingId;
      }

      id = R.id.tvGameStatus;
      TextView gameStatusText = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (gameStatusText == null) {
        break missingId;
      }

      // The label lookups are separate from the time value lookups, and all four labels are
      // required as well.
      id = R.id.tvLabelCloseBidLastTime;
      TextView labelCloseBidLastTime = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (labelCloseBidLastTime == null) {
        break missingId;
      }

      id = R.id.tvLabelCloseResultTime;
      TextView labelCloseResultTime = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (labelCloseResultTime == null) {
        break missingId;
      }

      id = R.id.tvLabelOpenBidLastTime;
      TextView labelOpenBidLastTime = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (labelOpenBidLastTime == null) {
        break missingId;
      }

      id = R.id.tvLabelOpenTime;
      TextView labelOpenTime = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (labelOpenTime == null) {
        break missingId;
      }

      id = R.id.tvOpenLastTime;
      TextView openLastTimeText = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (openLastTimeText == null) {
        break missingId;
      }

      id = R.id.tvOpenResultTime;
      TextView openResultTimeText = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (openResultTimeText == null) {
        break missingId;
      }

      id = R.id.tvTeamAName;
      TextView teamANameText = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (teamANameText == null) {
        break missingId;
      }

      id = R.id.tvTeamBName;
      TextView teamBNameText = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (teamBNameText == null) {
        break missingId;
      }

      id = R.id.tvTitleClose;
      TextView titleCloseText = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (titleCloseText == null) {
        break missingId;
      }

      id = R.id.tvTitleOpen;
      TextView titleOpenText = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (titleOpenText == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly. Swapping two same-typed
      // TextViews here compiles but binds the wrong views. The root cast throws ClassCastException
      // if the root is not a LinearLayoutCompat.
      return new GameCdInformationDialogBinding((LinearLayoutCompat) rootView, closeIcon, teamALogo,
          teamBLogo, providerNameLayout, btnOk, closeLastTimeText, closeResultTimeText,
          currentDateText, dayNameText, gameStatusText, labelCloseBidLastTime,
          labelCloseResultTime, labelOpenBidLastTime, labelOpenTime, openLastTimeText,
          openResultTimeText, teamANameText, teamBNameText, titleCloseText, titleOpenText);
    }
    // Reached only through a break, with id left holding the ID that came back null. For example,
    // a missing tvTitleOpen yields a message ending in id/tvTitleOpen.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
