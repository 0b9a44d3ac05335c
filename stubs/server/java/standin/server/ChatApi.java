// Stands in for the app's own server, service /bhst-slove-ib (messages, notifications, calls):
// conversations and chat history from the messages the websocket relayed, chat settings and locks,
// the notification list and its unread counts, and the call room of a voice or video call.
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import static standin.server.Json.*;

final class ChatApi {
    private static final String IB = "/bhst-slove-ib";
    static final List<Integer> ACTION = Arrays.asList(1002, 1004, 1005);
    static final List<Integer> SYSTEM = Arrays.asList(7001, 7002, 6002, 1006, 1012, 7004, 1013, 1015, 1014, 1016, 2001, 2002);
    static final List<Integer> SHOP = Arrays.asList(8001, 8002, 1009, 1010, 8003, 8004, 8005, 8006);

    private ChatApi() {
    }

    /** Keeps a private chat message and relays it to the recipient's sockets (cmd 60). */
    static void store(StandInServer srv, JsonObject m) {
        String uau = Store.uau(s(m, "fromId"), s(m, "toId"));
        m.addProperty("uau", uau);
        srv.store.list("messages").add(m);
        JsonObject out = view(m, s(m, "toId"));
        out.addProperty("id", s(m, "messageId"));
        out.addProperty("signId", uau);
        srv.sockets.push(s(m, "toId"), "60", out);
    }

    /** A message as the viewer's history shows it: a recalled one as the app's hint row (type 11) telling that it was recalled. */
    static JsonObject view(JsonObject m, String viewer) {
        boolean recalled = b(m, "recalled");
        String hint = s(m, "fromId").equals(viewer) ? "You recalled a message" : "The other side recalled a message";
        return o("chatType", i(m, "chatType"), "content", recalled ? hint : s(m, "content"), "contentType", recalled ? 11 : i(m, "contentType"),
                "createTime", s(m, "createTime"), "fromId", s(m, "fromId"), "fromImg", s(m, "fromImg"), "isRead", i(m, "isRead"),
                "lat", d(s(m, "lat")), "lng", d(s(m, "lng")), "messageId", s(m, "messageId"), "time", l(m, "time"), "toId", s(m, "toId"),
                "locationName", s(m, "locationName"), "address", s(m, "address"), "fromName", s(m, "fromName"),
                "extend", recalled ? "recalled" : s(m, "extend"), "fromRank", s(m, "fromRank"));
    }

    /** The "heart" value of a conversation: its messages and the beckon value of the gifts in it. */
    static int beckon(Store st, String uau) {
        int v = st.filter("messages", m -> s(m, "uau").equals(uau)).size();
        for (JsonObject g : st.filter("beckon", g -> s(g, "uau").equals(uau))) v += i(g, "value");
        return v;
    }

    static boolean locked(JsonObject me, String uau) {
        return contains(a(me, "lockedChats"), uau);
    }

    /** A conversation's messages the user still has; a call (type 7/8) rings and is no row of the history. */
    private static List<JsonObject> visible(Ctx c, String uau) {
        long cleared = l(obj(c.me, "cleared"), uau);
        return c.st.filter("messages", m -> s(m, "uau").equals(uau) && Json.num(s(m, "createTime")) > cleared
                && !contains(a(m, "hiddenFor"), c.myId()) && i(m, "contentType") != 7 && i(m, "contentType") != 8);
    }

