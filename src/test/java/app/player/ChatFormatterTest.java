/*
 * Checks the rich-text line ChatFormatter builds for each channel and VIP level. line() writes a
 * chat message body, parses it into a ChatMessage, formats it and returns its display text. A
 * profile is loaded first, so the player's own id (Wire.ID) is known when private messages are
 * told apart.
 */
package app.player;

import static org.junit.Assert.assertEquals;

import com.game.app.GameApp;
import com.game.app.R;
import com.game.app.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import proto.chat.ChatMessage;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

/** The rich-text line ChatFormatter builds for each channel. */
@RunWith(RobolectricTestRunner.class)
public class ChatFormatterTest {
    /**
     * The body is channel, VIP level, sender name, receiver id, receiver name and text, then zero
     * trailing fields.
     */
    static String line(int channel, int vip, int receiverId) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        out.writeByte(channel);
        out.writeByte(vip);
        out.writeUTF("Ann");
        out.writeInt(receiverId);
        out.writeUTF("Bob");
        out.writeUTF("hi");
        out.writeInt(0);
        out.writeLong(0);
        out.writeLong(0);
        ChatMessage message = new ChatMessage();
        message.read(new DataInputStream(new ByteArrayInputStream(bytes.toByteArray())));
        ChatFormatter.formatMessage(message);
        return message.getDisplayText();
    }

    static String s(int id) {
        return GameApp.getInstance().getString(id);
    }

    @Test
    public void eachChannelGetsItsPrefix() throws Exception {
        try (TestServer server = new TestServer()) {
            server.start();
            server.send(PlayerSync.PROFILE, out -> Wire.profile(out, new byte[0]));
            String world = "@{#fffdab0c|<" + s(R.string.tT) + ">}";
            // VIP level 0 adds no tag; levels 3, 4 and 7 each get their own color before the name.
            assertEquals(world + "@{#fffff600|Ann:}hi", line(1, 0, 0));
            assertEquals(world + "@{#FF09f513|V3.}@{#fffff600|Ann:}hi", line(1, 3, 0));
            assertEquals(world + "@{#FF1493ff|V4.}@{#fffff600|Ann:}hi", line(1, 4, 0));
            assertEquals(world + "@{#FFf01f3d|V7.}@{#fffff600|Ann:}hi", line(1, 7, 0));
            // Channel 2 keeps the sender name uncolored.
            assertEquals("@{#ff00fe30|<" + s(R.string.pd) + ">}Ann:hi", line(2, 0, 0));
            // Private: the sender when the player is the receiver, else the receiver.
            assertEquals("@{#FF00FFFF}[Ann" + s(R.string.cG) + "hi", line(4, 0, Wire.ID));
            assertEquals("@{#FF00FFFF}" + s(R.string.cI) + "Bob" + s(R.string.cK) + "hi", line(4, 0, 1));
            assertEquals("@{#FF00FF00|<" + s(R.string.oL) + ">}hi", line(5, 0, 0));
            // Channel 3 gets no prefix at all: only the text.
            assertEquals("hi", line(3, 0, 0));
        }
    }
}
