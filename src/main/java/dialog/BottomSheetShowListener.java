/*
 * Runs one of eight fixed set-ups on a bottom-sheet dialog when it is shown, chosen by the integer
 * type given with the target at construction. Each branch casts target to the dialog class that
 * type expects and finds the design_bottom_sheet view in that dialog's h0_2 window; type 2 instead
 * looks it up directly on a DialogHost. When that view is a FrameLayout, the branch gets its
 * BottomSheetBehavior through C and then calls K(3), clears the S flag, or both. Types 4, 6 and
 * the default clear S only when the dialog's source.type is 2, type 5 never touches S, and type 2
 * never calls K.
 */
package dialog;

import android.content.DialogInterface;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.h0_2;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.bratelin.ui.dialog.alert.appUpdate.DialogAppUpdate;
import com.bratelin.ui.dialog.alert.paymentGetway.DialogBankAdd;
import com.bratelin.ui.dialog.jaskpotGame.DialogBidPlaceStatus;
import com.bratelin.ui.dialog.jaskpotGame.bidPlace.DialogBidSubmitIssue;
import com.bratelin.ui.dialog.jaskpotGame.gameInfo.DialogGameInformation;
import com.bratelin.ui.dialog.jaskpotGame.infoCrickBaz.DialogCricketBazaarLive;
import com.bratelin.ui.dialog.jaskpotGame.infoCrickBaz.DialogGameCbInformation;
import com.bratelin.ui.dialog.jaskpotGame.infoCrickBaz.DialogGameCbRules;
import com.papa888.R;
import app.source.GameConstants;
import app.source.SourceTypeLookup;
import host.DialogHost;

public final class BottomSheetShowListener implements DialogInterface.OnShowListener {
    /**
     * Selects the switch branch in onShow and must match the runtime class of target, otherwise
     * the cast at the start of that branch throws ClassCastException.
     */
    public final int type;
    public final Object target;

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        int i = this.type;
        // Each layout local starts null, so a missing sheet view or one that is not a FrameLayout
        // leaves it null and every behaviour step after it is skipped.
        FrameLayout cbInfoLayout = null;
        FrameLayout cricketLiveLayout = null;
        FrameLayout gameInfoLayout = null;
        FrameLayout bidIssueLayout = null;
        FrameLayout bidStatusLayout = null;
        FrameLayout bankAddLayout = null;
        FrameLayout sheetLayout = null;
        Object obj = this.target;

