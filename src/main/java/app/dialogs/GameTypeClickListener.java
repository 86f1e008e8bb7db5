/*
 * One click handler shared by several buttons of a game-type dialog, with the action code fixed at
 * construction choosing the behavior. Code 0 sends "Open" and code 1 sends "Close" to the dialog's
 * callback when one is set. Any other code dismisses the dialog.
 */
package app.dialogs;

import android.view.View;

import com.bratelin.ui.dialog.jaskpotGame.DialogGameType;

public final class GameTypeClickListener implements View.OnClickListener {

    public final int action;
    public final DialogGameType dialog;

    public GameTypeClickListener(DialogGameType dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        if (this.action == 0) {
            // With no callback set, actions 0 and 1 do nothing and the dialog stays open.
            if (dialog.callback != null) {
                dialog.callback.invoke("Open");
            }
        } else if (this.action == 1) {
            if (dialog.callback != null) {
                dialog.callback.invoke("Close");
            }
        } else {
            dismissDialog(dialog);
        }
    }

    private static void dismissDialog(DialogGameType dialog) {
        int i = DialogGameType.defaultValue;
        // Allowing state loss lets the dismissal go through without IllegalStateException even
        // after the host has saved its instance state.
        dialog.dismissAllowingStateLoss();
    }
}
