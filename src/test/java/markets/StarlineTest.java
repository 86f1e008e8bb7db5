/*
 * Builds the starline slot screen and the starline games screen under Robolectric for a signed-in
 * phone number, binds single rows by hand, and checks that clicks start the expected screens with
 * the expected extras or show a sheet instead. Slot statuses and game lists are replaced after
 * loading so that each branch is chosen by the test. row() is also imported by JackpotTest, and
 * games() builds StarLineGamesActivity from hand-made extras for the two sub-game tests.
 */
package markets;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import com.bratelin.model.home.starLine.StarLineGameModel;
import com.bratelin.ui.activity.dashboard.home.StarLineGameSlotActivity;
import com.bratelin.ui.activity.dashboard.home.StarLineGamesActivity;
import com.bratelin.ui.activity.dashboard.home.subGame.matka.OddEvenGameActivity;
import com.bratelin.ui.activity.dashboard.home.subGame.matka.SingleDigitActivity;
import com.bratelin.ui.adapter.home.starLine.StarLineGameAdapter;
import com.bratelin.ui.adapter.home.starLine.StarLineGameSlotAdapter;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import testing.StandIn;

/** Starline slots from the stand-in, a slot opening its sub-games, and a sub-game opening its game screen. */
@RunWith(RobolectricTestRunner.class)
public class StarlineTest {
  /**
   * The holder type comes from the caller's declared variable, and a mismatch throws
   * ClassCastException at that assignment. Rows are always created as view type 0 and bound
   * without layout.
   */
  static <T extends RecyclerView.ViewHolder> T row(RecyclerView rv, int position) {
    @SuppressWarnings("unchecked") T vh = (T) rv.getAdapter().createViewHolder(rv, 0);
    rv.getAdapter().bindViewHolder(vh, position);
    return vh;
  }

  /** Starline slots: an open slot opens its sub-games; a closed one, one open only for yesterday, and the info icon show its information. */
  @Test
  public void slotsOpenTheirGamesOrShowInformation() throws Exception {
    StandIn.signIn(RuntimeEnvironment.getApplication(), "9200000002");
    StarLineGameSlotActivity a = Robolectric.buildActivity(StarLineGameSlotActivity.class).setup().get();
    StandIn.await(() -> a.getGameSlots().size() == 3);
    assertEquals(3, a.binding.rvStarLineGame.getAdapter().getItemCount());
    for (int p = 0; p < 3; p++)
      assertEquals(a.getString(app.games.GameStatusType.fromType(a.getGameSlots().get(p).getStatus()).getTextRes()),
          ((StarLineGameSlotAdapter.ViewHolder) row(a.binding.rvStarLineGame, p)).getBinding().gameStatusText.getText().toString());
    // Three cases must show information rather than start a screen: slot 0 is closed, slot 1 is
    // running but open for yesterday, and slot 2 is running but its info icon is clicked.
    a.getGameSlots().get(0).setStatus("Closed for Today");
    a.getGameSlots().get(1).setStatus("Running for open");
    a.getGameSlots().get(1).setMarketOpenForYesterday(true);
    a.getGameSlots().get(2).setStatus("Running for open");
    for (int p = 0; p < 3; p++) {
      StarLineGameSlotAdapter.ViewHolder vh = row(a.binding.rvStarLineGame, p);
      (p < 2 ? vh.getBinding().providerGameLayout : vh.getBinding().gameInfoIcon).performClick();
      StandIn.await(() -> a.getSupportFragmentManager().findFragmentByTag("tagProviderInfo") != null);
      assertNull(shadowOf(a).getNextStartedActivity());
      // The sheet is removed synchronously so that the next iteration's wait finds a new sheet and
      // not this one.
      a.getSupportFragmentManager().beginTransaction().remove(a.getSupportFragmentManager().findFragmentByTag("tagProviderInfo")).commitNow();
    }
    // Slot 2's play area, running and not open for yesterday, starts StarLineGamesActivity with
    // KEY_WHERE_GAME 2. The slot data passed on is named "11:59 PM".
    StarLineGameSlotAdapter.ViewHolder vh = row(a.binding.rvStarLineGame, 2);
    vh.getBinding().providerGameLayout.performClick();
    Intent next = shadowOf(a).getNextStartedActivity();
    assertEquals(StarLineGamesActivity.class.getName(), next.getComponent().getClassName());
    assertEquals(2, next.getIntExtra("KEY_WHERE_GAME", 0));
    assertEquals("11:59 PM", new JSONObject(next.getStringExtra("KEY_ALL_GAME_DATA")).getString("name"));
  }

  static StarLineGamesActivity games(String phone, int whereGame, String providerId) throws Exception {
    StandIn.signIn(RuntimeEnvironment.getApplication(), phone);
    Intent i = new Intent(RuntimeEnvironment.getApplication(), StarLineGamesActivity.class).putExtra("KEY_WHERE_GAME", whereGame)
        .putExtra("KEY_PROVIDER_ID", providerId).putExtra("KEY_ALL_GAME_DATA", "{\"id\":\"" + providerId + "\",\"name\":\"Slot\"}");
    StarLineGamesActivity a = Robolectric.buildActivity(StarLineGamesActivity.class, i).setup().get();
    StandIn.await(() -> a.getGameList().size() > 0);
    return a;
  }

