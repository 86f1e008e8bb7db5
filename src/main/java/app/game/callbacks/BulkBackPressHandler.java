package app.game.callbacks;

import android.app.Activity;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;


/**
 * One back-press callback shared by many screens. The mode names the concrete activity type, and
 * each branch casts to that type, so a mode that does not match the passed activity throws
 * ClassCastException on back press.
 */
public final class BulkBackPressHandler extends OnBackPressedCallback {
    // Selects which activity type is closed on back press
    public final int mode;
    public final AppCompatActivity activity;

    public BulkBackPressHandler(AppCompatActivity activity, int mode) {
        // Created enabled, so it takes over back presses as soon as it is added to a dispatcher.
        // Because it never disables itself or falls through to default handling, each branch must
        // close the screen itself.
        super(true);
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void handleOnBackPressed() {

        // Modes 0 to 28 each name one activity class, and every other value falls to
        // SettingActivity. Callers pass these integers directly, so existing numbers must keep
        // their meaning. A new screen needs its own case placed before default.
        switch (this.mode) {
            case 0:
                this.activity.finish();
                break;
            case 1:
                this.activity.finish();
                break;
            case 2:
                this.activity.finish();
                break;
            case 3:
                this.activity.finish();
                break;
            case 4:
                this.activity.finish();
                break;
            case 5:
                this.activity.finish();
                break;
            case 6:
                this.activity.finish();
                break;
            case 7:
                this.activity.finish();
                break;
            case 8:
                this.activity.finish();
                break;
            case 9:
                this.activity.finish();
                break;
            case 10:
                this.activity.finish();
                break;
            case 11:
                this.activity.finish();
                break;
            case 12:
                this.activity.finish();
                break;
            case 13:
                this.activity.finish();
                break;
            case 14:
                this.activity.finish();
                break;
            case 15:
                this.activity.finish();
                break;
            case 16:
                this.activity.finish();
                break;
            case 17:
                this.activity.finish();
                break;
            case 18:
                this.activity.finish();
                break;
            case 19:
                this.activity.finish();
                break;
            case 20:
                this.activity.finish();
                break;
            case 21:
                this.activity.finish();
                break;
            case 22:
                this.activity.finish();
                break;
            case 23:
                this.activity.finish();
                break;
            case 24:
                this.activity.finish();
                break;
            case 25:
                this.activity.finish();
                break;
            case 26:
                Activity launchAppActivity = this.activity;
                // The launch screen finishes itself together with the activities below it in the
                // task that share its affinity, rather than only itself.
                launchAppActivity.finishAffinity();
                break;
            case 27:
                this.activity.finish();
                break;
            case 28:
                this.activity.finish();
                break;
            default:
                this.activity.finish();
                break;
        }
    }
}
