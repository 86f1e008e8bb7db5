/*
 * Exercises DashboardActivity as it opens after sign-in, with open doing the common setup. The
 * tests cover: bottom tabs and back handling, the notification permission sheet and the CMS policy
 * pages. They also cover the home contact list, feature-flag tiles, each side-menu entry with the
 * theme switch and log-out, and socket pushes for badge, balance and headline. Pushed
 * account-state sheets and recreation keeping its sheets and a single socket listener close the
 * set. Push-driven tests first store the user id read from the saved loginResponse and await
 * connected sockets before the backend pushes anything. Each test signs in with its own phone
 * number.
 */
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
import com.bratelin.ui.activity.cms.PrivacyPolicyActivity;
import com.bratelin.ui.activity.cms.TermsAndConditionActivity;
import com.bratelin.ui.activity.dashboard.sideMenu.profile.MyProfileActivity;
import com.bratelin.ui.activity.dashboard.DashboardActivity;
import com.bratelin.ui.activity.dashboard.fund.AddFundActivity;
import com.bratelin.ui.activity.dashboard.passbook.PassbookActivity;
import com.bratelin.ui.activity.dashboard.sideMenu.GamesRatesActivity;
import com.bratelin.ui.activity.dashboard.sideMenu.chart.ChartsActivity;
import com.bratelin.ui.activity.dashboard.sideMenu.setting.SettingNewActivity;
import com.bratelin.ui.activity.notifications.ManageNotificationActivity;
import com.bratelin.ui.dialog.DialogLogoutApp;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.bratelin.ui.activity.dashboard.support.SupportChatActivity;
import com.papa888.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import socket.AuthSocketManager;
import testing.StandIn;

