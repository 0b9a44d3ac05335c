// Stands in for the chat websocket of app/common/util/ChatSocketClient.kt: it relays chat messages
// (cmd 60) between connected users and into live-room groups, acknowledges them (cmd 40), reads
// (61), recalls and deletes (63), joins, leaves and closes live-room groups (52, 53, 54), answers
// heartbeats (13), and pushes notifications (56) and live-room changes (64).
package standin.server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import static standin.server.Json.*;

final class Sockets {
    private final StandInServer server;
    private final Map<WebSocket, String> userOf = new ConcurrentHashMap<>();
    /** Live-room groups: group id (the live record id) to the ids of the users in it. */
    final Map<String, Set<String>> groups = new ConcurrentHashMap<>();

    Sockets(StandInServer server) {
        this.server = server;
    }

    WebSocketListener listener(String userId) {
        final String uid = userId == null ? "" : userId;
        return new WebSocketListener() {
            @Override
            public void onOpen(WebSocket ws, Response response) {
                userOf.put(ws, uid);
            }

            @Override
            public void onMessage(WebSocket ws, String text) {
                try {
                    synchronized (server.store) {
                        handle(ws, uid, JsonParser.parseString(text).getAsJsonObject());
                    }
                } catch (RuntimeException e) {
                    send(ws, "500", String.valueOf(e.getMessage()), o("cmd", "", "id", ""));
                }
            }

            @Override
            public void onClosing(WebSocket ws, int code, String reason) {
                ws.close(1000, null);
                gone(ws);
            }

            @Override
            public void onClosed(WebSocket ws, int code, String reason) {
                gone(ws);
            }

            @Override
            public void onFailure(WebSocket ws, Throwable t, Response response) {
                gone(ws);
            }
        };
    }

    /** A closed socket; a user with no socket left leaves the live rooms they were watching. */
    private void gone(WebSocket ws) {
        String uid = userOf.remove(ws);
        if (uid == null || online(uid)) return;
        synchronized (server.store) {
            for (Map.Entry<String, Set<String>> g : groups.entrySet()) {
                if (!g.getValue().remove(uid)) continue;
                JsonObject live = server.store.byId("lives", "liveBroadcastRecordId", g.getKey());
                if (live != null) remove(a(live, "viewers"), uid);
            }
        }
    }

    boolean online(String userId) {
        return userOf.containsValue(userId);
    }

    void closeAll() {
        for (WebSocket ws : new ArrayList<>(userOf.keySet())) ws.close(1001, "server stopping");
        userOf.clear();
    }

    private static void send(WebSocket ws, String status, String msg, JsonObject obj) {
        ws.send(o("code", status, "status", status, "msg", msg, "obj", obj).toString());
    }

    /** Sends obj (with cmd added) to every open socket of a user. */
    void push(String userId, String cmd, JsonObject obj) {
        JsonObject body = copy(obj);
        body.addProperty("cmd", cmd);
        for (Map.Entry<WebSocket, String> e : userOf.entrySet()) {
            if (e.getValue().equals(userId)) send(e.getKey(), "200", "success", body);
        }
    }

    Set<String> members(String groupId) {
        Set<String> m = groups.get(groupId);
        return m == null ? Collections.<String>emptySet() : m;
    }

    void pushGroup(String groupId, String cmd, JsonObject obj, String except) {
        for (String uid : new ArrayList<>(members(groupId))) if (!uid.equals(except)) push(uid, cmd, obj);
    }

    /** A notice to everyone in a live room (NormalMessage whose "to" is the room), pushed as cmd 56. */
    void groupNotice(String groupId, int sceneType, JsonObject from, JsonObject extend) {
        long now = Store.now();
        JsonObject n = o("nid", Long.parseLong(server.store.newId()), "hadRead", false, "from", s(from, "userId"),
                "fromImg", server.store.url(s(from, "headPortrait")), "to", groupId, "title", "", "content", "",
                "target", groupId, "extend", extend.toString(), "img", "", "sceneType", sceneType, "time", now,
                "createTime", now, "active", false, "needPush", false, "notifyType", 0, "fromName", s(from, "nickname"),
                "rank", server.store.rankUrl(from), "giftName", s(extend, "giftName"), "giftCount", s(extend, "count"),
                "resource", "", "resourceType", 0);
        pushGroup(groupId, "56", n, "");
    }

