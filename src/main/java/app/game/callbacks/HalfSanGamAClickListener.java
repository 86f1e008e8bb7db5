/*
 * Sends a view click to a HalfSanGamAGameActivity, chosen by the constructor's mode. Mode 0 calls
 * onActionClick, and every other value triggers back handling through the dispatcher. This is the
 * opposite mapping from HalfSanGamBClickListener, so the two are not interchangeable.
 */
package app.game.callbacks;

import android.view.View;

import com.bratelin.ui.activity.dashboard.home.subGame.matka.HalfSanGamAGameActivity;

public final class HalfSanGamAClickListener implements View.OnClickListener {

    // 0 handles the action button, any other value the back button
    public final int mode;
    public final HalfSanGamAGameActivity activity;

    public HalfSanGamAClickListener(HalfSanGamAGameActivity halfSanGamAGameActivity, int mode) {
        this.mode = mode;
        this.activity = halfSanGamAGameActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                HalfSanGamAGameActivity halfSanGamAGameActivity = this.activity;
                int stability = HalfSanGamAGameActivity.stability;
                halfSanGamAGameActivity.onActionClick();
                break;
            default:
                HalfSanGamAGameActivity halfSanGamAGameActivity2 = this.activity;
                int stability2 = HalfSanGamAGameActivity.stability;
                // The dispatcher runs registered OnBackPressedCallbacks before any default back
                // behavior.
                halfSanGamAGameActivity2.getOnBackPressedDispatcher().onBackPressed();
                break;
        }
    }
}
