/*
 * Covers the notification list, the promo image and video screens, and notifications posted by
 * AppMessagingService, under Robolectric with choreographer frames paused. The list test signs in
 * with a live chat socket, has StandIn's backend create notifications, and reads them back from
 * the notification endpoint to check read state. Push taps are checked by taking the content
 * intent of the posted notification and feeding its extras into the screen it should reach. Waits
 * go through SupportChatTest.await, which advances the paused looper in 16 ms steps.
 */
package chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import app.network2.ApiConfig;
import app.socket.SocketManager;
import com.bratelin.service.AppMessagingService;
import com.bratelin.ui.activity.dashboard.support.SupportChatActivity;
import com.bratelin.ui.activity.notifications.ManageNotificationActivity;
import com.bratelin.ui.activity.notifications.PromoImageActivity;
import com.bratelin.ui.activity.notifications.PromoVideoActivity;
import io.socket.client.IO;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import testing.StandIn;

/** The notification list (bell / side menu), the promo screens its rows open, and a push tap. */
@RunWith(RobolectricTestRunner.class)
public class NotificationsTest {
  private final Context app = RuntimeEnvironment.getApplication();

  /**
   * With frames paused, nothing draws unless the looper is advanced explicitly, which is why the
   * waits here use SupportChatTest.await.
   */
  @Before
  public void quietFrames() { ShadowChoreographer.setPaused(true); }

  /** The chat socket as the dashboard opens it after login. */
  private void signInWithSocket(String phone) throws Exception {
    JSONObject login = StandIn.signIn(app, phone);
    IO.Options opts = new IO.Options();
    opts.transports = new String[] {"websocket"};
    // The socket authenticates with the access token from the login's chatPanelTokens, passed as a
    // query string.
    opts.query = "token=" + login.getJSONObject("chatPanelTokens").getJSONObject("access").getString("token");
    // Installs the socket in the shared SocketManager with the websocket transport only, then
    // waits until it connects.
    SocketManager.INSTANCE.setSocket(IO.socket(ApiConfig.caApiHost, opts).connect());
    SupportChatTest.await(() -> SocketManager.INSTANCE.getSocket().connected());
  }

  /**
   * True when every doc has isRead true. A doc without the field counts as unread, and an empty
   * list counts as all read.
   */
  private static boolean allRead() throws Exception {
    JSONArray docs = StandIn.post("notification?platform=app", new JSONObject()).getJSONObject("result").getJSONArray("docs");
    for (int i = 0; i < docs.length(); i++) if (!docs.getJSONObject(i).optBoolean("isRead")) return false;
    return true;
  }

  @Test
  public void listShowsItsThreeRowKindsAndMarksThemRead() throws Exception {
    signInWithSocket("9400000011");
    // Types 3, 16 and 17. The 16 row carries an image URL and the 17 row a video URL, which gives
    // the three row kinds counted below.
    StandIn.backend.pushNotification("9400000011", 3, "Result", "Kalyan result is out", null, null);
    StandIn.backend.pushNotification("9400000011", 16, "Offer", "Double bonus", StandIn.backend.url() + "/v1/banner/read-image/x", null);
    StandIn.backend.pushNotification("9400000011", 17, "Watch", "How to play", null, StandIn.backend.url() + "/v1/banner/read-image/v");
    assertFalse(allRead());
    // Opens the list with navigation value 11.
    Intent intent = new Intent(app, ManageNotificationActivity.class).putExtra("keyAppNavigationNotification", 11);
    ManageNotificationActivity list = Robolectric.buildActivity(ManageNotificationActivity.class, intent).setup().get();
    // The list loads over the network, so the test waits for all three rows.
    SupportChatTest.await(() -> list.getNotifications().size() == 3);
    RecyclerView.Adapter<?> adapter = list.binding.notificationList.getAdapter();
    Set<Integer> kinds = new HashSet<>();
    for (int i = 0; i < adapter.getItemCount(); i++) kinds.add(adapter.getItemViewType(i));
    assertEquals(3, kinds.size());
    // Creates and binds the holder for row 2 by hand, because with frames paused the RecyclerView
    // does not lay its rows out.
    RecyclerView.ViewHolder general = adapter.createViewHolder(list.binding.notificationList, adapter.getItemViewType(2));
    ((RecyclerView.Adapter) adapter).bindViewHolder(general, 2);
    android.widget.TextView date = general.itemView.findViewById(com.papa888.R.id.tvNotificationDate);
    // The date must read as the current time in "hh:mm aa" format, as StandIn.showsNow checks.
    assertTrue(date.getText().toString(), StandIn.showsNow(date.getText(), "hh:mm aa"));
    // The read marking reaches the backend asynchronously. An exception while polling counts as
    // not yet read.
    SupportChatTest.await(() -> { try { return allRead(); } catch (Exception e) { return false; } });
    assertTrue(allRead());
  }