    private void handle(WebSocket ws, String uid, JsonObject req) {
        String cmd = s(req, "cmd"), id = s(req, "messageId");
        JsonObject data = req.has("data") && req.get("data").isJsonObject() ? req.getAsJsonObject("data") : new JsonObject();
        Store st = server.store;
        switch (cmd) {
            case "13":
                send(ws, "200", "success", o("cmd", "13", "id", id));
                return;
            case "60":
                chat(ws, uid, id, data);
                return;
            case "61": {
                String chatId = s(data, "chatId");
                if (i(data, "chatType") == 2) {
                    for (JsonObject m : st.filter("messages", m -> s(m, "uau").equals(chatId) && s(m, "toId").equals(uid))) {
                        m.addProperty("isRead", 1);
                    }
                } else {
                    List<String> scenes = java.util.Arrays.asList(chatId.split(","));
                    for (JsonObject n : st.filter("notifies", n -> s(n, "to").equals(uid) && scenes.contains(s(n, "sceneType")))) {
                        n.addProperty("hadRead", true);
                    }
                }
                send(ws, "200", "success", o("cmd", "61", "id", id, "chatId", chatId));
                return;
            }
            case "63": {
                String messageId = s(data, "chatId");
                int cancelType = i(data, "cancelType");
                JsonObject m = st.byId("messages", "messageId", messageId);
                if (m == null) m = latestIn(messageId, uid, cancelType == 1);
                if (m == null) {
                    send(ws, "500", "no such message", o("cmd", "63", "id", id));
                    return;
                }
                messageId = s(m, "messageId");
                if (cancelType == 1) {
                    if (!s(m, "fromId").equals(uid)) {
                        send(ws, "500", "only the sender can recall a message", o("cmd", "63", "id", id));
                        return;
                    }
                    m.addProperty("recalled", true);
                    push(s(m, "toId"), "63", o("id", id, "messageId", messageId, "cancelType", 1, "uau", s(m, "uau")));
                } else {
                    a(m, "hiddenFor").add(uid);
                }
                send(ws, "200", "success", o("cmd", "63", "id", id, "messageId", messageId, "cancelType", cancelType));
                return;
            }
            case "52": {
                String groupId = s(data, "groupId");
                JsonObject live = st.byId("lives", "liveBroadcastRecordId", groupId);
                if (live == null || l(live, "endTime") != 0) {
                    send(ws, "500", "this live broadcast has ended", o("cmd", "52", "id", id));
                    return;
                }
                groups.computeIfAbsent(groupId, k -> ConcurrentHashMap.newKeySet()).add(uid);
                if (!s(live, "userId").equals(uid)) {
                    a(live, "viewers").add(uid);
                    if (!contains(a(live, "audience"), uid)) a(live, "audience").add(uid);
                }
                send(ws, "200", "success", o("cmd", "52", "id", id));
                JsonObject u = st.user(uid);
                groupNotice(groupId, 5001, u, o("nickname", s(u, "nickname"), "liveNumber", String.valueOf(LiveApi.viewers(live)),
                        "rank", st.rankUrl(u), "userId", uid));
                return;
            }
            case "53": {
                String groupId = s(data, "groupId");
                members(groupId).remove(uid);
                JsonObject live = st.byId("lives", "liveBroadcastRecordId", groupId);
                if (live != null) remove(a(live, "viewers"), uid);
                send(ws, "200", "success", o("cmd", "53", "id", id));
                JsonObject u = st.user(uid);
                groupNotice(groupId, 5002, u, o("nickname", s(u, "nickname"),
                        "liveNumber", String.valueOf(live == null ? 0 : LiveApi.viewers(live)), "userId", uid));
                return;
            }
            case "54": {
                String groupId = s(data, "groupId");
                JsonObject live = st.byId("lives", "liveBroadcastRecordId", groupId);
                if (live == null || !s(live, "userId").equals(uid)) {
                    send(ws, "500", "only the anchor can close this room", o("cmd", "54", "id", id));
                    return;
                }
                LiveApi.end(server, live);
                send(ws, "200", "success", o("cmd", "54", "id", id));
                return;
            }
            default:
                send(ws, "400", "unknown cmd " + cmd, o("cmd", cmd, "id", id));
        }
    }

    /**
     * The chat screen names the conversation (its uau) rather than a message when it recalls or deletes: that is
     * the user's latest message there still to recall (their own, not yet recalled) or to delete (not yet hidden).
     */
    private JsonObject latestIn(String uau, String uid, boolean recall) {
        JsonObject latest = null;
        for (JsonObject m : server.store.filter("messages", m -> s(m, "uau").equals(uau)
                && (recall ? s(m, "fromId").equals(uid) && !b(m, "recalled") : !contains(a(m, "hiddenFor"), uid)))) {
            if (latest == null || Json.num(s(m, "createTime")) >= Json.num(s(latest, "createTime"))) latest = m;
        }
        return latest;
    }

    private void chat(WebSocket ws, String uid, String id, JsonObject data) {
        Store st = server.store;
        JsonObject from = st.user(uid);
        String to = s(data, "toId");
        int chatType = i(data, "chatType");
        if (from == null) {
            send(ws, "401", "unknown sender", o("cmd", "40", "id", id));
            return;
        }
        long now = Store.now();
        int contentType = i(data, "contentType");
        String content = s(data, "content");
        if ((contentType == 1 || contentType == 2 || contentType == 3) && !content.isEmpty()) content = st.url(content);
        JsonObject m = o("messageId", st.newId(), "chatType", chatType, "content", content, "contentType", contentType,
                "createTime", String.valueOf(now), "fromId", uid, "fromImg", st.url(s(from, "headPortrait")),
                "fromName", s(from, "nickname"), "fromRank", st.rankUrl(from), "isRead", 0,
                "lat", d(s(data, "lat")), "lng", d(s(data, "lng")), "locationName", s(data, "locationName"),
                "address", s(data, "address"), "time", data.has("time") && !data.get("time").isJsonNull() ? l(data, "time") : now,
                "toId", to, "extend", s(data, "extend"));
        if (chatType == 1) {
            if (!members(to).contains(uid)) {
                send(ws, "500", "join the live room first", o("cmd", "40", "id", id));
                return;
            }
            send(ws, "200", "success", ack(id, m));
            JsonObject out = copy(m);
            out.add("id", el(id));
            pushGroup(to, "60", out, "");
            return;
        }
        if (st.user(to) == null) {
            send(ws, "500", "no such user " + to, o("cmd", "40", "id", id));
            return;
        }
        ChatApi.store(server, m);
        send(ws, "200", "success", ack(id, m));
    }

    private static JsonObject ack(String id, JsonObject m) {
        return o("cmd", "40", "id", id, "createTime", s(m, "createTime"), "messageId", s(m, "messageId"), "signId", s(m, "uau"));
    }
}
