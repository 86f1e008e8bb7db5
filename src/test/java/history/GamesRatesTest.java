/*
 * Signs in, opens GamesRatesActivity with an explicit intent and checks three rate sections
 * arrive, the first holding at least one rate, with the list adapter showing one row per section.
 */
package history;

import testing.StandIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import org.robolectric.RuntimeEnvironment;
import com.bratelin.ui.activity.dashboard.sideMenu.GamesRatesActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Side menu 17: the game rates, one section per main game, from the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class GamesRatesTest {
  @Test
  public void ratesShowOneSectionPerMainGame() throws Exception {
    StandIn.start();
    StandIn.signIn(RuntimeEnvironment.getApplication(), "9000000017");
    GamesRatesActivity a = Robolectric.buildActivity(GamesRatesActivity.class,
        new Intent(RuntimeEnvironment.getApplication(), GamesRatesActivity.class)).setup().get();
    // The titles load after setup, so the size checks only run once three are present.
    StandIn.await(() -> a.getTitleList().size() == 3);
    assertEquals(3, a.getTitleList().size());
    assertTrue(a.getTitleList().get(0).getGamesRateList().size() > 0);
    // Adapter rows match sections one to one: three titles, three rows.
    assertEquals(3, a.binding.gameRateList.getAdapter().getItemCount());
  }
}
