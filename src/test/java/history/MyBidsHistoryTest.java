/*
 * Posts two identical game bids for the signed-in user, then opens the dashboard and switches to
 * its bids tab. Tapping the first menu row yields the intent for MyBidsHistoryActivity, where the
 * two bids and a row's date and time texts are checked. The first session filter is then applied
 * through DialogMyBidHistoryFilter, which empties the list and swaps the filter icon. The sheet is
 * reopened via reopen to confirm it keeps that choice and to add a second filter, then reopened
 * once more and cancelled, which brings back both bids and the plain icon.
 */
package history;

import testing.StandIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import com.bratelin.ui.activity.dashboard.DashboardActivity;
import com.bratelin.ui.activity.dashboard.myBids.MyBidsHistoryActivity;
import com.bratelin.ui.adapter.home.bottomMenu.myBids.MyBidsHistoryAdapter;
import com.bratelin.ui.dialog.myBids.DialogMyBidHistoryFilter;
import com.papa888.R;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The dashboard's My bids tab, menu 1: the main-market bid history, then the filter sheet applied (winning status "Win" leaves none), shown again with it, added to, and reset. */
@RunWith(RobolectricTestRunner.class)
public class MyBidsHistoryTest {
  @Test
  public void historyListsBidsAndTheFilterNarrowsThem() throws Exception {
    StandIn.start();
    JSONObject login = StandIn.signIn(RuntimeEnvironment.getApplication(), "9000000001");
    // The same bid object is put twice, so exactly two history rows are expected.
    JSONObject bid = new JSONObject().put("providerId", "1").put("providerGameId", "game-1").put("bidDate", "01/01/2026")
        .put("amount", "10").put("bidDigit", "5").put("providerType", "game").put("gameSession", "Open");
    StandIn.post("api/bids", new JSONObject().put("bidData", new JSONArray().put(bid).put(bid)));
    // The shared auth socket is set to null before the dashboard is built, as DashboardTest.open
    // does.
    socket.AuthSocketManager.INSTANCE.setSocket(null);
    DashboardActivity home = Robolectric.buildActivity(DashboardActivity.class, new Intent(RuntimeEnvironment.getApplication(), DashboardActivity.class)).setup().get();
    home.binding.historyLayout.performClick();
    MyBidsHistoryActivity a = Robolectric.buildActivity(MyBidsHistoryActivity.class,
        StandIn.tap(home, StandIn.list(home, R.id.rvMyBidsHistory), 0, R.id.llMyBids)).setup().get();
    StandIn.await(() -> a.getBidList().size() == 2);
    assertEquals(2, a.binding.bidsList.getAdapter().getItemCount());
    // The row is created and bound by hand at position 0, so it does not depend on the list being
    // laid out.
    MyBidsHistoryAdapter.ViewHolder row = (MyBidsHistoryAdapter.ViewHolder) a.binding.bidsList.getAdapter().createViewHolder(a.binding.bidsList, 0);
    a.binding.bidsList.getAdapter().bindViewHolder(row, 0);
    // The posted bidDate is not what is compared: showsNow gets the shown text and a pattern, and
    // the text doubles as the failure message.
    assertTrue(row.getBinding().transactionDateText.getText().toString(), StandIn.showsNow(row.getBinding().transactionDateText.getText(), "dd/MM/yyyy"));
    assertTrue(row.getBinding().transactionTimeText.getText().toString(), StandIn.showsNow(row.getBinding().transactionTimeText.getText(), "hh:mm a"));

    a.binding.filterLayout.performClick();
    StandIn.await(() -> a.getFilterDialog() != null && a.getFilterDialog().isAdded());
    DialogMyBidHistoryFilter filter = a.getFilterDialog();
    // The sheet is handed the provider type of the posted bids, "game".
    assertEquals("game", filter.getArguments().getString("PROVIDER_TYPE"));
    // Selects the first session filter. After apply, the activity's first filter must be "Win",
    // and none of the posted bids remain.
    filter.getSessionFilters().get(0).setSelected(true);
    filter.binding.btnApply.performClick();
    StandIn.await(() -> a.binding.bidsList.getAdapter().getItemCount() == 0);
    assertEquals("Win", a.getSessionFilters().get(0).getGameType());
    assertEquals(0, a.binding.bidsList.getAdapter().getItemCount());
    // getCreatedFromResId tells which drawable resource the icon came from, which separates the
    // applied-filter icon from the plain one.
    assertEquals(R.drawable.ic_filter_apply, shadowOf(a.binding.filterIcon.getDrawable()).getCreatedFromResId());

    DialogMyBidHistoryFilter again = reopen(a, filter);
    assertTrue("the sheet shows the applied filter", again.getSessionFilters().get(0).isSelected());
    again.getSessionFilters().get(1).setSelected(true);
    again.binding.btnApply.performClick();
    // Two filters now apply, the second being "Loss".
    StandIn.await(() -> a.getSessionFilters().size() == 2);
    assertEquals("Loss", a.getSessionFilters().get(1).getGameType());

    DialogMyBidHistoryFilter reset = reopen(a, again);
    // Cancel clears the filters: the list returns to two bids and the plain icon.
    reset.binding.btnCancel.performClick();
    StandIn.await(() -> a.binding.bidsList.getAdapter().getItemCount() == 2);
    assertEquals(2, a.binding.bidsList.getAdapter().getItemCount());
    assertEquals(R.drawable.ic_filter, shadowOf(a.binding.filterIcon.getDrawable()).getCreatedFromResId());
  }

  /**
   * Waits for the previous sheet to be detached before tapping the filter row again. It then waits
   * for a different, added instance, so the old dialog is never returned as the reopened one.
   */
  private static DialogMyBidHistoryFilter reopen(MyBidsHistoryActivity a, DialogMyBidHistoryFilter last) throws Exception {
    StandIn.await(() -> !last.isAdded());
    a.binding.filterLayout.performClick();
    StandIn.await(() -> a.getFilterDialog() != last && a.getFilterDialog().isAdded());
    return a.getFilterDialog();
  }
}