    static void register(StandInServer srv, Router r) {
        r.on("GET", IB + "/message/message/number", c -> {
            int n = 0;
            for (JsonObject m : c.st.filter("messages", m -> s(m, "toId").equals(c.myId()) && i(m, "isRead") == 0)) {
                if (visible(c, s(m, "uau")).contains(m)) n++;
            }
            n += c.st.filter("notifies", x -> s(x, "to").equals(c.myId()) && !b(x, "hadRead")).size();
            return n;
        });
        r.on("POST", IB + "/message/list", c -> {
            Map<String, JsonObject> last = new LinkedHashMap<>();
            for (JsonObject m : c.st.list("messages")) {
                if ((s(m, "fromId").equals(c.myId()) || s(m, "toId").equals(c.myId())) && !contains(a(m, "hiddenFor"), c.myId())
                        && Json.num(s(m, "createTime")) > l(obj(c.me, "cleared"), s(m, "uau"))) {
                    last.remove(s(m, "uau"));
                    last.put(s(m, "uau"), m);
                }
            }
            List<JsonObject> convs = new ArrayList<>(last.values());
            List<JsonElement> out = new ArrayList<>();
            for (int k = convs.size() - 1; k >= 0; k--) {
                JsonObject m = convs.get(k);
                String uau = s(m, "uau");
                JsonObject u = c.st.user(Store.partner(uau, c.myId()));
                if (u == null) continue;
                int unread = 0;
                for (JsonObject x : visible(c, uau)) if (s(x, "toId").equals(c.myId()) && i(x, "isRead") == 0) unread++;
                out.add(o("age", i(u, "age"), "beckonValue", beckon(c.st, uau), "constellationName", s(u, "constellationName"),
                        "headFrame", c.st.frameUrl(u), "headPortrait", c.st.url(s(u, "headPortrait")),
                        "isLock", locked(c.me, uau) ? "1" : "0", "message", b(m, "recalled") ? "" : s(m, "content"),
                        "messageType", i(m, "contentType"), "nickname", s(u, "nickname"), "rank", c.st.rankUrl(u), "sex", s(u, "sex"),
                        "time", Store.shownTime(l(m, "createTime")), "uau", uau, "unreadNumber", unread, "userId", s(u, "userId"),
                        "username", s(u, "nickname")));
            }
            return Store.page(out, c.page("pageIndex"), c.size("pageSize"));
        });
        r.on("DELETE", IB + "/message/{}", c -> {
            String uau = c.var(0).contains("_") ? c.var(0) : Store.uau(c.myId(), c.var(0));
            for (JsonObject m : c.st.filter("messages", m -> s(m, "uau").equals(uau) && s(m, "toId").equals(c.myId()))) {
                m.addProperty("isRead", 1);
            }
            return null;
        });
        r.on("POST", IB + "/message/chatBasicInfo", c -> {
            JsonObject u = c.st.needUser(Store.partner(c.need("uau"), c.myId()));
            String uau = Store.uau(c.myId(), s(u, "userId"));
            JsonObject f = c.st.first("friends", x -> (s(x, "a").equals(c.myId()) && s(x, "b").equals(s(u, "userId")))
                    || (s(x, "b").equals(c.myId()) && s(x, "a").equals(s(u, "userId"))));
            long since = f != null ? l(f, "time") : firstMessageTime(c, uau);
            return o("acquaintanceDays", String.valueOf((Store.now() - since) / 86400000L),
                    "acquaintanceHours", String.valueOf((Store.now() - since) / 3600000L), "beckonValue", beckon(c.st, uau),
                    "headFrame", c.st.frameUrl(u), "headPortrait", c.st.url(s(u, "headPortrait")),
                    "isExamine", "0".equals(s(obj(u, "purview"), c.myId())) ? "1" : "0",
                    "isLock", s(c.me, "lockPassword").isEmpty() ? "0" : "1", "isOpenLock", locked(c.me, uau) ? "1" : "0",
                    "myHeadFrame", c.st.frameUrl(c.me), "myHeadPortrait", c.st.url(s(c.me, "headPortrait")),
                    "nickname", s(u, "nickname"), "openMessageDisturb", contains(a(c.me, "quietChats"), uau) ? "1" : "0",
                    "userId", s(u, "userId"));
        });
        r.on("POST", IB + "/message/dialogueInformation", c -> {
            String uau = c.need("uau").contains("_") ? c.p("uau") : Store.uau(c.myId(), c.p("uau"));
            List<JsonObject> msgs = visible(c, uau);
            if (c.pi("orderType", 1) == 1) {
                msgs.sort(Comparator.comparingLong((JsonObject m) -> Json.num(s(m, "createTime"))).reversed());
            } else {
                long from = parseTime(c.p("time"));
                msgs.removeIf(m -> Json.num(s(m, "createTime")) < from);
            }
            List<JsonElement> out = new ArrayList<>();
            for (JsonObject m : msgs) out.add(view(m, c.myId()));
            return Store.page(out, c.page("pageIndex"), c.size("pageSize"));
        });
        r.on("POST", IB + "/message/message/notDisturb", c -> {
            String uau = uauOf(c, c.need("uau"));
            remove(a(c.me, "quietChats"), uau);
            if ("1".equals(c.p("status"))) a(c.me, "quietChats").add(uau);
            return null;
        });
        r.on("POST", IB + "/message/message/clearPrivateHistory", c -> {
            obj(c.me, "cleared").addProperty(uauOf(c, c.need("uAu")), Store.now());
            return null;
        });
        r.on("POST", IB + "/message/message/lookOverViewRole", c -> o("isRole", !"0".equals(s(obj(c.me, "purview"), c.need("friendId")))));
        r.on("POST", IB + "/message/message/lookOverDataPurview", c -> {
            obj(c.me, "purview").addProperty(c.need("friendId"), "0".equals(c.p("status")) ? "0" : "1");
            return null;
        });

        // ------------------------------------------------------------------ message lock
        r.on("POST", IB + "/message/isHaveLock", c -> s(c.me, "lockPassword").isEmpty() ? "0" : "1");
        r.on("POST", IB + "/message/forgetPassWord/sendsms", c -> {
            String phone = StandInServer.digits(c.need("phoneNumber"));
            if (!phone.equals(s(c.me, "phone"))) throw new Fail("500", "this is not the phone number of your account");
            srv.issueSmsCode(phone, "message lock");
            return null;
        });
        r.on("POST", IB + "/message/messageLock/save", c -> {
            if (!StandInServer.digits(c.p("phoneNumber")).equals(s(c.me, "phone")) || !srv.checkSmsCode(c.p("phoneNumber"), c.p("code"))) {
                throw new Fail("500", "wrong or expired verification code");
            }
            if (!c.p("passWord").equals(c.p("verifyPassWord"))) throw new Fail("500", "the passwords differ");
            c.me.addProperty("lockPassword", c.need("passWord"));
            return null;
        });
        r.on("POST", IB + "/message/setNewsLock", c -> {
            c.me.addProperty("lockPassword", c.need("passWord"));
            return null;
        });
        r.on("POST", IB + "/message/validationNewsLock", c -> {
            if (s(c.me, "lockPassword").isEmpty() || !s(c.me, "lockPassword").equals(c.p("passWord"))) throw new Fail("500", "wrong password");
            return null;
        });
        r.on("POST", IB + "/message/setLockStatus", c -> {
            String uau = uauOf(c, c.need("uau"));
            if ("1".equals(c.p("status")) && s(c.me, "lockPassword").isEmpty()) throw new Fail("500", "set a message lock password first");
            remove(a(c.me, "lockedChats"), uau);
            if ("1".equals(c.p("status"))) a(c.me, "lockedChats").add(uau);
            return o("isHaveLock", locked(c.me, uau) ? "1" : "0");
        });

        // ------------------------------------------------------------------ notifications
        r.on("POST", IB + "/notify/list", c -> {
            List<String> types = Arrays.asList(c.p("sceneTypes").split(","));
            List<JsonObject> mine = c.st.filter("notifies", n -> s(n, "to").equals(c.myId())
                    && (c.p("sceneTypes").isEmpty() || types.contains(s(n, "sceneType"))));
            List<JsonElement> out = new ArrayList<>();
            for (int k = mine.size() - 1; k >= 0; k--) out.add(copy(mine.get(k)));
            return Store.page(out, c.page("pageIndex"), c.size("pageSize"));
        });
        r.on("POST", IB + "/notify/statistics", c -> {
            JsonObject out = new JsonObject();
            count(c, out, "Hd", ACTION);
            count(c, out, "Xt", SYSTEM);
            count(c, out, "Xd", SHOP);
            return out;
        });
        r.on("POST", IB + "/notify/delete", c -> {
            List<String> types = Arrays.asList(c.p("sceneTypes").split(","));
            c.st.list("notifies").removeIf(n -> s(n, "to").equals(c.myId()) && types.contains(s(n, "sceneType")));
            return null;
        });

        // ------------------------------------------------------------------ calls
        r.on("POST", IB + "/trtc/find", c -> {
            JsonObject cfg = c.st.seedObj("trtc");
            long expire = 86400;
            // The callee of a voice or video call (message type 7/8, whose content is the room the
            // caller opened) is answered with that room, once; anyone else opens a new room.
            JsonObject call = null;
            for (JsonObject m : c.st.filter("messages", m -> s(m, "toId").equals(c.myId()) && !b(m, "answered")
                    && (i(m, "contentType") == 7 || i(m, "contentType") == 8) && s(m, "content").matches("\\d{1,9}"))) {
                call = m;
            }
            if (call != null) call.addProperty("answered", true);
            int roomId = call != null ? Integer.parseInt(s(call, "content")) : (int) (Json.num(c.st.newId()) % 1000000);
            String sign;
            try {
                Mac mac = Mac.getInstance("HmacSHA256");
                mac.init(new SecretKeySpec(s(cfg, "secret").getBytes(java.nio.charset.StandardCharsets.UTF_8), "HmacSHA256"));
                byte[] raw = mac.doFinal((s(cfg, "appId") + ":" + c.myId() + ":" + (Store.now() / 1000) + ":" + expire)
                        .getBytes(java.nio.charset.StandardCharsets.UTF_8));
                sign = java.util.Base64.getEncoder().encodeToString(raw);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            return o("appId", i(cfg, "appId"), "expire", expire, "roomId", roomId, "sign", sign, "userId", c.myId(),
                    "header", c.st.url(s(c.me, "headPortrait")), "headerFrame", c.st.frameUrl(c.me), "name", s(c.me, "nickname"));
        });
    }

    private static String uauOf(Ctx c, String v) {
        return v.contains("_") ? v : Store.uau(c.myId(), v);
    }

    private static long firstMessageTime(Ctx c, String uau) {
        JsonObject m = c.st.first("messages", x -> s(x, "uau").equals(uau));
        return m == null ? Store.now() : Json.num(s(m, "createTime"));
    }

    private static long parseTime(String t) {
        if (t == null || t.trim().isEmpty()) return 0;
        if (t.trim().matches("\\d{10,}")) return Long.parseLong(t.trim());
        for (String f : new String[]{"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd", "yyyy/MM/dd", "yyyy.MM.dd"}) {
            try {
                return new SimpleDateFormat(f).parse(t.trim()).getTime();
            } catch (ParseException ignored) {
            }
        }
        return 0;
    }

    private static void count(Ctx c, JsonObject out, String suffix, List<Integer> types) {
        int total = 0;
        JsonObject last = null;
        for (JsonObject n : c.st.filter("notifies", n -> s(n, "to").equals(c.myId()) && types.contains(i(n, "sceneType")))) {
            if (!b(n, "hadRead")) total++;
            last = n;
        }
        out.addProperty("total" + suffix, total);
        if (last != null) out.addProperty("lastMsg" + suffix, s(last, "content"));
        out.addProperty("lastTime" + suffix, last == null ? "" : Store.time(l(last, "createTime")));
    }
}
