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
  public void promoImageOpensFromARowAndCloses() {
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), PromoImageActivity.class).putExtra("keyAppNavigationNotification", 12)
        .putExtra("imageUrl", "http://127.0.0.1:1/promo.png").putExtra("title", "Offer").putExtra("message", "Double bonus");
    PromoImageActivity promo = Robolectric.buildActivity(PromoImageActivity.class, intent).setup().get();
    assertFalse(promo.isFinishing());
    promo.binding.closeImage.performClick();
    assertTrue(promo.isFinishing());
  }

}
