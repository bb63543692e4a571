package com.game.app;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.function.BooleanSupplier;

/** The server end of the client's connection, on the port the client's setting names. */
final class TestServer implements AutoCloseable {
    private final ServerSocket socket;

    TestServer() throws IOException {
        socket = new ServerSocket();
        socket.setReuseAddress(true);
        socket.bind(new java.net.InetSocketAddress("localhost", 7707));
        socket.setSoTimeout(10000);
    }

    Socket accept() throws IOException {
        return socket.accept();
    }

    /** Runs the UI thread's queue until the condition holds, for at most ten seconds. */
    static void idleUntil(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    @Override
    public void close() throws IOException {
        socket.close();
    }
}
