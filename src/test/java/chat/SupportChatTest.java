/*
 * Exercises the support chat screen against StandIn's REST and socket.io sides: texts, agent
 * messages and typing, paged history, attachments, voice notes and ticket updates. open signs the
 * phone in, has the backend push agent messages, and launches the chat. It then waits until the
 * skeleton is gone, the first page is listed and the shared socket is connected, so later pushes
 * reach the screen. Frames are paused for every test, so each wait goes through the local await,
 * which advances the main looper. What the user sent is read back from the backend's per-phone
 * message list.
 */
package chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.view.View;
import app.audio2.AudioPlayerManager;
import app.socket.SocketManager;
import app.support.chat.ChatScrollListener;
import app.upload.ChatMediaType;
import com.bratelin.ui.activity.dashboard.support.MediaPreviewActivity;
import com.bratelin.ui.activity.dashboard.support.SupportChatActivity;
import com.bratelin.ui.adapter.support.ChatAdapter;
import com.bratelin.ui.dialog.support.DialogThanksForSupport;
import com.google.gson.JsonObject;
import com.itextpdf.text.Document;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.pdf.PdfWriter;
import com.papa888.R;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;
import testing.StandIn;

/** Support chat opened from the dashboard (keyAppNavigation 4) against the stand-in's REST and socket.io sides. */
@RunWith(RobolectricTestRunner.class)
public class SupportChatTest {
  /**
   * Agent messages pushed by open, kept so a test can later read the status the backend gave them.
   */
  private final List<JsonObject> pushed = new ArrayList<>();

  @Before
  public void pauseFrames() { ShadowChoreographer.setPaused(true); } // the agent badge pulses forever: free-running frames never idle

  /** StandIn.await, but each round lets 16 ms pass, so frames (and the layout barriers they lift) run. */
  static void await(BooleanSupplier done) throws InterruptedException {
    // Polls for up to 15 seconds of wall-clock time, sleeping 10 ms between rounds so background
    // threads make progress. It returns quietly on timeout, so callers follow it with an
    // assertion.
    for (long end = System.currentTimeMillis() + 15000; !done.getAsBoolean() && System.currentTimeMillis() < end; Thread.sleep(10))
      ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
  }

