package history;

import android.content.Context;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;
import java.util.function.BooleanSupplier;
import org.json.JSONObject;
import org.robolectric.shadows.ShadowLooper;
import stub.backend.Backend;

/** The backend stand-in for the history/chart/rates tests: a signed-in user whose token the app sends. */
final class StandIn {
  static Backend backend;

  static void start() throws Exception {
    if (backend != null) return;
    backend = Backend.start(0);
    System.setProperty("backend.url", backend.url());
  }

  static JSONObject post(String path, JSONObject body) throws Exception {
    HttpURLConnection c = (HttpURLConnection) new URL(backend.url() + "/v1/" + path).openConnection();
    c.setRequestMethod("POST");
    c.setDoOutput(true);
    c.setRequestProperty("Content-Type", "application/json");
    try (OutputStream o = c.getOutputStream()) { o.write(body.toString().getBytes(StandardCharsets.UTF_8)); }
    try (Scanner s = new Scanner(c.getInputStream(), "UTF-8")) { return new JSONObject(s.useDelimiter("\\A").next()); }
  }

  /** Signs a new user in (OTP, then MPIN) and stores the access token where the app reads it. */
  static JSONObject signIn(Context context, String phone) throws Exception {
    post("auth/send-otp", new JSONObject().put("countryCode", "+91").put("phoneNumber", phone));
    String id = post("auth/verify-otp", new JSONObject().put("phoneNumber", phone).put("otp", backend.otpFor(phone)).put("deviceId", "dev-1"))
        .getJSONObject("userInfo").getString("id");
    JSONObject login = post("auth/mpin-registration", new JSONObject().put("userId", id).put("mPin", "1234").put("deviceId", "dev-1"));
    app.backcallback.AppUtilsKt.setStringPref(context, "AuthorizationToken", login.getJSONObject("tokens").getJSONObject("access").getString("token"));
    return login;
  }

  static void await(BooleanSupplier done) throws InterruptedException {
    for (long end = System.currentTimeMillis() + 15000; !done.getAsBoolean() && System.currentTimeMillis() < end; ) {
      ShadowLooper.idleMainLooper();
      Thread.sleep(20);
    }
  }
}
