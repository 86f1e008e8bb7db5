/*
 * Drives game screens under Robolectric to check that bids are checked on the device and, once
 * submitted, are recorded by StandIn's backend with the right amounts, session and ids. Each test
 * signs in a different phone number through start. start stores the user id and a local balance of
 * 1000.0, launches the screen with the main-market extras, and waits until the screen has loaded
 * its game type. jodi and cell add rows the way a tap would. submit walks through the submit bar,
 * the confirm sheet and the status dialog. placed reads the bid history back, keyed by bid digit.
 */
package bids;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import app.backcallback.AppUtilsKt;
import com.bratelin.model.home.jackpot.subGame.BidSubmitGameModel;
import com.bratelin.model.home.sugGame.SpDpTpBulkModel;
import com.bratelin.ui.activity.dashboard.home.subGame.matka.JodiDigitGameActivity;
import com.bratelin.ui.activity.dashboard.home.subGame.matka.PanelGroupActivity;
import com.bratelin.ui.activity.dashboard.home.subGame.matka.SingleDoubleTriplePanaBulkActivity;
import com.bratelin.ui.adapter.subGame.SpDpTpBulkAdapter;
import com.bratelin.ui.base.BaseGamePlayActivity;
import app.money.MoneyFormatter;
import com.papa888.R;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import testing.StandIn;

