/*
 * Sends a view click to a HalfSanGamBGameActivity, chosen by the constructor's mode. Mode 0
 * triggers back handling through the dispatcher, and any other value calls onActionClick. This
 * mapping is reversed relative to HalfSanGamAClickListener.
 */
package app.game.callbacks;

import android.view.View;

import com.bratelin.ui.activity.dashboard.home.subGame.matka.HalfSanGamBGameActivity;

public final class HalfSanGamBClickListener implements View.OnClickListener {

    // 0 handles the back button, any other value the action button
    public final int mode;
    public final HalfSanGamBGameActivity activity;

    public HalfSanGamBClickListener(HalfSanGamBGameActivity halfSanGamBGameActivity, int mode) {
        this.mode = mode;
        this.activity = halfSanGamBGameActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                HalfSanGamBGameActivity halfSanGamBGameActivity = this.activity;
                int stability = HalfSanGamBGameActivity.stability;
                // The dispatcher lets any OnBackPressedCallback registered by the activity handle
                // the press before the default.
                halfSanGamBGameActivity.getOnBackPressedDispatcher().onBackPressed();
                break;
            default:
                HalfSanGamBGameActivity halfSanGamBGameActivity2 = this.activity;
                int stability2 = HalfSanGamBGameActivity.stability;
                halfSanGamBGameActivity2.onActionClick();
                break;
        }
    }
}
