/*
 * Owns one TCP connection to the message server and the threads around it: a single writer thread
 * that connects on demand and writes packets in call order, a timer thread for request timeouts
 * and reconnect delays, and one reader thread per connection. sendRequest numbers each packet and
 * keeps its Callback in pending under that number until an answer, a write error, the timeout or a
 * dropped connection removes it. Every change of the socket field happens on the writer thread,
 * which keeps connecting, sending, closing and tearing down in one order and lets the reader tell
 * a deliberate close from a drop.
 */
package com.raldatec.xw.imservice.manager;

import com.google.protobuf.MessageLite;
import com.raldatec.xw.config.SysConstant;
import com.raldatec.xw.config.UrlConstant;
import com.raldatec.xw.imservice.event.SocketEvent;
import com.raldatec.xw.utils.Logger;

import org.json.JSONObject;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import de.greenrobot.event.EventBus;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The TCP connection to the message server, whose host and port come from the HTTP API. Requests
 * are written in order on one thread, connecting first when needed; a reader thread hands each
 * packet to the request waiting for its sequence number, else to the handler of its service id.
 * The states are posted as SocketEvent; a dropped connection is made again while reconnecting is
 * on (that is, while signed in).
 */
public class IMSocketManager {
    public static final int REQUEST_TIMEOUT_MS = 10000;
    private static final int CONNECT_TIMEOUT_MS = 10000;
    private static final int RECONNECT_DELAY_MS = 2000;

    private static final IMSocketManager inst = new IMSocketManager();

    public static IMSocketManager instance() {
        return inst;
    }

    /** Handles the packets of one service that answer no request (pushed by the server). */
    public interface PacketHandler {
        void onPacket(int commandId, byte[] body);
    }

    /** The answer to one request; onFailed when it could not be sent or none came in time. */
    public interface Callback {
        void onSuccess(byte[] body);

        void onFailed();
    }

    private final Logger logger = Logger.getLogger(IMSocketManager.class);
    private final ExecutorService writer = Executors.newSingleThreadExecutor(daemon("im-writer"));
    private final ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor(daemon("im-timer"));
    /**
     * Whichever path removes a callback from this map first is the one that calls it; a later
     * attempt finds nothing and does nothing.
     */
    private final Map<Integer, Callback> pending = new ConcurrentHashMap<>();
    private final Map<Integer, PacketHandler> handlers = new ConcurrentHashMap<>();
    private final AtomicInteger seq = new AtomicInteger();
    private final OkHttpClient http = new OkHttpClient.Builder()
            .connectTimeout(CONNECT_TIMEOUT_MS, TimeUnit.MILLISECONDS)
            .readTimeout(CONNECT_TIMEOUT_MS, TimeUnit.MILLISECONDS)
            .build();
    private volatile Socket socket;
    /**
     * Checked after a drop and before each retry; IMLoginManager turns it on after sign-in and
     * disconnect turns it off.
     */
    private volatile boolean reconnect;

    private IMSocketManager() {
    }

    public void registerService(int serviceId, PacketHandler handler) {
        handlers.put(serviceId, handler);
    }

    public void setAutoReconnect(boolean reconnect) {
        this.reconnect = reconnect;
    }

    public void sendRequest(MessageLite msg, int serviceId, int commandId) {
        sendRequest(msg, serviceId, commandId, null);
    }

    public void sendRequest(MessageLite msg, int serviceId, int commandId, Callback callback) {
        // Keeps the number positive and within the header's 16-bit field, e.g. counter 32766 gives
        // 32767 and 32767 wraps to 1.
        final int n = seq.incrementAndGet() % Short.MAX_VALUE + 1;
        if (callback != null) {
            pending.put(n, callback);
            // The timeout is scheduled for every request with a callback; when the answer came
            // first, fail finds nothing to remove.
            timer.schedule(() -> fail(n), REQUEST_TIMEOUT_MS, TimeUnit.MILLISECONDS);
        }
        // Encoded on the caller's thread so the writer thread only connects and writes.
        final byte[] bytes = new Packet(serviceId, commandId, n, msg.toByteArray()).toBytes();
        writer.execute(() -> {
            try {
                // connect may fetch the server address over HTTP and open the socket here on the
                // writer thread; any failure fails only this request.
                OutputStream out = connect().getOutputStream();
                out.write(bytes);
                out.flush();
            } catch (IOException e) {
                logger.e("socket#send failed: %s", e.getMessage());
                fail(n);
            }
        });
    }

    /** Closes the connection after the requests already queued, and stops reconnecting. */
    public void disconnect() {
        // Turned off at once, so a drop noticed before the queued close runs does not schedule a
        // new connection.
        reconnect = false;
        writer.execute(() -> {
            Socket s = socket;
            // The field is cleared before closing so the reader's teardown sees a different socket
            // and posts no disconnect or reconnect.
            socket = null;
            close(s);
        });
    }

    private void fail(int n) {
        Callback callback = pending.remove(n);
        if (callback != null) {
            callback.onFailed();
        }
    }

