/*
 * Sends a view click to a JodiDigitGameActivity, with the mode fixed by the constructor. Mode 0
 * triggers back handling through the activity's dispatcher, and any other value calls
 * onActionClick.
 */
package app.game.callbacks;

import android.view.View;

import com.bratelin.ui.activity.dashboard.home.subGame.matka.JodiDigitGameActivity;

public final class JodiDigitClickListener implements View.OnClickListener {

    // 0 handles the back button, any other value the action button
    public final int mode;
    public final JodiDigitGameActivity activity;

    public JodiDigitClickListener(JodiDigitGameActivity jodiDigitGameActivity, int mode) {
        this.mode = mode;
        this.activity = jodiDigitGameActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                JodiDigitGameActivity jodiDigitGameActivity = this.activity;
                int stability = JodiDigitGameActivity.stability;
                // Routing through the dispatcher, not finish, keeps any OnBackPressedCallback the
                // activity registered in the loop.
                jodiDigitGameActivity.getOnBackPressedDispatcher().onBackPressed();
                break;
            default:
                JodiDigitGameActivity jodiDigitGameActivity2 = this.activity;
                int stability2 = JodiDigitGameActivity.stability;
                jodiDigitGameActivity2.onActionClick();
                break;
        }
    }
}
