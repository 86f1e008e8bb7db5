/*
 * Two tests cover payment routing. The first shows DialogChoosePaymentOption over AddFundActivity
 * and invokes its adapter listener for option 1. It then makes a 500 deposit and checks the
 * package set on the UPI intent that was started. The second marks the user special in
 * StandIn.backend and requests a 600 withdrawal. It then picks the second gateway in the provider
 * sheet, accepts the confirmation dialog, and expects the balance to drop to 400.
 */
package money;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import com.bratelin.model.paymentGetway.PgProviderListingModel;
import com.bratelin.ui.activity.dashboard.fund.AddFundActivity;
import com.bratelin.ui.activity.dashboard.fund.WithdrawFundActivity;
import com.bratelin.ui.adapter.home.bottomMenu.fund.paymentOption.PaymentChooseOptionAdapter;
import com.bratelin.ui.adapter.home.bottomMenu.fund.paymentOption.PgProviderSelectAdapter;
import com.bratelin.ui.dialog.alert.paymentGetway.DialogChoosePaymentOption;
import com.bratelin.ui.dialog.alert.paymentGetway.DialogSelectPaymentGetWayProvider;
import com.papa888.R;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import testing.StandIn;

/** The UPI app chooser steers the pay intent; a gateway not active yet is confirmed before a special user withdraws through it. */
@RunWith(RobolectricTestRunner.class)
public class PaymentChoiceTest {
  @Test
  public void chosenUpiAppReceivesThePayIntent() throws Exception {
    StandIn.signIn(RuntimeEnvironment.getApplication(), "9600000004");
    AddFundActivity a = Robolectric.buildActivity(AddFundActivity.class,
        new Intent(RuntimeEnvironment.getApplication(), AddFundActivity.class)).setup().get();
    DialogChoosePaymentOption chooser = new DialogChoosePaymentOption();
    chooser.show(a.getSupportFragmentManager(), "chooser");
    // show() commits a fragment transaction, and draining the main looper attaches the view so
    // requireView can find it.
    ShadowLooper.idleMainLooper();
    PaymentChooseOptionAdapter options = (PaymentChooseOptionAdapter)
        ((RecyclerView) chooser.requireView().findViewById(R.id.rvPaymentOption)).getAdapter();
    // Calling the adapter's listener directly stands in for tapping option 1, and the activity
    // must keep that choice for the next payment.
    options.getListener().invoke(options.getOptions().get(1), 1);
    StandIn.await(() -> a.getChipsAdapter() != null);
    a.binding.enterAmount.edtAmount.setText("500");
    a.binding.button.btnAction.performClick();
    StandIn.await(() -> !a.getOrderId().isEmpty());
    // The pay intent must carry the package of the option picked at index 1.
    assertEquals("com.google.android.apps.nbu.paisa.user", shadowOf(a).getNextStartedActivityForResult().intent.getPackage());
  }

  @Test
  public void inactiveGatewayConfirmedThenWithdrawn() throws Exception {
    StandIn.signIn(RuntimeEnvironment.getApplication(), "9600000005");
    // The special flag is set in StandIn.backend before the withdraw screen loads anything.
    StandIn.backend.setSpecialUser("9600000005", true);
    StandIn.post("api/add-bank-account", new JSONObject().put("accountHolderName", "Asha").put("accountNumber", "223456789012").put("ifscCode", "HDFC0000001"));
    WithdrawFundActivity w = Robolectric.buildActivity(WithdrawFundActivity.class,
        new Intent(RuntimeEnvironment.getApplication(), WithdrawFundActivity.class)).setup().get();
    StandIn.await(() -> !w.getBankAccounts().isEmpty());
    w.binding.enterAmount.edtAmount.setText("600");
    w.binding.button.btnAction.performClick();
    // The sheet is taken right after the click, but its provider list fills later, so the test
    // waits for 2 entries.
    DialogSelectPaymentGetWayProvider sheet = w.getPaymentGatewayDialog();
    StandIn.await(() -> sheet.getProviderList().size() == 2);
    PgProviderListingModel inactive = sheet.getProviderList().get(1);
    ((PgProviderSelectAdapter) sheet.binding.rvPgProviderList.getAdapter()).getListener().invoke(inactive, 1);
    ShadowLooper.idleMainLooper();
    assertNotNull(sheet.confirmationDialog);
    // btnUpdateNow confirms the choice, and the withdrawal then goes through.
    sheet.confirmationDialog.requireView().findViewById(R.id.btnUpdateNow).performClick();
    // 1000 minus 600 leaves 400.
    StandIn.await(() -> StandIn.backend.balance("9600000005") == 400.0);
    assertEquals(400.0, StandIn.backend.balance("9600000005"), 0.001);
  }
}
