/*
 * The first test credits 1250 in StandIn.backend and runs the balance request through ApiClient
 * with a BalanceResponseCallback bound to one wallet screen. It waits until the stored account
 * balance reads 2250.0. A second wallet screen is then opened, and it must show the formatted
 * balance and the not-set name, with menu entries that start the right screens. The second test
 * only counts adapter rows on the grouped deposit and withdraw histories and the transaction
 * history, whose first group must be headed Today.
 */
package money;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import app.balance.BalanceResponseCallback;
import com.bratelin.ui.activity.dashboard.fund.MyWalletActivity;
import com.bratelin.ui.activity.dashboard.fund.TransactionHistoryActivity;
import com.bratelin.ui.activity.dashboard.fund.bank.AddBankActivity;
import com.bratelin.ui.activity.dashboard.fund.myWallet.DepositHistoryActivity;
import com.bratelin.ui.activity.dashboard.fund.myWallet.WithdrawHistoryActivity;
import com.bratelin.ui.activity.dashboard.fund.myWallet.WithdrawHistoryNewActivity;
import network.ApiClient;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import testing.StandIn;

/** My wallet (balance fetched from the stand-in, name, menu), the grouped deposit/withdraw histories and the transaction history. */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {
  /**
   * Builds, starts and resumes the activity from a plain Intent with no extras.
   */
  private static <T extends Activity> T start(Class<T> screen) {
    return Robolectric.buildActivity(screen, new Intent(RuntimeEnvironment.getApplication(), screen)).setup().get();
  }

  @Test
  public void walletShowsBalanceAndOpensItsMenu() throws Exception {
    StandIn.signIn(RuntimeEnvironment.getApplication(), "9600000001");
    // Adding 1250 to the untouched 1000 gives 2250.
    StandIn.backend.creditBalance("9600000001", 1250);
    MyWalletActivity first = start(MyWalletActivity.class);
    // The balance is fetched explicitly, and the test waits on the stored value rather than on any
    // view.
    new ApiClient().get(first, "api/get-user-balance", new BalanceResponseCallback(first));
    StandIn.await(() -> "2250.0".equals(app.backcallback.AppUtilsKt.getAccountBalance(first)));
    // A second wallet screen is opened once the stored value has changed, and it must show 2250 as
    // ₹2,250, with grouping and no decimals.
    MyWalletActivity wallet = start(MyWalletActivity.class);
    assertEquals("₹2,250", wallet.binding.tvAvailableBalance.getText().toString());
    // No user name is set for this account, so the not-set string is expected.
    assertEquals(wallet.getString(com.papa888.R.string.not_set_user_name), wallet.binding.tvUserName.getText().toString());
    wallet.binding.llAddBankDetails.performClick();
    assertEquals(AddBankActivity.class.getName(), shadowOf(wallet).getNextStartedActivity().getComponent().getClassName());
    wallet.binding.llWithdrawHistory.performClick();
    assertEquals(WithdrawHistoryNewActivity.class.getName(), shadowOf(wallet).getNextStartedActivity().getComponent().getClassName());
  }

  @Test
  public void groupedHistoriesListTheirDays() {
    // No sign-in or posting happens in this test. The screens are expected to load 3 deposit
    // groups, 2 withdraw groups and 3 transaction groups.
    assertEquals(3, start(DepositHistoryActivity.class).binding.depositHistoryList.getAdapter().getItemCount());
    assertEquals(2, start(WithdrawHistoryActivity.class).binding.withdrawHistoryList.getAdapter().getItemCount());
    TransactionHistoryActivity transactions = start(TransactionHistoryActivity.class);
    assertEquals(3, transactions.binding.transactionList.getAdapter().getItemCount());
    assertEquals("Today", transactions.getTransactionGroups().get(0).getDate());
  }
}
