/*
 * Opens GameResultHistoryActivity with a Gson-serialized MyBidsMenuModel as the KEY_MY_BIDS_MENU
 * extra and waits for five results. It then sets a result date and fetches again. The first result
 * must carry that date and a result made of three digits, two digits and three digits joined by
 * dashes.
 */
package history;

import testing.StandIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import com.bratelin.model.home.bottomMenu.MyBidsMenuModel;
import com.bratelin.ui.activity.dashboard.myBids.resultHistory.GameResultHistoryActivity;
import com.google.gson.Gson;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** My bids menu 4: the main-market results of a picked day. */
@RunWith(RobolectricTestRunner.class)
public class ResultHistoryTest {
  @Test
  public void resultsOfAPickedDay() throws Exception {
    StandIn.start();
    StandIn.signIn(RuntimeEnvironment.getApplication(), "9000000004");
    // The menu entry reaches the activity only as a JSON string extra.
    String menu = new Gson().toJson(new MyBidsMenuModel(4, 1, "Game result history", 0));
    GameResultHistoryActivity a = Robolectric.buildActivity(GameResultHistoryActivity.class,
        new Intent().putExtra("KEY_MY_BIDS_MENU", menu)).setup().get();
    StandIn.await(() -> a.getResultList().size() == 5);
    a.setResultDate("01/02/2026");
    // The fetch follows the date change; the checks below expect the chosen day on the first
    // result.
    a.fetchMyBidsHistory();
    StandIn.await(() -> a.getResultList().size() == 5);
    // The list entry is cast to GameResultDocs to read its date and result.
    com.bratelin.model.home.bottomMenu.myBids.resultHistory.GameResultDocs first =
        (com.bratelin.model.home.bottomMenu.myBids.resultHistory.GameResultDocs) a.getResultList().get(0);
    assertEquals("01/02/2026", first.getResultDate());
    assertTrue(first.getResult().matches("\\d{3}-\\d{2}-\\d{3}"));
    assertEquals(5, a.binding.resultList.getAdapter().getItemCount());
  }
}
