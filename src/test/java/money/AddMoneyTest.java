/*
 * Two tests run the deposit path through AddFundActivity. An amount is entered, the order id is
 * awaited, and the UPI intent started for a result is answered with a response extra whose txnRef
 * is that order id. Success is then read from StandIn.backend's balance. The second test reaches
 * the same path through the welcome bonus dialog and its separate order id.
 */
package money;

import testing.StandIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import com.bratelin.ui.activity.dashboard.fund.AddFundActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** Add money: the amount goes to a UPI app (answered here as Android would), and its reply credits the wallet. */
@RunWith(RobolectricTestRunner.class)
public class AddMoneyTest {
  @Test
  public void upiPaymentCreditsTheBalance() throws Exception {
    StandIn.signIn(RuntimeEnvironment.getApplication(), "9100000001");
    AddFundActivity a = Robolectric.buildActivity(AddFundActivity.class,
        new Intent(RuntimeEnvironment.getApplication(), AddFundActivity.class).putExtra("KEY_WHERE_FROM", 4)).setup().get();
    // Input starts only once the chips adapter exists.
    StandIn.await(() -> a.getChipsAdapter() != null);
    a.binding.enterAmount.edtAmount.setText("50");
    a.binding.button.btnAction.performClick();
    // An amount of 50 starts nothing, while 500 below goes on to create an order.
    assertEquals(null, shadowOf(a).getNextStartedActivity());
    a.binding.enterAmount.edtAmount.setText("500");
    a.binding.button.btnAction.performClick();
    ShadowActivity shadow = shadowOf(a);
    // The order id is filled in later, and the UPI intent is read only after that, so it belongs
    // to this order.
    StandIn.await(() -> !a.getOrderId().isEmpty());
    ShadowActivity.IntentForResult upi = shadow.getNextStartedActivityForResult();
    assertNotNull(upi);
    assertEquals("upi", upi.intent.getData().getScheme());
    // The am parameter carries two decimals, so 500 typed becomes 500.00.
    assertEquals("500.00", upi.intent.getData().getQueryParameter("am"));
    // The reply's txnRef is the activity's own order id, which ties this response to the order
    // just created.
    shadow.receiveResult(upi.intent, Activity.RESULT_OK, new Intent().putExtra("response",
        "txnId=T1&responseCode=00&Status=SUCCESS&ApprovalRefNo=A1&txnRef=" + a.getOrderId()));
    // A balance of 1500 after a 500 deposit means the account started at 1000, the same untouched
    // balance MoneyRulesTest asserts.
    StandIn.await(() -> StandIn.backend.balance("9100000001") == 1500.0);
    assertEquals(1500.0, StandIn.backend.balance("9100000001"), 0.001);
    StandIn.await(() -> a.getPaymentStatusDialog() != null);
    assertNotNull(a.getPaymentStatusDialog());
  }

  @Test
  public void welcomeBonusClaimedWithTheFirstDeposit() throws Exception {
    StandIn.signIn(RuntimeEnvironment.getApplication(), "9600000007");
    AddFundActivity a = Robolectric.buildActivity(AddFundActivity.class,
        new Intent(RuntimeEnvironment.getApplication(), AddFundActivity.class)).setup().get();
    // The claim view is clicked only once the dialog is both set and resumed, so requireView has a
    // view to search.
    StandIn.await(() -> a.getWelcomeBonusDialog() != null && a.getWelcomeBonusDialog().isResumed());
    a.getWelcomeBonusDialog().requireView().findViewById(com.papa888.R.id.tvClaimBonus).performClick();
    StandIn.await(() -> !a.getWelcomeOrderId().isEmpty());
    ShadowActivity.IntentForResult upi = shadowOf(a).getNextStartedActivityForResult();
    assertEquals("500.00", upi.intent.getData().getQueryParameter("am"));
    shadowOf(a).receiveResult(upi.intent, Activity.RESULT_OK, new Intent().putExtra("response",
        "txnId=T2&responseCode=00&Status=SUCCESS&ApprovalRefNo=A2&txnRef=" + a.getWelcomeOrderId()));
    // The same 500 deposit here ends at 2000, which is 500 more than the plain deposit above
    // reaches from the same start.
    StandIn.await(() -> StandIn.backend.balance("9600000007") == 2000.0);
    assertEquals(2000.0, StandIn.backend.balance("9600000007"), 0.001);
  }
}
