/*
 * Opens AccountProfileActivity for a signed-in user and checks the saved-card list, the toolbar
 * title and the two ways the screen closes. open builds the activity through create, start and
 * resume with an explicit intent, and row reads one text view from a laid-out list row. A second
 * instance is opened for the back test because the first is already finishing after Save.
 */
package profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.bratelin.ui.activity.dashboard.sideMenu.AccountProfileActivity;
import com.papa888.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import testing.StandIn;

/** The account screen lists the saved cards; its save and its toolbar back close it. */
@RunWith(RobolectricTestRunner.class)
public class AccountProfileTest {
  private final Context context = RuntimeEnvironment.getApplication();

  private AccountProfileActivity open() {
    return Robolectric.buildActivity(AccountProfileActivity.class, new Intent(context, AccountProfileActivity.class)).setup().get();
  }

  /**
   * findViewHolderForAdapterPosition returns null until the list has been laid out, so the caller
   * measures and lays out the RecyclerView first; the TextView cast fails if the id names another
   * view type.
   */
  private static String row(RecyclerView list, int position, int id) {
    return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
  }

  @Test
  public void savedCardsShownAndSaveOrBackCloses() throws Exception {
    StandIn.signIn(context, "9800000001");
    AccountProfileActivity a = open();
    RecyclerView list = a.binding.rvSaveCard;
    // A 1080 by 1920 layout gives room for all four rows to get view holders, including position
    // 3.
    list.measure(0, 0);
    list.layout(0, 0, 1080, 1920);
    assertEquals(4, list.getAdapter().getItemCount());
    // Row 0 is a card entry with a masked number; row 3 is a Klarna entry whose number column
    // reads "+ Add".
    assertEquals("Debit/Credit", row(list, 0, R.id.tvCardType));
    assertEquals("**** 7820", row(list, 0, R.id.tvAccountNo));
    assertEquals("Klarna", row(list, 3, R.id.tvCardType));
    assertEquals("+ Add", row(list, 3, R.id.tvAccountNo));
    assertEquals(context.getString(R.string.title_account), a.binding.incToolbar.tvTitle.getText().toString());
    a.binding.incButton.btnAction.performClick();
    assertTrue(a.isFinishing());
    AccountProfileActivity b = open();
    b.binding.incToolbar.llBack.performClick();
    assertTrue(b.isFinishing());
  }
}
