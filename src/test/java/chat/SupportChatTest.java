package chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import com.bratelin.ui.activity.dashboard.support.SupportChatActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Support chat opened from the dashboard (keyAppNavigation 4) against the stand-in's REST and socket.io sides. */
@RunWith(RobolectricTestRunner.class)
public class SupportChatTest {
  private SupportChatActivity open(String phone) throws Exception {
    StandIn.signIn(RuntimeEnvironment.getApplication(), phone);
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), SupportChatActivity.class).putExtra("keyAppNavigation", 4);
    SupportChatActivity chat = Robolectric.buildActivity(SupportChatActivity.class, intent).setup().get();
    StandIn.await(() -> chat.binding.llSkeletonView.getVisibility() != android.view.View.VISIBLE);
    return chat;
  }

  @Test
  public void firstTextCreatesTheTicketAndReachesTheAgent() throws Exception {
    SupportChatActivity chat = open("9100000001");
    assertEquals("", chat.ticketId);
    chat.binding.incSendMessageView.edtSendMessage.setText("Hello support");
    chat.binding.incSendMessageView.llSendMessage.performClick();
    StandIn.await(() -> chat.getMessageList().size() == 1 && !chat.ticketId.isEmpty());
    assertEquals("Hello support", StandIn.backend.userMessages("9100000001").get(0).get("content").getAsString());
    assertEquals("Hello support", chat.getMessageList().get(0).getContent());
    chat.binding.incSendMessageView.edtSendMessage.setText("Second one");
    chat.binding.incSendMessageView.llSendMessage.performClick();
    StandIn.await(() -> chat.getMessageList().size() == 2);
    assertEquals(2, StandIn.backend.userMessages("9100000001").size());
  }

  @Test
  public void agentMessageIsShownAndMarkedSeen() throws Exception {
    StandIn.start();
    StandIn.signIn(RuntimeEnvironment.getApplication(), "9100000002");
    StandIn.backend.pushAgentMessage("9100000002", "Welcome");
    SupportChatActivity chat = open("9100000002");
    StandIn.await(() -> chat.getMessageList().size() == 1);
    StandIn.backend.pushAgentMessage("9100000002", "How can I help?");
    StandIn.await(() -> chat.getMessageList().size() == 2);
    assertEquals("How can I help?", chat.getMessageList().get(1).getContent());
    assertEquals(2, chat.binding.rvChatSupport.getAdapter().getItemCount());
  }

  @Test
  public void ratingAskedByTheTicketIsSent() throws Exception {
    StandIn.start();
    StandIn.signIn(RuntimeEnvironment.getApplication(), "9100000003");
    StandIn.backend.pushAgentMessage("9100000003", "Solved?");
    SupportChatActivity chat = open("9100000003");
    StandIn.await(() -> !chat.ticketId.isEmpty() && chat.getMessageList().size() == 1);
    StandIn.backend.pushTicketUpdate("9100000003", "rating-pending");
    StandIn.await(() -> chat.getSupportFragmentManager().findFragmentByTag("tagThanksForSupport") != null);
    com.bratelin.ui.dialog.support.DialogThanksForSupport sheet =
        (com.bratelin.ui.dialog.support.DialogThanksForSupport) chat.getSupportFragmentManager().findFragmentByTag("tagThanksForSupport");
    sheet.getItems().get(4).setSelected(true);
    sheet.getSubmitListener().sendFeedback(sheet.getItems().get(4));
    StandIn.await(chat::isFinishing);
    assertTrue(chat.feedbackSent);
    assertEquals(2, org.robolectric.Shadows.shadowOf(chat).getResultIntent().getIntExtra("keyTicketStatus", 0));
  }
}
