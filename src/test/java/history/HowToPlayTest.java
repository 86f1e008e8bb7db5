/*
 * Loads the how-to-play steps and records their count. It opens the language sheet from the
 * language row and picks the second entry. It then checks that the activity stores "hi" and
 * reloads the same number of steps; the count taken first is the yardstick for that reload.
 */
package history;

import testing.StandIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.bratelin.ui.activity.dashboard.sideMenu.howToPlay.HowToPlayActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Side menu 15: the how-to-play steps, then the language sheet and a reload in the chosen language. */
@RunWith(RobolectricTestRunner.class)
public class HowToPlayTest {
  @Test
  public void stepsLoadAndTheLanguageSheetReloadsThem() throws Exception {
    StandIn.start();
    StandIn.signIn(RuntimeEnvironment.getApplication(), "9000000015");
    HowToPlayActivity a = Robolectric.buildActivity(HowToPlayActivity.class).setup().get();
    StandIn.await(() -> !a.getContentList().isEmpty());
    int steps = a.getContentList().size();
    assertTrue(steps > 1);
    a.binding.languageLayout.performClick();
    // The sheet is shown as a fragment, so it is checked only once it exists and is added.
    StandIn.await(() -> a.getLanguageDialog() != null && a.getLanguageDialog().isAdded());
    // The sheet is handed the current language under the dialog_how_to_play argument key, "en"
    // before any choice.
    assertEquals("en", a.getLanguageDialog().getArguments().getString("dialog_how_to_play"));
    androidx.recyclerview.widget.RecyclerView languages = a.getLanguageDialog().requireView().findViewById(com.papa888.R.id.rvLanguageList);
    // Measured and laid out so position 1 gets a bound view holder, which
    // findViewHolderForAdapterPosition needs to return anything.
    languages.measure(0, 0);
    languages.layout(0, 0, 1000, 1000);
    languages.findViewHolderForAdapterPosition(1).itemView.findViewById(com.papa888.R.id.llLanguage).performClick();
    // Both parts are waited on together: the stored language can change before the reloaded steps
    // arrive.
    StandIn.await(() -> "hi".equals(a.getDeviceLoginInfoRaw()) && a.getContentList().size() == steps);
    assertEquals("hi", a.getDeviceLoginInfoRaw());
  }
}
