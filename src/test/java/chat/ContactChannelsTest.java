/*
 * Checks that tapping contact support on the OTP screen, once StandIn is started, ends in a view
 * intent carrying the expected chat link built from the contacts number.
 */
package chat;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import com.bratelin.ui.activity.auth.VerificationOtpActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import testing.StandIn;

/** "Contact support" on the OTP screen reads the CMS contacts and hands WhatsApp (or the dialer) the number. */
@RunWith(RobolectricTestRunner.class)
public class ContactChannelsTest {
  @Test
  public void contactSupportOpensWhatsAppWithTheCmsNumber() throws Exception {
    StandIn.start();
    Intent start = new Intent(RuntimeEnvironment.getApplication(), VerificationOtpActivity.class)
        .putExtra("phoneNumber", "9400000021").putExtra("countryCode", 91);
    VerificationOtpActivity otp = Robolectric.buildActivity(VerificationOtpActivity.class, start).setup().get();
    ShadowApplication host = shadowOf(RuntimeEnvironment.getApplication());
    otp.binding.contactSupport.performClick();
    // A one-slot array, so the lambda can record the intent it finds.
    Intent[] opened = new Intent[1];
    StandIn.await(() -> {
      // Drains every started activity and keeps the last ACTION_VIEW one, because other intents
      // may be started before or around it.
      for (Intent next; (next = host.getNextStartedActivity()) != null; ) if (Intent.ACTION_VIEW.equals(next.getAction())) opened[0] = next;
      return opened[0] != null;
    });
    assertEquals("https://wa.me/910000000001", opened[0].getDataString());
  }
}
