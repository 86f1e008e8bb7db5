/*
 * Serves several wallet-screen controls with one View.OnClickListener class, picking the action by
 * a mode fixed at construction. Mode 0 triggers back navigation, mode 1 opens adding a bank, mode
 * 2 adds a unified entry, and mode 3 opens deposit history. Any other value opens withdraw
 * history.
 */
package app.fund.callback;

import android.content.Intent;
import android.view.View;

import com.bratelin.ui.activity.dashboard.fund.MyWalletActivity;
import com.bratelin.ui.activity.dashboard.fund.bank.AddBankActivity;
import com.bratelin.ui.activity.dashboard.fund.myWallet.DepositHistoryNewActivity;
import com.bratelin.ui.activity.dashboard.fund.myWallet.WithdrawHistoryNewActivity;
import com.bratelin.ui.activity.dashboard.fund.unified.AddUnifiedActivity;

public final class MyWalletClickListener implements View.OnClickListener {
    /**
     * Any value outside 0–3, negative ones included, falls to the default branch.
     */
    public final int mode;
    public final MyWalletActivity this$0;

    public MyWalletClickListener(MyWalletActivity myWalletActivity, int mode) {
        this.mode = mode;
        this.this$0 = myWalletActivity;
    }

    @Override
    public final void onClick(View v) {
        switch (this.mode) {
            // Uses the dispatcher rather than finishing directly, so any registered back callbacks
            // still run.
            case 0:
                // Delegates to the activity's back-press dispatcher
                this.this$0.getOnBackPressedDispatcher().onBackPressed();
                return;
            case 1:
                // Each branch uses the wallet activity as the Intent's context and names its
                // target class explicitly.
                this.this$0.startActivity(new Intent(this.this$0, (Class<?>) AddBankActivity.class));
                return;
            case 2:
                this.this$0.startActivity(new Intent(this.this$0, (Class<?>) AddUnifiedActivity.class));
                return;
            case 3:
                this.this$0.startActivity(new Intent(this.this$0, (Class<?>) DepositHistoryNewActivity.class));
                return;
            default:
                this.this$0.startActivity(new Intent(this.this$0, (Class<?>) WithdrawHistoryNewActivity.class));
                return;
        }
    }
}
