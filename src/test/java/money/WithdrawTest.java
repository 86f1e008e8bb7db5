/*
 * Adds a bank account through StandIn.post, then on WithdrawFundActivity submits an empty amount
 * followed by 600. The 600 request must take StandIn.backend's balance from 1000 to 400. It must
 * also appear as one row in the withdraw history and produce one notification whose text quotes
 * the amount.
 */
package money;

import testing.StandIn;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import com.bratelin.ui.activity.dashboard.fund.WithdrawFundActivity;
import com.bratelin.ui.activity.dashboard.fund.myWallet.WithdrawHistoryNewActivity;
import com.bratelin.ui.activity.notifications.ManageNotificationActivity;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Withdraw: an empty amount is refused without a crash, a valid one is requested and shows in the withdraw history. */
@RunWith(RobolectricTestRunner.class)
public class WithdrawTest {
  @Test
  public void withdrawRequestAppearsInHistory() throws Exception {
    StandIn.signIn(RuntimeEnvironment.getApplication(), "9100000002");
    StandIn.post("api/add-bank-account", new JSONObject().put("accountHolderName", "Ravi").put("accountNumber", "123456789012").put("ifscCode", "HDFC0000001"));
    WithdrawFundActivity a = Robolectric.buildActivity(WithdrawFundActivity.class,
        new Intent(RuntimeEnvironment.getApplication(), WithdrawFundActivity.class)).setup().get();
    // The amount is entered only after the bank list has loaded.
    StandIn.await(() -> !a.getBankAccounts().isEmpty());
    a.binding.enterAmount.edtAmount.setText("");
    // The click with an empty field must return without throwing, since the same activity is used
    // again right after.
    a.binding.button.btnAction.performClick();
    a.binding.enterAmount.edtAmount.setText("600");
    a.binding.button.btnAction.performClick();
    // 1000 minus 600 leaves 400, and the wait ends once the request has reached StandIn.backend.
    StandIn.await(() -> StandIn.backend.balance("9100000002") == 400.0);
    assertEquals(400.0, StandIn.backend.balance("9100000002"), 0.001);
    WithdrawHistoryNewActivity h = Robolectric.buildActivity(WithdrawHistoryNewActivity.class,
        new Intent(RuntimeEnvironment.getApplication(), WithdrawHistoryNewActivity.class)).setup().get();
    StandIn.await(() -> h.getWithdrawList().size() == 1);
    assertEquals(1, h.binding.withdrawHistory.getAdapter().getItemCount());
    // The notification screen is opened with keyAppNavigationNotification set to 11 and must list
    // exactly the one message from this withdrawal.
    ManageNotificationActivity n = Robolectric.buildActivity(ManageNotificationActivity.class,
        new Intent(RuntimeEnvironment.getApplication(), ManageNotificationActivity.class).putExtra("keyAppNavigationNotification", 11)).setup().get();
    StandIn.await(() -> n.getNotifications().size() == 1);
    assertEquals("Your withdraw request of 600 is received", n.getNotifications().get(0).getMessage());
  }
}