    private Socket connect() throws IOException {
        Socket s = socket;
        // An open socket is reused; only when none is set is the server asked for its address.
        if (s != null) {
            return s;
        }
        String ip;
        int port;
        try (Response response = http.newCall(new Request.Builder().url(UrlConstant.ACCESS_MSG_SERVER_ADDRS).build()).execute()) {
            JSONObject obj = new JSONObject(response.body().string());
            // The address service answers JSON with error_code, ip and port; a non-zero code
            // becomes an IOException carrying error_msg.
            if (obj.getInt("error_code") != 0) {
                throw new IOException(obj.getString("error_msg"));
            }
            ip = obj.getString("ip");
            port = obj.getInt("port");
        } catch (Exception e) {
            // Every failure, JSON errors included, is turned into an IOException so callers handle
            // one type.
            throw e instanceof IOException ? (IOException) e : new IOException(e);
        }
        s = new Socket();
        s.connect(new InetSocketAddress(ip, port), CONNECT_TIMEOUT_MS);
        socket = s;
        final Socket reading = s;
        // Each connection gets its own reader thread, bound to this socket rather than the field,
        // so a later connection does not change what it reads.
        daemon("im-reader").newThread(() -> read(reading)).start();
        // Posted from the writer thread once the socket is set; IMLoginManager reacts to it by
        // signing in again after a drop.
        post(SocketEvent.CONNECT_MSG_SERVER_SUCCESS);
        return s;
    }

    private void read(Socket s) {
        try {
            DataInputStream in = new DataInputStream(new BufferedInputStream(s.getInputStream()));
            while (true) {
                Packet packet = Packet.read(in);
                Callback callback = pending.remove(packet.seq);
                if (callback != null) {
                    // Callbacks and handlers run on this reader thread, so a slow one delays all
                    // following packets; a packet with no waiting request and no handler for its
                    // service is dropped.
                    callback.onSuccess(packet.body);
                } else if (handlers.containsKey(packet.serviceId)) {
                    handlers.get(packet.serviceId).onPacket(packet.commandId, packet.body);
                }
            }
        } catch (IOException e) {
            logger.d("socket#read ended: %s", e.getMessage());
        }
        // Teardown is queued on the writer thread so it runs in order with sends and disconnect;
        // there socket no longer being s means disconnect already closed it.
        writer.execute(() -> {
            if (socket != s) {
                return; // closed on purpose
            }
            socket = null;
            close(s);
            // All waiting requests fail at once instead of waiting for their timeouts.
            for (Integer n : pending.keySet()) {
                fail(n);
            }
            post(SocketEvent.MSG_SERVER_DISCONNECTED);
            scheduleReconnect();
        });
    }

    /**
     * A failed attempt schedules the next one, so retries continue every RECONNECT_DELAY_MS until
     * one succeeds or reconnect is turned off.
     */
    private void scheduleReconnect() {
        if (!reconnect) {
            return;
        }
        timer.schedule(() -> writer.execute(() -> {
            // Skipped when a send has already reconnected in the meantime or reconnection was
            // switched off during the delay.
            if (!reconnect || socket != null) {
                return;
            }
            try {
                connect();
            } catch (IOException e) {
                scheduleReconnect();
            }
        }), RECONNECT_DELAY_MS, TimeUnit.MILLISECONDS);
    }

    private static void post(SocketEvent event) {
        EventBus.getDefault().post(event);
    }

    private static void close(Socket s) {
        try {
            if (s != null) {
                s.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Daemon threads do not keep the JVM alive on their own.
     */
    private static ThreadFactory daemon(String name) {
        return r -> {
            Thread t = new Thread(r, name);
            t.setDaemon(true);
            return t;
        };
    }

    /**
     * One packet: a 16-byte big-endian header (length of the whole packet, version, flag, service
     * id, command id, sequence number, reserved) and a protobuf-lite body.
     */
    public static class Packet {
        public final int serviceId;
        public final int commandId;
        public final int seq;
        public final byte[] body;

        public Packet(int serviceId, int commandId, int seq, byte[] body) {
            this.serviceId = serviceId;
            this.commandId = commandId;
            this.seq = seq;
            this.body = body;
        }

        public byte[] toBytes() {
            // The length written counts the header too, e.g. a 10-byte body with the 16-byte
            // header is sent with length 26.
            return ByteBuffer.allocate(SysConstant.PROTOCOL_HEADER_LENGTH + body.length)
                    .putInt(SysConstant.PROTOCOL_HEADER_LENGTH + body.length)
                    .putShort((short) SysConstant.PROTOCOL_VERSION)
                    .putShort((short) SysConstant.PROTOCOL_FLAG)
                    .putShort((short) serviceId)
                    .putShort((short) commandId)
                    .putShort((short) seq)
                    .putShort((short) SysConstant.PROTOCOL_RESERVED)
                    .put(body)
                    .array();
        }

        public static Packet read(DataInputStream in) throws IOException {
            int length = in.readInt();
            // A length below the header size would give a negative body size; the IOException ends
            // the reader loop and takes the teardown path like a dropped connection.
            if (length < SysConstant.PROTOCOL_HEADER_LENGTH) {
                throw new IOException("bad packet length " + length);
            }
            in.readShort(); // version
            in.readShort(); // flag
            // Read unsigned, so ids and sequence numbers come back in 0..65535 and match the
            // positive numbers sendRequest keeps in pending.
            int serviceId = in.readUnsignedShort();
            int commandId = in.readUnsignedShort();
            int seq = in.readUnsignedShort();
            in.readShort(); // reserved
            byte[] body = new byte[length - SysConstant.PROTOCOL_HEADER_LENGTH];
            in.readFully(body);
            return new Packet(serviceId, commandId, seq, body);
        }
    }
}
