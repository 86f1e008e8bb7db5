package home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import java.util.concurrent.TimeUnit;
import org.robolectric.shadows.ShadowLooper;
import android.content.Intent;
import com.bratelin.ui.activity.auth.login.MPinLoginActivity;
import com.bratelin.ui.activity.dashboard.DashboardActivity;
import com.bratelin.ui.activity.dashboard.fund.AddFundActivity;
import com.bratelin.ui.activity.dashboard.passbook.PassbookActivity;
import com.bratelin.ui.activity.dashboard.sideMenu.GamesRatesActivity;
import com.bratelin.ui.activity.dashboard.sideMenu.chart.ChartsActivity;
import com.bratelin.ui.activity.dashboard.sideMenu.setting.SettingNewActivity;
import com.bratelin.ui.activity.notifications.ManageNotificationActivity;
import com.bratelin.ui.dialog.DialogLogoutApp;
import android.view.View;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import socket.AuthSocketManager;
import testing.StandIn;

/** The dashboard as the log-in opens it: tabs, side menu, sockets and log-out, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class DashboardTest {
  private static DashboardActivity open(String phone) throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    StandIn.signIn(app, phone);
    AuthSocketManager.INSTANCE.setSocket(null);
    return Robolectric.buildActivity(DashboardActivity.class, new Intent(app, DashboardActivity.class)).setup().get();
  }

  @Test
  public void tabsSwitchPagesAndBackShowsTheExitSheet() throws Exception {
    DashboardActivity a = open("9100000061");
    ShadowActivity s = shadowOf(a);
    a.binding.historyLayout.performClick();
    assertEquals(0, a.binding.pager.getCurrentItem());
    a.binding.fundLayout.performClick();
    assertEquals(2, a.binding.pager.getCurrentItem());
    a.getOnBackPressedDispatcher().onBackPressed();
    assertEquals(1, a.binding.pager.getCurrentItem());
    a.binding.passbookLayout.performClick();
    assertEquals(PassbookActivity.class.getName(), s.getNextStartedActivity().getComponent().getClassName());
    a.binding.accountBalanceLayout.performClick();
    Intent fund = s.getNextStartedActivityForResult().intent;
    assertEquals(AddFundActivity.class.getName(), fund.getComponent().getClassName());
    assertEquals(4, fund.getIntExtra("KEY_WHERE_FROM", 0));
    a.getOnBackPressedDispatcher().onBackPressed();
    StandIn.await(() -> a.getSupportFragmentManager().findFragmentByTag("tagLogoutApp") != null);
    assertEquals("FROM_EXIT_APP", ((DialogLogoutApp) a.getSupportFragmentManager().findFragmentByTag("tagLogoutApp")).getLogoutMode().name());
  }

  @Test
  public void notificationPermissionSheetAsksTheSystemOnAllow() throws Exception {
    DashboardActivity a = open("9100000065");
    StandIn.await(() -> a.getSupportFragmentManager().findFragmentByTag("tagAppPermission") != null);
    View sheet = a.getSupportFragmentManager().findFragmentByTag("tagAppPermission").requireView();
    sheet.findViewById(com.papa888.R.id.btnAllow).performClick();
    assertEquals(android.Manifest.permission.POST_NOTIFICATIONS, shadowOf(a).getLastRequestedPermission().requestedPermissions[0]);
    StandIn.await(() -> a.getSupportFragmentManager().findFragmentByTag("tagAppPermission") == null);
  }

  @Test
  public void sideMenuStartsItsScreensAndLogsOut() throws Exception {
    DashboardActivity a = open("9100000062");
    ShadowActivity s = shadowOf(a);
    a.binding.sideMenuIcon.performClick();
    Canvas canvas = new Canvas(Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888));
    for (int i = 0; i < 40 && !a.binding.drawerContent.isDrawerOpen(a.binding.sideMenuLayout); i++) {
      ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
      a.getWindow().getDecorView().draw(canvas);
    }
    assertTrue(a.binding.drawerContent.isDrawerOpen(a.binding.sideMenuLayout));
    View[] items = {a.binding.sideMenu.llSetting, a.binding.sideMenu.llChart, a.binding.sideMenu.llGameRate, a.binding.sideMenu.llNotification};
    Class<?>[] screens = {SettingNewActivity.class, ChartsActivity.class, GamesRatesActivity.class, ManageNotificationActivity.class};
    for (int i = 0; i < items.length; i++) {
      items[i].performClick();
      assertEquals(screens[i].getName(), s.getNextStartedActivity().getComponent().getClassName());
    }
    a.binding.sideMenu.llShareApplication.performClick();
    assertEquals(Intent.ACTION_CHOOSER, s.getNextStartedActivity().getAction());
    a.binding.sideMenu.llLogout.performClick();
    StandIn.await(() -> a.getSupportFragmentManager().findFragmentByTag("tagLogoutApp") != null);
    DialogLogoutApp logout = (DialogLogoutApp) a.getSupportFragmentManager().findFragmentByTag("tagLogoutApp");
    logout.binding.actionYes.performClick();
    Intent login = s.getNextStartedActivity();
    assertEquals(MPinLoginActivity.class.getName(), login.getComponent().getClassName());
    assertTrue((login.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    assertTrue(a.isFinishing());
  }

  @Test
  public void socketPushesUpdateBadgeAndBalance() throws Exception {
    DashboardActivity a = open("9100000064");
    StandIn.await(() -> AuthSocketManager.INSTANCE.getSocket().connected() && app.socket.SocketManager.INSTANCE.getSocket().connected());
    StandIn.backend.pushNotification("9100000064", 3, "Result", "Declared", "", "");
    StandIn.await(() -> "1".equals(a.binding.notificationCountText.getText().toString()));
    assertEquals(View.VISIBLE, a.binding.countLayout.getVisibility());
    StandIn.backend.creditBalance("9100000064", 250);
    StandIn.await(() -> a.binding.accountBalanceText.getText().toString().startsWith("1,250"));
    assertTrue(a.binding.accountBalanceText.getText().toString().startsWith("1,250"));
  }
}
