/*
 * Stand-in for the game server: not the real server, only a plain program that lets the client
 * run against this machine. It listens on a port, prints each request packet (opcode and body),
 * and answers with the reply packets that the reply file given at its start lists for that
 * request opcode. Packets the file lists as unasked go out on connect, or when a line on
 * standard input names them. It has no answers of its own.
 *
 * Run: java stubs/GameServer.java <reply-file> [port]      (port defaults to 7707)
 *
 * Reply file, one packet a line ('#' starts a comment):
 *   on <request-opcode>: <reply-opcode> <field> ...   sent on each request with that opcode
 *   connect: <reply-opcode> <field> ...               sent when the client connects
 *   push <name>: <reply-opcode> <field> ...           sent when "<name>" is typed on stdin
 * A field is <type>:<value>, type one of byte, bool, short, int, long, str; a str value with
 * spaces goes in double quotes. Fields are written in the order the client reads them; an
 * array is its count (a short) followed by its elements.
 */

import java.io.BufferedReader;
import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class GameServer {
    private final Map<String, List<byte[]>> replies = new HashMap<>();
    private volatile DataOutputStream client;

    public static void main(String[] args) throws IOException {
        if (args.length < 1) {
            System.err.println("usage: java stubs/GameServer.java <reply-file> [port]");
            System.exit(2);
        }
        GameServer server = new GameServer();
        server.load(args[0]);
        server.serve(args.length > 1 ? Integer.parseInt(args[1]) : 7707);
    }

    private void load(String file) throws IOException {
        for (String raw : Files.readAllLines(Paths.get(file))) {
            String line = raw.replaceAll("^\\s+", "");
            if (line.isEmpty() || line.startsWith("#"))
                continue;
            int colon = line.indexOf(':');
            String key = line.substring(0, colon).trim();
            replies.computeIfAbsent(key, k -> new ArrayList<>()).add(packet(line.substring(colon + 1)));
        }
    }

    /** Encodes "<opcode> <type>:<value> ..." as opcode, body length, body. */
    static byte[] packet(String spec) throws IOException {
        List<String> tokens = new ArrayList<>();
        StringBuilder cur = new StringBuilder();
        boolean quoted = false;
        for (char c : spec.trim().toCharArray()) {
            if (c == '"')
                quoted = !quoted;
            else if (c == ' ' && !quoted) {
                if (cur.length() > 0)
                    tokens.add(cur.toString());
                cur.setLength(0);
            } else
                cur.append(c);
        }
        if (cur.length() > 0)
            tokens.add(cur.toString());
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(body);
        for (String t : tokens.subList(1, tokens.size())) {
            int sep = t.indexOf(':');
            String type = t.substring(0, sep), value = t.substring(sep + 1);
            switch (type) {
                case "byte": out.writeByte(Integer.decode(value)); break;
                case "bool": out.writeBoolean(Boolean.parseBoolean(value)); break;
                case "short": out.writeShort(Integer.decode(value)); break;
                case "int": out.writeInt(Integer.decode(value)); break;
                case "long": out.writeLong(Long.decode(value)); break;
                case "str": out.writeUTF(value); break;
                default: throw new IOException("unknown field type " + type + " in: " + spec);
            }
        }
        ByteArrayOutputStream whole = new ByteArrayOutputStream();
        DataOutputStream w = new DataOutputStream(whole);
        w.writeShort(Integer.decode(tokens.get(0)));
        w.writeInt(body.size());
        w.write(body.toByteArray());
        return whole.toByteArray();
    }

    private void send(String key) throws IOException {
        DataOutputStream out = client;
        List<byte[]> list = replies.get(key);
        if (out == null || list == null)
            return;
        synchronized (out) {
            for (byte[] p : list) {
                out.write(p);
                System.out.println("-> " + key + ": " + hex(p, 0, p.length));
            }
            out.flush();
        }
    }

    private void serve(int port) throws IOException {
        Thread console = new Thread(() -> {
            try (BufferedReader in = new BufferedReader(new InputStreamReader(System.in))) {
                for (String line; (line = in.readLine()) != null; )
                    send("push " + line.trim());
            } catch (IOException e) {
                System.out.println("console: " + e);
            }
        });
        console.setDaemon(true);
        console.start();
        try (ServerSocket listener = new ServerSocket(port)) {
            System.out.println("listening on " + port);
            while (true) {
                try (Socket s = listener.accept()) {
                    System.out.println("client connected from " + s.getRemoteSocketAddress());
                    client = new DataOutputStream(s.getOutputStream());
                    send("connect");
                    DataInputStream in = new DataInputStream(new BufferedInputStream(s.getInputStream()));
                    while (true) {
                        int opcode = in.readShort();
                        byte[] body = new byte[in.readInt()];
                        in.readFully(body);
                        System.out.println("<- " + opcode + " [" + hex(body, 0, body.length) + "]");
                        send("on " + opcode);
                    }
                } catch (IOException e) {
                    System.out.println("client gone: " + e);
                }
                client = null;
            }
        }
    }

    private static String hex(byte[] b, int from, int to) {
        StringBuilder sb = new StringBuilder();
        for (int i = from; i < to; i++)
            sb.append(i > from ? " " : "").append(String.format("%02x", b[i]));
        return sb.toString();
    }
}
