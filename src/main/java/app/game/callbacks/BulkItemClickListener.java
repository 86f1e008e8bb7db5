/*
 * Stores a SingleDigitBulkActivity given at construction, as an ActivityFinisher; the shown class
 * adds no methods.
 */
package app.game.callbacks;

import com.bratelin.ui.activity.dashboard.home.subGame.matka.SingleDigitBulkActivity;

import listeners.ActivityFinisher;

public final class BulkItemClickListener implements ActivityFinisher {
    public final SingleDigitBulkActivity activity;

    public BulkItemClickListener(SingleDigitBulkActivity singleDigitBulkActivity) {
        this.activity = singleDigitBulkActivity;
    }
}
