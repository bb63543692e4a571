/*
 * Exercises the shared ChatPanel.INSTANCE against a started TestServer. wire writes a chat line's
 * fields in arrival order and line parses them into a ChatMessage; open loads player 5's profile,
 * resets and opens the panel; send types through the Android input dialog and taps the send label.
 * The tests check refusals and bodies sent on code 20481, the channel label and tabs, emotes, how
 * incoming lines fill tab pages up to a cap, the sender menu, shared players and the HUD tip
 * strip.
 */
package app.ui.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static app.ui.ScreenTexts.labelled;
import static app.ui.ScreenTexts.text;

import android.app.AlertDialog;
import android.graphics.Rect;
import android.widget.EditText;

import app.ui.Profiles;
import app.ui.ScreenTexts;

import com.game.app.R;
import com.game.app.TestServer;

import engine.display.Screen;

import proto.chat.ChatMessage;
import proto.social.PlayerInfoReply;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/** The chat dialog: sending and its refusals, channels and tabs, emotes, incoming lines, the sender menu. */
@RunWith(RobolectricTestRunner.class)
public class ChatPanelTest {
    /** A chat line as it arrives. */
    static TestServer.Fields wire(int channel, String sender, int senderId, long guild, String text, long player) {
        // Field order: channel byte, a zero byte, sender name, a zero int, an empty string, the
        // text, sender id as an int, then guild id and shared player id as longs.
        return out -> {
            out.writeByte(channel);
            out.writeByte(0);
            out.writeUTF(sender);
            out.writeInt(0);
            out.writeUTF("");
            out.writeUTF(text);
            out.writeInt(senderId);
            out.writeLong(guild);
            out.writeLong(player);
        };
    }

