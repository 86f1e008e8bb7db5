/*
 * Stores the SingleDoubleTriplePanaBulkActivity given at construction as an ActivityCallback; the
 * shown class declares no methods of its own.
 */
package app.game.callbacks;

import com.bratelin.ui.activity.dashboard.home.subGame.matka.SingleDoubleTriplePanaBulkActivity;

import listeners.ActivityCallback;

public final class SingleDoubleTriplePanaBulkCallback implements ActivityCallback {
    public final SingleDoubleTriplePanaBulkActivity activity;

    public SingleDoubleTriplePanaBulkCallback(SingleDoubleTriplePanaBulkActivity singleDoubleTriplePanaBulkActivity) {
        this.activity = singleDoubleTriplePanaBulkActivity;
    }
}
