package bids;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import org.robolectric.RuntimeEnvironment;
import com.bratelin.ui.activity.dashboard.home.subGame.matka.JodiDigitGameActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Jodi Digit started with GameItemClickListener's extras: title from the provider, one pickup date, empty submit bar. */
@RunWith(RobolectricTestRunner.class)
public class JodiDigitScreenTest {
  @Test
  public void startsWithTheListExtras() {
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), JodiDigitGameActivity.class)
        .putExtra("game_name", "Jodi Digit").putExtra("KEY_WHERE_MAIN_GAME", 1).putExtra("KEY_PROVIDER_ID", "p1")
        .putExtra("KEY_ALL_GAME_DATA", "{\"id\":\"p1\",\"name\":\"Kalyan\",\"type\":\"game\",\"minimumBidAmount\":10,\"singleBidDigitMaxAmount\":1000}")
        .putExtra("KEY_SUB_GAME_DATA", "{\"id\":\"3\",\"name\":\"Jodi Digit\"}");
    JodiDigitGameActivity activity = Robolectric.buildActivity(JodiDigitGameActivity.class, intent).setup().get();
    assertEquals("Kalyan Jodi Digit", activity.binding.toolbar.title.getText().toString().trim());
    assertEquals(1, activity.getPickupDates().size());
    assertEquals(10, activity.getMinBidAmount());
    assertEquals(0, activity.getBidList().size());
  }
}
