/*
 * Opens the deposit history, withdraw history and passbook screens together. One deposit order and
 * one withdraw request are then added through StandIn.post, and each screen's swipe-refresh
 * listener is fired while its page counter sits at 2. The waits check that every refresh goes back
 * to page 1 and loads the new entries. Each screen's toolbar back view must then finish it.
 */
package money;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.bratelin.ui.activity.dashboard.fund.myWallet.DepositHistoryNewActivity;
import com.bratelin.ui.activity.dashboard.fund.myWallet.WithdrawHistoryNewActivity;
import com.bratelin.ui.activity.dashboard.passbook.PassbookActivity;
import java.lang.reflect.Field;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import testing.StandIn;

/** Deposit, withdraw and passbook histories: a pull reloads page 1 from the stand-in, the toolbar back closes. */
@RunWith(RobolectricTestRunner.class)
public class HistoryActionsTest {
  private final Context context = RuntimeEnvironment.getApplication();

  /**
   * Creates, starts and resumes the given activity through Robolectric and returns it.
   */
  private <T extends Activity> T open(Class<T> type) {
    return Robolectric.buildActivity(type, new Intent(context, type)).setup().get();
  }

  /**
   * Reads SwipeRefreshLayout's private mListener by reflection and calls onRefresh directly, the
   * callback a completed pull gesture would trigger.
   */
  private static void pull(SwipeRefreshLayout layout) throws Exception {
    Field f = SwipeRefreshLayout.class.getDeclaredField("mListener");
    f.setAccessible(true);
    ((SwipeRefreshLayout.OnRefreshListener) f.get(layout)).onRefresh();
  }

  private static void back(Activity a, View button) {
    button.performClick();
    assertTrue(a.isFinishing());
  }

  @Test
  public void pullReloadsAndBackCloses() throws Exception {
    StandIn.signIn(context, "9800000002");
    StandIn.post("api/add-bank-account", new JSONObject().put("accountHolderName", "Ravi").put("accountNumber", "123456789012").put("ifscCode", "HDFC0000001"));
    DepositHistoryNewActivity d = open(DepositHistoryNewActivity.class);
    WithdrawHistoryNewActivity w = open(WithdrawHistoryNewActivity.class);
    PassbookActivity p = open(PassbookActivity.class);
    StandIn.await(() -> d.binding.rvDepositHistory.getAdapter() != null && w.binding.withdrawHistory.getAdapter() != null
        && p.binding.passbookList.getAdapter() != null);
    // The passbook count is kept so the wait can expect exactly one more row, while the other two
    // lists must hold exactly 1.
    int passbookRows = p.getPassbookList().size();
    StandIn.post("api/create-order", new JSONObject().put("amount", 300));
    StandIn.post("api/withdraw-fund-request", new JSONObject().put("amount", 500));
    // Pages are pushed to 2 before the refresh, so the later check for page 1 shows the refresh
    // reset the counter rather than leaving its starting value.
    d.setCurrentPage(2);
    w.setCurrentPage(2);
    p.setCurrentPage(2);
    pull(d.binding.swipeRefreshLayout);
    pull(w.binding.swipeRefresh);
    pull(p.binding.swipeRefresh);
    StandIn.await(() -> d.getDepositList().size() == 1 && w.getWithdrawList().size() == 1
        && p.getPassbookList().size() == passbookRows + 1);
    // All three counters must read 1 once the new rows are in.
    assertTrue(d.getCurrentPage() == 1 && w.getCurrentPage() == 1 && p.getCurrentPage() == 1);
    back(d, d.binding.incToolbar.llBack);
    back(w, w.binding.toolbar.llBack);
    back(p, p.binding.toolbar.llBack);
  }
}
