package money;

import testing.StandIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import com.bratelin.model.auth.BankAccountsModel;
import com.bratelin.ui.activity.dashboard.fund.bank.AddBankActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Funds menu 3: add a bank account; the IFSC fills the bank, a mismatched confirmation is flagged, the account is saved. */
@RunWith(RobolectricTestRunner.class)
public class AddBankTest {
  @Test
  public void ifscLookupThenAddBank() throws Exception {
    StandIn.signIn(RuntimeEnvironment.getApplication(), "9100000003");
    AddBankActivity a = Robolectric.buildActivity(AddBankActivity.class,
        new Intent(RuntimeEnvironment.getApplication(), AddBankActivity.class).putExtra("KEY_WHERE_FROM", 3)).setup().get();
    StandIn.await(() -> a.binding.llAddBankDetails.getVisibility() == View.VISIBLE);
    a.binding.edtAccountHolderName.setText("Ravi Kumar");
    a.binding.edtAccountNo.setText("123456789012");
    a.binding.edtConfirmAccountNo.setText("123456789013");
    assertTrue(a.binding.edtConfirmAccountNo.getError() != null);
    a.binding.edtConfirmAccountNo.setText("123456789012");
    a.binding.edtIfscCode.setText("SBIN0000300");
    StandIn.await(() -> !a.getBankName().isEmpty());
    assertEquals(View.VISIBLE, a.binding.llBankOtherInfo.getVisibility());
    a.binding.incButton.btnAction.performClick();
    StandIn.await(() -> !a.getBankList().isEmpty());
    BankAccountsModel saved = (BankAccountsModel) a.getBankList().get(0);
    assertEquals("123456789012", saved.getAccountNumber());
    assertTrue(saved.isDefault());
    assertEquals(View.VISIBLE, a.binding.llManageBank.getVisibility());
  }
}
