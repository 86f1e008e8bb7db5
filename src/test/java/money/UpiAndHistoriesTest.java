package money;

import testing.StandIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import com.bratelin.ui.activity.dashboard.fund.myWallet.DepositHistoryNewActivity;
import com.bratelin.ui.activity.dashboard.fund.unified.AddUnifiedActivity;
import com.bratelin.ui.activity.dashboard.fund.unified.UnifiedHistoryActivity;
import com.bratelin.ui.activity.dashboard.passbook.PassbookActivity;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** UPI id added (an invalid one refused) and listed; deposit history and passbook pages from the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class UpiAndHistoriesTest {
  @Test
  public void upiIdAddedThenListedAndHistoriesShown() throws Exception {
    StandIn.signIn(RuntimeEnvironment.getApplication(), "9100000004");
    AddUnifiedActivity add = Robolectric.buildActivity(AddUnifiedActivity.class,
        new Intent(RuntimeEnvironment.getApplication(), AddUnifiedActivity.class)).setup().get();
    add.binding.edtUPIId.setText("not a upi");
    add.binding.incButton.btnAction.performClick();
    add.binding.edtUPIId.setText("ravi@okbank");
    add.binding.incButton.btnAction.performClick();
    StandIn.await(() -> add.binding.edtUPIId.getText().length() == 0);
    UnifiedHistoryActivity upis = Robolectric.buildActivity(UnifiedHistoryActivity.class,
        new Intent(RuntimeEnvironment.getApplication(), UnifiedHistoryActivity.class)).setup().get();
    StandIn.await(() -> upis.getHistory().size() == 1);
    assertEquals("ravi@okbank", upis.getHistory().get(0).getUpiId());

    StandIn.post("api/create-order", new JSONObject().put("amount", 300));
    DepositHistoryNewActivity deposits = Robolectric.buildActivity(DepositHistoryNewActivity.class,
        new Intent(RuntimeEnvironment.getApplication(), DepositHistoryNewActivity.class)).setup().get();
    StandIn.await(() -> deposits.getDepositList().size() == 1);
    assertEquals(1, deposits.binding.rvDepositHistory.getAdapter().getItemCount());
    PassbookActivity passbook = Robolectric.buildActivity(PassbookActivity.class,
        new Intent(RuntimeEnvironment.getApplication(), PassbookActivity.class)).setup().get();
    StandIn.await(() -> !passbook.getPassbookList().isEmpty());
    assertTrue(passbook.binding.passbookList.getAdapter().getItemCount() >= 1);
    com.bratelin.ui.adapter.home.bottomMenu.PassbookAdapter.ViewHolder row = (com.bratelin.ui.adapter.home.bottomMenu.PassbookAdapter.ViewHolder)
        passbook.binding.passbookList.getAdapter().createViewHolder(passbook.binding.passbookList, 0);
    passbook.binding.passbookList.getAdapter().bindViewHolder(row, 0);
    assertTrue(row.getBinding().tvDateAndTime.getText().toString(), StandIn.showsNow(row.getBinding().tvDateAndTime.getText(), "dd/MM/yyyy | hh:mm aa"));
  }
}
