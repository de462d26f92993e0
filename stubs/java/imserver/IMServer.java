package imserver;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.protobuf.MessageLite;
import com.raldatec.xw.Security;
import com.raldatec.xw.imservice.manager.IMSocketManager.Packet;
import com.raldatec.xw.protobuf.IMBaseDefine;
import com.raldatec.xw.protobuf.IMBaseDefine.LoginCmdID;
import com.raldatec.xw.protobuf.IMBaseDefine.ResultType;
import com.raldatec.xw.protobuf.IMLogin;
import com.raldatec.xw.protobuf.IMRegist;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.ToIntFunction;

/**
 * Stand-in for the app's IM server and its HTTP account API: the real one is a server that
 * commands other machines (the watches), so it is not rebuilt; this plain one lets the app's own
 * code run against it, on 127.0.0.1 only. Its state comes from a JSON seed file and changes only
 * through the requests it is sent; no answer is written into it.
 *
 * Seed file: {"users": [{"user_id": 1001, "mobile": "13800000001", "nick_name": "Dad",
 * "gender": 1, "avatar_url": "", "real_name": "", "birthday": "", "sip": "1001", "user_type": 0,
 * "country": "CN", "province": "", "city": "", "qq_openid": "...", "wechat_openid": "..."}]}
 * (every field but user_id may be left out; ContactService and GroupService describe the fields and
 * sections they add).
 *
 * HTTP: GET /msg_server (the message server's address), POST /sms/send (makes and logs an SMS
 * code), POST /user/info (is a QQ/WeChat openid bound), GET /update/info/… and /update/apk/… (the
 * app's update: its description with the MD5, and the apk, a few bytes made at start), POST
 * /image/upload (a picture's bytes, kept in memory; an empty one is refused; the answer's url,
 * /image/N, serves them back). TCP,
 * packets as IMSocketManager.Packet:
 * registration, sign-in, sign-out and the address of the signed-in user (service SID_LOGIN); each
 * other service id has its handler in this folder, registered in the constructor, and push() sends
 * a user what no request asked for.
 *
 * Run: java imserver.IMServer HTTP_PORT TCP_PORT SEED_FILE (0 takes a free port).
 */
public class IMServer {
    /** The text the app appends to app_dev before making app_key. */
    static final String APP_KEY_SALT = "YOUR_APP_KEY_SALT";

    interface Handler {
        JsonObject answer() throws IOException;
    }

    /** The requests of one service id: the answer to send back, or null for none. */
    interface ServiceHandler {
        MessageLite handle(Packet p, Session session) throws IOException;
    }

    static class Seed {
        List<User> users = new ArrayList<>();
        List<GroupService.Group> groups = new ArrayList<>();
        List<ContactService.RecentSession> sessions = new ArrayList<>();
    }

    static class User {
        int userId;
        String mobile;
        String nickName;
        int gender;
        String avatarUrl;
        String realName;
        String birthday;
        String sip;
        int userType;
        String country;
        String province;
        String city;
        String qqOpenid;
        String wechatOpenid;
        // contacts (ContactService)
        List<Integer> friends = new ArrayList<>();
        List<Integer> blackList = new ArrayList<>();
        int online;
        double latitude;
        double longitude;
        int locationType;
        int battery;
        int signal;
    }

    /** One client connection: who signed in on it, with which token. */
    static class Session {
        User user;
        String token;
        OutputStream out;
    }

    static final Gson GSON = new GsonBuilder()
            .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create();

    public final int httpPort;
    public final int tcpPort;
    final Seed state;
    /** The whole seed: each service reads its own part of it. */
    final JsonObject seed;
    private final Map<Integer, ServiceHandler> services = new HashMap<>();
    private final Set<Session> sessions = ConcurrentHashMap.newKeySet();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Map<String, Integer> tokens = new HashMap<>();
    private final Map<String, byte[]> images = new ConcurrentHashMap<>();
    private final Set<Socket> connections = ConcurrentHashMap.newKeySet();
    private final SecureRandom random = new SecureRandom();
    private final HttpServer http;
    private final UserActionService userActions;
    private final ServerSocket tcp;

    public static void main(String[] args) throws IOException {
        IMServer server = start(Integer.parseInt(args[0]), Integer.parseInt(args[1]), new File(args[2]));
        System.out.println("imserver: http 127.0.0.1:" + server.httpPort + ", message server 127.0.0.1:" + server.tcpPort);
    }

    public static IMServer start(int httpPort, int tcpPort, File seedFile) throws IOException {
        try (Reader reader = new InputStreamReader(Files.newInputStream(seedFile.toPath()), StandardCharsets.UTF_8)) {
            return new IMServer(httpPort, tcpPort, GSON.fromJson(reader, JsonObject.class));
        }
    }

