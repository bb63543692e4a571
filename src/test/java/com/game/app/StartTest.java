package com.game.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import engine.core.event.Event;
import engine.core.event.EventDispatcher;
import engine.core.net.OutgoingPacket;
import engine.event.listener.ActionListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.net.ServerSocket;
import java.net.Socket;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void startShowsRootViewAndTalksToServer() throws Exception {
        try (TestServer server = new TestServer()) {
            GameActivity activity = Robolectric.buildActivity(GameActivity.class).setup().get();
            ViewGroup content = activity.findViewById(android.R.id.content);
            assertTrue(content.getChildAt(0) instanceof GameView);

            Event[] got = new Event[1];
            EventDispatcher.getInstance().register((short) 13570, new ActionListener() {
                @Override
                public void onEvent(Event e) {
                    got[0] = e;
                }
            });
            OutgoingPacket request = OutgoingPacket.create((short) 13569);
            request.writeShort((short) 7);
            GameApp.getInstance().getConnection().send(request);

            Socket client = server.accept();
            DataInputStream in = new DataInputStream(client.getInputStream());
            assertEquals(13569, in.readShort());
            assertEquals(2, in.readInt());
            assertEquals(7, in.readShort());
            DataOutputStream out = new DataOutputStream(client.getOutputStream());
            out.writeShort(13570);
            out.writeInt(4);
            out.writeInt(42);
            out.flush();

            TestServer.idleUntil(() -> got[0] != null);
            assertEquals(13570, got[0].packet.getOpcode());
        }
    }

    @Test
    public void stringIdsAreThoseOfTheRecord() {
        GameActivity activity = Robolectric.buildActivity(GameActivity.class).setup().get();
        assertEquals(0x7f070220, R.string.pu);
        assertSame(GameApp.getInstance(), GameApp.get());
        assertTrue(activity.getString(R.string.pu).length() > 0);
        assertEquals(activity.getString(R.string.pu), GameApp.getInstance().getString(R.string.pu));
    }
}
