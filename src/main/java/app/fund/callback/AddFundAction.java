/*
 * Kotlin Function0 callback that clears the amount input on its AddFundActivity and returns Unit.
 */
package app.fund.callback;

import com.bratelin.ui.activity.dashboard.fund.AddFundActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AddFundAction implements Function0 {
    public final int mode;
    public final AddFundActivity this$0;

    public AddFundAction(AddFundActivity addFundActivity, int mode) {
        this.mode = mode;
        this.this$0 = addFundActivity;
    }

    @Override
    public final Object invoke() {
        // Both branches call clearAmountInput, so the mode value does not change the result.
        switch (this.mode) {
            case 0:
                this.this$0.clearAmountInput();
                return Unit.INSTANCE;
            default:
                this.this$0.clearAmountInput();
                return Unit.INSTANCE;
        }
    }
}