    private IMServer(int httpPort, int tcpPort, JsonObject seed) throws IOException {
        this.seed = seed;
        state = GSON.fromJson(seed, Seed.class);
        services.put(IMBaseDefine.ServiceID.SID_LOGIN_VALUE, this::handleLogin);
        MessageService messages = new MessageService(this);
        services.put(IMBaseDefine.ServiceID.SID_MSG_VALUE, messages::handle);
        userActions = new UserActionService(this, messages);
        services.put(IMBaseDefine.ServiceID.SID_USER_ACTION_VALUE, userActions::handle);
        services.put(IMBaseDefine.ServiceID.SID_BUDDY_LIST_VALUE, new ContactService(this)::handle);
        services.put(IMBaseDefine.ServiceID.SID_GROUP_VALUE, new GroupService(this)::handle);
        services.put(IMBaseDefine.ServiceID.SID_DEVICE_VALUE, new DeviceService(this)::handle);
        InetAddress local = InetAddress.getLoopbackAddress();
        tcp = new ServerSocket(tcpPort, 50, local);
        http = HttpServer.create(new InetSocketAddress(local, httpPort), 0);
        http.createContext("/msg_server", ex -> reply(ex, () -> answer(0, "", "ip", "127.0.0.1", "port", tcp.getLocalPort())));
        http.createContext("/sms/send", ex -> reply(ex, () -> sendSms(read(ex))));
        http.createContext("/user/info", ex -> reply(ex, () -> userInfo(read(ex))));
        // the app's update (any type and channel): a few bytes made here stand for its apk
        long made = System.currentTimeMillis();
        byte[] apk = ("update " + made).getBytes(StandardCharsets.UTF_8);
        http.createContext("/update/info/", ex -> reply(ex, () -> answer(0, "", "name", "update.apk",
                "url", "/update/apk/", "md5", md5(apk), "time", made, "size", apk.length)));
        http.createContext("/update/apk/", ex -> reply(ex, apk));
        http.createContext("/image/upload", ex -> reply(ex, () -> upload(ex)));
        http.createContext("/image/", ex -> reply(ex, images.get(ex.getRequestURI().getPath().substring("/image/".length()))));
        http.start();
        this.httpPort = http.getAddress().getPort();
        this.tcpPort = tcp.getLocalPort();
        thread(this::accept);
    }

    public void stop() {
        http.stop(0);
        close(tcp);
        dropConnections();
    }

    /** A watch calls a signed-in user (type 0 video, 3 voice), as a watch does on its call key. */
    public void deviceCalls(int deviceId, int userId, int type) {
        userActions.deviceCall(deviceId, userId, type);
    }

    /** Closes every client connection, as a restarting message server would. */
    public void dropConnections() {
        for (Socket s : connections) {
            close(s);
        }
    }

    // ---- HTTP ----

    private synchronized JsonObject sendSms(JsonObject req) {
        if (!validKey(req)) {
            return answer(2, "bad app_key");
        }
        String mobile = req.has("mobile") ? req.get("mobile").getAsString() : "";
        if (!mobile.matches("\\+?\\d{6,15}")) {
            return answer(1, "invalid mobile number");
        }
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(mobile, code);
        System.out.println("imserver: SMS code for " + mobile + ": " + code);
        return answer(0, "ok");
    }

    private synchronized JsonObject userInfo(JsonObject req) {
        if (!validKey(req)) {
            return answer(2, "bad app_key");
        }
        User user = findByOpenid(req.get("search_type").getAsInt(), req.get("mobile").getAsString());
        return user != null ? answer(0, "bound") : answer(1, "not bound");
    }

    private synchronized JsonObject upload(HttpExchange ex) throws IOException {
        byte[] image = okio.Okio.buffer(okio.Okio.source(ex.getRequestBody())).readByteArray();
        if (image.length == 0) {
            return answer(1, "empty picture");
        }
        String name = String.valueOf(images.size() + 1);
        images.put(name, image);
        return answer(0, "", "url", "http://127.0.0.1:" + httpPort + "/image/" + name);
    }

    private static boolean validKey(JsonObject req) {
        String dev = req.has("app_dev") ? req.get("app_dev").getAsString() : "";
        String key = new String(Security.getInstance().EncryptPass(dev + APP_KEY_SALT));
        return req.has("app_key") && key.equals(req.get("app_key").getAsString());
    }

    // ---- TCP ----

    private void accept() {
        while (!tcp.isClosed()) {
            try {
                Socket s = tcp.accept();
                connections.add(s);
                thread(() -> serve(s));
            } catch (IOException e) {
                return;
            }
        }
    }

