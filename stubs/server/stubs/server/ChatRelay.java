package stubs.server;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Predicate;

/**
 * Stand-in for the chat server's websocket (the app's chat address, ws://...:1235): a websocket
 * server on 127.0.0.1 (a free port) that relays each frame to every connected client, the sender
 * too (the app shows its own chat messages when they come back). The app sends each protobuf
 * ChatMessage with a 4-byte length in front and parses what it receives as a bare ChatMessage, so
 * the relay takes the length off before forwarding. Every message a client
 * sent is recorded (without its length); {@link #answer} sets the server's answer to a request, such
 * as the login's, and {@link #push} sends a message of the server's own to every client.
 */
public class ChatRelay {
    private static final String GUID = "258EAFA5-E914-47DA-95CA-C5AB0DC85B11";

    private final ServerSocket server;
    private final List<Socket> clients = Collections.synchronizedList(new ArrayList<Socket>());
    private final List<byte[]> received = Collections.synchronizedList(new ArrayList<byte[]>());
    private final List<Map.Entry<Predicate<byte[]>, byte[][]>> answers = new CopyOnWriteArrayList<>();

    private ChatRelay() throws IOException {
        server = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"));
    }

    public static ChatRelay start() throws IOException {
        final ChatRelay relay = new ChatRelay();
        Thread accept = new Thread(new Runnable() {
            @Override
            public void run() {
                relay.acceptLoop();
            }
        }, "chat-relay");
        accept.setDaemon(true);
        accept.start();
        return relay;
    }

    public String url() {
        return "ws://127.0.0.1:" + server.getLocalPort();
    }

    /** The messages the clients sent, in order, each without its 4-byte length. */
    public List<byte[]> received() {
        synchronized (received) {
            return new ArrayList<>(received);
        }
    }

    public int clientCount() {
        return clients.size();
    }

    /** Sends a bare message to every connected client. */
    public void push(byte[] message) {
        synchronized (clients) {
            for (Socket client : clients) {
                send(client, message);
            }
        }
    }

    /**
     * The server's own answer to a request: after relaying a message that matches, the relay sends
     * these messages, in order, to the client that sent it (the last answer set for a request wins).
     */
    public void answer(Predicate<byte[]> request, byte[]... messages) {
        answers.add(0, new AbstractMap.SimpleImmutableEntry<>(request, messages));
    }

    public void stop() {
        try {
            server.close();
        } catch (IOException ignored) {
        }
        synchronized (clients) {
            for (Socket client : clients) {
                try {
                    client.close();
                } catch (IOException ignored) {
                }
            }
            clients.clear();
        }
    }

    private void acceptLoop() {
        while (!server.isClosed()) {
            try {
                final Socket client = server.accept();
                Thread reader = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        serve(client);
                    }
                }, "chat-relay-client");
                reader.setDaemon(true);
                reader.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    private void serve(Socket client) {
        try {
            InputStream in = client.getInputStream();
            String key = null;
            String protocol = null;
            for (String line = readLine(in); line != null && !line.isEmpty(); line = readLine(in)) {
                String lower = line.toLowerCase(Locale.ROOT);
                if (lower.startsWith("sec-websocket-key:")) {
                    key = line.substring(line.indexOf(':') + 1).trim();
                } else if (lower.startsWith("sec-websocket-protocol:")) {
                    protocol = line.substring(line.indexOf(':') + 1).trim();
                }
            }
            String accept = Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-1")
                    .digest((key + GUID).getBytes(StandardCharsets.ISO_8859_1)));
            OutputStream out = client.getOutputStream();
            out.write(("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\n"
                    + "Sec-WebSocket-Accept: " + accept + "\r\n"
                    + (protocol == null ? "" : "Sec-WebSocket-Protocol: " + protocol + "\r\n") + "\r\n")
                    .getBytes(StandardCharsets.ISO_8859_1));
            out.flush();
            clients.add(client);
            DataInputStream frames = new DataInputStream(in);
            while (true) {
                int head = frames.readUnsignedByte();
                int second = frames.readUnsignedByte();
                long length = second & 0x7F;
                if (length == 126) {
                    length = frames.readUnsignedShort();
                } else if (length == 127) {
                    length = frames.readLong();
                }
                byte[] mask = new byte[4];
                if ((second & 0x80) != 0) {
                    frames.readFully(mask);
                }
                byte[] payload = new byte[(int) length];
                frames.readFully(payload);
                for (int i = 0; i < payload.length; i++) {
                    payload[i] ^= mask[i % 4];
                }
                int opcode = head & 0x0F;
                if (opcode == 8) {
                    break;
                }
                if (opcode == 1 || opcode == 2) {
                    byte[] message = payload.length >= 4
                            ? java.util.Arrays.copyOfRange(payload, 4, payload.length) : payload;
                    received.add(message);
                    push(message);
                    for (Map.Entry<Predicate<byte[]>, byte[][]> answer : answers) {
                        if (answer.getKey().test(message)) {
                            for (byte[] reply : answer.getValue()) {
                                send(client, reply);
                            }
                            break;
                        }
                    }
                }
            }
        } catch (Exception ignored) {
        } finally {
            clients.remove(client);
            try {
                client.close();
            } catch (IOException ignored) {
            }
        }
    }

    private static void send(Socket client, byte[] message) {
        try {
            ByteArrayOutputStream frame = new ByteArrayOutputStream();
            frame.write(0x82);
            if (message.length < 126) {
                frame.write(message.length);
            } else if (message.length < 65536) {
                frame.write(126);
                frame.write(message.length >> 8);
                frame.write(message.length & 0xFF);
            } else {
                frame.write(127);
                for (int shift = 56; shift >= 0; shift -= 8) {
                    frame.write((int) (((long) message.length >> shift) & 0xFF));
                }
            }
            frame.write(message);
            synchronized (client) {
                OutputStream out = client.getOutputStream();
                out.write(frame.toByteArray());
                out.flush();
            }
        } catch (IOException ignored) {
        }
    }

    private static String readLine(InputStream in) throws IOException {
        StringBuilder line = new StringBuilder();
        int c;
        while ((c = in.read()) != -1) {
            if (c == '\n') {
                break;
            }
            if (c != '\r') {
                line.append((char) c);
            }
        }
        return c == -1 && line.length() == 0 ? null : line.toString();
    }
}
