/*
 * Sends a view click to one of two actions on the same AllInOneGameActivity, chosen by the mode
 * fixed in the constructor. Mode 0 goes through the activity's back-press dispatcher, and any
 * other value calls onActionClick.
 */
package app.game.callbacks;

import android.view.View;

import com.bratelin.ui.activity.dashboard.home.subGame.matka.AllInOneGameActivity;

public final class AllInOneClickListener implements View.OnClickListener {

    // 0 handles the back button, any other value the action button
    public final int mode;
    public final AllInOneGameActivity activity;

    public AllInOneClickListener(AllInOneGameActivity allInOneGameActivity, int mode) {
        this.mode = mode;
        this.activity = allInOneGameActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                AllInOneGameActivity allInOneGameActivity = this.activity;
                int stability = AllInOneGameActivity.stability;
                // Routing through the dispatcher rather than calling finish lets any registered
                // OnBackPressedCallback handle the press first.
                allInOneGameActivity.getOnBackPressedDispatcher().onBackPressed();
                break;
            default:
                AllInOneGameActivity allInOneGameActivity2 = this.activity;
                int stability2 = AllInOneGameActivity.stability;
                allInOneGameActivity2.onActionClick();
                break;
        }
    }
}
