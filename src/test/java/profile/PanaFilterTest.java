/*
 * Checks two search filters under Robolectric. A DialogSingleDoubleTriplePana is shown on a bare
 * FragmentActivity, and its pana groups are counted before, during and after a query, along with
 * the cancel icon's visibility. A ChooseStateCityAdapter over three states is then filtered with a
 * table of queries, and each result count is read through the watcher's onItemsFiltered.
 */
package profile;

import static org.junit.Assert.*;

import android.view.View;
import androidx.fragment.app.FragmentActivity;
import com.bratelin.model.home.sideMenu.profile.ChooseStateCityModel;
import com.bratelin.model.home.sugGame.SingleDoubleTripleGroupModel;
import com.bratelin.model.home.sugGame.SingleDoubleTriplePanaModel;
import com.bratelin.ui.adapter.home.sideMenu.profile.ChooseStateCityAdapter;
import com.bratelin.ui.dialog.DialogSingleDoubleTriplePana;
import java.util.ArrayList;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import testing.StandIn;

/** The shared text filter: pana search in the single/double/triple pana sheet, and the state/city search rule. */
@RunWith(RobolectricTestRunner.class)
public class PanaFilterTest {
  /**
   * Counts every pana across the current groups, asserting each one contains part; with an empty
   * part every pana matches, since contains("") is true.
   */
  private static int shown(DialogSingleDoubleTriplePana d, String part) {
    int n = 0;
    for (SingleDoubleTripleGroupModel g : d.titleAdapter.getAdapterList())
      for (SingleDoubleTriplePanaModel p : g.getSpDpTpArray()) { assertTrue(p.getPanaNo().contains(part)); n++; }
    return n;
  }

  @Test public void searchNarrowsPanasAndStates() throws Exception {
    FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    DialogSingleDoubleTriplePana d = new DialogSingleDoubleTriplePana("Single Pana", "128", null);
    d.show(host.getSupportFragmentManager(), "pana");
    StandIn.await(() -> d.isAdded() && d.getView() != null);
    // The unfiltered sheet holds 120 panas.
    assertEquals(120, shown(d, ""));
    // The query is padded with spaces; the check against "12" below passes only if the filter
    // trims it.
    d.binding.incSearch.edtSearchPana.setText(" 12 ");
    // Compares references: the wait ends once the filter has replaced the adapter list with a new
    // one.
    StandIn.await(() -> d.titleAdapter.getAdapterList() != d.titleAdapter.getOriginalList());
    int partial = shown(d, "12");
    assertTrue(partial > 0 && partial < 120);
    // 10 groups still hold a matching pana.
    assertEquals(10, d.titleAdapter.getAdapterList().size());
    assertEquals(View.VISIBLE, d.binding.incSearch.ivSearchCancel.getVisibility());
    d.binding.incSearch.ivSearchCancel.performClick();
    StandIn.await(() -> shown(d, "") == 120);
    assertEquals(120, shown(d, ""));
    assertEquals(View.GONE, d.binding.incSearch.ivSearchCancel.getVisibility());

    // -1 marks that no result has come yet; it is reset before each query so each wait sees only
    // that query's count.
    int[] count = {-1};
    ArrayList<ChooseStateCityModel> states = new ArrayList<>(Arrays.asList(new ChooseStateCityModel("1", "Maharashtra", false),
        new ChooseStateCityModel("2", "Goa", false), new ChooseStateCityModel("3", "Madhya Pradesh", false)));
    ChooseStateCityAdapter adapter = new ChooseStateCityAdapter(host, states, new watcher.EditableWatcher() {
      public void onItemSelected(ChooseStateCityModel m) {}
      public void onItemsFiltered(ArrayList<?> items) { count[0] = items.size(); }
    });
    // Each row is a query and its expected count. MA matches Maharashtra and Madhya Pradesh,
    // padded goa matches Goa, desh matches inside Madhya Pradesh, x matches none, and an empty
    // query restores all 3. So matching is case-insensitive, trimmed and by substring.
    for (Object[] c : new Object[][] {{"MA", 2}, {" goa ", 1}, {"desh", 1}, {"x", 0}, {"", 3}}) {
      count[0] = -1;
      adapter.getFilter().filter((String) c[0]);
      StandIn.await(() -> count[0] >= 0);
      assertEquals("query " + c[0], c[1], count[0]);
    }
  }
}
