package money;

import testing.StandIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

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
import org.robolectric.shadows.ShadowLooper;

/** Funds tab, Withdraw with no bank: add one (the IFSC fills the bank, a mismatched confirmation is flagged), then Withdraw opens. */
@RunWith(RobolectricTestRunner.class)
public class AddBankTest {
  /** The funds tab's money actions, laid out so that their rows can be tapped. */
  static RecyclerView fundMenu(DashboardActivity home, int id) throws Exception {
    home.binding.fundLayout.performClick();
    View decor = home.getWindow().getDecorView();
    StandIn.await(() -> {
      decor.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
      decor.layout(0, 0, 480, 800);
      return home.findViewById(id) != null;
    });
    RecyclerView menu = home.findViewById(id);
    menu.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
    menu.layout(0, 0, 480, 800);
    return menu;
  }

  static Intent tap(DashboardActivity home, RecyclerView menu, int position) {
    menu.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.llFund).performClick();
    ShadowLooper.idleMainLooper();
    return shadowOf(home).getNextStartedActivity();
  }

  @Test
  public void withdrawWithoutABankAddsOneThenWithdrawOpens() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    StandIn.signIn(app, "9100000003");
    socket.AuthSocketManager.INSTANCE.setSocket(null);
    DashboardActivity home = Robolectric.buildActivity(DashboardActivity.class, new Intent(app, DashboardActivity.class)).setup().get();
    RecyclerView menu = fundMenu(home, R.id.rvFund);
    Intent addBank = tap(home, menu, 1);
    assertEquals(AddBankActivity.class.getName(), addBank.getComponent().getClassName());

    AddBankActivity a = Robolectric.buildActivity(AddBankActivity.class, addBank).setup().get();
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
    a.getOnBackPressedDispatcher().onBackPressed();

    assertEquals(WithdrawFundActivity.class.getName(), tap(home, menu, 1).getComponent().getClassName());
  }
}
