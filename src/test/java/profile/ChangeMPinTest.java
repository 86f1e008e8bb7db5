/*
 * Drives ChangeMPinActivity for signed-in users and checks both the local PIN checks and the
 * change made on the server. refusal sets both PINs through the activity's setters, presses the
 * action button and reads the alert. shown fetches the alert by tag, reads its message and
 * dismisses it at once. The change is confirmed by logging in with the new PIN through
 * StandIn.post.
 */
package profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import org.robolectric.RuntimeEnvironment;
import com.bratelin.ui.activity.dashboard.sideMenu.ChangeMPinActivity;
import com.bratelin.ui.dialog.alert.DialogAlertMessageBase;
import com.papa888.R;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import testing.StandIn;

/** Change MPIN from the side menu: the PIN fields, the checks, and auth/change-mpin on the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ChangeMPinTest {
  private final Context context = RuntimeEnvironment.getApplication();

  /**
   * Signs in first so the activity opens with a session for that number.
   */
  private ChangeMPinActivity open(String phone) throws Exception {
    StandIn.signIn(context, phone);
    return Robolectric.buildActivity(ChangeMPinActivity.class, new Intent(context, ChangeMPinActivity.class)).setup().get();
  }

  /** Saves with these PINs and returns the alert shown, dismissing it. */
  private static String refusal(ChangeMPinActivity a, String oldPin, String newPin) {
    a.setOldMpin(oldPin);
    a.setNewMpin(newPin);
    a.getBinding().button.btnAction.performClick();
    ShadowLooper.idleMainLooper();
    return shown(a);
  }

  private static String shown(ChangeMPinActivity a) {
    // Fails if no alert with tag tagAlertMessage is present; dismissNow removes it synchronously,
    // so the next lookup cannot find this same alert again.
    DialogFragment alert = (DialogFragment) a.getSupportFragmentManager().findFragmentByTag("tagAlertMessage");
    String shown = ((TextView) alert.requireView().findViewById(R.id.tvAlertMessage)).getText().toString();
    alert.dismissNow();
    return shown;
  }

  @Test
  public void theRightOldMPinChangesIt() throws Exception {
    // The id from the sign-in reply is kept to log in later with the new PIN.
    String id = StandIn.signIn(context, "9500000001").getJSONObject("userInfo").getString("id");
    ChangeMPinActivity a = Robolectric.buildActivity(ChangeMPinActivity.class, new Intent(context, ChangeMPinActivity.class)).setup().get();
    // The PINs are typed into the two pin views with no button press; the test then expects a
    // DialogAlertMessageBase bottom sheet once the change completes.
    a.getBinding().mPin.firstPinView.setText("1234");
    a.getBinding().renterMPin.firstPinView.setText("5678");
    StandIn.await(() -> a.getBottomSheet() != null);
    assertTrue(a.getBottomSheet() instanceof DialogAlertMessageBase);
    // A status of 1 from mpin-login with 5678 shows the server now holds the new PIN.
    assertEquals(1, StandIn.post("auth/mpin-login", new JSONObject().put("userId", id).put("mPin", "5678").put("deviceId", "dev-1"))
        .getInt("status"));
  }

  @Test
  public void emptyShortAndUnchangedPinsAreRefused() throws Exception {
    ChangeMPinActivity a = open("9500000002");
    // The checks are hit in this order: empty old PIN, old PIN of 2 digits, empty new PIN, new PIN
    // of 2 digits, then old equal to new; each alert is dismissed before the next attempt.
    assertEquals(a.getString(R.string.old_mpin_empty), refusal(a, "", "5678"));
    assertEquals(a.getString(R.string.alert_m_pin_length), refusal(a, "12", "5678"));
    assertEquals(a.getString(R.string.new_mpin_empty), refusal(a, "1234", ""));
    assertEquals(a.getString(R.string.alert_new_m_pin_length), refusal(a, "1234", "56"));
    assertEquals(a.getString(R.string.old_new_m_pin_same), refusal(a, "1234", "1234"));
    // 9999 passes every local check above, and the refusal asserted is a literal message rather
    // than a string resource.
    a.getBinding().mPin.firstPinView.setText("9999");
    a.getBinding().renterMPin.firstPinView.setText("5678");
    StandIn.await(() -> a.getSupportFragmentManager().findFragmentByTag("tagAlertMessage") != null);
    assertEquals("Old MPIN is incorrect", shown(a));
  }
}
