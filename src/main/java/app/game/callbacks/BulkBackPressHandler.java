/*
 * Acts as one OnBackPressedCallback shared by many screens, where mode picks which activity class
 * the stored activity is cast to before it is closed. Cases 0 to 25 and 27 to 28 finish only that
 * one activity. Case 26 closes the launch screen's whole affinity, and every unlisted mode falls
 * to SettingActivity. The mode must match the real class of the activity passed in. A mismatch is
 * not caught at construction and only surfaces as a ClassCastException when back is pressed.
 */
package app.game.callbacks;

import android.app.Activity;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;

import com.bratelin.ui.LaunchAppActivity;
import com.bratelin.ui.activity.dashboard.home.subGame.matka.SingleDigitBulkActivity;
import com.bratelin.ui.activity.dashboard.home.subGame.matka.SingleDoubleTriplePanaActivity;
import com.bratelin.ui.activity.dashboard.home.subGame.matka.SingleDoubleTriplePanaBulkActivity;
import com.bratelin.ui.activity.dashboard.home.subGame.matka.SpDpMotorGameActivity;
import com.bratelin.ui.activity.dashboard.home.subGame.matka.SpDpTpGameActivity;
import com.bratelin.ui.activity.dashboard.home.subGame.matka.TriplePanaGameActivity;
import com.bratelin.ui.activity.dashboard.home.subGame.matka.TwoDigitPanelActivity;
import com.bratelin.ui.activity.dashboard.myBids.MyBidsHistoryActivity;
import com.bratelin.ui.activity.dashboard.myBids.resultHistory.GameResultHistoryActivity;
import com.bratelin.ui.activity.dashboard.passbook.PassbookActivity;
import com.bratelin.ui.activity.dashboard.sideMenu.AccountProfileActivity;
import com.bratelin.ui.activity.dashboard.sideMenu.ChangeMPinActivity;
import com.bratelin.ui.activity.dashboard.sideMenu.GamesRatesActivity;
import com.bratelin.ui.activity.dashboard.sideMenu.chart.ChartViewActivity;
import com.bratelin.ui.activity.dashboard.sideMenu.chart.ChartsActivity;
import com.bratelin.ui.activity.dashboard.sideMenu.chart.pana.DailySJChartActivity;
import com.bratelin.ui.activity.dashboard.sideMenu.chart.pana.PanaChartActivity;
import com.bratelin.ui.activity.dashboard.sideMenu.howToPlay.HowToPlayActivity;
import com.bratelin.ui.activity.dashboard.sideMenu.profile.MyProfileActivity;
import com.bratelin.ui.activity.dashboard.sideMenu.profile.PartialProfileCollectActivity;
import com.bratelin.ui.activity.dashboard.sideMenu.setting.ManageSecurityActivity;
import com.bratelin.ui.activity.dashboard.sideMenu.setting.SettingNewActivity;
import com.bratelin.ui.activity.dashboard.sideMenu.userIdea.UserIdeaActivity;
import com.bratelin.ui.activity.dashboard.support.MediaViewActivity;
import com.bratelin.ui.activity.notifications.ManageNotificationActivity;
import com.bratelin.ui.activity.notifications.PromoImageActivity;
import com.bratelin.ui.activity.other.ImageCroppingActivity;
import com.bratelin.ui.activity.other.PermissionsAppActivity;
import com.bratelin.ui.activity.other.SettingActivity;

public final class BulkBackPressHandler extends OnBackPressedCallback {
    // Selects which activity type is closed on back press
    public final int mode;
    /**
     * Held as the common AppCompatActivity type; its real class is only checked by the cast inside
     * handleOnBackPressed.
     */
    public final AppCompatActivity activity;

    public BulkBackPressHandler(AppCompatActivity activity, int mode) {
        // Passing true makes the callback enabled from the start, so once added to a dispatcher it
        // takes over back presses instead of the default behavior.
        super(true);
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void handleOnBackPressed() {

        // Example: new BulkBackPressHandler(passbookActivity, 9) reaches case 9 and finishes that
        // PassbookActivity. The same activity with mode 10 would fail the AccountProfileActivity
        // cast and throw.
        switch (this.mode) {
            case 0:
                ((SingleDigitBulkActivity) this.activity).finish();
                break;
            case 1:
                ((SingleDoubleTriplePanaActivity) this.activity).finish();
                break;
            case 2:
                ((SingleDoubleTriplePanaBulkActivity) this.activity).finish();
                break;
            case 3:
                ((SpDpMotorGameActivity) this.activity).finish();
                break;
            case 4:
                ((SpDpTpGameActivity) this.activity).finish();
                break;
            case 5:
                ((TriplePanaGameActivity) this.activity).finish();
                break;
            case 6:
                ((TwoDigitPanelActivity) this.activity).finish();
                break;
            case 7:
                ((MyBidsHistoryActivity) this.activity).finish();
                break;
            case 8:
                ((GameResultHistoryActivity) this.activity).finish();
                break;
            case 9:
                ((PassbookActivity) this.activity).finish();
                break;
            case 10:
                ((AccountProfileActivity) this.activity).finish();
                break;
            case 11:
                ((ChangeMPinActivity) this.activity).finish();
                break;
            case 12:
                ((GamesRatesActivity) this.activity).finish();
                break;
            case 13:
                ((ChartViewActivity) this.activity).finish();
                break;
            case 14:
                ((ChartsActivity) this.activity).finish();
                break;
            case 15:
                ((DailySJChartActivity) this.activity).finish();
                break;
            case 16:
                ((PanaChartActivity) this.activity).finish();
                break;
            case 17:
                ((HowToPlayActivity) this.activity).finish();
                break;
            case 18:
                ((MyProfileActivity) this.activity).finish();
                break;
            case 19:
                ((PartialProfileCollectActivity) this.activity).finish();
                break;
            case 20:
                ((ManageSecurityActivity) this.activity).finish();
                break;
            case 21:
                ((SettingNewActivity) this.activity).finish();
                break;
            case 22:
                ((UserIdeaActivity) this.activity).finish();
                break;
            case 23:
                ((MediaViewActivity) this.activity).finish();
                break;
            case 24:
                ((ManageNotificationActivity) this.activity).finish();
                break;
            case 25:
                ((PromoImageActivity) this.activity).finish();
                break;
            // Unlike the other cases, finishAffinity closes this activity and every activity below
            // it in the task that shares its affinity, not just the launch screen.
            case 26:
                Activity launchAppActivity = (LaunchAppActivity) this.activity;
                int stability = LaunchAppActivity.stability;
                launchAppActivity.finishAffinity();
                break;
            case 27:
                ((ImageCroppingActivity) this.activity).finish();
                break;
            case 28:
                ((PermissionsAppActivity) this.activity).finish();
                break;
            // Any mode not listed above lands here, including negatives and values above 28, so
            // such a mode must be paired with a SettingActivity or the cast throws.
            default:
                ((SettingActivity) this.activity).finish();
                break;
        }
    }
}