/** The dashboard as the log-in opens it: tabs, side menu, sockets and log-out, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class DashboardTest {
  /**
   * Signs in, sets the shared auth socket singleton to null and builds the dashboard with an
   * explicit intent; most tests start here.
   */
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
    assertEquals(a.getString(com.papa888.R.string.menu_my_bids_history), a.binding.historyText.getText().toString());
    // The history label must sit directly inside historyLayout, the view that is clicked later.
    assertEquals(a.binding.historyLayout, a.binding.historyText.getParent());
    View screen = a.getWindow().getDecorView();
    // Exact 1080 by 2200 specs give real positions. The pager must then end above the bottom bar's
    // container, and the home and chat items must share a top edge.
    screen.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2200, View.MeasureSpec.EXACTLY));
    screen.layout(0, 0, 1080, 2200);
    assertTrue(a.binding.pager.getHeight() > 0 && a.binding.pager.getBottom() <= ((View) a.binding.homeLayout.getParent()).getTop());
    assertEquals(a.binding.homeLayout.getTop(), a.binding.chatLayout.getTop());
    assertEquals(a.getString(com.papa888.R.string.sm_logout), a.binding.sideMenu.tvLogOut.getText().toString());
    // Chat is page 3. Its support channel list shows up only after the page is displayed, so it is
    // awaited before use.
    a.binding.chatLayout.performClick();
    assertEquals(3, a.binding.pager.getCurrentItem());
    StandIn.await(() -> a.findViewById(com.papa888.R.id.rvSupportChannel) != null);
    RecyclerView topics = a.findViewById(com.papa888.R.id.rvSupportChannel);
    StandIn.await(() -> topics.getAdapter() != null && topics.getAdapter().getItemCount() == 3);
    // Bound by hand at position 0: the first topic reads "Deposit", and its click starts
    // SupportChatActivity for a result.
    RecyclerView.ViewHolder topic = topics.getAdapter().createViewHolder(topics, 0);
    topics.getAdapter().bindViewHolder(topic, 0);
    assertEquals("Deposit", ((android.widget.TextView) topic.itemView.findViewById(com.papa888.R.id.tvSupportChannel)).getText().toString());
    topic.itemView.findViewById(com.papa888.R.id.llChannel).performClick();
    assertEquals(SupportChatActivity.class.getName(), s.getNextStartedActivityForResult().intent.getComponent().getClassName());
    // History selects page 0 and fund selects page 2.
    a.binding.historyLayout.performClick();
    assertEquals(0, a.binding.pager.getCurrentItem());
    a.binding.fundLayout.performClick();
    assertEquals(2, a.binding.pager.getCurrentItem());
    // Back on page 2 moves to page 1 instead of leaving the screen.
    a.getOnBackPressedDispatcher().onBackPressed();
    assertEquals(1, a.binding.pager.getCurrentItem());
    a.binding.passbookLayout.performClick();
    assertEquals(PassbookActivity.class.getName(), s.getNextStartedActivity().getComponent().getClassName());
    a.binding.accountBalanceLayout.performClick();
    Intent fund = s.getNextStartedActivityForResult().intent;
    assertEquals(AddFundActivity.class.getName(), fund.getComponent().getClassName());
    // The fund screen is started for a result with KEY_WHERE_FROM set to 4; 0 is only the default
    // for a missing extra.
    assertEquals(4, fund.getIntExtra("KEY_WHERE_FROM", 0));
    // The pager is still on page 1, and back there shows the log-out sheet in FROM_EXIT_APP mode.
    a.getOnBackPressedDispatcher().onBackPressed();
    StandIn.await(() -> a.getSupportFragmentManager().findFragmentByTag("tagLogoutApp") != null);
    assertEquals("FROM_EXIT_APP", ((DialogLogoutApp) a.getSupportFragmentManager().findFragmentByTag("tagLogoutApp")).getLogoutMode().name());
  }

  @Test
  public void notificationPermissionSheetAsksTheSystemOnAllow() throws Exception {
    DashboardActivity a = open("9100000065");
    // The user id from the saved login response's userInfo is stored before the permission sheet
    // is awaited.
    app.backcallback.AppUtilsKt.setUserId(a, new org.json.JSONObject(app.backcallback.AppUtilsKt.getStringPref(a, "loginResponse"))
        .getJSONObject("userInfo").getString("id"));
    StandIn.await(() -> a.getSupportFragmentManager().findFragmentByTag("tagAppPermission") != null);
    View sheet = a.getSupportFragmentManager().findFragmentByTag("tagAppPermission").requireView();
    sheet.findViewById(com.papa888.R.id.btnAllow).performClick();
    // Allow requests POST_NOTIFICATIONS from the system, after which the sheet is removed.
    assertEquals(android.Manifest.permission.POST_NOTIFICATIONS, shadowOf(a).getLastRequestedPermission().requestedPermissions[0]);
    StandIn.await(() -> a.getSupportFragmentManager().findFragmentByTag("tagAppPermission") == null);
  }

  @Test
  public void policyPagesShowTheirCmsEntriesAndCloseOnBack() throws Exception {
    // No dashboard here: after sign-in, each CMS page fills its text after setup, so each is
    // awaited before its exact text is compared.
    StandIn.signIn(RuntimeEnvironment.getApplication(), "9100000066");
    PrivacyPolicyActivity p = Robolectric.buildActivity(PrivacyPolicyActivity.class).setup().get();
    StandIn.await(() -> p.binding.privacyPolicy.length() > 0);
    assertEquals("We keep your data on our servers only.", p.binding.privacyPolicy.getText().toString());
    TermsAndConditionActivity t = Robolectric.buildActivity(TermsAndConditionActivity.class).setup().get();
    StandIn.await(() -> t.binding.tvTermsAndCondition.length() > 0);
    assertEquals("You must be 18 or older to play.", t.binding.tvTermsAndCondition.getText().toString());
    // The toolbar back button on the terms page finishes the activity.
    t.binding.toolbar.llBack.performClick();
    assertTrue(t.isFinishing());
  }

  @Test
  public void homeContactsOpenTheDialerAndWhatsApp() throws Exception {
    DashboardActivity a = open("9100000067");
    // Four contacts are expected. The list is measured at 480 by 200 so every position has a view
    // holder to click.
    androidx.recyclerview.widget.RecyclerView list = a.findViewById(com.papa888.R.id.rvAppSupport);
    StandIn.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 4);
    list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
    list.layout(0, 0, 480, 200);
    java.util.List<String> opened = new java.util.ArrayList<>();
    for (int i = 0; i < 4; i++) {
      list.findViewHolderForAdapterPosition(i).itemView.performClick();
      Intent next = shadowOf(a).getNextStartedActivity();
      // Only clicks that start an intent with data are recorded, as action plus URI. A dial entry
      // and a WhatsApp view must both be among them.
      if (next != null && next.getData() != null) opened.add(next.getAction() + " " + next.getData());
    }
    assertTrue(opened.toString(), opened.contains(Intent.ACTION_DIAL + " tel:+910000000002"));
    assertTrue(opened.toString(), opened.contains(Intent.ACTION_VIEW + " https://wa.me/910000000001"));
  }

  @Test
  public void homeTilesFollowTheFeatureFlags() throws Exception {
    Application ctx = RuntimeEnvironment.getApplication();
    org.json.JSONObject login = StandIn.signIn(ctx, "9100000068");
    // Starline and jackpot are turned off in the login's featureFlags and saved back before the
    // build, so the game tile list must hold three entries.
    login.getJSONObject("featureFlags").put("starline", false).put("jackpot", false);
    app.backcallback.AppUtilsKt.setStringPref(ctx, "loginResponse", login.toString());
    AuthSocketManager.INSTANCE.setSocket(null);
    DashboardActivity a = Robolectric.buildActivity(DashboardActivity.class, new Intent(ctx, DashboardActivity.class)).setup().get();
    androidx.recyclerview.widget.RecyclerView tiles = a.findViewById(com.papa888.R.id.rvTypesOfGame);
    StandIn.await(() -> tiles.getAdapter() != null && tiles.getAdapter().getItemCount() > 0);
    assertEquals(3, tiles.getAdapter().getItemCount());
  }

  @Test
  public void sideMenuStartsItsScreensAndLogsOut() throws Exception {
    DashboardActivity a = open("9100000062");
    ShadowActivity s = shadowOf(a);
    // The drawer opens with an animation. Up to 40 rounds of 50 ms idling plus a draw into a
    // bitmap canvas drive it, about two seconds at most.
    a.binding.sideMenuIcon.performClick();
    Canvas canvas = new Canvas(Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888));
    for (int i = 0; i < 40 && !a.binding.drawerContent.isDrawerOpen(a.binding.sideMenuLayout); i++) {
      ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
      a.getWindow().getDecorView().draw(canvas);
    }
    assertTrue(a.binding.drawerContent.isDrawerOpen(a.binding.sideMenuLayout));
    // Items and screens pair by index: each click must start the class at the same position, so
    // both arrays change together.
    View[] items = {a.binding.sideMenu.llSetting, a.binding.sideMenu.llChart, a.binding.sideMenu.llGameRate, a.binding.sideMenu.llNotification,
        a.binding.sideMenu.llMyProfile, a.binding.sideMenu.llTermsAndCondition, a.binding.sideMenu.llPrivacyPolicy, a.binding.sideMenu.llUserIdea,
        a.binding.sideMenu.llChangeMPin, a.binding.sideMenu.llHowToPlay};
    Class<?>[] screens = {SettingNewActivity.class, ChartsActivity.class, GamesRatesActivity.class, ManageNotificationActivity.class,
        MyProfileActivity.class, TermsAndConditionActivity.class, PrivacyPolicyActivity.class,
        com.bratelin.ui.activity.dashboard.sideMenu.userIdea.UserIdeaActivity.class,
        com.bratelin.ui.activity.dashboard.sideMenu.ChangeMPinActivity.class, com.bratelin.ui.activity.dashboard.sideMenu.howToPlay.HowToPlayActivity.class};
    for (int i = 0; i < items.length; i++) {
      items[i].performClick();
      assertEquals(screens[i].getName(), s.getNextStartedActivity().getComponent().getClassName());
    }
    // Mode is read before the toggle: from 1 the switch leads to 2, from any other value it leads
    // to 1. The colour checks below take their expected resources from the same day flag.
    int mode = app.backcallback.AppUtilsKt.getAppThemeMode(a);
    a.binding.sideMenu.ivThemeSwitch.performClick();
    boolean day = mode != 1;
    assertEquals(day ? 1 : 2, app.backcallback.AppUtilsKt.getAppThemeMode(a));
    assertEquals(a.getColor(day ? R.color.theme_black_right_menu_bg : R.color.theme_white_right_menu_bg),
        ((android.graphics.drawable.ColorDrawable) a.binding.sideMenuLayout.getBackground()).getColor());
    assertEquals(a.getColor(day ? R.color.theme_black_status_bar : R.color.theme_black_right_menu_bg), a.getWindow().getStatusBarColor());
    assertEquals(a.getColor(day ? R.color.white : R.color.color_primary), a.binding.sideMenu.tvSetting.getCurrentTextColor());
    a.binding.sideMenu.llShareApplication.performClick();
    assertEquals(Intent.ACTION_CHOOSER, s.getNextStartedActivity().getAction());
    a.binding.sideMenu.llLogout.performClick();
    StandIn.await(() -> a.getSupportFragmentManager().findFragmentByTag("tagLogoutApp") != null);
    DialogLogoutApp logout = (DialogLogoutApp) a.getSupportFragmentManager().findFragmentByTag("tagLogoutApp");
    // Yes on the log-out sheet must start MPinLoginActivity with CLEAR_TASK set and finish the
    // dashboard.
    logout.binding.actionYes.performClick();
    Intent login = s.getNextStartedActivity();
    assertEquals(MPinLoginActivity.class.getName(), login.getComponent().getClassName());
    assertTrue((login.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    assertTrue(a.isFinishing());
  }

  @Test
  public void socketPushesUpdateBadgeAndBalance() throws Exception {
    DashboardActivity a = open("9100000064");
    app.backcallback.AppUtilsKt.setUserId(a, new org.json.JSONObject(app.backcallback.AppUtilsKt.getStringPref(a, "loginResponse"))
        .getJSONObject("userInfo").getString("id"));
    // Both socket managers must report connected before the backend pushes anything.
    StandIn.await(() -> AuthSocketManager.INSTANCE.getSocket().connected() && app.socket.SocketManager.INSTANCE.getSocket().connected());
    // One notification push must set the badge to "1" and show its layout; opening
    // ManageNotificationActivity from the icon's intent hides it again.
    StandIn.backend.pushNotification("9100000064", 3, "Result", "Declared", "", "");
    StandIn.await(() -> "1".equals(a.binding.notificationCountText.getText().toString()));
    assertEquals(View.VISIBLE, a.binding.countLayout.getVisibility());
    a.binding.notificationIcon.performClick();
    Robolectric.buildActivity(ManageNotificationActivity.class, shadowOf(a).getNextStartedActivity()).setup();
    StandIn.await(() -> a.binding.countLayout.getVisibility() == View.GONE);
    assertEquals(View.GONE, a.binding.countLayout.getVisibility());
    // Crediting 250 must make the balance start with "1,250", so the signed-in balance is 1,000,
    // shown with a grouping comma.
    StandIn.backend.creditBalance("9100000064", 250);
    StandIn.await(() -> a.binding.accountBalanceText.getText().toString().startsWith("1,250"));
    assertTrue(a.binding.accountBalanceText.getText().toString().startsWith("1,250"));
    android.widget.TextView headline = a.findViewById(com.papa888.R.id.tvHeadLine);
    // The headline is blanked and the cached app_cms_data removed, so text that reappears after
    // the game_list push is not the old cached value.
    headline.setText("");
    app.backcallback.AppUtilsKt.getPrefs(a).edit().remove("app_cms_data").commit();
    StandIn.backend.pushDbUpdate("game_list");
    StandIn.await(() -> headline.length() > 0);
    assertTrue(headline.getText().toString().startsWith("Welcome!"));
  }

  @Test
  public void pushedAccountStatesShowTheirSheetsOnTheDashboard() throws Exception {
    DashboardActivity a = open("9100000065");
    app.backcallback.AppUtilsKt.setUserId(a, new org.json.JSONObject(app.backcallback.AppUtilsKt.getStringPref(a, "loginResponse"))
        .getJSONObject("userInfo").getString("id"));
    StandIn.await(() -> app.socket.SocketManager.INSTANCE.getSocket().connected());
    // A sheet counts as shown once a fragment with its tag exists.
    java.util.function.Predicate<String> shown = tag -> a.getSupportFragmentManager().findFragmentByTag(tag) != null;
    // Maintenance is switched off in finally, so later steps and tests do not see it even when the
    // wait fails.
    StandIn.backend.setMaintenance(true, "Back soon");
    try {
      StandIn.await(() -> shown.test("tagUnderMaintains"));
      assertTrue("maintenance sheet", shown.test("tagUnderMaintains"));
    } finally {
      StandIn.backend.setMaintenance(false, "");
    }
    // Ban and disconnect each bring up their own sheet tag.
    StandIn.backend.banUser("9100000065", "Blocked by admin");
    StandIn.await(() -> shown.test("tagAccountBlock"));
    assertTrue("blocked sheet", shown.test("tagAccountBlock"));
    StandIn.backend.disconnectUser("9100000065", "Logged in elsewhere");
    StandIn.await(() -> shown.test("tagUnAuthorizations"));
    assertTrue("logged-in-elsewhere sheet", shown.test("tagUnAuthorizations"));
  }

  @Test
  public void turnedScreenKeepsItsSheetsAndHearsEachPushOnce() throws Exception {
    StandIn.signIn(RuntimeEnvironment.getApplication(), "9100000069");
    AuthSocketManager.INSTANCE.setSocket(null);
    // One controller is kept, so the same screen can be recreated twice below.
    ActivityController<DashboardActivity> screen = Robolectric.buildActivity(DashboardActivity.class).setup();
    DashboardActivity a = screen.get();
    a.binding.sideMenu.llLogout.performClick();
    StandIn.await(() -> a.getSupportFragmentManager().findFragmentByTag("tagLogoutApp") != null);
    // Recreation keeps the log-out sheet in FROM_LOG_OUT_APP mode. The auth socket must then hold
    // exactly one get-notification-count listener, so recreating does not register it twice.
    DashboardActivity b = screen.recreate().get();
    StandIn.await(() -> b.getSupportFragmentManager().findFragmentByTag("tagLogoutApp") != null);
    assertEquals("FROM_LOG_OUT_APP", ((DialogLogoutApp) b.getSupportFragmentManager().findFragmentByTag("tagLogoutApp")).getLogoutMode().name());
    assertEquals(1, AuthSocketManager.INSTANCE.getSocket().listeners("get-notification-count").size());
    app.backcallback.AppUtilsKt.setUserId(b, new org.json.JSONObject(app.backcallback.AppUtilsKt.getStringPref(b, "loginResponse"))
        .getJSONObject("userInfo").getString("id"));
    StandIn.await(() -> app.socket.SocketManager.INSTANCE.getSocket().connected());
    StandIn.backend.banUser("9100000069", "Blocked by admin");
    StandIn.await(() -> b.getSupportFragmentManager().findFragmentByTag("tagAccountBlock") != null);
    StandIn.backend.setMaintenance(true, "Back soon");
    try {
      StandIn.await(() -> b.getSupportFragmentManager().findFragmentByTag("tagUnderMaintains") != null);
      // Recreated while both the blocked and the maintenance sheets are shown. Both must be
      // present on the new instance right after recreate, with no waiting.
      DashboardActivity c = screen.recreate().get();
      assertTrue("blocked sheet", c.getSupportFragmentManager().findFragmentByTag("tagAccountBlock") != null);
      assertTrue("maintenance sheet", c.getSupportFragmentManager().findFragmentByTag("tagUnderMaintains") != null);
    } finally {
      StandIn.backend.setMaintenance(false, "");
    }
  }
}
