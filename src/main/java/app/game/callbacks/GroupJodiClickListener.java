/*
 * Sends a view click to a GroupJodiActivity, with the mode fixed at construction. Mode 0 calls
 * onActionClick, and any other value triggers back handling through the activity's dispatcher.
 */
package app.game.callbacks;

import android.view.View;

import com.bratelin.ui.activity.dashboard.home.subGame.matka.GroupJodiActivity;

public final class GroupJodiClickListener implements View.OnClickListener {

    // 0 handles the action button, any other value the back button
    public final int mode;
    public final GroupJodiActivity activity;

    public GroupJodiClickListener(GroupJodiActivity groupJodiActivity, int mode) {
        this.mode = mode;
        this.activity = groupJodiActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                GroupJodiActivity groupJodiActivity = this.activity;
                int stability = GroupJodiActivity.stability;
                groupJodiActivity.onActionClick();
                break;
            default:
                GroupJodiActivity groupJodiActivity2 = this.activity;
                int stability2 = GroupJodiActivity.stability;
                // Going through the dispatcher lets any OnBackPressedCallback the activity
                // registered decide what back does.
                groupJodiActivity2.getOnBackPressedDispatcher().onBackPressed();
                break;
        }
    }
}
