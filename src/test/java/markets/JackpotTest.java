/*
 * Signs a phone number in, builds the jackpot slot screen, the home-page jackpot and starline
 * tabs, and the jackpot game list under Robolectric, then checks which screen each click starts
 * and with which extras. Rows are bound with StarlineTest.row. After the list loads, statuses are
 * overwritten, so each test chooses the open or closed case itself instead of relying on the
 * loaded data. list() builds JackpotGameListActivity for provider "21" and waits for four games;
 * two tests share it.
 */
package markets;

import static markets.StarlineTest.row;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import androidx.appcompat.app.AppCompatActivity;
import com.bratelin.model.home.jackpot.subGame.PickupDateModel;
import com.bratelin.model.home.starLine.GameIdValues;
import com.bratelin.model.home.starLine.StarLineGameModel;
import com.bratelin.ui.activity.dashboard.home.jackpot.JackpotGameListActivity;
import com.bratelin.ui.activity.dashboard.home.jackpot.JackpotGameSlotActivity;
import com.bratelin.ui.activity.dashboard.home.subGame.jackpot.JackpotDigitActivity;
import com.bratelin.ui.activity.dashboard.home.subGame.matka.GroupJodiActivity;
import com.bratelin.ui.activity.dashboard.home.subGame.matka.JodiDigitGameActivity;
import com.bratelin.ui.adapter.home.jaskpot.JackpotGameAdapter;
import com.bratelin.ui.adapter.home.jaskpot.JackpotGameSlotAdapter;
import com.bratelin.ui.dialog.jaskpotGame.DialogPickupDate;
import com.bratelin.ui.fragment.game.FragmentGameJackpot;
import com.bratelin.ui.fragment.game.FragmentGameStarline;
import com.bratelin.ui.activity.dashboard.home.StarLineGamesActivity;
import com.bratelin.ui.adapter.home.starLine.StarLineGameSlotAdapter;
import com.papa888.R;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import testing.StandIn;

/** Jackpot slots (home tile), the home page's starline and Gali tabs, the jackpot game list and a game opening its screen. */
@RunWith(RobolectricTestRunner.class)
public class JackpotTest {
  @Test
  public void slotsListedOpenSlotPlaysClosedShowsInformation() throws Exception {
    StandIn.signIn(RuntimeEnvironment.getApplication(), "9200000011");
    JackpotGameSlotActivity a = Robolectric.buildActivity(JackpotGameSlotActivity.class).setup().get();
    // Waits for both slots to load, then checks that the adapter shows all of them.
    StandIn.await(() -> a.getGames().size() == 2);
    assertEquals(2, a.binding.rvStarLineGame.getAdapter().getItemCount());
    // The expected status text comes from the same GameStatusType.fromType mapping of the model's
    // status, so the check holds whatever statuses are loaded.
    for (int p = 0; p < 2; p++)
      assertEquals(a.getString(app.games.GameStatusType.fromType(a.getGames().get(p).getStatus()).getTextRes()),
          ((JackpotGameSlotAdapter.ViewHolder) row(a.binding.rvStarLineGame, p)).getBinding().gameStatus.getText().toString());
    // Statuses are set before the holders are bound below, so both the bind and the later clicks
    // see the new values.
    a.getGames().get(0).setStatus("Running for open");
    a.getGames().get(1).setStatus("Closed for Today");
    JackpotGameSlotAdapter.ViewHolder open = row(a.binding.rvStarLineGame, 0), closed = row(a.binding.rvStarLineGame, 1);
    // The open slot starts JackpotDigitActivity with provider "21", game_name "jackpot", and
    // KEY_ALL_GAME_DATA JSON whose name is the slot's "12:00 PM".
    open.getBinding().providerGame.performClick();
    Intent next = shadowOf(a).getNextStartedActivity();
    assertEquals(JackpotDigitActivity.class.getName(), next.getComponent().getClassName());
    assertEquals("21", next.getStringExtra("KEY_PROVIDER_ID"));
    assertEquals("jackpot", next.getStringExtra("game_name"));
    assertEquals("12:00 PM", new JSONObject(next.getStringExtra("KEY_ALL_GAME_DATA")).getString("name"));
    // The closed slot shows the "tagProviderInfo" sheet instead. Because the earlier intent was
    // already taken off the queue, a null next intent proves this click started nothing.
    closed.getBinding().providerGame.performClick();
    StandIn.await(() -> a.getSupportFragmentManager().findFragmentByTag("tagProviderInfo") != null);
    assertNotNull(a.getSupportFragmentManager().findFragmentByTag("tagProviderInfo"));
    assertNull(shadowOf(a).getNextStartedActivity());
  }