    /** One client: its packets in order, with the user it signed in as. */
    private void serve(Socket s) {
        Session session = new Session();
        sessions.add(session);
        try {
            DataInputStream in = new DataInputStream(new BufferedInputStream(s.getInputStream()));
            session.out = s.getOutputStream();
            while (true) {
                Packet p = Packet.read(in);
                MessageLite res = handle(p, session);
                if (res != null) {
                    send(session, new Packet(p.serviceId, p.commandId + 1, p.seq, res.toByteArray()));
                }
            }
        } catch (IOException e) {
            // the client went away
        } finally {
            sessions.remove(session);
            connections.remove(s);
            close(s);
        }
    }

    private synchronized MessageLite handle(Packet p, Session session) throws IOException {
        ServiceHandler service = services.get(p.serviceId);
        return service == null ? null : service.handle(p, session);
    }

    /** Whether the user is signed in on a connection. */
    boolean connected(int userId) {
        for (Session session : sessions) {
            if (session.user != null && session.user.userId == userId) {
                return true;
            }
        }
        return false;
    }

    /** Online by the seed (a watch) or signed in now. */
    boolean online(User u) {
        return u.online == 1 || connected(u.userId);
    }

    GroupService.Group group(int groupId) {
        for (GroupService.Group g : state.groups) {
            if (g.groupId == groupId) {
                return g;
            }
        }
        return null;
    }

    /** Sends a packet that no request asked for (sequence 0) to every connection of the user. */
    void push(int userId, int serviceId, int commandId, MessageLite body) {
        for (Session session : sessions) {
            if (session.user != null && session.user.userId == userId) {
                send(session, new Packet(serviceId, commandId, 0, body.toByteArray()));
            }
        }
    }

    private static void send(Session session, Packet packet) {
        synchronized (session) {
            try {
                session.out.write(packet.toBytes());
                session.out.flush();
            } catch (IOException e) {
                // the reader sees the connection end
            }
        }
    }

    private MessageLite handleLogin(Packet p, Session session) throws IOException {
        switch (p.commandId) {
            case LoginCmdID.CID_LOGIN_REQ_REGIST_VALUE:
                return regist(IMRegist.IMRegistReq.parseFrom(p.body), session);
            case LoginCmdID.CID_LOGIN_REQ_USERLOGIN_VALUE:
                return login(IMLogin.IMLoginReq.parseFrom(p.body), session);
            case LoginCmdID.CID_LOGIN_REQ_LOGINOUT_VALUE:
                tokens.remove(session.token);
                session.user = null;
                return null;
            case LoginCmdID.CID_LOGIN_REQ_ADDRESS_VALUE:
                return address(IMLogin.IMAddressReq.parseFrom(p.body), session.user);
            default:
                return null;
        }
    }

    private IMRegist.IMRegistRes regist(IMRegist.IMRegistReq req, Session session) {
        IMRegist.IMRegistRes.Builder res = IMRegist.IMRegistRes.newBuilder().setServerTime(now());
        String code = smsCodes.get(req.getAccount());
        if (code == null || !code.equals(req.getAuthCode())) {
            return res.setResultCode(ResultType.REFUSE_REASON_DB_VALIDATE_FAILED).setResultString("wrong code").build();
        }
        smsCodes.remove(req.getAccount());
        User user = null;
        for (User u : state.users) {
            if (req.getAccount().equals(u.mobile)) {
                user = u;
            }
        }
        if (user == null) {
            user = new User();
            user.userId = nextId(state.users, u -> u.userId);
            user.mobile = req.getAccount();
            user.nickName = req.getAccount();
            user.sip = String.valueOf(user.userId);
            state.users.add(user);
        }
        if (req.getChannel() == IMBaseDefine.LoginType.LOGIN_TYPE_QQ_VALUE) {
            user.qqOpenid = req.getOpenid();
        } else if (req.getChannel() == IMBaseDefine.LoginType.LOGIN_TYPE_WECHAT_VALUE) {
            user.wechatOpenid = req.getOpenid();
        }
        session.user = user;
        session.token = newToken(user);
        return res.setResultCode(ResultType.REFUSE_REASON_NONE).setUserInfo(info(user))
                .setAccount(user.mobile).setLoginToken(session.token).build();
    }