        switch (i) {
            case 0:
                DialogAppUpdate dialogAppUpdate = (DialogAppUpdate) obj;
                h0_2 appUpdateDialog = dialogAppUpdate.dialog;
                // When the dialog field is null no lookup happens, the view stays null and the
                // whole branch does nothing.
                View appUpdateView = appUpdateDialog != null ? appUpdateDialog.findViewById(R.id.design_bottom_sheet) : null;
                // instanceof is also false for null, so this one check covers both a missing view
                // and a view of the wrong class.
                if (appUpdateView instanceof FrameLayout) {
                    sheetLayout = (FrameLayout) appUpdateView;
                }
                // C is reached only with a non-null layout, and its result is null-checked again
                // before each use below.
                BottomSheetBehavior appUpdateBehavior = sheetLayout != null ? BottomSheetBehavior.C(sheetLayout) : null;
                if (appUpdateBehavior != null) {
                    // K(3) runs before S is cleared; both steps are skipped when no behaviour was
                    // found.
                    appUpdateBehavior.K(3);
                }
                if (appUpdateBehavior != null) {
                    appUpdateBehavior.S = false;
                    return;
                }
                return;
            case 1:
                // Type 1 repeats the type 0 steps for a DialogBankAdd target.
                DialogBankAdd dialogBankAdd = (DialogBankAdd) obj;
                h0_2 bankAddDialog = dialogBankAdd.dialog;
                View bankAddView = bankAddDialog != null ? bankAddDialog.findViewById(R.id.design_bottom_sheet) : null;
                if (bankAddView instanceof FrameLayout) {
                    bankAddLayout = (FrameLayout) bankAddView;
                }
                BottomSheetBehavior bankAddBehavior = bankAddLayout != null ? BottomSheetBehavior.C(bankAddLayout) : null;
                if (bankAddBehavior != null) {
                    bankAddBehavior.K(3);
                }
                if (bankAddBehavior != null) {
                    bankAddBehavior.S = false;
                    return;
                }
                return;
            case 2:
                int defaultValue = DialogBidPlaceStatus.DEFAULT_VALUE;
                // Type 2 casts target to DialogHost and asks it for the view directly, without
                // going through a dialog field first.
                View bidStatusView = ((DialogHost) obj).findViewById(R.id.design_bottom_sheet);
                if (bidStatusView instanceof FrameLayout) {
                    bidStatusLayout = (FrameLayout) bidStatusView;
                }
                if (bidStatusLayout != null) {
                    // Unlike the other branches, the result of C is used without a null check, and
                    // K is never called for this type.
                    BottomSheetBehavior.C(bidStatusLayout).S = false;
                    return;
                }
                return;
            case 3:
                DialogBidSubmitIssue dialogBidSubmitIssue = (DialogBidSubmitIssue) obj;
                h0_2 bidIssueDialog = dialogBidSubmitIssue.dialog;
                View bidIssueView = bidIssueDialog != null ? bidIssueDialog.findViewById(R.id.design_bottom_sheet) : null;
                if (bidIssueView instanceof FrameLayout) {
                    bidIssueLayout = (FrameLayout) bidIssueView;
                }
                BottomSheetBehavior bidIssueBehavior = bidIssueLayout != null ? BottomSheetBehavior.C(bidIssueLayout) : null;
                if (bidIssueBehavior != null) {
                    bidIssueBehavior.K(3);
                }
                if (bidIssueBehavior != null) {
                    bidIssueBehavior.S = false;
                    return;
                }
                return;
            case 4:
                // Type 4 always calls K(3) when a behaviour exists, but clears S only for a
                // particular source type.
                DialogGameInformation dialogGameInformation = (DialogGameInformation) obj;
                h0_2 gameInfoDialog = dialogGameInformation.dialog;
                View gameInfoView = gameInfoDialog != null ? gameInfoDialog.findViewById(R.id.design_bottom_sheet) : null;
                if (gameInfoView instanceof FrameLayout) {
                    gameInfoLayout = (FrameLayout) gameInfoView;
                }
                BottomSheetBehavior gameInfoBehavior = gameInfoLayout != null ? BottomSheetBehavior.C(gameInfoLayout) : null;
                if (gameInfoBehavior != null) {
                    gameInfoBehavior.K(3);
                }
                SourceTypeLookup gameInfoLookup = GameConstants.LOOKUP;
                // For example, a source whose type is 2 gets S cleared, while any other type keeps
                // S unchanged even though K(3) still ran.
                if (dialogGameInformation.source.type == 2 && gameInfoBehavior != null) {
                    gameInfoBehavior.S = false;
                }
                return;
            case 5:
                // Type 5 needs only the dialog field, since its branch never reads the source.
                h0_2 cricketLiveDialog = ((DialogCricketBazaarLive) obj).dialog;
                View cricketLiveView = cricketLiveDialog != null ? cricketLiveDialog.findViewById(R.id.design_bottom_sheet) : null;
                if (cricketLiveView instanceof FrameLayout) {
                    cricketLiveLayout = (FrameLayout) cricketLiveView;
                }
                BottomSheetBehavior cricketLiveBehavior = cricketLiveLayout != null ? BottomSheetBehavior.C(cricketLiveLayout) : null;
                if (cricketLiveBehavior != null) {
                    // Type 5 stops after K(3) and leaves S as it was.
                    cricketLiveBehavior.K(3);
                    return;
                }
                return;
            case 6:
                DialogGameCbInformation dialogGameCbInformation = (DialogGameCbInformation) obj;
                h0_2 cbInfoDialog = dialogGameCbInformation.dialog;
                View cbInfoView = cbInfoDialog != null ? cbInfoDialog.findViewById(R.id.design_bottom_sheet) : null;
                if (cbInfoView instanceof FrameLayout) {
                    cbInfoLayout = (FrameLayout) cbInfoView;
                }
                BottomSheetBehavior cbInfoBehavior = cbInfoLayout != null ? BottomSheetBehavior.C(cbInfoLayout) : null;
                if (cbInfoBehavior != null) {
                    cbInfoBehavior.K(3);
                }
                SourceTypeLookup cbInfoLookup = GameConstants.LOOKUP;
                // Same rule as type 4: S is cleared only when source.type equals 2.
                if (dialogGameCbInformation.source.type == 2 && cbInfoBehavior != null) {
                    cbInfoBehavior.S = false;
                }
                return;
            default:
                // Every type other than 0 to 6, negative values included, lands here, so target
                // must then be a DialogGameCbRules.
                DialogGameCbRules dialogGameCbRules = (DialogGameCbRules) obj;
                h0_2 cbRulesDialog = dialogGameCbRules.dialog;
                View cbRulesView = cbRulesDialog != null ? cbRulesDialog.findViewById(R.id.design_bottom_sheet) : null;
                if (cbRulesView instanceof FrameLayout) {
                    sheetLayout = (FrameLayout) cbRulesView;
                }
                BottomSheetBehavior cbRulesBehavior = sheetLayout != null ? BottomSheetBehavior.C(sheetLayout) : null;
                if (cbRulesBehavior != null) {
                    cbRulesBehavior.K(3);
                }
                SourceTypeLookup cbRulesLookup = GameConstants.LOOKUP;
                if (dialogGameCbRules.source.type == 2 && cbRulesBehavior != null) {
                    cbRulesBehavior.S = false;
                    return;
                }
                return;
        }
    }

    /**
     * Arguments come as target first and type second, the reverse of the field order.
     */
    public BottomSheetShowListener(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }
}
