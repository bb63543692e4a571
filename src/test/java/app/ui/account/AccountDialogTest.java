/*
 * Runs the shared AccountDialog against a started TestServer. One test opens it, checks the input
 * starts empty and sits right of its cy label, types, cancels through the bV label and reopens to
 * find the input emptied. The other taps the tj confirm label with bad ids, then with a 17-digit
 * one.
 */
package app.ui.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static app.ui.ScreenTexts.labelled;
import static app.ui.ScreenTexts.text;

import app.ui.ScreenTexts;

import com.game.app.R;
import com.game.app.TestServer;

import engine.display.Screen;
import engine.widget.base.Widget;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The account-id dialog: open, cancel, and the 17-digit rule on submit. */
@RunWith(RobolectricTestRunner.class)
public class AccountDialogTest {
    @Test
    public void opensEmptyAndCancelCloses() throws Exception {
        try (TestServer server = new TestServer()) {
            server.start();
            AccountDialog dialog = AccountDialog.instance;
            dialog.open();
            assertTrue(dialog.isVisible());
            assertEquals("", dialog.input.getText());
            Screen.getInstance().layout();
            // Bounds are only meaningful after the screen lays out; the label's right edge must
            // not pass the input's left edge.
            assertTrue(labelled(dialog, text(R.string.cy)).getBounds().right <= dialog.input.getBounds().left);
            dialog.input.setText("123");

            TestServer.tap(labelled(dialog, text(R.string.bV)));
            assertFalse(dialog.isVisible());
            dialog.open();
            assertEquals("", dialog.input.getText());
            dialog.close();
        }
    }

    @Test
    public void submitSendsOnlySeventeenDigits() throws Exception {
        try (TestServer server = new TestServer()) {
            server.start();
            AccountDialog dialog = AccountDialog.instance;
            dialog.open();
            Widget confirm = labelled(dialog, text(R.string.tj));
            // Sixteen digits, eighteen digits, seventeen characters ending in a letter, and empty
            // input must each bring up the tV warning.
            for (String wrong : new String[] {"1234567890123456", "123456789012345678", "1234567890123456a", ""}) {
                dialog.input.setText(wrong);
                TestServer.tap(confirm);
                assertTrue(ScreenTexts.shows(text(R.string.tV)));
            }
            dialog.input.setText("12345678901234567");
            TestServer.tap(confirm);
            // The valid id reaches the server as the UTF string of packet 16413, and the dialog
            // stays open after sending.
            assertEquals("12345678901234567", server.expect(16413).readUTF());
            assertTrue(dialog.isVisible());
            dialog.close();
        }
    }
}
