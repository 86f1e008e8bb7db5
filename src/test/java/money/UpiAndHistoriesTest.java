/*
 * One long test starts the dashboard, opens the funds tab and uses its helpers to tap rows that
 * start AddUnifiedActivity and later UnifiedHistoryActivity. UPI ids are submitted one at a time,
 * and each result is read from the tagAlertMessage alert. Two valid ids are stored, while an
 * invalid id and a duplicate that differs only in case are refused. The history screen is then
 * checked for order, for a refresh that picks up a third id posted directly, for copy to the
 * clipboard and for a share chooser. Last, the deposit history and passbook are built, and a
 * passbook row's date text is checked.
 */
package money;

import socket.AuthSocketManager;
import testing.StandIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.bratelin.ui.activity.dashboard.DashboardActivity;
import com.bratelin.ui.activity.dashboard.fund.myWallet.DepositHistoryNewActivity;
import com.bratelin.ui.activity.dashboard.fund.unified.AddUnifiedActivity;
import com.bratelin.ui.activity.dashboard.fund.unified.UnifiedHistoryActivity;
import com.bratelin.ui.activity.dashboard.passbook.PassbookActivity;
import com.bratelin.ui.adapter.home.bottomMenu.fund.unified.UnifiedHistoryAdapter;
import com.bratelin.ui.fragment.FragmentFunds;
import com.papa888.R;
import java.lang.reflect.Field;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** From the funds tab: UPI ids added (an invalid one and a duplicate refused), listed, pulled again, copied and shared; deposit history and passbook pages from the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class UpiAndHistoriesTest {
  /**
   * Returns the alert's view, or null when no alert fragment exists or it is not attached. The
   * looper is drained first so a dialog just committed is found, which is why it is called again
   * after each action.
   */
  private static View alert(Activity a) {
    ShadowLooper.idleMainLooper();
    Fragment f = ((FragmentActivity) a).getSupportFragmentManager().findFragmentByTag("tagAlertMessage");
    return f != null && f.isAdded() ? f.requireView() : null;
  }

  /** Taps a row of the funds tab and starts the screen it asks for. */
  private static <T extends Activity> T tap(DashboardActivity home, RecyclerView menu, int row, Class<T> screen) {
    // Laying the list out at 1000 by 2000 makes RecyclerView create holders for the rows. Without
    // this, findViewHolderForAdapterPosition returns null.
    menu.measure(0, 0);
    menu.layout(0, 0, 1000, 2000);
    menu.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.llFund).performClick();
    Intent next = shadowOf(home).getNextStartedActivity();
    // The started Intent must name the expected class before the screen is built from it.
    assertEquals(screen.getName(), next.getComponent().getClassName());
    return Robolectric.buildActivity(screen, next).setup().get();
  }

  /**
   * Types the id and presses the action button. The outcome shows up either in an alert or as a
   * cleared field.
   */
  private static void submit(AddUnifiedActivity add, String upiId) {
    add.binding.edtUPIId.setText(upiId);
    add.binding.incButton.btnAction.performClick();
  }

  @Test
  public void upiIdAddedThenListedAndHistoriesShown() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    StandIn.signIn(app, "9100000004");
    AuthSocketManager.INSTANCE.setSocket(null);
    DashboardActivity home = Robolectric.buildActivity(DashboardActivity.class, new Intent(app, DashboardActivity.class)).setup().get();
    home.binding.fundLayout.performClick();
    // The tab's fragment is looked up only after the looper has run the pending work.
    ShadowLooper.idleMainLooper();
    FragmentFunds funds = null;
    // Picks out the FragmentFunds instance among the dashboard's fragments so its two lists can be
    // tapped.
    for (Fragment f : home.getSupportFragmentManager().getFragments()) if (f instanceof FragmentFunds) funds = (FragmentFunds) f;

    // Row 3 of rvFund opens the add screen, and row 3 of rvWith later opens the list.
    AddUnifiedActivity add = tap(home, funds.binding.rvFund, 3, AddUnifiedActivity.class);
    submit(add, "not a upi");
    // The text not a upi is refused with the alert_invalid_upi_id string, and that alert is
    // dismissed before the valid ids are tried.
    assertEquals(add.getString(R.string.alert_invalid_upi_id), ((TextView) alert(add).findViewById(R.id.tvAlertMessage)).getText().toString());
    alert(add).findViewById(R.id.btnAction).performClick();
    for (String upiId : new String[]{"ravi@okbank", "ravi.k@ybl"}) {
      submit(add, upiId);
      // A saved id empties the field, so the empty field marks success, and the alert shown after
      // it is dismissed.
      StandIn.await(() -> add.binding.edtUPIId.getText().length() == 0);
      alert(add).findViewById(R.id.btnAction).performClick();
    }
    // RAVI@okbank differs from ravi@okbank only in case, yet it is refused as already added and
    // stays in the field, so duplicates are matched regardless of case.
    submit(add, "RAVI@okbank");
    StandIn.await(() -> alert(add) != null);
    assertEquals("This UPI ID is already added", ((TextView) alert(add).findViewById(R.id.tvAlertMessage)).getText().toString());
    assertEquals("RAVI@okbank", add.binding.edtUPIId.getText().toString());

    UnifiedHistoryActivity upis = tap(home, funds.binding.rvWith, 3, UnifiedHistoryActivity.class);
    // Ids are listed in the order they were added.
    StandIn.await(() -> upis.getHistory().size() == 2);
    assertEquals("ravi@okbank", upis.getHistory().get(0).getUpiId());
    assertEquals("ravi.k@ybl", upis.getHistory().get(1).getUpiId());
    assertEquals(View.GONE, upis.binding.emptyController.getRoot().getVisibility());
    // A third id is added through StandIn.post, outside the screen, so only a refresh can show it.
    StandIn.post("api/add-upi-id", new JSONObject().put("upiId", "ravi@paytm"));
    Field pull = SwipeRefreshLayout.class.getDeclaredField("mListener");
    pull.setAccessible(true);
    ((SwipeRefreshLayout.OnRefreshListener) pull.get(upis.binding.refreshLayout)).onRefresh();
    StandIn.await(() -> upis.getHistory().size() == 3);
    assertFalse(upis.binding.refreshLayout.isRefreshing());
    RecyclerView rows = upis.binding.historyList;
    rows.measure(0, 0);
    rows.layout(0, 0, 1000, 2000);
    ((UnifiedHistoryAdapter.ViewHolder) rows.findViewHolderForAdapterPosition(1)).getBinding().copyImage.performClick();
    ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
    assertEquals("ravi.k@ybl", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    ((UnifiedHistoryAdapter.ViewHolder) rows.findViewHolderForAdapterPosition(2)).getBinding().shareImage.performClick();
    Intent share = shadowOf(upis).getNextStartedActivity();
    assertEquals(Intent.ACTION_CHOOSER, share.getAction());
    assertEquals("My UPI ID: ravi@paytm", ((Intent) share.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));

    // A single 300 order is created directly, so the deposit history must show exactly one row.
    StandIn.post("api/create-order", new JSONObject().put("amount", 300));
    DepositHistoryNewActivity deposits = Robolectric.buildActivity(DepositHistoryNewActivity.class,
        new Intent(RuntimeEnvironment.getApplication(), DepositHistoryNewActivity.class)).setup().get();
    StandIn.await(() -> deposits.getDepositList().size() == 1);
    assertEquals(1, deposits.binding.rvDepositHistory.getAdapter().getItemCount());
    PassbookActivity passbook = Robolectric.buildActivity(PassbookActivity.class,
        new Intent(RuntimeEnvironment.getApplication(), PassbookActivity.class)).setup().get();
    StandIn.await(() -> !passbook.getPassbookList().isEmpty());
    // For the passbook, at least one row is required rather than an exact count.
    assertTrue(passbook.binding.passbookList.getAdapter().getItemCount() >= 1);
    com.bratelin.ui.adapter.home.bottomMenu.PassbookAdapter.ViewHolder row = (com.bratelin.ui.adapter.home.bottomMenu.PassbookAdapter.ViewHolder)
        passbook.binding.passbookList.getAdapter().createViewHolder(passbook.binding.passbookList, 0);
    passbook.binding.passbookList.getAdapter().bindViewHolder(row, 0);
    // The bound date text and the pattern dd/MM/yyyy | hh:mm aa are given to StandIn.showsNow, and
    // the text itself serves as the failure message.
    assertTrue(row.getBinding().tvDateAndTime.getText().toString(), StandIn.showsNow(row.getBinding().tvDateAndTime.getText(), "dd/MM/yyyy | hh:mm aa"));
  }
}
