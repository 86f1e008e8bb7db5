/*
 * Signs a phone number in, hosts a home-page fragment in a bare AppCompatActivity under
 * Robolectric, then binds single rows of its RecyclerView by hand and clicks their views. On the
 * main market, a running row's info icon opens the provider sheet and its play area starts
 * StarLineGamesActivity, whose first sub-game in turn starts the play screen. A cricket bazaar row
 * shows a rules dialog whose OK starts the games, and the log-out sheet's yes starts
 * MPinLoginActivity. Each test checks the started intents through shadowOf and uses its own phone
 * number.
 */
package home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import app.games.LogoutOrigin;
import com.bratelin.model.home.bottomMenu.home.HomeGameListModel;
import com.bratelin.ui.activity.auth.login.MPinLoginActivity;
import com.bratelin.ui.activity.dashboard.home.StarLineGamesActivity;
import com.bratelin.ui.adapter.HomeGameCrickBazListAdapter;
import com.bratelin.ui.adapter.HomeGameListAdapter;
import com.bratelin.ui.adapter.home.starLine.StarLineGameAdapter;
import com.bratelin.ui.dialog.DialogLogoutApp;
import com.bratelin.ui.fragment.game.FragmentGameCricketBazaar;
import com.bratelin.ui.fragment.game.FragmentGameMainMarket;
import java.util.function.Function;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import testing.StandIn;

