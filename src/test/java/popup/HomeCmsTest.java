/*
 * Loads the home screen's CMS data through ActionHelper under Robolectric and checks what
 * PageHelper can then find by content type. The test waits for ActionHelper's completion lambda by
 * pumping the main looper. It then looks up the welcome entry and four contact entries, and sorts
 * the contacts with CmsItemComparator.
 */
package popup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import androidx.appcompat.app.AppCompatActivity;
import app.money.PageHelper;
import com.bratelin.model.cms.AppAllCMSDataModel;
import dispatch.CmsItemComparator;
import java.util.ArrayList;
import java.util.List;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import stub.backend.Backend;

/** The home screen's CMS load: headline and contact entries come from the stand-in, contacts in tile order. */
@RunWith(RobolectricTestRunner.class)
public class HomeCmsTest {
  private static Backend backend;

  @BeforeClass
  public static void startBackend() throws Exception { backend = Backend.shared(); }

  @Test
  public void cmsLoadGivesHeadlineAndOrderedContacts() throws Exception {
    Activity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    // One-element array so the Java lambda can set the flag; the lambda returns
    // kotlin.Unit.INSTANCE because it is passed where a Kotlin function returning Unit is
    // expected.
    boolean[] done = {false};
    new ActionHelper().perform(activity, () -> { done[0] = true; return kotlin.Unit.INSTANCE; });
    // Same 15000 ms deadline with 20 ms pauses; on timeout it simply stops and the lookups below
    // fail.
    for (long end = System.currentTimeMillis() + 15000; !done[0] && System.currentTimeMillis() < end; ) {
      ShadowLooper.idleMainLooper();
      Thread.sleep(20);
    }
    PageHelper pages = new PageHelper();
    assertNotNull(pages.findCmsModel(activity, "welcome"));
    List<AppAllCMSDataModel> contacts = new ArrayList<>();
    for (String type : new String[]{"withdraw", "deposit", "telegram", "whatsapp"}) contacts.add(pages.findCmsModel(activity, type));
    // Input order is withdraw, deposit, telegram, whatsapp; after sorting, whatsapp must come
    // first and withdraw last, with deposit and telegram unchecked in between.
    contacts.sort(new CmsItemComparator());
    assertEquals("whatsapp", contacts.get(0).getContentType());
    assertEquals("withdraw", contacts.get(3).getContentType());
  }
}
