/*
 * Sends a view click to one of two actions on a DigitBasedJodiActivity, chosen by the mode fixed
 * at construction. Mode 0 calls onActionClick, and any other value goes through the back-press
 * dispatcher. This is the reverse of the back/action order used by the AllInOne and FullSun
 * listeners.
 */
package app.game.callbacks;

import android.view.View;

import com.bratelin.ui.activity.dashboard.home.subGame.matka.DigitBasedJodiActivity;

public final class DigitBasedJodiClickListener implements View.OnClickListener {

    // 0 handles the action button, any other value the back button
    public final int mode;
    public final DigitBasedJodiActivity activity;

    public DigitBasedJodiClickListener(DigitBasedJodiActivity digitBasedJodiActivity, int mode) {
        this.mode = mode;
        this.activity = digitBasedJodiActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                DigitBasedJodiActivity digitBasedJodiActivity = this.activity;
                int stability = DigitBasedJodiActivity.stability;
                digitBasedJodiActivity.onActionClick();
                break;
            default:
                DigitBasedJodiActivity digitBasedJodiActivity2 = this.activity;
                int stability2 = DigitBasedJodiActivity.stability;
                // The dispatcher gives registered OnBackPressedCallbacks the chance to handle the
                // press before default back behavior.
                digitBasedJodiActivity2.getOnBackPressedDispatcher().onBackPressed();
                break;
        }
    }
}