    /**
     * Parsing with ChatMessage.read builds the message as the client would read it, so wire's
     * field order must match read.
     */
    static ChatMessage line(int channel, String sender, int senderId, long guild, String text, long player)
            throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        wire(channel, sender, senderId, guild, text, player).write(new DataOutputStream(bytes));
        ChatMessage m = new ChatMessage();
        m.read(new DataInputStream(new ByteArrayInputStream(bytes.toByteArray())));
        return m;
    }

    /**
     * INSTANCE keeps its lines between tests, so reset runs before open; the guild argument
     * becomes the profile's guild id.
     */
    static ChatPanel open(TestServer server, long guild) throws IOException {
        server.start();
        Profiles.load(5, 0, 0, (int) guild, 0, new byte[0][], new byte[0], 0);
        ChatPanel chat = ChatPanel.INSTANCE;
        chat.reset();
        chat.open();
        return chat;
    }

    /** Types the text in the input box and taps send. */
    static void send(ChatPanel chat, String typed) {
        // The tap opens an Android AlertDialog; the text goes into its EditText, the positive
        // button hands it to the panel, and idle runs queued UI work before the send label, cH
        // padded with a space on each side, is tapped.
        TestServer.tap(chat.inputField);
        AlertDialog box = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(box).getView()).setText(typed);
        box.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TestServer.idle();
        TestServer.tap(labelled(chat, " " + text(R.string.cH) + " "));
    }

    @Test
    public void sendsTypedTextAndRefusesWhatItMayNotSend() throws Exception {
        try (TestServer server = new TestServer()) {
            ChatPanel chat = open(server, 0);
            assertTrue(ScreenTexts.shows(text(R.string.cQ)));
            send(chat, "");
            // 101 characters are refused with cE followed by the @{$2} code, and the text stays in
            // the input.
            String longText = new String(new char[101]).replace('\0', 'x');
            send(chat, longText);
            assertTrue(ScreenTexts.shows(text(R.string.cE) + "@{$2}"));
            assertEquals(longText, chat.inputField.getText());
            // With guild 0 loaded, channel 2 is refused with cC; channel 4 with no target chosen
            // is refused with cF.
            chat.setChannel(2);
            send(chat, "guild?");
            assertTrue(ScreenTexts.shows(text(R.string.cC)));
            chat.setChannel(4);
            send(chat, "whom?");
            assertTrue(ScreenTexts.shows(text(R.string.cF)));

            chat.setChannel(1);
            send(chat, "hello");
            // A channel 1 line goes out on 20481 as an int, the channel byte and the text, and
            // this time the input is cleared.
            DataInputStream body = server.expect(20481);
            assertEquals(3, body.readInt());
            assertEquals(1, body.readByte());
            assertEquals("hello", body.readUTF());
            assertEquals("", chat.inputField.getText());

            // Target 9 shows cA, the name and cB, and the whisper body carries channel 4 and ends
            // with the target id.
            chat.selectTarget(9, "Dan");
            assertTrue(ScreenTexts.shows(text(R.string.cA) + "Dan" + text(R.string.cB)));
            send(chat, "psst");
            body = server.expect(20481);
            assertEquals(7, body.readInt());
            assertEquals(4, body.readByte());
            assertEquals("psst", body.readUTF());
            assertEquals(9, body.readInt());
        }
    }

    @Test
    public void channelLabelTabsAndEmotes() throws Exception {
        try (TestServer server = new TestServer()) {
            ChatPanel chat = open(server, 3);
            TestServer.tap(labelled(chat, text(R.string.cQ)));
            assertTrue(ScreenTexts.shows(text(R.string.cR)));
            TestServer.tap(labelled(chat, text(R.string.cR)));
            assertTrue(ScreenTexts.shows(text(R.string.cQ)));

            // The cN label selects tab 2: page 2 shows, page 0 hides, and the channel label reads
            // cR.
            TestServer.tap(labelled(chat, text(R.string.cN)));
            assertEquals(2, chat.channelSelect.getSelectedIndex());
            assertTrue(chat.channelSelect.getPage(2).isVisible());
            assertFalse(chat.channelSelect.getPage(0).isVisible());
            assertTrue(ScreenTexts.shows(text(R.string.cR)));

            // The cJ label opens the emote picker; picking @{$5} appends its code to hi and closes
            // the picker.
            TestServer.tap(labelled(chat, text(R.string.cJ)));
            assertTrue(FaceSelectPanel.INSTANCE.isDisplayed());
            chat.inputField.setText("hi");
            TestServer.tap(labelled(FaceSelectPanel.INSTANCE, "@{$5}"));
            assertEquals("hi@{$5}", chat.inputField.getText());
            assertFalse(FaceSelectPanel.INSTANCE.isDisplayed());
        }
    }

    @Test
    public void incomingLinesGoToTheirTabsUpToTheCap() throws Exception {
        try (TestServer server = new TestServer()) {
            ChatPanel chat = open(server, 0);
            // Page 0 takes every line; pages 1 to 4 take channels 1, 2, 4 and 5, so the channel 3
            // line appears only on page 0 of the pages checked.
            int[] channels = {1, 2, 4, 5, 3};
            for (int c : channels)
                chat.addMessage(line(c, "S" + c, 20 + c, 0, "text" + c, 0));
            assertEquals(5, chat.channelSelect.getPage(0).getChildren().size());
            for (int tab = 1; tab <= 4; tab++) {
                BoundedMessageList list = chat.channelSelect.getPage(tab);
                assertEquals(1, list.getChildren().size());
                assertEquals(channels[tab - 1], ((MessageItem) list.getChild(0)).message.getChannel());
            }
            assertNotNull(ScreenTexts.find("text1"));

            // Page 1 already has one line; 50 more make 51, yet it keeps 50 with more0 first and
            // more49 last, so the oldest line is dropped.
            for (int i = 0; i < 50; i++)
                chat.addMessage(line(1, "S", 21, 0, "more" + i, 0));
            BoundedMessageList world = chat.channelSelect.getPage(1);
            assertEquals(50, world.getChildren().size());
            assertEquals("more0", ((MessageItem) world.getChild(0)).message.getContent());
            assertEquals("more49", ((MessageItem) world.getChild(49)).message.getContent());

            chat.reset();
            assertEquals(0, world.getChildren().size());
            assertTrue(ScreenTexts.shows(text(R.string.cQ)));
        }
    }

    @Test
    public void senderMenuWhispersAndASharedPlayerIsAskedFor() throws Exception {
        try (TestServer server = new TestServer()) {
            ChatPanel chat = open(server, 0);
            // Page 0 rows follow arrival order: 0 Eve (id 33, guild 4), 1 a system line with no
            // sender, 2 a line from id 5, the loaded profile's own id, and 3 Ann sharing player
            // 77.
            chat.addMessage(line(1, "Eve", 33, 4, "hi all", 0));
            chat.addMessage(line(5, "", 0, 0, "system", 0));
            chat.addMessage(line(1, "Me", 5, 4, "mine", 0));
            chat.addMessage(line(1, "Ann", 44, 0, "", 77));
            BoundedMessageList all = chat.channelSelect.getPage(0);

            // The system row and the own row open no menu; Eve's row opens the 160-high menu with
            // kO, and its kP entry closes it and makes Eve the target.
            TestServer.tap(all.getChild(1));
            assertFalse(PlayerActionMenu.INSTANCE.isDisplayed());
            TestServer.tap(all.getChild(2));
            assertFalse(PlayerActionMenu.INSTANCE.isDisplayed());
            TestServer.tap(all.getChild(0));
            assertTrue(PlayerActionMenu.INSTANCE.isDisplayed());
            assertEquals(160, PlayerActionMenu.INSTANCE.getHeight());
            assertTrue(ScreenTexts.shows(text(R.string.kO)));
            TestServer.tap(labelled(PlayerActionMenu.INSTANCE, text(R.string.kP)));
            assertFalse(PlayerActionMenu.INSTANCE.isDisplayed());
            assertEquals(33, chat.targetId);
            assertTrue(ScreenTexts.shows(text(R.string.cA) + "Eve" + text(R.string.cB)));

            // Tapping a shared-player row sends 16401 with int 1 and that player id.
            TestServer.tap(all.getChild(3));
            DataInputStream request = server.expect(16401);
            assertEquals(1, request.readInt());
            assertEquals(77, request.readLong());
        }
    }

    @Test
    public void sharesAPlayerOnTheChannelItMaySendOn() throws Exception {
        try (TestServer server = new TestServer()) {
            ChatPanel chat = open(server, 0);
            PlayerInfoReply reply = new PlayerInfoReply();
            reply.read(new DataInputStream(new ByteArrayInputStream(new byte[] {0, 0, 0, 1, 0, 0, 0, 0, 0, 0, 0, 12})));
            // Sharing is refused on channel 2 with cC, as typed text is, and on channel 4 with cD
            // rather than cF.
            chat.setChannel(2);
            chat.sendMessage(reply);
            assertTrue(ScreenTexts.shows(text(R.string.cC)));
            chat.setChannel(4);
            chat.sendMessage(reply);
            assertTrue(ScreenTexts.shows(text(R.string.cD)));
            // On channel 1 the share goes out on 20481 as an int, channel byte 1 and a long.
            chat.setChannel(1);
            chat.sendMessage(reply);
            DataInputStream body = server.expect(20481);
            assertEquals(65, body.readInt());
            assertEquals(1, body.readByte());
            assertEquals(12, body.readLong());
        }
    }

    @Test
    public void hudShowsTheServersChatLinesAndATapOpensTheChat() throws Exception {
        try (TestServer server = new TestServer()) {
            // Opening then closing leaves the chat hidden while the tip strip stays displayed;
            // clearTips empties it so only the new line is looked for.
            open(server, 0).close();
            RecentTipsPanel tips = RecentTipsPanel.INSTANCE;
            assertTrue(tips.isDisplayed());
            tips.clearTips();
            // A channel 2 CHAT packet shows its sender and text on the HUD and also lands last on
            // the hidden chat's page 2.
            server.send(app.player.PlayerSync.CHAT, wire(2, "Gus", 8, 1, "to arms", 0));
            assertNotNull(ScreenTexts.find("Gus"));
            assertNotNull(ScreenTexts.find("to arms"));
            BoundedMessageList guild = ChatPanel.INSTANCE.channelSelect.getPage(2);
            assertEquals("to arms", ((MessageItem) guild.getChild(guild.getChildren().size() - 1)).message.getContent());
            tips.clearTips();
            assertTrue(ScreenTexts.find("to arms") == null);
            TestServer.tap(tips);
            assertTrue(ChatPanel.INSTANCE.isVisible());
            // its close button, at the top right, closes it
            Rect r = ChatPanel.INSTANCE.getBounds();
            // The point 20 pixels in from the right edge and down from the top is hit-tested from
            // the root.
            TestServer.tap(Screen.getInstance().getRoot().findTarget(r.right - 20, r.top + 20));
            assertFalse(ChatPanel.INSTANCE.isVisible());
        }
    }
}