  @Test
  public void subGameOpensItsScreenWithTheExtras() throws Exception {
    StarLineGamesActivity a = games("9200000003", 2, "11");
    // With where-game 2 the toolbar shows the title_star_line_game string, whereas subGameRules
    // with where-game 1 shows "Slot" from the slot data.
    assertEquals(4, a.binding.rvStarLineGame.getAdapter().getItemCount());
    assertEquals(4, a.getAllGames().size());
    assertEquals(a.getString(com.papa888.R.string.title_star_line_game), a.binding.incToolbar.tvTitle.getText().toString());
    StarLineGameAdapter.ViewHolder vh = row(a.binding.rvStarLineGame, 0);
    vh.getBinding().llGame.performClick();
    // Row 0 is "Single Digit" and starts SingleDigitActivity. KEY_WHERE_MAIN_GAME copies the
    // where-game 2, provider "11" and the "Slot" data are passed on, the game's JSON sits under
    // "oldSubGameString", and four id values are attached.
    Intent next = shadowOf(a).getNextStartedActivity();
    assertEquals(SingleDigitActivity.class.getName(), next.getComponent().getClassName());
    assertEquals("Single Digit", next.getStringExtra("game_name"));
    assertEquals(2, next.getIntExtra("KEY_WHERE_MAIN_GAME", 0));
    assertEquals("11", next.getStringExtra("KEY_PROVIDER_ID"));
    assertEquals("Slot", new JSONObject(next.getStringExtra("KEY_ALL_GAME_DATA")).getString("name"));
    JSONObject sub = new JSONObject(next.getStringExtra("KEY_SUB_GAME_DATA"));
    assertEquals("Single Digit", new JSONObject(sub.getString("oldSubGameString")).getString("name"));
    assertEquals(4, new JSONArray(next.getStringExtra("KEY_EXTRA_GAME_ID_VALUES")).length());
  }

  /** A game without id takes the values of its base game; unknown names alert, hidden games do nothing; results refetch or close. */
  @Test
  public void subGameRules() throws Exception {
    StarLineGamesActivity a = games("9200000004", 1, "1");
    assertEquals("Slot", a.binding.incToolbar.tvTitle.getText().toString());
    // "ODD EVEN" has no id, "Lucky Seven" has id "99", and a hidden "Single Digit" has no id. They
    // replace the list, and bindGameAdapter rebinds it.
    StarLineGameModel odd = new StarLineGameModel(), unknown = new StarLineGameModel(), hidden = new StarLineGameModel();
    odd.setName("ODD EVEN");
    unknown.setName("Lucky Seven");
    unknown.setId("99");
    hidden.setName("Single Digit");
    hidden.setHide(true);
    a.getGameList().clear();
    a.getGameList().add(odd);
    a.getGameList().add(unknown);
    a.getGameList().add(hidden);
    StarLineGamesActivity.Companion.bindGameAdapter(a);
    StarLineGameAdapter.ViewHolder vh = row(a.binding.rvStarLineGame, 0);
    vh.getBinding().llGame.performClick();
    // "ODD EVEN" starts OddEvenGameActivity with KEY_WHERE_MAIN_GAME 1. Having no id, it takes the
    // sub-game data of its base game: name "Single Digit", id "1".
    Intent next = shadowOf(a).getNextStartedActivity();
    assertEquals(OddEvenGameActivity.class.getName(), next.getComponent().getClassName());
    assertEquals(1, next.getIntExtra("KEY_WHERE_MAIN_GAME", 0));
    JSONObject sub = new JSONObject(next.getStringExtra("KEY_SUB_GAME_DATA"));
    assertEquals("Single Digit", sub.getString("name"));
    assertEquals("1", sub.getString("id"));
    // The hidden game at p=2 is checked first: it must start nothing and show no alert. The
    // unknown game at p=1 must start nothing but show "tagAlertMessage". Going downward matters
    // because the alert stays once shown and would fail the p=2 check if that came second.
    for (int p = 2; p >= 1; p--) {
      StarLineGameAdapter.ViewHolder other = row(a.binding.rvStarLineGame, p);
      other.getBinding().llGame.performClick();
      StandIn.await(() -> true);
      assertNull(shadowOf(a).getNextStartedActivity());
      assertEquals(p == 1, a.getSupportFragmentManager().findFragmentByTag("tagAlertMessage") != null);
    }
    // An OK result carrying KEY_WHERE_FROM_BACK 9 makes the screen reload its games, giving 24,
    // and keep running.
    shadowOf(a).receiveResult(next, android.app.Activity.RESULT_OK, new Intent().putExtra("KEY_WHERE_FROM_BACK", 9));
    StandIn.await(() -> a.getGameList().size() == 24);
    assertFalse(a.isFinishing());
    row(a.binding.rvStarLineGame, 0).itemView.findViewById(com.papa888.R.id.llGame).performClick();
    // An OK result for the next game start, with no extras, finishes the screen instead.
    shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivity(), android.app.Activity.RESULT_OK, new Intent());
    assertTrue(a.isFinishing());
  }
}
