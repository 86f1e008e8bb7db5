/*
 * Signs a new number up through StandIn's OTP requests, then drives PartialProfileCollectActivity
 * as it opens after OTP. The test types names and a pin code and waits for the lookup to fill
 * state and city. It shows that Save does nothing until a language is chosen, then checks the
 * hand-off to MPinRegistrationActivity with the same user id.
 */
package profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import com.bratelin.ui.activity.auth.MPinRegistrationActivity;
import com.bratelin.ui.activity.dashboard.sideMenu.profile.PartialProfileCollectActivity;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import testing.StandIn;

/** The profile asked after OTP sign-up: languages, the pin-code lookup of state and city, then the MPIN screen. */
@RunWith(RobolectricTestRunner.class)
public class PartialProfileTest {
  @Test
  public void profileIsSavedWithTheLookedUpStateAndCity() throws Exception {
    StandIn.start();
    // StandIn.token is cleared before the OTP requests for this new number.
    StandIn.token = null;
    String phone = "9500000003";
    StandIn.post("auth/send-otp", new JSONObject().put("countryCode", "+91").put("phoneNumber", phone));
    // The OTP is read back from StandIn.backend for the number it was just sent to.
    String id = StandIn.post("auth/verify-otp", new JSONObject().put("phoneNumber", phone).put("otp", StandIn.backend.otpFor(phone)))
        .getJSONObject("userInfo").getString("id");
    // countryCode is an int extra here, 91, while the request bodies send the string "+91";
    // KEY_WHERE_FROM is 1.
    Intent start = new Intent().putExtra("userId", id).putExtra("countryCode", 91).putExtra("phoneNumber", phone).putExtra("KEY_WHERE_FROM", 1);
    PartialProfileCollectActivity a = Robolectric.buildActivity(PartialProfileCollectActivity.class, start).setup().get();
    StandIn.await(() -> !a.getLanguageList().isEmpty());
    a.getBinding().firstNameInput.setText("Asha");
    a.getBinding().lastNameInput.setText("Rao");
    // Pin code 411001 is looked up to Maharashtra and Pune; the wait ends once a city has been
    // set.
    a.getBinding().pinCodeInput.setText("411001");
    StandIn.await(() -> a.getCity() != null);
    assertEquals("Maharashtra", a.getBinding().stateInput.getText().toString());
    assertEquals("Pune", a.getBinding().cityInput.getText().toString());

    // With no language chosen, Save starts no activity.
    a.getBinding().button.btnAction.performClick();
    assertNull(shadowOf(a).getNextStartedActivity());
    // Adds the second loaded language straight into the selected list rather than through the UI.
    a.getSelectedLanguages().add(a.getLanguageList().get(1));
    a.getBinding().button.btnAction.performClick();
    StandIn.await(() -> a.isFinishing());
    Intent next = shadowOf(a).getNextStartedActivity();
    assertEquals(MPinRegistrationActivity.class.getName(), next.getComponent().getClassName());
    assertEquals(id, next.getStringExtra("userId"));
  }
}
