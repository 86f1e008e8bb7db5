/*
 * Drives the charts screen end to end in one test. It signs in, opens ChartsActivity, takes the
 * first pager fragment's market list and taps the first row's jodi chart link. It then follows the
 * started intent into ChartViewActivity, whose loaded URL is fetched over a URLConnection and
 * checked for yesterday's row. Next it switches to the second tab and taps a pana chart link that
 * leads to DailySJChartActivity, builds a second daily chart from hand-made extras, and finally
 * opens PanaChartActivity directly. Every later step relies on the StandIn.start and sign-in calls
 * at the top.
 */
package history;

import testing.StandIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import com.bratelin.ui.activity.dashboard.sideMenu.chart.ChartViewActivity;
import com.bratelin.ui.activity.dashboard.sideMenu.chart.ChartsActivity;
import com.bratelin.ui.activity.dashboard.sideMenu.chart.pana.DailySJChartActivity;
import com.bratelin.ui.activity.dashboard.sideMenu.chart.pana.PanaChartActivity;
import com.bratelin.ui.fragment.chart.FragmentMainMarket;
import com.papa888.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Side menu 12: chart tabs, a market list, its jodi chart in the web view, the starline tab's daily chart and a pana chart. */
@RunWith(RobolectricTestRunner.class)
public class ChartsTest {
  @Test
  public void chartsOpenFromTheMarketList() throws Exception {
    StandIn.start();
    StandIn.signIn(RuntimeEnvironment.getApplication(), "9000000012");
    ChartsActivity charts = Robolectric.buildActivity(ChartsActivity.class).setup().get();
    // Three tabs are expected; the fragment at pager position 0 is the market list used below.
    assertEquals(3, charts.binding.tabLayout.getTabCount());
    FragmentMainMarket market = (FragmentMainMarket) ((ChartsActivity.ChartPagerAdapter) charts.binding.viewPager.getAdapter()).getFragments().get(0);
    // The games arrive after setup, so rows are only touched once the list holds five.
    StandIn.await(() -> market.getGameList().size() == 5);
    RecyclerView list = market.binding.providerNameRecycler;
    // A RecyclerView creates no child views until it is measured and laid out, so getChildAt(0)
    // two lines down would have no row without these calls.
    list.measure(0, 0);
    list.layout(0, 0, 1000, 2000);
    list.getChildAt(0).findViewById(com.papa888.R.id.llJodiChart).performClick();
    Intent web = shadowOf(charts).getNextStartedActivity();
    assertEquals(ChartViewActivity.class.getName(), web.getComponent().getClassName());
    // The chart URL must end with the market name, URL-encoded with %20 for its space.
    assertTrue(web.getStringExtra("KEY_CHART_URL").endsWith("/site/chart/jodi/Morning%20Market"));
    ChartViewActivity view = Robolectric.buildActivity(ChartViewActivity.class, web).setup().get();
    // The web view's last loaded URL is opened directly, so the content type and body checked
    // below come from the server answering that URL.
    java.net.URLConnection page = new java.net.URL(shadowOf(view.getWebView()).getLastLoadedUrl()).openConnection();
    assertTrue(page.getContentType().startsWith("text/html"));
    String html = new String(page.getInputStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
    // Yesterday's date in dd/MM/yyyy. The regex needs that date in one cell followed at once by a
    // cell of exactly two digits, and (?s) lets .* run across line breaks.
    String yesterday = java.time.LocalDate.now().minusDays(1).format(java.time.format.DateTimeFormatter.ofPattern("dd/MM/yyyy"));
    // The html is the failure message, so a mismatch shows the page that was returned.
    assertTrue(html, html.contains("Morning Market") && html.matches("(?s).*<td>" + yesterday + "</td><td>\\d\\d</td>.*"));

    charts.binding.viewPager.setCurrentItem(1, false);
    FragmentMainMarket starline = (FragmentMainMarket) ((ChartsActivity.ChartPagerAdapter) charts.binding.viewPager.getAdapter()).getFragments().get(1);
    android.view.View decor = charts.getWindow().getDecorView();
    // The whole window is measured and laid out on every poll so the pager can attach the second
    // tab's fragment. The condition needs the fragment to be added and its game list to be
    // non-empty.
    StandIn.await(() -> {
      decor.measure(0, 0);
      decor.layout(0, 0, 480, 800);
      return starline.isAdded() && !starline.getGameList().isEmpty();
    });
    starline.binding.providerNameRecycler.measure(0, 0);
    starline.binding.providerNameRecycler.layout(0, 0, 1000, 2000);
    // Taps the pana chart link in row 0 of the second tab; the intent it returns names the game
    // "10:00 AM".
    Intent dailyChart = StandIn.tap(charts, starline.binding.providerNameRecycler, 0, R.id.llPanaChart);
    assertEquals("10:00 AM", dailyChart.getStringExtra("game_name"));
    DailySJChartActivity daily = Robolectric.buildActivity(DailySJChartActivity.class, dailyChart).setup().get();
    StandIn.await(() -> !daily.getChartItems().isEmpty());
    assertEquals(3, daily.getDayNameModels().size());
    assertFalse(daily.getChartItems().isEmpty());
    // Built from extras alone instead of a tap. With KEY_WHERE_MAIN_GAME 3 and chart type jodi,
    // the checks below expect two day columns and two entries in the first chart row.
    DailySJChartActivity jackpot = Robolectric.buildActivity(DailySJChartActivity.class, new Intent()
        .putExtra("game_name", "11:59 PM").putExtra("KEY_WHERE_MAIN_GAME", 3).putExtra("key_which_chart_jodi_pana", "jodi")).setup().get();
    StandIn.await(() -> !jackpot.getChartItems().isEmpty());
    assertEquals(2, jackpot.getDayNameModels().size());
    assertEquals(2, jackpot.getChartSJModels().get(0).getData().size());
    // These visibility checks are back on the first daily screen, after its chart items arrived:
    // the data layout shows and the progress layout is hidden.
    assertEquals(android.view.View.VISIBLE, daily.binding.llChartData.getVisibility());
    assertEquals(android.view.View.GONE, daily.binding.llProgress.getVisibility());

    PanaChartActivity pana = Robolectric.buildActivity(PanaChartActivity.class, new Intent().putExtra("game_name", "Morning Market")).setup().get();
    StandIn.await(() -> !pana.getGameList().isEmpty());
    // The pana screen must hold at least as many chart items as games it listed.
    assertTrue(pana.getChartItems().size() >= pana.getGameList().size());
  }
}