/** Bids placed from game screens started with GameItemClickListener's extras (main market "All Day Market"), against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PlaceBidsTest {
  /**
   * Provider JSON passed as KEY_ALL_GAME_DATA. Its minimumBidAmount of 10 and
   * singleBidDigitMaxAmount of 5000 are the same numbers the range test formats into the message
   * it expects.
   */
  private static final String PROVIDER = "{\"_id\":\"5\",\"id\":\"5\",\"name\":\"All Day Market\",\"type\":\"game\",\"status\":\"Running for open\","
      + "\"minimumBidAmount\":10,\"singleBidDigitMaxAmount\":5000,\"maximumBidAmount\":10000}";

  /**
   * Same as start but hands back only the activity, for tests that never rebuild the screen.
   */
  private <T extends Activity> T open(Class<T> screen, String game, String gameId, String phone) throws Exception {
    return start(screen, game, gameId, phone).get();
  }

  /**
   * Signs the phone in, stores the id from the login's userInfo, and sets the local balance to
   * "1000.0". That is the figure every balance assertion here subtracts from.
   */
  private <T extends Activity> ActivityController<T> start(Class<T> screen, String game, String gameId, String phone) throws Exception {
    Context app = RuntimeEnvironment.getApplication();
    JSONObject login = StandIn.signIn(app, phone);
    AppUtilsKt.setUserId(app, login.getJSONObject("userInfo").getString("id"));
    AppUtilsKt.setAccountBalance(app, "1000.0");
    // Sub-game JSON: _id is "game-" plus gameId and id is gameId. The same string is nested again
    // as oldSubGameString in the extra below.
    String sub = new JSONObject().put("_id", "game-" + gameId).put("id", gameId).put("name", game).toString();
    Intent intent = new Intent(app, screen).putExtra("game_name", game).putExtra("KEY_WHERE_MAIN_GAME", 1).putExtra("KEY_PROVIDER_ID", "5")
        .putExtra("KEY_ALL_GAME_DATA", PROVIDER).putExtra("KEY_SUB_GAME_DATA", new JSONObject(sub).put("oldSubGameString", sub).toString())
        .putExtra("KEY_EXTRA_GAME_ID_VALUES", "[]");
    // setup() runs create, start and resume, so the screen is live before the wait.
    ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
    // The || short-circuits for the jodi screen, so the cast to BaseGamePlayActivity and the wait
    // for a game type apply only to the other screens.
    StandIn.await(() -> screen == JodiDigitGameActivity.class || ((BaseGamePlayActivity) controller.get()).getGameTypeModel() != null);
    return controller;
  }

  /**
   * Idles the main looper first so pending fragment transactions commit. A fragment that is found
   * by tag but no longer added counts as not shown, so a dismissed sheet reads as null.
   */
  private static Fragment shown(Activity a, String tag) {
    ShadowLooper.idleMainLooper();
    Fragment f = ((FragmentActivity) a).getSupportFragmentManager().findFragmentByTag(tag);
    return f != null && f.isAdded() ? f : null;
  }

  /**
   * Adds one row per call. A digit already in the list merges with it instead of adding a row, as
   * the range test asserts.
   */
  private static void jodi(JodiDigitGameActivity a, String digit, String points) {
    a.binding.jodiDigitGame.jodiDigitInput.setText(digit);
    a.binding.jodiDigitGame.pointInput.setText(points);
    a.binding.addMore.performClick();
  }

  /**
   * Enters the points, then fires the adapter's click listener directly with the cell's model and
   * position, just as tapping that digit's cell would.
   */
  private static void cell(SingleDoubleTriplePanaBulkActivity a, String points, int digit) {
    a.binding.incGameSpDpTpBulk.edtPoint.setText(points);
    SpDpTpBulkAdapter adapter = (SpDpTpBulkAdapter) a.binding.rvSpDpTpBulk.getAdapter();
    // Maps digit 1 to position 0, 9 to 8 and 0 to 9, so the grid is taken to list 1 to 9 and then
    // 0.
    int pos = (digit + 9) % 10;
    SpDpTpBulkModel model = adapter.getAdapterList().get(pos);
    adapter.getListener().invoke(model, pos);
  }

  /** Taps the submit bar, then Submit on the confirm sheet, and waits for the status dialog. */
  private static TextView submit(Activity a, View bar) throws Exception {
    // The tap opens the confirm sheet, tagged "SubmitGame".
    bar.performClick();
    Fragment sheet = shown(a, "SubmitGame");
    assertNotNull("confirm sheet", sheet);
    // The sheet's buttons ignore a tap within a second of the last accepted one; the test clock starts near zero.
    clicks.CoroutineRunner.INSTANCE.setLastClickTime(android.os.SystemClock.elapsedRealtime() - 2000);
    // The Submit button is the btnAction inside the incSubmit include of the sheet.
    sheet.requireView().findViewById(R.id.incSubmit).findViewById(R.id.btnAction).performClick();
    // The bid request completes off the main thread, so the status dialog is waited for rather
    // than expected at once.
    StandIn.await(() -> shown(a, "DialogStatus") != null);
    return shown(a, "DialogStatus").requireView().findViewById(R.id.tvDialogMessage);
  }

  /**
   * Reads up to 100 history docs from result.docs. Keying by bidDigit means a second doc with the
   * same digit replaces the first, so the map size counts distinct digits.
   */
  private static Map<String, JSONObject> placed() throws Exception {
    JSONArray docs = StandIn.post("api/get-bid-history", new JSONObject().put("limit", 100)).getJSONObject("result").getJSONArray("docs");
    Map<String, JSONObject> byDigit = new HashMap<>();
    for (int i = 0; i < docs.length(); i++) byDigit.put(docs.getJSONObject(i).getString("bidDigit"), docs.getJSONObject(i));
    return byDigit;
  }

  @Test
  public void jodiDigitBidsReachTheStandInAndLowerTheBalance() throws Exception {
    // Each test uses its own phone number, so balances and bid histories on the backend never mix
    // between tests.
    JodiDigitGameActivity a = open(JodiDigitGameActivity.class, "Jodi Digit", "3", "9300000001");
    jodi(a, "12", "50");
    jodi(a, "34", "20");
    // Two different digits give two rows.
    assertEquals("2", a.binding.gameBidSubmit.totalBids.getText().toString());
    assertEquals("Bid placed successfully", submit(a, a.binding.gameBidSubmit.action).getText().toString());
    // 50 plus 20 is 70, and 1000 minus 70 is 930. The toolbar refreshes asynchronously, so its
    // text is awaited before the backend is checked.
    StandIn.await(() -> a.binding.toolbar.accountBalance.getText().toString().contains("930"));
    assertEquals(930.0, StandIn.backend.balance("9300000001"), 0.001);
    assertTrue(a.binding.toolbar.accountBalance.getText().toString().contains("930"));
    Map<String, JSONObject> bids = placed();
    assertEquals(2, bids.size());
    assertEquals(50.0, bids.get("12").getDouble("amount"), 0);
    // The session is "open", providerGameId comes from the gameId "3" passed to open, and
    // providerId from KEY_PROVIDER_ID "5".
    assertEquals("open", bids.get("34").getString("gameSession"));
    assertEquals("3", bids.get("34").getString("providerGameId"));
    assertEquals("5", bids.get("34").getString("providerId"));
  }

  @Test
  public void singlePanaBulkPlacesEveryPanaOfTheTappedDigit() throws Exception {
    SingleDoubleTriplePanaBulkActivity a = open(SingleDoubleTriplePanaBulkActivity.class, "Single Pana Bulk", "8", "9300000002");
    // The loading spinner shown while the game loads must be gone once the screen is ready.
    for (android.app.Dialog d : ShadowDialog.getShownDialogs()) assertFalse("no spinner left over the game", d.isShowing());
    // With nothing picked, the session chooser shows Open.
    assertEquals("Open", a.binding.incGameSpDpTpBulk.tvPickedGameType.getText().toString());
    // One tap on digit 1 with 10 points adds every pana of that digit, so more than one row
    // appears.
    cell(a, "10", 1);
    int n = a.getBidList().size();
    assertTrue(n > 1);
    for (BidSubmitGameModel b : a.getBidList()) assertEquals(1, b.getSPdPtPDigit());
    submit(a, a.binding.incGameBidSubmit.action);
    // Waits for the deduction on the backend, because the submit flow's status dialog result is
    // not used here.
    StandIn.await(() -> StandIn.backend.balance("9300000002") < 1000);
    // Every row carries 10 points, so n rows cost 10 times n. For example, 12 rows would leave
    // 880.
    assertEquals(1000.0 - 10 * n, StandIn.backend.balance("9300000002"), 0.001);
    Map<String, JSONObject> bids = placed();
    // One history doc per row means every pana digit in the list is distinct.
    assertEquals(n, bids.size());
    for (JSONObject b : bids.values()) assertEquals("open", b.getString("gameSession"));
  }

  @Test
  public void sessionChooserStaysWhenTheScreenTurns() throws Exception {
    ActivityController<PanelGroupActivity> screen = start(PanelGroupActivity.class, "Penal Group", "20", "9300000007");
    // Tapping the session layout opens the chooser, tagged "tagGameType".
    screen.get().binding.panelGroup.gameTypeLayout.performClick();
    assertNotNull("session chooser", shown(screen.get(), "tagGameType"));
    // recreate() destroys the activity and builds it again from its saved state, and the fragment
    // manager must bring the chooser back.
    assertNotNull("chooser kept when the screen turns", shown(screen.recreate().get(), "tagGameType"));
  }

  @Test
  public void panelGroupAddsTheWholeGroupOfTheTypedPana() throws Exception {
    PanelGroupActivity a = open(PanelGroupActivity.class, "Penal Group", "20", "9300000006");
    // Typing pana 135 with 10 points and tapping add-more fills the list with the whole group.
    a.binding.panelGroup.autoCompletePana.setText("135");
    a.binding.panelGroup.pointInput.setText("10");
    a.binding.addMore.performClick();
    // The group appears asynchronously, so the list is awaited before its order is checked.
    StandIn.await(() -> !a.getBidList().isEmpty());
    List<String> digits = new ArrayList<>();
    for (BidSubmitGameModel b : a.getBidList()) digits.add(b.getBidDigit());
    assertEquals(Arrays.asList("130", "135", "158", "180", "356", "360", "568", "680"), digits);
    // The pana field is cleared once the group is added.
    assertEquals("", a.binding.panelGroup.autoCompletePana.getText().toString());
  }

  @Test
  public void amountOutsideMinMaxIsRefusedWithTheRangeAndRepeatsMerge() throws Exception {
    JodiDigitGameActivity a = open(JodiDigitGameActivity.class, "Jodi Digit", "3", "9300000003");
    // The expected message is the range string resource followed by the formatted minimum and
    // maximum, joined by " - ".
    String range = a.getString(R.string.game_bid_points_range_min_max) + " " + MoneyFormatter.Companion.formatCurrency("10")
        + " - " + MoneyFormatter.Companion.formatCurrency("5000");
    // 9 is one below the minimum of 10 and 5001 is one above the maximum of 5000. Setting the text
    // alone, with no tap, must raise the alert.
    for (String bad : new String[]{"9", "5001"}) {
      a.binding.jodiDigitGame.pointInput.setText(bad);
      Fragment alert = shown(a, "tagEnterAmountAlert");
      assertNotNull(bad, alert);
      String message = ((TextView) alert.requireView().findViewById(R.id.tvAlertMessage)).getText().toString();
      assertEquals(range, message);
      // The rejected amount is cleared from the field.
      assertEquals("", a.binding.jodiDigitGame.pointInput.getText().toString());
      // The alert's button dismisses it, and shown then reports null.
      alert.requireView().findViewById(R.id.btnAction).performClick();
      assertNull(shown(a, "tagEnterAmountAlert"));
    }
    jodi(a, "12", "10");
    jodi(a, "12", "5000");
    // The expected single row of 40 is 10 plus 30. The 5000 entry leaves no trace, while the other
    // two merge on digit 12.
    jodi(a, "12", "30");
    assertEquals(1, a.getBidList().size());
    assertEquals(40, a.getBidList().get(0).getAmount());
    // Nothing was submitted, so the backend holds no bids for this phone.
    assertEquals(0, placed().size());
  }

  @Test
  public void totalAboveTheBalanceShowsTheLowBalanceSheetAndPostsNothing() throws Exception {
    JodiDigitGameActivity a = open(JodiDigitGameActivity.class, "Jodi Digit", "3", "9300000004");
    // 600 plus 500 is 1100, which is more than the 1000.0 stored by start.
    jodi(a, "45", "600");
    jodi(a, "67", "500");
    a.binding.gameBidSubmit.action.performClick();
    // Only the low-balance sheet opens; the confirm sheet never appears.
    assertNotNull(shown(a, "tagAccountBalanceIsLow"));
    assertNull(shown(a, "SubmitGame"));
    // Gives any request that might still be in flight time to reach the backend before checking
    // that nothing changed.
    Thread.sleep(300);
    assertEquals(1000.0, StandIn.backend.balance("9300000004"), 0.001);
    assertEquals(0, placed().size());
  }

  @Test
  public void sessionChooserSetsTheSessionSent() throws Exception {
    SingleDoubleTriplePanaBulkActivity a = open(SingleDoubleTriplePanaBulkActivity.class, "Double Pana Bulk", "9", "9300000005");
    // Opens the session chooser from the bulk layout.
    a.binding.incGameSpDpTpBulk.llGameType.performClick();
    View close = shown(a, "tagGameType").requireView().findViewById(R.id.llStartCloseGame);
    // The close option carries its bid status view.
    assertNotNull(close.findViewById(R.id.tvCloseBidStatus));
    // Picking close dismisses the chooser and changes the label.
    close.performClick();
    assertNull(shown(a, "tagGameType"));
    assertEquals("Close", a.binding.incGameSpDpTpBulk.tvPickedGameType.getText().toString());
    // Adds the panas of digit 2 while the session is Close.
    cell(a, "10", 2);
    a.binding.incGameSpDpTpBulk.llGameType.performClick();
    // With bids already in the list, tapping open in the chooser leaves the bet type at Close.
    shown(a, "tagGameType").requireView().findViewById(R.id.llStartOpenGame).performClick();
    assertEquals("Close", a.getBetType());
    // ivClose dismisses the chooser without a choice.
    shown(a, "tagGameType").requireView().findViewById(R.id.ivClose).performClick();
    assertEquals("Submit", a.binding.incGameBidSubmit.action.getText().toString());
    submit(a, a.binding.incGameBidSubmit.action);
    Map<String, JSONObject> bids = placed();
    assertFalse(bids.isEmpty());
    // Every bid placed after the change is sent with session "close".
    for (JSONObject b : bids.values()) assertEquals("close", b.getString("gameSession"));
  }
}
