package com.game.app;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import engine.core.event.EventDispatcher;
import engine.core.net.OutgoingPacket;
import engine.display.Screen;
import engine.ui.Toast;
import net.protocol.Request;
import shared.event.model.GameEvent;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.Socket;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * The app singleton: strings, the connection to the game server and the screen size. The launcher
 * Activity creates it before any screen class loads.
 */
public class GameApp {
    /** The name of the settings that hold the server's host and port. */
    public static final String SETTINGS = "settings";
    private static GameApp instance;

    private final Context context;
    private final Connection connection;

    protected GameApp(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        // The server's host and port: the settings, else the defaults in config.xml.
        SharedPreferences settings = this.context.getSharedPreferences(SETTINGS, Context.MODE_PRIVATE);
        this.connection = new Connection(settings.getString("server_host", this.context.getString(R.string.server_host)),
                settings.getInt("server_port", this.context.getResources().getInteger(R.integer.server_port)));
    }

    /**
     * Creates the singleton for this application; an Activity started again in the same
     * application gets the same one, with its connection.
     */
    public static synchronized GameApp start(Context context) {
        if (instance == null || instance.context != context.getApplicationContext()) {
            if (instance != null)
                instance.connection.close();
            instance = new GameApp(context);
        }
        return instance;
    }

    public static GameApp getInstance() { return instance; }

    public static GameApp get() { return instance; }

    public static GameApp instance() { return instance; }

    public Context getContext() { return context; }

    public String getString(int id) { return context.getString(id); }

    public String getResString(int id) { return context.getString(id); }

    public String getText(int id) { return context.getString(id); }

    public String loadString(int id) { return context.getString(id); }

    public Connection getConnection() { return connection; }

    public Connection getNetwork() { return connection; }

    public int getScreenWidth() { return Screen.getWidth(); }

    public int getScreenHeight() { return Screen.getHeight(); }

    /** A short line on top of the screen that goes after a moment (see engine.ui.Toast). */
    public static void showToast(String text) { Toast.show(text); }

    public static void toast(String text) { Toast.show(text); }

    public static void showMessage(String text) { Toast.show(text); }

    public static void showNotice(String text) { Toast.show(text); }

    /**
     * TCP link to the game server. A packet is its opcode (short), its body's length (int) and
     * its body. Sends go out on a writer thread; each packet read is handed to the UI thread and
     * dispatched to the listeners registered for its opcode.
     */
    public static final class Connection {
        private final String host;
        private final int port;
        private final BlockingQueue<OutgoingPacket> queue = new LinkedBlockingQueue<>();
        private final Handler ui = new Handler(Looper.getMainLooper());
        private volatile Socket socket;

        Connection(String host, int port) {
            this.host = host;
            this.port = port;
        }

        /** Connects on a background thread; packets sent before that wait in the queue. */
        public synchronized void open() {
            if (socket != null)
                return;
            socket = new Socket();
            Thread writer = new Thread(this::run, "connection");
            writer.setDaemon(true);
            writer.start();
        }

        public void send(OutgoingPacket packet) {
            queue.add(packet);
        }

        public boolean isConnected() {
            Socket s = socket;
            return s != null && s.isConnected() && !s.isClosed();
        }

        public synchronized void close() {
            try {
                if (socket != null)
                    socket.close();
            } catch (IOException ignored) {
            }
            socket = null;
            queue.clear();
        }

        private void run() {
            Socket s = socket;
            try {
                s.connect(new java.net.InetSocketAddress(host, port));
                Thread reader = new Thread(() -> read(s), "connection-reader");
                reader.setDaemon(true);
                reader.start();
                DataOutputStream out = new DataOutputStream(new BufferedOutputStream(s.getOutputStream()));
                while (!s.isClosed()) {
                    OutgoingPacket p = queue.take();
                    byte[] body = p.getBody();
                    out.writeShort(p.getOpcode());
                    out.writeInt(body.length);
                    out.write(body);
                    out.flush();
                }
            } catch (IOException | InterruptedException e) {
                Log.w("Connection", "link to " + host + ":" + port + " ended: " + e);
            }
        }

        private void read(Socket s) {
            try {
                DataInputStream in = new DataInputStream(new BufferedInputStream(s.getInputStream()));
                while (true) {
                    short opcode = in.readShort();
                    byte[] body = new byte[in.readInt()];
                    in.readFully(body);
                    Request packet = Request.incoming(opcode, body);
                    ui.post(() -> EventDispatcher.getInstance().dispatch(new GameEvent(opcode, packet)));
                }
            } catch (IOException e) {
                Log.w("Connection", "read ended: " + e);
            }
        }
    }
}
