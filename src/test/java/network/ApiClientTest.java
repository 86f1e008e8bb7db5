/*
 * Runs ApiClient requests against the shared Backend under Robolectric and checks how the
 * callbacks arrive. Each test builds a plain AppCompatActivity as the request context and passes a
 * Recorder to ApiClient.get or post. It then pumps the main looper in Recorder.await until a
 * success or an error lands. The Recorder's event list shows the callback order, its saved thread
 * shows where the reply was delivered, and the saved body or ANError carries the reply checked
 * afterwards. Backend.shared() is fetched once for the class and read back to confirm the OTP
 * request reached it.
 */
package network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Looper;
import androidx.appcompat.app.AppCompatActivity;
import app.network.NetworkCallback;
import com.androidnetworking.error.ANError;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import stub.backend.Backend;

/** The app's ApiClient reaches the backend stand-in and answers on the main thread. */
@RunWith(RobolectricTestRunner.class)
public class ApiClientTest {
  /**
   * Set once in startBackend before any test runs; sendOtpAnswersOnTheMainThread reads it to find
   * the OTP its request created.
   */
  private static Backend backend;

  @BeforeClass
  public static void startBackend() throws Exception { backend = Backend.shared(); }

  /**
   * Collects callbacks: events keeps the order the four callbacks arrived in, while body or error
   * and thread keep the reply and the thread it arrived on.
   */
  static final class Recorder implements NetworkCallback {
    final List<String> events = new ArrayList<>();
    String body; ANError error; Thread thread;

    @Override public void onStart() { events.add("start"); }
    @Override public void onFinish() { events.add("finish"); }
    @Override public void onSuccess(String result) { body = result; thread = Thread.currentThread(); events.add("success"); }
    @Override public void onError(ANError anError) { error = anError; thread = Thread.currentThread(); events.add("error"); }

    /**
     * Polls until onSuccess or onError has stored something or 15000 ms pass. Each pass runs
     * queued main-looper work and then sleeps 20 ms, so a reply takes at most about 750 passes. A
     * timeout returns quietly and leaves the asserts that follow to fail, and onFinish alone does
     * not end the wait.
     */
    void await() throws InterruptedException {
      for (long end = System.currentTimeMillis() + 15000; body == null && error == null && System.currentTimeMillis() < end; ) {
        ShadowLooper.idleMainLooper();
        Thread.sleep(20);
      }
    }
  }

  @Test
  public void sendOtpAnswersOnTheMainThread() throws Exception {
    Activity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    Recorder recorder = new Recorder();
    new ApiClient().post(activity, "auth/send-otp", new JSONObject().put("countryCode", "+91").put("phoneNumber", "9876543210"), recorder);
    recorder.await();
    assertEquals(Arrays.asList("start", "finish", "success"), recorder.events);
    // Robolectric runs main-looper work on the test thread inside idleMainLooper, so matching the
    // main looper's thread shows the reply was posted to the main looper rather than called from
    // another thread.
    assertSame(Looper.getMainLooper().getThread(), recorder.thread);
    assertEquals(1, new JSONObject(recorder.body).getInt("status"));
    assertNotNull(backend.otpFor("9876543210"));
  }

  @Test
  public void userDataWithoutTokenIsRefusedWith401() throws Exception {
    Activity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    Recorder recorder = new Recorder();
    // Sent with no sign-in in this test; the Backend refuses it, and the refusal arrives through
    // onError after onFinish with code 401 and an Unauthorized body.
    new ApiClient().get(activity, "api/get-user-data", recorder);
    recorder.await();
    assertEquals(Arrays.asList("start", "finish", "error"), recorder.events);
    assertEquals(401, recorder.error.getErrorCode());
    assertTrue(recorder.error.getErrorBody().contains("Unauthorized"));
  }
}
