package testing;

import android.content.Context;
import app.backcallback.AppUtilsKt;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;
import java.util.function.BooleanSupplier;
import org.json.JSONObject;
import org.robolectric.shadows.ShadowLooper;
import stub.backend.Backend;

/** The tests' one backend stand-in, and a signed-in user whose tokens and login the app reads. */
public final class StandIn {
  public static Backend backend;
  public static String token;

  public static void start() throws Exception { backend = Backend.shared(); }

  public static JSONObject post(String path, JSONObject body) throws Exception {
    HttpURLConnection c = (HttpURLConnection) new URL(backend.url() + "/v1/" + path).openConnection();
    if (token != null) c.setRequestProperty("Authorization", "Bearer " + token);
    c.setRequestMethod("POST");
    c.setDoOutput(true);
    c.setRequestProperty("Content-Type", "application/json");
    try (OutputStream o = c.getOutputStream()) { o.write(body.toString().getBytes(StandardCharsets.UTF_8)); }
    try (Scanner s = new Scanner(c.getInputStream(), "UTF-8")) { return new JSONObject(s.useDelimiter("\\A").next()); }
  }

  /** Signs a new user in (OTP, then MPIN) and stores the tokens and the login reply where the app reads them. */
  public static JSONObject signIn(Context context, String phone) throws Exception {
    start();
    token = null;
    post("auth/send-otp", new JSONObject().put("countryCode", "+91").put("phoneNumber", phone));
    String id = post("auth/verify-otp", new JSONObject().put("phoneNumber", phone).put("otp", backend.otpFor(phone)).put("deviceId", "dev-1"))
        .getJSONObject("userInfo").getString("id");
    JSONObject login = post("auth/mpin-registration", new JSONObject().put("userId", id).put("mPin", "1234").put("deviceId", "dev-1"));
    token = login.getJSONObject("tokens").getJSONObject("access").getString("token");
    AppUtilsKt.setStringPref(context, "AuthorizationToken", token);
    AppUtilsKt.setStringPref(context, "AuthorizationChatToken", login.getJSONObject("chatPanelTokens").getJSONObject("access").getString("token"));
    AppUtilsKt.setStringPref(context, "chat_panel_user_id", login.getJSONObject("userInfo").getString("chatPanelUserId"));
    AppUtilsKt.setStringPref(context, "loginResponse", login.toString());
    app.socket.SocketManager.INSTANCE.setSocket(null);
    return login;
  }

  /** Whether a date the app shows is now (or a minute ago) in its time zone (IST), in this pattern: the stand-in's timestamps read right. */
  public static boolean showsNow(CharSequence shown, String pattern) {
    java.text.SimpleDateFormat f = new java.text.SimpleDateFormat(pattern, java.util.Locale.ENGLISH);
    f.setTimeZone(java.util.TimeZone.getTimeZone("GMT+05:30"));
    long t = System.currentTimeMillis();
    return shown.toString().equals(f.format(t)) || shown.toString().equals(f.format(t - 60000));
  }

  /** A list of the screen (e.g. a dashboard tab's menu) once its page exists, laid out so that its rows can be tapped. */
  public static androidx.recyclerview.widget.RecyclerView list(android.app.Activity a, int id) throws InterruptedException {
    android.view.View decor = a.getWindow().getDecorView();
    int width = android.view.View.MeasureSpec.makeMeasureSpec(480, android.view.View.MeasureSpec.EXACTLY);
    int height = android.view.View.MeasureSpec.makeMeasureSpec(800, android.view.View.MeasureSpec.EXACTLY);
    await(() -> { decor.measure(width, height); decor.layout(0, 0, 480, 800); return a.findViewById(id) != null; });
    androidx.recyclerview.widget.RecyclerView list = a.findViewById(id);
    list.measure(width, height);
    list.layout(0, 0, 480, 800);
    return list;
  }

  /** Taps the view [rowId] in row [position] of [list] and returns the screen that the tap starts. */
  public static android.content.Intent tap(android.app.Activity a, androidx.recyclerview.widget.RecyclerView list, int position, int rowId) {
    list.findViewHolderForAdapterPosition(position).itemView.findViewById(rowId).performClick();
    ShadowLooper.idleMainLooper();
    return org.robolectric.Shadows.shadowOf(a).getNextStartedActivity();
  }

  public static void await(BooleanSupplier done) throws InterruptedException {
    for (long end = System.currentTimeMillis() + 15000; !done.getAsBoolean() && System.currentTimeMillis() < end; ) {
      ShadowLooper.idleMainLooper();
      Thread.sleep(20);
    }
    ShadowLooper.idleMainLooper();
  }
}