  /** The home page's starline and Gali tabs list their slots; an open slot opens its sub-games. */
  @Test
  public void homeTabsOpenTheirMarkets() throws Exception {
    StandIn.signIn(RuntimeEnvironment.getApplication(), "9200000012");
    AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    // The theme is set before the fragments are added, so their views inflate with it.
    host.setTheme(R.style.Theme_Light);
    FragmentGameJackpot f = new FragmentGameJackpot();
    FragmentGameStarline s = new FragmentGameStarline();
    // Both fragments go into the same content container in one transaction, and commitNow creates
    // both views before the wait.
    host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).add(android.R.id.content, s).commitNow();
    // Waits until the jackpot tab holds 2 slots and the starline tab holds 3.
    StandIn.await(() -> f.getGameList().size() == 2 && s.getGameList().size() == 3);
    // Jackpot slot 1 is set to "Running for close" and must start JackpotGameListActivity for
    // provider "22". Starline slot 2 is set to "Running for open" and must start
    // StarLineGamesActivity for provider "13" with KEY_WHERE_GAME 2.
    f.getGameList().get(1).setStatus("Running for close");
    s.getGameList().get(2).setStatus("Running for open");
    JackpotGameSlotAdapter.ViewHolder vh = row(f.binding.rvJackpot, 1);
    vh.getBinding().providerGame.performClick();
    Intent next = shadowOf(host).getNextStartedActivity();
    assertEquals(JackpotGameListActivity.class.getName(), next.getComponent().getClassName());
    assertEquals("22", next.getStringExtra("KEY_PROVIDER_ID"));
    StarLineGameSlotAdapter.ViewHolder sv = row(s.binding.starLineList, 2);
    sv.getBinding().providerGameLayout.performClick();
    next = shadowOf(host).getNextStartedActivity();
    assertEquals(StarLineGamesActivity.class.getName(), next.getComponent().getClassName());
    assertEquals("13", next.getStringExtra("KEY_PROVIDER_ID"));
    assertEquals(2, next.getIntExtra("KEY_WHERE_GAME", 0));
  }

  static JackpotGameListActivity list(String phone) throws Exception {
    StandIn.signIn(RuntimeEnvironment.getApplication(), phone);
    // KEY_ALL_GAME_DATA is a minimal JSON object holding only the slot's id and name.
    Intent i = new Intent(RuntimeEnvironment.getApplication(), JackpotGameListActivity.class).putExtra("KEY_PROVIDER_ID", "21")
        .putExtra("KEY_ALL_GAME_DATA", "{\"id\":\"21\",\"name\":\"12:00 PM\"}");
    JackpotGameListActivity a = Robolectric.buildActivity(JackpotGameListActivity.class, i).setup().get();
    StandIn.await(() -> a.getGames().size() == 4);
    return a;
  }

  @Test
  public void jackpotGameOpensItsScreenWithTheExtras() throws Exception {
    JackpotGameListActivity a = list("9200000013");
    // Row 0 is "Jodi Digit" and starts JodiDigitGameActivity with KEY_WHERE_MAIN_GAME 3 and
    // provider "21". KEY_SUB_GAME_DATA wraps the game's own JSON under "oldSubGameString", and
    // KEY_EXTRA_GAME_ID_VALUES is a JSON array of 4 entries.
    assertEquals(4, a.binding.recyclerView.getAdapter().getItemCount());
    JackpotGameAdapter.ViewHolder vh = row(a.binding.recyclerView, 0);
    vh.getBinding().llGame.performClick();
    Intent next = shadowOf(a).getNextStartedActivity();
    assertEquals(JodiDigitGameActivity.class.getName(), next.getComponent().getClassName());
    assertEquals("Jodi Digit", next.getStringExtra("game_name"));
    assertEquals(3, next.getIntExtra("KEY_WHERE_MAIN_GAME", 0));
    assertEquals("21", next.getStringExtra("KEY_PROVIDER_ID"));
    assertEquals("Jodi Digit", new JSONObject(new JSONObject(next.getStringExtra("KEY_SUB_GAME_DATA")).getString("oldSubGameString")).getString("name"));
    assertEquals(4, new JSONArray(next.getStringExtra("KEY_EXTRA_GAME_ID_VALUES")).length());
  }

  /** A jackpot game without id takes the "Jodi" values; starline-only names alert; a pickup date tap reports that date. */
  @Test
  public void jackpotRules() throws Exception {
    JackpotGameListActivity a = list("9200000014");
    // "group jodi" has no id, and "Single Digit" has id "1". A "Jodi" entry with id "7" is
    // appended to the sub-game values, the game list is replaced with these two, and setupAdapter
    // rebinds the list.
    StarLineGameModel group = new StarLineGameModel(), single = new StarLineGameModel();
    group.setName("group jodi");
    single.setName("Single Digit");
    single.setId("1");
    GameIdValues jodi = new GameIdValues();
    jodi.setName("Jodi");
    jodi.setId("7");
    a.getSubGames().add(jodi);
    a.getGames().clear();
    a.getGames().add(group);
    a.getGames().add(single);
    JackpotGameListActivity.Companion.setupAdapter(a);
    JackpotGameAdapter.ViewHolder g = row(a.binding.recyclerView, 0), s = row(a.binding.recyclerView, 1);
    // "group jodi" starts GroupJodiActivity, and because it has no id its sub-game data takes id
    // "7" from the "Jodi" entry.
    g.getBinding().llGame.performClick();
    Intent next = shadowOf(a).getNextStartedActivity();
    assertEquals(GroupJodiActivity.class.getName(), next.getComponent().getClassName());
    assertEquals("7", new JSONObject(next.getStringExtra("KEY_SUB_GAME_DATA")).getString("id"));
    // "Single Digit" is refused on the jackpot list: it shows "tagAlertMessage" and starts
    // nothing.
    s.getBinding().llGame.performClick();
    StandIn.await(() -> a.getSupportFragmentManager().findFragmentByTag("tagAlertMessage") != null);
    assertNotNull(a.getSupportFragmentManager().findFragmentByTag("tagAlertMessage"));
    assertNull(shadowOf(a).getNextStartedActivity());

    // Every value the date dialog hands to its listener is collected here.
    List<Object> picked = new ArrayList<>();
    ArrayList<PickupDateModel> dates = new ArrayList<>();
    dates.add(new PickupDateModel("17-12-2026", "Thu", "12:00 PM", 1, ""));
    dates.add(new PickupDateModel("18-12-2026", "Fri", "12:00 PM", 1, ""));
    // The dialog is given a title, the two dates, and a listener that records what is tapped.
    DialogPickupDate d = new DialogPickupDate("Jodi Digit", dates, v -> picked.add(v));
    d.show(a.getSupportFragmentManager(), "dates");
    StandIn.await(() -> d.getView() != null);
    androidx.recyclerview.widget.RecyclerView rv = d.getView().findViewById(R.id.rvPickupDate);
    assertEquals(2, rv.getAdapter().getItemCount());
    // Tapping row 1's llPickDate must report exactly the second date model, and only once; a
    // second report would make the list longer than one.
    row(rv, 1).itemView.findViewById(R.id.llPickDate).performClick();
    assertEquals(List.of(dates.get(1)), picked);
  }
}