  /**
   * The first page holds at most ten messages. For example, 12 pushed messages give 10 listed, and
   * 0 pushed give an empty list.
   */
  private SupportChatActivity open(String phone, int agentMessages) throws Exception {
    StandIn.signIn(RuntimeEnvironment.getApplication(), phone);
    for (int i = 1; i <= agentMessages; i++) pushed.add(StandIn.backend.pushAgentMessage(phone, "m" + i));
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), SupportChatActivity.class).putExtra("keyAppNavigation", 4);
    SupportChatActivity chat = Robolectric.buildActivity(SupportChatActivity.class, intent).setup().get();
    await(() -> chat.binding.llSkeletonView.getVisibility() != View.VISIBLE && chat.getMessageList().size() == Math.min(10, agentMessages)
        && SocketManager.INSTANCE.getSocket().connected()); // the agent side reaches the chat only once its socket is in
    return chat;
  }

  private static void send(SupportChatActivity chat, String text) {
    chat.binding.incSendMessageView.edtSendMessage.setText(text);
    chat.binding.incSendMessageView.llSendMessage.performClick();
  }

  /**
   * Reads a string field from a socket or backend message. It throws if the field is missing.
   */
  private static String field(JsonObject message, String name) { return message.get(name).getAsString(); }

  /**
   * True once exactly count messages were sent and the last one has a non-empty attachmentUrl,
   * meaning its upload finished.
   */
  private static boolean uploaded(String phone, int count) {
    List<JsonObject> sent = StandIn.backend.userMessages(phone);
    return sent.size() == count && !field(sent.get(count - 1), "attachmentUrl").isEmpty();
  }

  @Test
  public void firstTextCreatesTheTicketAndReachesTheAgent() throws Exception {
    SupportChatActivity chat = open("9400000001", 0);
    // No ticket exists before the first message.
    assertEquals("", chat.ticketId);
    send(chat, "Hello support");
    // The first text creates the ticket, which fills ticketId.
    await(() -> chat.getMessageList().size() == 1 && !chat.ticketId.isEmpty());
    assertEquals("Hello support", field(StandIn.backend.userMessages("9400000001").get(0), "content"));
    send(chat, "Second one");
    await(() -> chat.getMessageList().size() == 2);
    assertEquals("Second one", field(StandIn.backend.userMessages("9400000001").get(1), "content"));
    // The input box is cleared after each send.
    assertEquals("", chat.binding.incSendMessageView.edtSendMessage.getText().toString());
  }

  @Test
  public void agentMessagesAreSeenAndTypingShowsBothWays() throws Exception {
    SupportChatActivity chat = open("9400000002", 1);
    JsonObject reply = StandIn.backend.pushAgentMessage("9400000002", "How can I help?");
    // Showing the agent's reply marks it seen on the backend, and the earlier pushed message is
    // marked seen too.
    await(() -> chat.getMessageList().size() == 2 && field(reply, "status").equals("seen"));
    assertEquals("seen seen", field(pushed.get(0), "status") + " " + field(reply, "status"));
    StandIn.backend.pushAgentTyping("9400000002", true);
    // The agent status line switches between the typing and online strings as the backend pushes
    // typing on and off.
    await(() -> chat.binding.ivAgentStatus.getText().toString().equals(chat.getString(R.string.agent_status_typing)));
    StandIn.backend.pushAgentTyping("9400000002", false);
    await(() -> chat.binding.ivAgentStatus.getText().toString().equals(chat.getString(R.string.agent_status_online)));
    chat.binding.incSendMessageView.edtSendMessage.setText("I paid");
    // Typing in the box reports the user as typing to the backend, and clearing the box reports
    // the user as stopped.
    await(() -> StandIn.backend.isUserTyping("9400000002"));
    chat.binding.incSendMessageView.edtSendMessage.setText("");
    await(() -> !StandIn.backend.isUserTyping("9400000002"));
    assertTrue(!StandIn.backend.isUserTyping("9400000002"));
  }

  @Test
  public void historyLoadsOlderPagesAtTheTop() throws Exception {
    SupportChatActivity chat = open("9400000003", 12);
    // With 12 messages the first page holds the newest ten, m3 to m12, oldest first.
    assertEquals("m3 m12", chat.getMessageList().get(0).getContent() + " " + chat.getMessageList().get(9).getContent());
    ChatScrollListener top = new ChatScrollListener(chat);
    // Calling onScrolled directly with dy of -10 stands in for an upward scroll, which asks for
    // the older page.
    top.onScrolled(chat.binding.rvChatSupport, 0, -10);
    await(() -> chat.getMessageList().size() == 12);
    // The two older messages are now at the top.
    assertEquals("m1", chat.getMessageList().get(0).getContent());
    top.onScrolled(chat.binding.rvChatSupport, 0, -10);
    // Once all 12 are loaded, another upward scroll leaves the page at 2.
    assertEquals(2, chat.getCurrentPage());
  }

  @Test
  public void olderPageThatFailedIsAskedForAgain() throws Exception {
    SupportChatActivity chat = open("9400000008", 12);
    ChatScrollListener top = new ChatScrollListener(chat);
    // Maintenance makes the backend fail the older-page request. The finally block lifts it even
    // if the wait throws.
    StandIn.backend.setMaintenance(true, "Back soon");
    try {
      top.onScrolled(chat.binding.rvChatSupport, 0, -10);
      // Waits for the failed load to clear the loading flag, so the next scroll can ask again.
      await(() -> !chat.isLoadingMore());
    } finally {
      StandIn.backend.setMaintenance(false, "");
    }
    // The same page is requested again and now arrives.
    top.onScrolled(chat.binding.rvChatSupport, 0, -10);
    await(() -> chat.getMessageList().size() == 12);
    assertEquals("m1", chat.getMessageList().get(0).getContent());
  }

  @Test
  public void attachSheetComesBackWithTheRestoredScreen() throws Exception {
    StandIn.signIn(RuntimeEnvironment.getApplication(), "9400000009");
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), SupportChatActivity.class).putExtra("keyAppNavigation", 4);
    ActivityController<SupportChatActivity> screen = Robolectric.buildActivity(SupportChatActivity.class, intent).setup();
    // The attach button opens the sheet tagged "tagChooseCity".
    screen.get().binding.incSendMessageView.ivChooseFiles.performClick();
    await(() -> screen.get().getSupportFragmentManager().findFragmentByTag("tagChooseCity") != null);
    android.os.Bundle saved = new android.os.Bundle();
    // Saves the state, then tears the screen down the way the system would before a restore.
    screen.saveInstanceState(saved).pause().stop().destroy();
    // A new activity built from the saved bundle must bring the sheet back.
    SupportChatActivity again = Robolectric.buildActivity(SupportChatActivity.class, intent).setup(saved).get();
    assertNotNull("attach sheet kept", again.getSupportFragmentManager().findFragmentByTag("tagChooseCity"));
  }

  @Test
  public void imageAndDocumentGoThroughThePreviewAndUpload() throws Exception {
    SupportChatActivity chat = open("9400000004", 1);
    File jpg = new File(chat.getCacheDir(), "photo.jpg"), pdf = new File(chat.getCacheDir(), "terms.pdf");
    // A tiny file named .jpg, enough for the picker and the preview to treat it as an image.
    Files.write(jpg.toPath(), new byte[] {(byte) 0xFF, (byte) 0xD8, 1, 2});
    // Builds a two-page PDF with iText, so the document preview can report a page count of 2.
    Document doc = new Document();
    PdfWriter.getInstance(doc, new FileOutputStream(pdf));
    doc.open();
    doc.add(new Paragraph("Terms"));
    doc.newPage();
    doc.add(new Paragraph("More"));
    doc.close();
    assertEquals(View.VISIBLE, pick(chat, ChatMediaType.MEDIA_GALLERY, jpg, "My receipt").binding.ivImagePreview.getVisibility());
    // The upload finishes and the chat's pending-preview list empties.
    await(() -> uploaded("9400000004", 1) && chat.getMediaPreviewList().isEmpty());
    assertTrue(pick(chat, ChatMediaType.MEDIA_AUDIO, pdf, "Our terms").binding.tvDocumentFileInfo.getText().toString().endsWith("PDF • 2"));
    // Row 2 comes after the agent's message and the image, and is the document, whose attachment
    // URL must be filled.
    await(() -> uploaded("9400000004", 2) && !chat.getMessageList().get(2).getAttachmentUrl().isEmpty());
    List<JsonObject> sent = StandIn.backend.userMessages("9400000004");
    // The backend records message type 2 for the image and 4 for the document, each with its
    // caption.
    assertEquals("2 My receipt 4 Our terms", field(sent.get(0), "messageType") + " " + field(sent.get(0), "caption") + " "
        + field(sent.get(1), "messageType") + " " + field(sent.get(1), "caption"));
  }

  /** The picker answers with the file, then the preview sends it with a caption. */
  private static MediaPreviewActivity pick(SupportChatActivity chat, ChatMediaType source, File file, String caption) {
    // Starts the picker for the chosen source, which the shadow records as started for a result.
    chat.onMediaChosen(source);
    ShadowActivity shadow = shadowOf(chat);
    // Answers the picker with the file's URI, after which the chat starts the preview screen for a
    // result.
    shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    Intent toPreview = shadow.getNextStartedActivityForResult().intent;
    MediaPreviewActivity preview = Robolectric.buildActivity(MediaPreviewActivity.class, toPreview).setup().get();
    preview.binding.incSendMessageView.edtSendMessage.setText(caption);
    preview.binding.incSendMessageView.llSendMessage.performClick();
    // Hands the preview's result back to the chat, which then uploads the file.
    shadow.receiveResult(toPreview, shadowOf(preview).getResultCode(), shadowOf(preview).getResultIntent());
    return preview;
  }

  @Test
  public void voiceNoteIsRecordedSentAndPlayedBack() throws Exception {
    SupportChatActivity chat = open("9400000005", 1);
    // Recording needs the microphone permission before the record button is tapped.
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.RECORD_AUDIO);
    chat.binding.incSendMessageView.llAudioRecord.performClick();
    Files.write(new File(chat.getRecordedFiles().get(0)).toPath(), new byte[] {(byte) 0xFF, (byte) 0xF1, 5, 6}); // what the microphone wrote
    chat.recordingBinding().audioRecordTime.setBase(SystemClock.elapsedRealtime() - 3000); // three seconds recorded
    // Sends the recorded note.
    chat.recordingBinding().llSendAudioMessage.performClick();
    await(() -> uploaded("9400000005", 1));
    // A voice note is recorded as message type 6.
    assertEquals("6", field(StandIn.backend.userMessages("9400000005").get(0), "messageType"));
    int row = chat.getMessageList().size() - 1;
    await(() -> !chat.getMessageList().get(row).getAttachmentUrl().isEmpty());
    // Registers a 3000 ms duration for the uploaded URL with ShadowMediaPlayer, so the player can
    // prepare and play it.
    ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(chat.getMessageList().get(row).getAttachmentUrl()), new ShadowMediaPlayer.MediaInfo(3000, 0));
    // Binds the row by hand, because paused frames keep the RecyclerView from laying it out.
    ChatAdapter.RowHolder holder = chat.chatAdapter.createViewHolder(chat.binding.rvChatSupport, chat.chatAdapter.getItemViewType(row));
    chat.chatAdapter.bindViewHolder(holder, row);
    holder.itemView.findViewById(R.id.ivPlayPause).performClick();
    // The manager's static isPlaying flag turns true once playback starts.
    await(() -> AudioPlayerManager.isPlaying);
    assertTrue(AudioPlayerManager.mediaPlayer.isPlaying());
  }

  @Test
  public void ratingAskedByTheAgentIsSentAndAClosedTicketEndsTheChat() throws Exception {
    SupportChatActivity chat = open("9400000006", 1);
    // A rating-pending update opens the thanks sheet.
    StandIn.backend.pushTicketUpdate("9400000006", "rating-pending");
    await(() -> chat.getSupportFragmentManager().findFragmentByTag("tagThanksForSupport") != null);
    DialogThanksForSupport sheet = (DialogThanksForSupport) chat.getSupportFragmentManager().findFragmentByTag("tagThanksForSupport");
    // Selects the fifth rating item, then submits the sheet.
    sheet.getItems().get(4).setSelected(true);
    sheet.requireView().findViewById(R.id.btnAction).performClick();
    await(chat::isFinishing);
    assertEquals("Thanks for your feedback", ShadowToast.getTextOfLatestToast());
    // After rating, the chat finishes with a toast and ticket status 2.
    assertEquals(2, shadowOf(chat).getResultIntent().getIntExtra("keyTicketStatus", 0));
    SupportChatActivity closed = open("9400000007", 1);
    // A closed ticket finishes the chat with status 3 and no sheet.
    StandIn.backend.pushTicketUpdate("9400000007", "closed");
    await(closed::isFinishing);
    assertEquals(3, shadowOf(closed).getResultIntent().getIntExtra("keyTicketStatus", 0));
  }
}
