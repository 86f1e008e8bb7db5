/*
 * Runs the bank-account flow from the dashboard. First, row 1 of the funds menu routes to
 * AddBankActivity. The form is filled with a mismatching confirmation and then a matching one, the
 * IFSC lookup is awaited, and the save is awaited until one default account exists. Back then
 * returns to the dashboard, where the same row must now route to WithdrawFundActivity, so the
 * row's target follows whether a bank is saved.
 */
package money;

import testing.StandIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.bratelin.model.auth.BankAccountsModel;
import com.bratelin.ui.activity.dashboard.DashboardActivity;
import com.bratelin.ui.activity.dashboard.fund.WithdrawFundActivity;
import com.bratelin.ui.activity.dashboard.fund.bank.AddBankActivity;
import com.papa888.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Funds tab, Withdraw with no bank: add one (the IFSC fills the bank, a mismatched confirmation is flagged), then Withdraw opens. */
@RunWith(RobolectricTestRunner.class)
public class AddBankTest {
  @Test
  public void withdrawWithoutABankAddsOneThenWithdrawOpens() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    StandIn.signIn(app, "9100000003");
    // The socket singleton is set to null before the dashboard is built, so the dashboard starts
    // with no socket in place.
    socket.AuthSocketManager.INSTANCE.setSocket(null);
    DashboardActivity home = Robolectric.buildActivity(DashboardActivity.class, new Intent(app, DashboardActivity.class)).setup().get();
    home.binding.fundLayout.performClick();
    RecyclerView menu = StandIn.list(home, R.id.rvFund);
    // StandIn.tap clicks the llFund view in row 1 and returns the Intent the dashboard started,
    // and the add-bank screen is built from that Intent.
    Intent addBank = StandIn.tap(home, menu, 1, R.id.llFund);
    assertEquals(AddBankActivity.class.getName(), addBank.getComponent().getClassName());

    AddBankActivity a = Robolectric.buildActivity(AddBankActivity.class, addBank).setup().get();
    // Fields are filled only after the details section has turned visible.
    StandIn.await(() -> a.binding.llAddBankDetails.getVisibility() == View.VISIBLE);
    a.binding.edtAccountHolderName.setText("Ravi Kumar");
    a.binding.edtAccountNo.setText("123456789012");
    // The confirmation differs in its last digit (...012 against ...013), so an error must be set
    // on the field at once, before any click.
    a.binding.edtConfirmAccountNo.setText("123456789013");
    assertTrue(a.binding.edtConfirmAccountNo.getError() != null);
    a.binding.edtConfirmAccountNo.setText("123456789012");
    a.binding.edtIfscCode.setText("SBIN0000300");
    // The IFSC is typed and the test waits for a non-empty bank name, after which the extra bank
    // info section must be showing.
    StandIn.await(() -> !a.getBankName().isEmpty());
    assertEquals(View.VISIBLE, a.binding.llBankOtherInfo.getVisibility());
    a.binding.incButton.btnAction.performClick();
    // After the save click the list is polled. Its first account must carry the typed number, be
    // marked default, and the manage-bank section must show.
    StandIn.await(() -> !a.getBankList().isEmpty());
    BankAccountsModel saved = (BankAccountsModel) a.getBankList().get(0);
    assertEquals("123456789012", saved.getAccountNumber());
    assertTrue(saved.isDefault());
    assertEquals(View.VISIBLE, a.binding.llManageBank.getVisibility());
    a.getOnBackPressedDispatcher().onBackPressed();

    // With an account saved, the same row now yields WithdrawFundActivity.
    assertEquals(WithdrawFundActivity.class.getName(), StandIn.tap(home, menu, 1, R.id.llFund).getComponent().getClassName());
  }
}
