/*
 * Checks program start: launching through TestServer sets a GameView as the root view, and a
 * request and reply over the connection reaches an EventDispatcher listener registered for the
 * reply's opcode. A second test pins a string resource id and checks that the activity and the app
 * resolve it to the same non-empty text.
 */
package com.game.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import engine.core.event.Event;
import engine.core.event.EventDispatcher;
import engine.core.net.OutgoingPacket;
import engine.event.listener.ActionListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.DataInputStream;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void startShowsRootViewAndTalksToServer() throws Exception {
        try (TestServer server = new TestServer()) {
            server.start();
            assertTrue(server.rootView() instanceof GameView);

            Event[] got = new Event[1];
            // The listener is registered before the request so the reply cannot arrive unobserved.
            EventDispatcher.getInstance().register((short) 13570, new ActionListener() {
                @Override
                public void onEvent(Event e) {
                    got[0] = e;
                }
            });
            OutgoingPacket request = OutgoingPacket.create((short) 13569);
            request.writeShort((short) 7);
            GameApp.getInstance().getConnection().send(request);

            // expect skips any other requests the client sent at start until 13569 arrives.
            DataInputStream body = server.expect(13569);
            assertEquals(7, body.readShort());
            server.send(13570, out -> out.writeInt(42));

            // The reply is handled on the UI thread, so idleUntil runs the main looper until the
            // listener has fired or ten seconds pass.
            TestServer.idleUntil(() -> got[0] != null);
            assertEquals(13570, got[0].packet.getOpcode());
        }
    }

    @Test
    public void stringIdsAreThoseOfTheRecord() throws Exception {
        try (TestServer server = new TestServer()) {
            GameActivity activity = server.start();
            assertEquals(0x7f070220, R.string.pu);
            assertTrue(activity.getString(R.string.pu).length() > 0);
            assertEquals(activity.getString(R.string.pu), GameApp.getInstance().getString(R.string.pu));
        }
    }
}
