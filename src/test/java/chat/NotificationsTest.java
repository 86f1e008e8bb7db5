package chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import com.bratelin.ui.activity.notifications.ManageNotificationActivity;
import com.bratelin.ui.activity.notifications.PromoImageActivity;
import com.bratelin.ui.activity.notifications.PromoVideoActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The notification list (bell / side menu) and the promo screens its rows open. */
@RunWith(RobolectricTestRunner.class)
public class NotificationsTest {
  @Test
  public void listShowsItsThreeRowKinds() throws Exception {
    StandIn.signIn(RuntimeEnvironment.getApplication(), "9200000001");
    StandIn.backend.pushNotification("9200000001", 3, "Result", "Kalyan result is out", null, null);
    StandIn.backend.pushNotification("9200000001", 16, "Offer", "Double bonus", StandIn.backend.url() + "/v1/banner/read-image/x", null);
    StandIn.backend.pushNotification("9200000001", 17, "Watch", "How to play", null, StandIn.backend.url() + "/v1/banner/read-image/v");
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), ManageNotificationActivity.class).putExtra("keyAppNavigationNotification", 11);
    ManageNotificationActivity list = Robolectric.buildActivity(ManageNotificationActivity.class, intent).setup().get();
    StandIn.await(() -> list.getNotifications().size() == 3);
    RecyclerView.Adapter<?> adapter = list.binding.notificationList.getAdapter();
    assertEquals(3, adapter.getItemCount());
    java.util.Set<Integer> kinds = new java.util.HashSet<>();
    for (int i = 0; i < 3; i++) kinds.add(adapter.getItemViewType(i));
    assertEquals(new java.util.HashSet<>(java.util.Arrays.asList(0, 16, 17)), kinds);
  }

  @Test
  public void promoImageOpensFromARowAndCloses() {
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), PromoImageActivity.class).putExtra("keyAppNavigationNotification", 12)
        .putExtra("imageUrl", "http://127.0.0.1:1/promo.png").putExtra("title", "Offer").putExtra("message", "Double bonus");
    PromoImageActivity promo = Robolectric.buildActivity(PromoImageActivity.class, intent).setup().get();
    assertFalse(promo.isFinishing());
    promo.binding.closeImage.performClick();
    assertTrue(promo.isFinishing());
  }

  @Test
  public void promoVideoShowsItsTextAndNeedsAUrl() {
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), PromoVideoActivity.class).putExtra("keyAppNavigationNotification", 12)
        .putExtra("videoUrl", "http://127.0.0.1:1/promo.mp4").putExtra("title", "Watch").putExtra("message", "How to play");
    PromoVideoActivity promo = Robolectric.buildActivity(PromoVideoActivity.class, intent).setup().get();
    assertEquals("Watch", promo.binding.notificationTitleText.getText().toString());
    assertEquals("How to play", promo.binding.notificationMessageText.getText().toString());
    promo.binding.closeIcon.performClick();
    assertTrue(promo.isFinishing());
    Intent noUrl = new Intent(RuntimeEnvironment.getApplication(), PromoVideoActivity.class).putExtra("keyAppNavigationNotification", 12);
    assertTrue(Robolectric.buildActivity(PromoVideoActivity.class, noUrl).setup().get().isFinishing());
  }
}