/** The home page's market lists (main market, cricket bazaar) and the log-out sheet, signed in against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class HomeMarketsTest {
  /**
   * The phone is signed in before the activity is built, so the fragment's first load runs signed
   * in. A null page gives an empty host, which the log-out test uses. commitNow attaches the
   * fragment and creates its view before returning, so its binding can be read at once.
   */
  private static AppCompatActivity host(String phone, Fragment page) throws Exception {
    StandIn.signIn(RuntimeEnvironment.getApplication(), phone);
    AppCompatActivity a = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    if (page != null) a.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
    return a;
  }

  /**
   * Creates a fresh holder of view type 0 and binds it at the position without any layout pass;
   * pick then chooses a child view from that holder. Each call makes a new holder, so clicks run
   * whatever listeners that bind set.
   */
  private static View row(RecyclerView list, int position, Function<RecyclerView.ViewHolder, View> pick) {
    RecyclerView.ViewHolder vh = list.getAdapter().createViewHolder(list, 0);
    list.getAdapter().bindViewHolder(vh, position);
    return pick.apply(vh);
  }

  @Test
  public void openMarketListsItsSubGamesAndInfoShowsTheSheet() throws Exception {
    FragmentGameMainMarket m = new FragmentGameMainMarket();
    AppCompatActivity a = host("9100000071", m);
    // The list is filled after the fragment starts, so nothing below can index it until it is
    // non-empty.
    StandIn.await(() -> !m.getGameList().isEmpty());
    int open = 0;
    while (!m.getGameList().get(open).getStatus().startsWith("Running")) open++;
    HomeGameListModel model = m.getGameList().get(open);
    // The bound open time must look like "09:30 PM": two-digit hour and minute, a space, then AM
    // or PM.
    String openTime = ((android.widget.TextView) row(m.binding.rvHomeGameList, open, vh -> ((HomeGameListAdapter.ViewHolder) vh).getBinding().tvOpenTime)).getText().toString();
    assertTrue(openTime, openTime.matches("\\d\\d:\\d\\d [AP]M"));
    row(m.binding.rvHomeGameList, open, vh -> ((HomeGameListAdapter.ViewHolder) vh).getBinding().ivGameInfo).performClick();
    // The info click shows a sheet tagged "tagProviderInfo", and its tvOpenLastTime must show the
    // same text as the row.
    StandIn.await(() -> a.getSupportFragmentManager().findFragmentByTag("tagProviderInfo") != null);
    View info = ((DialogFragment) a.getSupportFragmentManager().findFragmentByTag("tagProviderInfo")).requireView();
    assertEquals(openTime, ((android.widget.TextView) info.findViewById(com.papa888.R.id.tvOpenLastTime)).getText().toString());
    ((DialogFragment) a.getSupportFragmentManager().findFragmentByTag("tagProviderInfo")).dismissNow();
    row(m.binding.rvHomeGameList, open, vh -> ((HomeGameListAdapter.ViewHolder) vh).getBinding().llPlayGame).performClick();
    // The play click starts the games screen for a result, so the intent is read with
    // getNextStartedActivityForResult. KEY_WHERE_GAME 1 marks the main market, and the provider id
    // must be the chosen row's model id.
    Intent games = shadowOf(a).getNextStartedActivityForResult().intent;
    assertEquals(StarLineGamesActivity.class.getName(), games.getComponent().getClassName());
    assertEquals(1, games.getIntExtra("KEY_WHERE_GAME", 0));
    assertEquals(model.getId(), games.getStringExtra("KEY_PROVIDER_ID"));
    // Builds the games screen from the captured intent so it reads exactly the extras the list
    // sent.
    StarLineGamesActivity g = Robolectric.buildActivity(StarLineGamesActivity.class, games).setup().get();
    StandIn.await(() -> g.binding.rvStarLineGame.getAdapter() != null && !g.getGameList().isEmpty());
    assertEquals("Single Digit", g.getGameList().get(0).getName());
    // The first sub-game is "Single Digit". Its play intent carries that name, KEY_WHERE_MAIN_GAME
    // 1 matching the market, the same provider id, and sub-game data.
    row(g.binding.rvStarLineGame, 0, vh -> ((StarLineGameAdapter.ViewHolder) vh).getBinding().llGame).performClick();
    Intent play = shadowOf(g).getNextStartedActivityForResult().intent;
    assertEquals("Single Digit", play.getStringExtra("game_name"));
    assertEquals(1, play.getIntExtra("KEY_WHERE_MAIN_GAME", 0));
    assertEquals(model.getId(), play.getStringExtra("KEY_PROVIDER_ID"));
    assertNotNull(play.getStringExtra("KEY_SUB_GAME_DATA"));
  }

  @Test
  public void cricketMatchRulesLeadToItsGames() throws Exception {
    FragmentGameCricketBazaar cb = new FragmentGameCricketBazaar();
    AppCompatActivity a = host("9100000072", cb);
    StandIn.await(() -> !cb.getGameList().isEmpty());
    // Binds row 0 of the cricket list and returns the text of whichever RawHomeGameCbListBinding
    // TextView pick selects.
    Function<Function<app.binding.RawHomeGameCbListBinding, View>, String> text = pick ->
        ((android.widget.TextView) row(cb.binding.gameList, 0, vh -> pick.apply(((HomeGameCrickBazListAdapter.ViewHolder) vh).getBinding()))).getText().toString();
    // Row 0 spans the whole day, opening at 12:00 AM and closing at 11:59 PM.
    assertEquals("12:00 AM", text.apply(b -> b.openTimeText));
    assertEquals("11:59 PM", text.apply(b -> b.closeTimeText));
    // Here the play click does not start the games directly; it first shows the rules sheet under
    // "tagProviderInfo".
    row(cb.binding.gameList, 0, vh -> ((HomeGameCrickBazListAdapter.ViewHolder) vh).getBinding().playGameLayout).performClick();
    StandIn.await(() -> a.getSupportFragmentManager().findFragmentByTag("tagProviderInfo") != null);
    // OK on rulesDialog starts the games with a plain start, not for a result, so
    // getNextStartedActivity is used. KEY_WHERE_GAME is 6 and the provider id comes from row 0.
    cb.rulesDialog.requireView().findViewById(com.papa888.R.id.tvBtnOk).performClick();
    Intent games = shadowOf(a).getNextStartedActivity();
    assertEquals(StarLineGamesActivity.class.getName(), games.getComponent().getClassName());
    assertEquals(6, games.getIntExtra("KEY_WHERE_GAME", 0));
    assertEquals(cb.getGameList().get(0).getId(), games.getStringExtra("KEY_PROVIDER_ID"));
  }

  @Test
  public void logoutSheetReturnsToTheLogIn() throws Exception {
    AppCompatActivity a = host("9100000073", null);
    // The sheet is built with the log-out origin and a null second argument, and shown on the
    // empty host.
    DialogLogoutApp sheet = new DialogLogoutApp(LogoutOrigin.FROM_LOG_OUT_APP, null);
    sheet.show(a.getSupportFragmentManager(), "tagLogoutApp");
    StandIn.await(() -> sheet.isAdded() && sheet.getView() != null);
    // Yes must start MPinLoginActivity with FLAG_ACTIVITY_CLEAR_TASK set and leave the host
    // finishing.
    sheet.binding.actionYes.performClick();
    Intent login = shadowOf(a).getNextStartedActivity();
    assertEquals(MPinLoginActivity.class.getName(), login.getComponent().getClassName());
    assertTrue((login.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    assertTrue(a.isFinishing());
  }
}
