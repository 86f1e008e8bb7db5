/*
 * Needs no sign-in. A blank idea must leave an error on the field; padded text must start a
 * chooser whose wrapped intent carries the trimmed text.
 */
package history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import com.bratelin.ui.activity.dashboard.sideMenu.userIdea.UserIdeaActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Side menu 16: an empty idea is refused; a written one goes to the share chooser. */
@RunWith(RobolectricTestRunner.class)
public class UserIdeaTest {
  @Test
  public void emptyIdeaRefusedWrittenOneShared() {
    UserIdeaActivity a = Robolectric.buildActivity(UserIdeaActivity.class).setup().get();
    // Spaces only, so the click must refuse it and set an error on the field.
    a.binding.edtUserIdea.setText("   ");
    a.binding.button.btnAction.performClick();
    assertNotNull(a.binding.edtUserIdea.getError());
    a.binding.edtUserIdea.setText(" More markets ");
    a.binding.button.btnAction.performClick();
    Intent chooser = shadowOf(a).getNextStartedActivity();
    assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
    // The inner share intent sits under the chooser's EXTRA_INTENT; its text is the input without
    // leading and trailing spaces.
    assertEquals("More markets", ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));
  }
}
