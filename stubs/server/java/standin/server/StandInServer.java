/*
 * Stands in for the app's own server: the HTTP API that app/api/ChatApiService.kt declares (paths
 * under /bhst-slove-user, -ib, -ugc, -gift, -shop, -account, -configure, -activity and /bhst-push),
 * the chat websocket of app/common/util/ChatSocketClient.kt and the upload host that the Qiniu
 * UploadManager posts to. It keeps what the app sends in memory and answers from it in the
 * envelope that the app reads (BaseJson: code, status, msg, obj); what only the server makes comes
 * from seed.json on the class path. It listens on 127.0.0.1 (port 9310 unless told otherwise).
 */
package standin.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.InetAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.crypto.Cipher;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import static standin.server.Json.*;

public final class StandInServer {
    public static final int DEFAULT_PORT = 9310;

    final Store store;
    final Router router = new Router();
    final Sockets sockets;
    final Uploads uploads;
    private final MockWebServer web = new MockWebServer();
    private final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    private final Map<String, String> lastIssued = new ConcurrentHashMap<>();
    private final SecureRandom random = new SecureRandom();
    private final KeyPair rsa;
    private volatile boolean paymentsSucceed;
    private volatile String carrierPhone = "";
    private volatile boolean logRequests = Boolean.getBoolean("standin.logRequests");
    /** Each request's method and URL (with its query), as an access log or a proxy keeps them. */
    private final List<String> requestLines = java.util.Collections.synchronizedList(new ArrayList<>());
    /** MockWebServer logs every request at INFO; this server logs its own lines instead. */
    private static final java.util.logging.Logger WEB_LOG = java.util.logging.Logger.getLogger(MockWebServer.class.getName());

    private StandInServer() throws IOException {
        store = new Store(loadSeed());
        sockets = new Sockets(this);
        uploads = new Uploads(this);
        try {
            KeyPairGenerator g = KeyPairGenerator.getInstance("RSA");
            g.initialize(2048);
            rsa = g.generateKeyPair();
        } catch (Exception e) {
            throw new IOException(e);
        }
        UserApi.register(this, router);
        ChatApi.register(this, router);
        UgcApi.register(this, router);
        LiveApi.register(this, router);
        GiftApi.register(this, router);
        ShopApi.register(this, router);
        AccountApi.register(this, router);
        MiscApi.register(this, router);
    }

    // ------------------------------------------------------------------ public API for runs and tests

