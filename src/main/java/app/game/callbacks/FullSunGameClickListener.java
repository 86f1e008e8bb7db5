/*
 * Sends a view click to a FullSunGamActivity. Mode 0 triggers back handling through the activity's
 * OnBackPressedDispatcher, and any other mode calls onActionClick. The mode is fixed by the
 * constructor.
 */
package app.game.callbacks;

import android.view.View;

import com.bratelin.ui.activity.dashboard.home.subGame.matka.FullSunGamActivity;

public final class FullSunGameClickListener implements View.OnClickListener {

    // 0 handles the back button, any other value the action button
    public final int mode;
    public final FullSunGamActivity activity;

    public FullSunGameClickListener(FullSunGamActivity fullSunGamActivity, int mode) {
        this.mode = mode;
        this.activity = fullSunGamActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                FullSunGamActivity fullSunGamActivity = this.activity;
                int stability = FullSunGamActivity.stability;
                // Uses the dispatcher, not finish, so callbacks registered by the activity still
                // get the back press first.
                fullSunGamActivity.getOnBackPressedDispatcher().onBackPressed();
                break;
            default:
                FullSunGamActivity fullSunGamActivity2 = this.activity;
                int stability2 = FullSunGamActivity.stability;
                fullSunGamActivity2.onActionClick();
                break;
        }
    }
}
