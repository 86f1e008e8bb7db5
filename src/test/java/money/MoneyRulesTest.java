/*
 * Checks rejection paths on two screens. On WithdrawFundActivity, an empty amount and 100 each
 * produce a toast, and 5000 raises the tagAlertMessage alert, while StandIn.backend keeps the
 * balance at 1000. On UploadKYCActivity, submitting with nothing chosen shows that same alert, and
 * ticking the agree box alone leaves the action button disabled.
 */
package money;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import com.bratelin.ui.activity.dashboard.fund.WithdrawFundActivity;
import com.bratelin.ui.activity.dashboard.fund.uploadKyc.UploadKYCActivity;
import com.papa888.R;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import testing.StandIn;

/** Refused money requests leave the balance as it was; KYC can't be submitted without a picture or the terms ticked. */
@RunWith(RobolectricTestRunner.class)
public class MoneyRulesTest {
  @Test
  public void refusedRequestsChangeNothing() throws Exception {
    StandIn.signIn(RuntimeEnvironment.getApplication(), "9600000006");
    StandIn.post("api/add-bank-account", new JSONObject().put("accountHolderName", "Mina").put("accountNumber", "323456789012").put("ifscCode", "HDFC0000001"));
    WithdrawFundActivity w = Robolectric.buildActivity(WithdrawFundActivity.class,
        new Intent(RuntimeEnvironment.getApplication(), WithdrawFundActivity.class)).setup().get();
    // Amounts are tried only after the bank list has loaded.
    StandIn.await(() -> !w.getBankAccounts().isEmpty());
    w.binding.enterAmount.edtAmount.setText("");
    w.binding.button.btnAction.performClick();
    assertEquals(w.getString(R.string.please_enter_amount), ShadowToast.getTextOfLatestToast());
    w.binding.enterAmount.edtAmount.setText("100");
    w.binding.button.btnAction.performClick();
    // The expected text is built from the screen's own min and max, so the check follows whatever
    // limits the activity holds.
    assertEquals(w.getString(R.string.withdraw_amount_must_be, w.getMinAmount(), w.getMaxAmount()), ShadowToast.getTextOfLatestToast());
    w.binding.enterAmount.edtAmount.setText("5000");
    w.binding.button.btnAction.performClick();
    // For 5000 the refusal arrives as an alert fragment rather than a toast, so it is awaited.
    StandIn.await(() -> w.getSupportFragmentManager().findFragmentByTag("tagAlertMessage") != null);
    assertNotNull(w.getSupportFragmentManager().findFragmentByTag("tagAlertMessage"));
    // The balance is still the untouched 1000, so none of the three attempts moved money.
    assertEquals(1000.0, StandIn.backend.balance("9600000006"), 0.001);

    UploadKYCActivity kyc = Robolectric.buildActivity(UploadKYCActivity.class,
        new Intent(RuntimeEnvironment.getApplication(), UploadKYCActivity.class)).setup().get();
    kyc.binding.btnAction.performClick();
    // The alert is added through a fragment transaction, so the main looper is drained before the
    // alert is looked up.
    ShadowLooper.idleMainLooper();
    assertNotNull(kyc.getSupportFragmentManager().findFragmentByTag("tagAlertMessage"));
    kyc.binding.incCheckAgree.getRoot().performClick();
    // With the terms ticked but no picture chosen, the button must stay disabled.
    assertFalse(kyc.binding.btnAction.isEnabled());
  }
}