    private IMLogin.IMLoginRes login(IMLogin.IMLoginReq req, Session session) {
        User user = null;
        if (req.hasLoginToken()) {
            Integer id = tokens.get(req.getLoginToken());
            if (id != null && id == req.getUserId()) {
                user = findById(id);
            }
        } else if (req.hasOpenid()) {
            user = findByOpenid(req.getLoginType().getNumber(), req.getOpenid());
        }
        if (user == null) {
            return IMLogin.IMLoginRes.newBuilder().setResultCode(ResultType.REFUSE_REASON_DB_VALIDATE_FAILED).build();
        }
        session.user = user;
        session.token = req.hasLoginToken() ? req.getLoginToken() : newToken(user);
        return IMLogin.IMLoginRes.newBuilder().setResultCode(ResultType.REFUSE_REASON_NONE)
                .setUserInfo(info(user)).setLoginToken(session.token).build();
    }

    private IMLogin.IMAddressRes address(IMLogin.IMAddressReq req, User user) {
        if (user == null || user.userId != req.getUserId()) {
            return IMLogin.IMAddressRes.newBuilder().setResultCode(ResultType.REFUSE_REASON_DB_VALIDATE_FAILED).build();
        }
        user.country = req.getCountry();
        user.province = req.getProvince();
        user.city = req.getCity();
        return IMLogin.IMAddressRes.newBuilder().setResultCode(ResultType.REFUSE_REASON_NONE).setUserInfo(info(user)).build();
    }

    private String newToken(User user) {
        String token = String.format("%032x", new java.math.BigInteger(128, random));
        tokens.put(token, user.userId);
        return token;
    }

    User findById(int id) {
        for (User u : state.users) {
            if (u.userId == id) {
                return u;
            }
        }
        return null;
    }

    private User findByOpenid(int channel, String openid) {
        for (User u : state.users) {
            String bound = channel == IMBaseDefine.LoginType.LOGIN_TYPE_QQ_VALUE ? u.qqOpenid : channel == IMBaseDefine.LoginType.LOGIN_TYPE_WECHAT_VALUE ? u.wechatOpenid : null;
            if (bound != null && bound.equals(openid)) {
                return u;
            }
        }
        return null;
    }

    static IMBaseDefine.UserInfo info(User u) {
        return IMBaseDefine.UserInfo.newBuilder().setUserId(u.userId).setUserGender(u.gender)
                .setUserNickName(nz(u.nickName)).setAvatarUrl(nz(u.avatarUrl)).setUserRealName(nz(u.realName))
                .setUserTel(nz(u.mobile)).setBirthday(nz(u.birthday)).setSip(nz(u.sip)).setUserType(u.userType)
                .setCountry(nz(u.country)).setProvince(nz(u.province)).setCity(nz(u.city)).build();
    }

    // ---- helpers ----

    /** One more than the highest id in the list. */
    static <T> int nextId(List<T> list, ToIntFunction<T> id) {
        int max = 0;
        for (T item : list) {
            max = Math.max(max, id.applyAsInt(item));
        }
        return max + 1;
    }

    static String nz(String s) {
        return s == null ? "" : s;
    }

    static int now() {
        return (int) (System.currentTimeMillis() / 1000);
    }

    private static JsonObject answer(int code, String msg, Object... more) {
        JsonObject obj = new JsonObject();
        obj.addProperty("error_code", code);
        obj.addProperty("error_msg", msg);
        for (int i = 0; i < more.length; i += 2) {
            obj.add((String) more[i], GSON.toJsonTree(more[i + 1]));
        }
        return obj;
    }

    private static String md5(byte[] data) {
        try {
            return String.format("%032x", new java.math.BigInteger(1, java.security.MessageDigest.getInstance("MD5").digest(data)));
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static JsonObject read(HttpExchange ex) throws IOException {
        try (Reader reader = new InputStreamReader(ex.getRequestBody(), StandardCharsets.UTF_8)) {
            JsonObject obj = GSON.fromJson(reader, JsonObject.class);
            return obj != null ? obj : new JsonObject();
        }
    }

    /** Answers the request with what make gives, or with error_code 3 when it is malformed. */
    private static void reply(HttpExchange ex, Handler make) throws IOException {
        JsonObject body;
        try {
            body = make.answer();
        } catch (RuntimeException e) {
            body = answer(3, "bad request: " + e);
        }
        byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Answers with the bytes, or 404 without them. */
    private static void reply(HttpExchange ex, byte[] data) throws IOException {
        if (data == null) {
            ex.sendResponseHeaders(404, -1);
            ex.close();
            return;
        }
        ex.sendResponseHeaders(200, data.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(data);
        }
    }

    private static void thread(Runnable r) {
        Thread t = new Thread(r, "imserver");
        t.setDaemon(true);
        t.start();
    }

    private static void close(java.io.Closeable c) {
        try {
            c.close();
        } catch (IOException e) {
            // already closed
        }
    }
}
