package com.game.app;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import engine.display.Screen;
import engine.widget.base.Widget;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.function.BooleanSupplier;

/**
 * The server end of the client's connection, on a free port that the client's setting is
 * pointed at, and the helpers a test drives the running program with: start it, read its
 * requests, send it packets, tap its widgets.
 */
public final class TestServer implements AutoCloseable {
    /** A body writer: the fields of a packet, in the order the client reads them. */
    public interface Fields {
        void write(DataOutputStream out) throws IOException;
    }

    private final ServerSocket socket;
    private Socket client;
    private DataInputStream in;
    private DataOutputStream out;
    private GameActivity activity;

    public TestServer() throws IOException {
        socket = new ServerSocket();
        socket.setReuseAddress(true);
        socket.bind(new InetSocketAddress("localhost", 0));
        socket.setSoTimeout(10000);
    }

    /** Points the program's server setting at this server. */
    public void configure() {
        RuntimeEnvironment.getApplication().getSharedPreferences(GameApp.SETTINGS, 0).edit()
                .putString("server_host", "localhost").putInt("server_port", socket.getLocalPort()).commit();
    }

    /** Launches the program and takes its connection. */
    public GameActivity start() throws IOException {
        configure();
        // Windows a previous test left open are not this program's.
        Screen.getInstance().getRoot().removeAll();
        activity = Robolectric.buildActivity(GameActivity.class).setup().get();
        accept();
        return activity;
    }

    public Socket accept() throws IOException {
        client = socket.accept();
        client.setSoTimeout(10000);
        in = new DataInputStream(client.getInputStream());
        out = new DataOutputStream(client.getOutputStream());
        return client;
    }

    /** Reads the client's requests until one has this opcode, and returns its body. */
    public DataInputStream expect(int opcode) throws IOException {
        while (true) {
            short op = in.readShort();
            byte[] body = new byte[in.readInt()];
            in.readFully(body);
            if (op == (short) opcode)
                return new DataInputStream(new ByteArrayInputStream(body));
        }
    }

    /** Whether one of the requests the client has sent by now (all read) has this opcode. */
    public boolean sent(int opcode) throws IOException, InterruptedException {
        Thread.sleep(100);
        boolean found = false;
        while (in.available() > 0) {
            short op = in.readShort();
            in.readFully(new byte[in.readInt()]);
            found |= op == (short) opcode;
        }
        return found;
    }

    /** Sends the client a packet and runs the UI thread until it has been handled. */
    public void send(int opcode, Fields fields) throws IOException {
        java.io.ByteArrayOutputStream buf = new java.io.ByteArrayOutputStream();
        if (fields != null)
            fields.write(new DataOutputStream(buf));
        out.writeShort(opcode);
        out.writeInt(buf.size());
        out.write(buf.toByteArray());
        out.flush();
        try {
            Thread.sleep(100);
            // a loaded machine may take longer to hand the packet to the UI thread
            for (int i = 0; i < 500 && shadowOf(Looper.getMainLooper()).isIdle(); i++)
                Thread.sleep(10);
        } catch (InterruptedException e) {
            throw new IOException(e);
        }
        idle();
    }

    /** Runs the UI thread's queue until the condition holds, for at most ten seconds. */
    public static void idleUntil(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            idle();
            Thread.sleep(10);
        }
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lays the screen out and taps the middle of the widget on the root view. */
    public static void tap(Widget widget) {
        Screen.getInstance().layout();
        Rect r = widget.getBounds();
        View view = Screen.getInstance().getView();
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, r.centerX(), r.centerY(), 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, r.centerX(), r.centerY(), 0));
        idle();
    }

    /** The root android view the program set. */
    public View rootView() {
        return ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    @Override
    public void close() throws IOException {
        if (client != null)
            client.close();
        socket.close();
    }
}
