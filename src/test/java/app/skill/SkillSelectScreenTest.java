package app.skill;

import static app.skill.Screens.s;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.game.app.R;
import com.game.app.TestServer;

import engine.core.event.ActionListener;
import engine.core.input.ActionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import proto.skill.SkillList;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/** The skill choice: its list, the pick, the use request and its reply, the confirm handler. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = Screens.SCREEN)
public class SkillSelectScreenTest {
    /** Two skills (ids 3 and 5; the second with bonus 2 at level 1), title, status of mode 0. */
    static SkillList list(String status) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(buf);
        out.writeBoolean(true);
        out.writeUTF("Pick one");
        out.writeShort(2);
        out.writeUTF("Fire");
        out.writeUTF("Ice");
        out.writeShort(2);
        out.writeInt(4);
        out.writeInt(9);
        out.writeShort(2);
        out.write(new byte[]{3, 5});
        out.writeShort(2);
        out.write(new byte[]{0, 1});
        out.writeShort(2);
        out.writeShort(0);
        out.writeShort(2);
        out.writeShort(2);
        out.writeUTF("Fire it is");
        out.writeUTF("Ice it is");
        out.writeShort(1);
        out.writeUTF(status);
        SkillList list = new SkillList();
        list.read(new DataInputStream(new ByteArrayInputStream(buf.toByteArray())));
        return list;
    }

    static SkillSelectScreen open(TestServer server) throws IOException {
        server.start();
        SkillSelectScreen.loadBitmaps();
        SkillSelectScreen screen = new SkillSelectScreen();
        screen.open();
        return screen;
    }

    static SkillRow row(SkillSelectScreen screen, int i) {
        return (SkillRow) screen.itemList.getChild(i);
    }

    @Test
    public void opensWithItsButtonsAndLegendAndShowsTheList() throws Exception {
        try (TestServer server = new TestServer()) {
            SkillSelectScreen screen = open(server);
            assertTrue(Screens.texts().contains(s(R.string.se)));
            assertTrue(Screens.texts().contains(s(R.string.sf)));
            assertTrue(Screens.texts().contains(SkillSelectScreen.menuLabels[3]));

            screen.bindData(list("Ready"));
            assertTrue(Screens.texts().contains("Pick one"));
            assertTrue(Screens.texts().contains(s(R.string.sg) + "Ready"));
            assertEquals("Ice", row(screen, 1).label);
            assertEquals(9, row(screen, 1).amount);
            assertEquals("", row(screen, 0).detail);
            assertTrue(row(screen, 1).detail.endsWith("2" + s(R.string.fF)));
            assertTrue(Screens.texts().contains("Ice"));

            screen.bindData(list(s(R.string.sh)));
            assertFalse(Screens.find(screen, s(R.string.sf)) != null);
        }
    }

    @Test
    public void usingNeedsAPickThenWaitsForTheReply() throws Exception {
        try (TestServer server = new TestServer()) {
            SkillSelectScreen screen = open(server);
            screen.bindData(list("Ready"));
            boolean[] closed = new boolean[1];
            screen.setCloseHandler(new ActionListener() {
                @Override
                public void onAction(ActionEvent e) {
                    closed[0] = true;
                }
            });
            Screens.tap(s(R.string.sf));
            assertTrue(Screens.texts().contains(s(R.string.si)));
            Screens.tap(s(R.string.tl));

            TestServer.tap(row(screen, 1));
            assertEquals(5, screen.getSelectedIndex());
            Screens.tap(s(R.string.sf));
            assertTrue(Screens.texts().contains("Ice it is"));
            DataInputStream body = server.expect(4105);
            assertEquals(0, body.readInt());
            assertEquals(16 | 32 | 128, body.readInt());
            assertEquals(5, body.readInt());
            assertFalse(closed[0]);
            server.send(4106, null);
            assertTrue(closed[0]);
        }
    }

    @Test
    public void confirmRunsTheHandlerSetAndReleaseFreesTheBitmaps() throws Exception {
        try (TestServer server = new TestServer()) {
            open(server);
            boolean[] confirmed = new boolean[1];
            ((SkillSelectScreen) Screens.find(engine.display.Screen.getInstance().getRoot(), s(R.string.se))
                    .getParent().getParent()).setConfirmHandler(new ActionListener() {
                        @Override
                        public void onAction(ActionEvent e) {
                            confirmed[0] = true;
                        }
                    });
            Screens.tap(s(R.string.se));
            assertTrue(confirmed[0]);
            assertNotNull(SkillRow.icons);
            SkillSelectScreen.releaseBitmaps();
            assertNull(SkillRow.icons);
            assertNull(SkillRow.background);
        }
    }
}
