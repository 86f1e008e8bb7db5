/*
 * Signs up a number through ApiClient calls to the shared Backend, then checks SettingNewActivity
 * and ManageSecurityActivity. logIn runs OTP, profile and MPIN registration in order, since the
 * later steps need the user id from verify-otp. It saves the final reply through UserSessionStore
 * so the screens open as a logged-in user. call turns one POST into a returned string by pumping
 * the main looper through await. Settings changes are driven through SettingNewActionHandler and
 * checked in the stored user info and preferences.
 */
package profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import androidx.appcompat.app.AppCompatActivity;
import app.backcallback.AppUtilsKt;
import app.network.NetworkCallback;
import app.profile.UserSessionStore;
import app.ui.listeners.SettingNewActionHandler;
import com.androidnetworking.error.ANError;
import com.bratelin.model.auth.UserInfo;
import com.bratelin.model.home.sideMenu.manageSecurity.ManageSecurityModel;
import com.bratelin.ui.activity.dashboard.sideMenu.setting.ManageSecurityActivity;
import com.bratelin.ui.activity.dashboard.sideMenu.setting.SettingNewActivity;
import java.util.function.BooleanSupplier;
import network.ApiClient;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import stub.backend.Backend;

/** Settings and manage security, started as the side menu starts them, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SettingsSecurityTest {
  private static Backend backend;

  @BeforeClass
  public static void startBackend() throws Exception {
    backend = Backend.shared();
  }

  /**
   * Same 15000 ms deadline and 20 ms pauses as the other polling loops, but it ends with an
   * assertion, so a timeout fails here instead of at a later check.
   */
  static void await(BooleanSupplier done) throws InterruptedException {
    for (long end = System.currentTimeMillis() + 15000; !done.getAsBoolean() && System.currentTimeMillis() < end; ) {
      ShadowLooper.idleMainLooper();
      Thread.sleep(20);
    }
    assertTrue(done.getAsBoolean());
  }

  /**
   * A failure comes back as "error " plus the error body, so the wait ends on either outcome and
   * the caller always gets a string.
   */
  static String call(Activity activity, String path, JSONObject body) throws Exception {
    String[] reply = new String[1];
    new ApiClient().post(activity, path, body, new NetworkCallback() {
      @Override public void onStart() {}
      @Override public void onFinish() {}
      @Override public void onSuccess(String result) { reply[0] = result; }
      @Override public void onError(ANError anError) { reply[0] = "error " + anError.getErrorBody(); }
    });
    await(() -> reply[0] != null);
    return reply[0];
  }

  /** Signs up through the stand-in (OTP, profile, MPIN) and stores the log-in reply as the app does. */
  static void logIn(String phone) throws Exception {
    Activity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    JSONObject number = new JSONObject().put("countryCode", "+91").put("phoneNumber", phone);
    call(activity, "auth/send-otp", number);
    // The OTP is added to a copy of number made from its JSON text, and its value is read back
    // from the Backend.
    String verified = call(activity, "auth/verify-otp", new JSONObject(number.toString()).put("otp", backend.otpFor(phone)));
    // This reply's user id is read from the _id field.
    String userId = new JSONObject(verified).getJSONObject("userInfo").getString("_id");
    call(activity, "auth/add-user-profile", new JSONObject().put("userId", userId).put("firstName", "Asha").put("lastName", "Rao")
        .put("pinCode", "400001").put("stateId", "1").put("cityId", "1").put("languagesKnown", new JSONArray().put("1")));
    // Registers MPIN 1234 on device dev-1; this reply is the one stored as the login.
    String login = call(activity, "auth/mpin-registration", new JSONObject().put("userId", userId).put("mPin", "1234")
        .put("deviceId", "dev-1").put("fcmToken", ""));
    new UserSessionStore().saveLoginResponse(activity, login);
  }

  @Test
  public void settingsTogglesReachTheStandInAndTheLanguageIsApplied() throws Exception {
    logIn("9000000011");
    SettingNewActivity activity = Robolectric.buildActivity(SettingNewActivity.class).setup().get();
    // After logIn there is one biometric row, and it starts off.
    assertEquals(1, activity.getBiometricList().size());
    assertFalse(activity.getBiometricList().get(0).isBiometricOn());

    // The handler's second argument selects the list the item came from, as used here: 0
    // biometric, 1 notifications, 2 languages; invoke takes the item and its position.
    new SettingNewActionHandler(activity, 0).invoke(activity.getBiometricList().get(0), 0);
    // Boolean.TRUE.equals returns false for a null flag instead of throwing while the update is
    // pending.
    await(() -> Boolean.TRUE.equals(AppUtilsKt.getUserInfo(activity).isBiometricFingerprintEnabled()));

    String type = activity.getNotificationList().get(0).getNotificationType();
    new SettingNewActionHandler(activity, 1).invoke(activity.getNotificationList().get(0), 0);
    // The first notification type must end up false in the stored notificationSettings map.
    await(() -> Boolean.FALSE.equals(AppUtilsKt.getUserInfo(activity).getNotificationSettings().get(type)));

    new SettingNewActionHandler(activity, 2).invoke(activity.getLanguageList().get(1), 1);
    // The language is checked without waiting, so choosing position 1 sets hi at once.
    assertEquals("hi", AppUtilsKt.getAppLanguage(activity));
  }

  @Test
  public void manageSecuritySavesTouchIdLockAndLockDelay() throws Exception {
    logIn("9000000012");
    ActivityController<ManageSecurityActivity> screen = Robolectric.buildActivity(ManageSecurityActivity.class).setup();
    ManageSecurityActivity activity = screen.get();
    assertTrue(activity.isTouchIdOn());
    // Touch id starts on, and one switch click marks it changed; after Save, app_touch_id_mode
    // reads false, and its default of true makes a missing key fail.
    activity.getBinding().ivTouchIdSwitch.performClick();
    assertTrue(activity.getTouchIdChanged());
    activity.getBinding().btnSaveAndContinue.performClick();
    assertFalse(AppUtilsKt.getPrefs(activity).getBoolean("app_touch_id_mode", true));

    activity.getBinding().llFrequency.performClick();
    // Running the main looper lets the frequency sheet be committed before it is looked up.
    ShadowLooper.idleMainLooper();
    assertNotNull(activity.getFrequencyDialog());
    // Calling onFrequencyChosen directly with value 2 stores 2 and puts the 3 minutes label in the
    // status text.
    activity.onFrequencyChosen(new ManageSecurityModel(2, "After 3 minutes", true));
    assertEquals(2, AppUtilsKt.getPrefs(activity).getInt("app_frequency_time", 0));
    assertTrue(activity.getBinding().tvStatus.getText().toString().contains("3 minutes"));
    activity.getBinding().llFrequency.performClick();
    ShadowLooper.idleMainLooper();
    // The sheet is reopened and the screen recreated; the new activity must still hold
    // tagChooseFrequency.
    assertNotNull("sheet kept when the screen turns", screen.recreate().get().getSupportFragmentManager().findFragmentByTag("tagChooseFrequency"));
  }
}