    /** Starts the stand-in on 127.0.0.1:port (0 picks a free port). */
    public static StandInServer start(int port) throws IOException {
        WEB_LOG.setLevel(java.util.logging.Level.WARNING);
        StandInServer s = new StandInServer();
        s.web.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return s.dispatch(request);
            }
        });
        s.web.start(InetAddress.getByName("127.0.0.1"), port);
        s.store.base = "http://127.0.0.1:" + s.web.getPort() + "/";
        log("stand-in server on " + s.baseUrl() + " (websocket " + s.socketUrl() + ", uploads " + s.uploadUrl()
                + ", " + s.router.size() + " paths)");
        return s;
    }

    public int port() {
        return web.getPort();
    }

    /** The API base, e.g. http://127.0.0.1:9310/ (the app's api_base_url). */
    public String baseUrl() {
        return store.base;
    }

    /** The chat websocket, e.g. ws://127.0.0.1:9310/ws (the app's chat_socket_url). */
    public String socketUrl() {
        return "ws://127.0.0.1:" + port() + "/ws";
    }

    /** The upload host, e.g. http://127.0.0.1:9310/upload (the app's upload_host). */
    public String uploadUrl() {
        return store.base + "upload";
    }

    public void stop() throws IOException {
        sockets.closeAll();
        web.shutdown();
    }

    /** The last SMS code issued for a phone number (it is also printed in the log), or null. */
    public String lastSmsCode(String phone) {
        return lastIssued.get(digits(phone));
    }

    /**
     * Outside payments (bank card, Alipay) answer unpaid unless a test sets this. Payment from the
     * balance kept here is not an outside payment and always works when the balance covers it.
     */
    public StandInServer setPaymentsSucceed(boolean succeed) {
        paymentsSucceed = succeed;
        return this;
    }

    /**
     * The phone number the operator's one-key gateway vouches for (an outside host: without this,
     * one-key login answers that it failed, and the app falls back to the SMS code).
     */
    public StandInServer setCarrierPhone(String phone) {
        carrierPhone = digits(phone);
        return this;
    }

    /** The method and URL of each request so far, oldest first: what an access log or a proxy would keep. */
    public List<String> requestLines() {
        synchronized (requestLines) {
            return new ArrayList<>(requestLines);
        }
    }

    /** Prints one line per request to the log. */
    public StandInServer setLogRequests(boolean on) {
        logRequests = on;
        return this;
    }

    /** Sets a user's balance (in fen) and heart coins, as the operators' back office would. */
    public void setWallet(String userId, int surplusFen, int heartCoin) {
        synchronized (store) {
            JsonObject u = store.needUser(userId);
            u.addProperty("surplus", surplusFen);
            u.addProperty("heartCoin", heartCoin);
        }
    }

    /** Sets a user's charm value, as the operators' back office would. */
    public void setCharm(String userId, int charm) {
        synchronized (store) {
            store.needUser(userId).addProperty("charmValue", charm);
        }
    }

    /** The user id that a phone number logged in as, or null. */
    public String userIdForPhone(String phone) {
        synchronized (store) {
            return store.phones.get(digits(phone));
        }
    }

    /**
     * The push binding the user's device made (POST /bhst-push/notification/binging/{regId}):
     * "regId" and "manufacturer", as the back office would list them; null when none is bound.
     */
    public Map<String, String> pushBinding(String userId) {
        synchronized (store) {
            JsonObject b = store.first("pushBindings", x -> s(x, "userId").equals(userId));
            if (b == null) return null;
            Map<String, String> out = new HashMap<>();
            out.put("regId", s(b, "regId"));
            out.put("manufacturer", s(b, "manufacturer"));
            return out;
        }
    }

    public static void main(String[] args) throws Exception {
        int port = DEFAULT_PORT;
        if (args.length > 0) port = Integer.parseInt(args[0]);
        else if (System.getProperty("standin.port") != null) port = Integer.getInteger("standin.port");
        StandInServer s = start(port);
        Runtime.getRuntime().addShutdownHook(new Thread(() -> {
            try {
                s.stop();
            } catch (IOException ignored) {
            }
        }));
        new CountDownLatch(1).await();
    }

    // ------------------------------------------------------------------ services for the handlers

    static void log(String line) {
        System.out.println("[stand-in] " + line);
        System.out.flush();
    }

    static String digits(String phone) {
        return phone == null ? "" : phone.replaceAll("[^0-9]", "");
    }

    /** Issues a 6-digit SMS code for a phone number and prints it in the log. */
    String issueSmsCode(String phone, String purpose) {
        String p = digits(phone);
        if (p.isEmpty()) throw new Fail("400", "phone number missing");
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(p, code);
        lastIssued.put(p, code);
        log("SMS code for " + p + " (" + purpose + "): " + code);
        return code;
    }

    /** Checks an SMS code; a right code is used up. */
    boolean checkSmsCode(String phone, String code) {
        String p = digits(phone);
        String c = smsCodes.get(p);
        if (c != null && c.equals(code == null ? "" : code.trim())) {
            smsCodes.remove(p);
            return true;
        }
        return false;
    }

    String carrierPhone() {
        return carrierPhone;
    }

    boolean paymentsSucceed() {
        return paymentsSucceed;
    }

    String publicKey() {
        return Base64.getEncoder().encodeToString(rsa.getPublic().getEncoded());
    }

    /** Decrypts a password the app encrypted with publicKey() (RSA/ECB/PKCS1Padding, Base64). */
    String decrypt(String encrypted) {
        try {
            Cipher c = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            c.init(Cipher.DECRYPT_MODE, rsa.getPrivate());
            return new String(c.doFinal(Base64.getMimeDecoder().decode(encrypted.replace(' ', '+'))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new Fail("400", "password could not be read");
        }
    }

    /**
     * Sends a notification (NormalMessage) to a user: it is kept for the notification list and
     * pushed over the websocket as cmd 56.
     */
    JsonObject notify(String to, int sceneType, JsonObject from, String title, String content, String target, JsonObject extend) {
        long now = Store.now();
        JsonObject n = o("nid", Long.parseLong(store.newId()), "hadRead", false, "from", s(from, "userId"),
                "fromImg", from == null ? "" : store.url(s(from, "headPortrait")), "to", to, "title", title, "content", content,
                "target", target, "extend", extend == null ? "" : extend.toString(), "img", "", "sceneType", sceneType,
                "time", now, "createTime", now, "active", false, "needPush", false, "notifyType", 0,
                "fromName", s(from, "nickname"), "rank", from == null ? "" : store.rankUrl(from),
                "giftName", extend == null ? "" : s(extend, "giftName"), "giftCount", extend == null ? "" : s(extend, "count"),
                "resource", "", "resourceType", 0);
        store.list("notifies").add(n);
        sockets.push(to, "56", n);
        return n;
    }

    // ------------------------------------------------------------------ HTTP

    private static JsonObject loadSeed() throws IOException {
        java.io.InputStream in = StandInServer.class.getResourceAsStream("/standin/seed.json");
        if (in == null) throw new IOException("standin/seed.json is not on the class path");
        try (Reader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(r).getAsJsonObject();
        }
    }

    static MockResponse envelope(String status, String msg, JsonElement obj) {
        JsonObject j = o("code", status, "status", status, "msg", msg, "obj", obj);
        return new MockResponse().setHeader("Content-Type", "application/json;charset=UTF-8").setBody(GSON.toJson(j));
    }

    private MockResponse dispatch(RecordedRequest r) {
        try {
            web.takeRequest(0, TimeUnit.MILLISECONDS); // the recorded copies are not needed
        } catch (InterruptedException ignored) {
        }
        HttpUrl url = r.getRequestUrl();
        requestLines.add(r.getMethod() + " " + url);
        List<String> segs = new ArrayList<>();
        for (String seg : url.pathSegments()) if (!seg.trim().isEmpty()) segs.add(seg.trim());
        String path = "/" + String.join("/", segs);
        if ("websocket".equalsIgnoreCase(r.getHeader("Upgrade"))) {
            return new MockResponse().withWebSocketUpgrade(sockets.listener(url.queryParameter("userId")));
        }
        MockResponse res;
        try {
            if (path.equals("/upload") || path.startsWith("/upload/")) res = uploads.handle(r, segs);
            else res = api(r, url, path);
        } catch (Fail f) {
            res = envelope(f.status, f.getMessage(), null);
        } catch (RuntimeException e) {
            e.printStackTrace();
            res = envelope("500", String.valueOf(e), null);
        }
        if (logRequests) log(r.getMethod() + " " + path + " -> " + res.getStatus());
        return res;
    }

    private MockResponse api(RecordedRequest r, HttpUrl url, String path) {
        List<String> vars = new ArrayList<>();
        Router.Route route = router.find(r.getMethod(), path, vars);
        if (route == null) {
            log("no such path: " + r.getMethod() + " " + path);
            return envelope("404", "no such path: " + r.getMethod() + " " + path, null).setResponseCode(404);
        }
        String type = r.getHeader("Content-Type");
        String text = r.getBody().readUtf8();
        Map<String, String> form = new HashMap<>();
        JsonElement body = null;
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) form = parseForm(text);
        else if (!text.trim().isEmpty()) {
            try {
                body = JsonParser.parseString(text);
            } catch (RuntimeException e) {
                form = parseForm(text);
            }
        }
        synchronized (store) {
            JsonObject me = store.user(store.tokens.get(r.getHeader("Authorization")));
            if (me == null && !route.open) return envelope("401", "please log in", null);
            Ctx c = new Ctx(this, r.getMethod(), path, url, form, body, vars, me, r.getHeaders());
            try {
                Object out = route.handler.handle(c);
                if (out instanceof MockResponse) return (MockResponse) out;
                if (out instanceof Reply) return envelope("200", ((Reply) out).msg, el(((Reply) out).obj));
                return envelope("200", "success", el(out));
            } catch (Fail f) {
                return envelope(f.status, f.getMessage(), null);
            } catch (Exception e) {
                e.printStackTrace();
                return envelope("500", String.valueOf(e), null);
            }
        }
    }

    /** A handler's answer with a message of its own for the envelope's msg. */
    static final class Reply {
        final Object obj;
        final String msg;

        Reply(Object obj, String msg) {
            this.obj = obj;
            this.msg = msg;
        }
    }

    static Map<String, String> parseForm(String text) {
        Map<String, String> m = new HashMap<>();
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) continue;
            int k = pair.indexOf('=');
            try {
                String key = URLDecoder.decode(k < 0 ? pair : pair.substring(0, k), "UTF-8");
                String value = k < 0 ? "" : URLDecoder.decode(pair.substring(k + 1), "UTF-8");
                m.put(key, value);
            } catch (java.io.UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
        }
        return m;
    }
}