  @Test
  public void promoImageOpensFromARowAndCloses() {
    Intent intent = new Intent(app, PromoImageActivity.class).putExtra("keyAppNavigationNotification", 12)
        .putExtra("imageUrl", "http://127.0.0.1:1/promo.png").putExtra("title", "Offer").putExtra("message", "Double bonus");
    PromoImageActivity promo = Robolectric.buildActivity(PromoImageActivity.class, intent).setup().get();
    assertFalse(promo.isFinishing());
    // Tapping the close icon finishes the promo screen.
    promo.binding.closeImage.performClick();
    assertTrue(promo.isFinishing());
  }

  @Test
  public void promoVideoShowsItsTextAndNeedsAUrl() {
    Intent intent = new Intent(app, PromoVideoActivity.class).putExtra("keyAppNavigationNotification", 12)
        .putExtra("videoUrl", "http://127.0.0.1:1/promo.mp4").putExtra("title", "Watch").putExtra("message", "How to play");
    PromoVideoActivity promo = Robolectric.buildActivity(PromoVideoActivity.class, intent).setup().get();
    assertEquals("Watch", promo.binding.notificationTitleText.getText().toString());
    assertEquals("How to play", promo.binding.notificationMessageText.getText().toString());
    promo.binding.closeIcon.performClick();
    assertTrue(promo.isFinishing());
    // Without a videoUrl extra the screen finishes itself during setup.
    Intent noUrl = new Intent(app, PromoVideoActivity.class).putExtra("keyAppNavigationNotification", 12).putExtra("title", "").putExtra("message", "");
    assertTrue(Robolectric.buildActivity(PromoVideoActivity.class, noUrl).setup().get().isFinishing());
  }

  private Intent tapOf(int type, Map<String, String> data) {
    // showNotification returns the id it posted under. The tap intent is read from the
    // PendingIntent of the notification held by the shadow NotificationManager.
    int id = AppMessagingService.Companion.showNotification(app, "Title", "Body", type, data);
    Notification shown = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(id);
    return shadowOf(shown.contentIntent).getSavedIntent();
  }

  @Test
  public void pushTapReachesThePromoVideoOrTheChat() throws Exception {
    StandIn.signIn(app, "9400000012");
    Intent tap = tapOf(17, Map.of("videoUrl", "http://127.0.0.1:1/promo.mp4", "title", "Watch", "message", "How to play"));
    // A type 17 push sends its tap with navigation value 3.
    assertEquals(3, tap.getIntExtra("keyAppNavigation", 0));
    // Copies the tap's extras into the list screen, which then starts the promo video for a
    // result.
    Intent toList = new Intent(app, ManageNotificationActivity.class).putExtras(tap).putExtra("keyAppNavigationNotification", 3);
    ManageNotificationActivity list = Robolectric.buildActivity(ManageNotificationActivity.class, toList).setup().get();
    Intent toVideo = shadowOf(list).getNextStartedActivityForResult().intent;
    // The video screen receives the same title, so the push data survives both hops.
    PromoVideoActivity promo = Robolectric.buildActivity(PromoVideoActivity.class, toVideo).setup().get();
    assertFalse(promo.isFinishing());
    assertEquals("Watch", promo.binding.notificationTitleText.getText().toString());

    Intent chatTap = tapOf(1, Map.of());
    // A type 1 push with no data carries notificationType 1, which is then handed to the support
    // chat.
    assertEquals(1, chatTap.getIntExtra("notificationType", 0));
    Intent toChat = new Intent(app, SupportChatActivity.class).putExtras(chatTap);
    SupportChatActivity chat = Robolectric.buildActivity(SupportChatActivity.class, toChat).setup().get();
    // The chat is ready once the skeleton is hidden, and its send bar must then be visible.
    SupportChatTest.await(() -> chat.binding.llSkeletonView.getVisibility() != android.view.View.VISIBLE);
    assertEquals(android.view.View.VISIBLE, chat.binding.llMainSend.getVisibility());
  }
}
