// Stands in for the app's own server, the live part of /bhst-slove-ib (liveBroadcast/...): live
// rooms that anchors open and close, their lists, viewers, likes, store switch, gift ranking and
// end statistics. Stream addresses are made from the seed's templates.
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static standin.server.Json.*;

final class LiveApi {
    private static final String L = "/bhst-slove-ib/liveBroadcast";

    private LiveApi() {
    }

    static int viewers(JsonObject live) {
        return a(live, "viewers").size();
    }

    private static String stream(Store st, String key, JsonObject live) {
        return s(st.seedObj("liveStream"), key).replace("{stream}", s(live, "liveBroadcastRecordId"));
    }

    /** A live room as LiveBroadcast; only its anchor gets the push address. */
    static JsonObject view(Store st, JsonObject live, JsonObject viewer) {
        JsonObject u = st.needUser(s(live, "userId"));
        JsonObject shop = st.store(u);
        boolean own = s(u, "userId").equals(s(viewer, "userId"));
        boolean on = l(live, "endTime") == 0;
        return o("cover", st.url(s(live, "cover")), "distance", Store.distance(viewer, live), "headFrame", st.frameUrl(u),
                "headPortrait", st.url(s(u, "headPortrait")), "liveBroadcastId", s(live, "liveBroadcastId"),
                "liveBroadcastRecordId", s(live, "liveBroadcastRecordId"), "nickname", s(u, "nickname"),
                "peopleNumber", String.valueOf(viewers(live)), "playAddress", stream(st, "playUrl", live), "title", s(live, "title"),
                "userId", s(u, "userId"), "createTime", Store.time(l(live, "startTime")), "deleteTime", "",
                "endTime", on ? "" : Store.time(l(live, "endTime")), "isDelete", "0", "lat", s(live, "lat"), "lng", s(live, "lng"),
                "isRecommend", "0", "maxUserNumer", a(live, "audience").size(), "operationId", "",
                "pushFlowAddress", own ? stream(st, "pushUrl", live) : "", "startTime", Store.time(l(live, "startTime")),
                "status", on ? 1 : 2, "updateTime", "", "isHide", s(live, "isHide"), "isStore", shop == null ? "0" : "1",
                "storeId", shop == null ? "" : s(shop, "shopId"));
    }

    /** A live room as MePlateLiveBroadcast (the "me" page's live plate). */
    static JsonObject plate(Store st, JsonObject live, JsonObject viewer) {
        JsonObject v = view(st, live, viewer);
        JsonObject p = new JsonObject();
        for (String k : new String[]{"cover", "title", "userId", "headPortrait", "headFrame", "nickname", "playAddress", "peopleNumber",
                "liveBroadcastRecordId", "liveBroadcastId", "distance", "isHide", "isStore", "storeId"}) {
            p.add(k, v.get(k));
        }
        return p;
    }

    /** Ends a live room: its group hears 5003 and is dissolved. */
    static void end(StandInServer srv, JsonObject live) {
        if (l(live, "endTime") != 0) return;
        live.addProperty("endTime", Store.now());
        String groupId = s(live, "liveBroadcastRecordId");
        JsonObject u = srv.store.user(s(live, "userId"));
        srv.sockets.groupNotice(groupId, 5003, u, o("nickname", s(u, "nickname"), "liveNumber", "0"));
        srv.sockets.groups.remove(groupId);
        live.add("viewers", new JsonArray());
    }

    private static int income(Store st, JsonObject live) {
        int sum = 0;
        for (JsonObject g : st.filter("gives", g -> "live".equals(s(g, "scene")) && s(g, "sourceId").equals(s(live, "liveBroadcastRecordId")))) {
            sum += i(g, "arrival");
        }
        return sum;
    }

    private static JsonObject endBean(Store st, JsonObject live, JsonObject viewer) {
        JsonObject u = st.needUser(s(live, "userId"));
        String me = s(viewer, "userId"), id = s(u, "userId");
        long secs = ((l(live, "endTime") == 0 ? Store.now() : l(live, "endTime")) - l(live, "startTime")) / 1000;
        int gifts = st.filter("gives", g -> "live".equals(s(g, "scene")) && s(g, "sourceId").equals(s(live, "liveBroadcastRecordId"))).size();
        return o("giftNumber", String.valueOf(gifts), "liveBroadcastRecordId", s(live, "liveBroadcastRecordId"),
                "liveTime", String.format("%02d:%02d:%02d", secs / 3600, secs / 60 % 60, secs % 60),
                "numberPeople", String.valueOf(a(live, "audience").size()), "recipientArrivalPrice", String.valueOf(income(st, live)),
                "status", b(live, "banned") ? "2" : "1", "headFrame", st.frameUrl(u), "headPortrait", st.url(s(u, "headPortrait")),
                "isFollow", st.follows(me, id) ? "1" : "0", "nickname", s(u, "nickname"), "userId", id,
                "isFriends", st.friends(me, id) ? "1" : "0", "uau", Store.uau(me, id));
    }

    private static JsonObject live(Ctx c, String recordId) {
        return c.st.need("lives", "liveBroadcastRecordId", recordId);
    }

    private static JsonObject ownLive(Ctx c, String recordId) {
        JsonObject live = live(c, recordId);
        if (!s(live, "userId").equals(c.myId())) throw new Fail("403", "this is not your live broadcast");
        return live;
    }

    private static void changed(StandInServer srv, JsonObject live) {
        srv.sockets.pushGroup(s(live, "liveBroadcastRecordId"), "64", o("id", s(live, "liveBroadcastRecordId"),
                "cover", srv.store.url(s(live, "cover")), "groupId", s(live, "liveBroadcastRecordId"),
                "openShop", "0".equals(s(live, "isHide")) ? "0" : "1", "title", s(live, "title")), "");
    }

    private static List<JsonObject> ongoing(Ctx c) {
        return c.st.filter("lives", l -> l(l, "endTime") == 0);
    }

    private static JsonArray views(Ctx c, List<JsonObject> lives, JsonObject from) {
        JsonArray out = new JsonArray();
        for (JsonObject l : Store.slice(lives, c.page("pageIndex"), c.size("pageSize"))) out.add(view(c.st, l, from));
        return out;
    }

    static void register(StandInServer srv, Router r) {
        r.on("POST", L + "/hotList", c -> {
            List<JsonObject> lives = ongoing(c);
            lives.sort(Comparator.comparingInt((JsonObject l) -> viewers(l) * 10 + i(l, "likes")).reversed());
            return views(c, lives, c.me);
        });
        r.on("POST", L + "/followList", c -> {
            boolean ended = "2".equals(c.p("type"));
            List<JsonObject> lives = UgcApi.newest(c.st.filter("lives", l -> c.st.follows(c.myId(), s(l, "userId"))
                    && (l(l, "endTime") != 0) == ended));
            if (ended) { // one card per anchor: the last broadcast
                List<String> seen = new ArrayList<>();
                lives.removeIf(l -> seen.contains(s(l, "userId")) || !seen.add(s(l, "userId")) || c.st.liveOf(s(l, "userId")) != null);
            }
            return views(c, lives, c.me);
        });
        r.on("POST", L + "/nearbyList", c -> {
            JsonObject here = c.p("lat").isEmpty() ? c.me : o("lat", c.p("lat"), "lng", c.p("lng"));
            List<JsonObject> lives = ongoing(c);
            lives.sort(Comparator.comparingDouble(l -> Store.distance(here, l).isEmpty() ? Double.MAX_VALUE : d(Store.distance(here, l))));
            return views(c, lives, here);
        });
        r.on("POST", L + "/searchLiveBroadcastList", c -> {
            String key = c.p("searchContent").trim().toLowerCase();
            List<JsonObject> lives = new ArrayList<>();
            for (JsonObject l : ongoing(c)) {
                JsonObject u = c.st.user(s(l, "userId"));
                if (s(l, "title").toLowerCase().contains(key) || s(u, "nickname").toLowerCase().contains(key)) lives.add(l);
            }
            return views(c, lives, c.me);
        });
        r.on("GET", L + "/advertisement", c -> {
            JsonArray out = new JsonArray();
            for (JsonObject b : objects(c.st.seedArr("banners"))) {
                out.add(o("photo", c.st.url(s(b, "photo")), "sequence", s(b, "sequence"), "url", s(b, "url").replace("{base}", c.st.base)));
            }
            return out;
        });
        r.on("GET", L + "/isLine", c -> {
            String recordId = c.p("liveBroadcastRecordId"), roomId = c.p("liveBroadcastId");
            JsonObject live = recordId.isEmpty() ? null : c.st.byId("lives", "liveBroadcastRecordId", recordId);
            if (live == null || (l(live, "endTime") != 0 && !roomId.isEmpty())) {
                JsonObject current = c.st.first("lives", l -> s(l, "liveBroadcastId").equals(roomId) && l(l, "endTime") == 0);
                if (current != null) live = current;
            }
            if (live == null) throw new Fail("404", "no such live broadcast");
            JsonObject u = c.st.needUser(s(live, "userId"));
            JsonObject shop = c.st.store(u);
            return o("isFans", c.st.follows(c.myId(), s(u, "userId")) ? "1" : "0", "line", l(live, "endTime") == 0 ? "1" : "0",
                    "isHide", s(live, "isHide"), "viewers", String.valueOf(viewers(live)), "isStore", shop == null ? "0" : "1",
                    "storeId", shop == null ? "" : s(shop, "shopId"));
        });
        r.on("POST", L + "/startAnchor", c -> {
            if (c.st.first("banks", bk -> s(bk, "userId").equals(c.myId()) && i(bk, "status") == 1) == null) {
                throw new Fail("500", "bind an approved bank card before going live");
            }
            JsonObject old = c.st.liveOf(c.myId());
            if (old != null) end(srv, old);
            if (s(c.me, "roomId").isEmpty()) c.me.addProperty("roomId", c.st.newId());
            JsonObject live = o("liveBroadcastRecordId", c.st.newId(), "liveBroadcastId", s(c.me, "roomId"), "userId", c.myId(),
                    "title", c.p("title"), "cover", c.p("cover"), "lat", c.p("lat"), "lng", c.p("lng"), "notify", c.p("notify"),
                    "startTime", Store.now(), "endTime", 0, "likes", 0,
                    "isHide", s(c.me, "liveStoreHide").isEmpty() ? "1" : s(c.me, "liveStoreHide"));
            c.st.list("lives").add(live);
            c.me.addProperty("isAnchor", "1");
            if ("1".equals(c.p("notify")) || "true".equals(c.p("notify"))) {
                for (JsonObject f : c.st.filter("follows", f -> s(f, "to").equals(c.myId()))) {
                    srv.notify(s(f, "from"), 6002, c.me, "live", s(c.me, "nickname") + " is live: " + c.p("title"),
                            s(live, "liveBroadcastRecordId"), o("liveBroadcastId", s(live, "liveBroadcastId"),
                                    "liveBroadcastRecordId", s(live, "liveBroadcastRecordId"), "userId", c.myId()));
                }
            }
            return view(c.st, live, c.me);
        });
        r.on("POST", L + "/update/liveInfo", c -> {
            JsonObject live = ownLive(c, c.need("liveBroadcastRecordId"));
            if (!c.p("cover").isEmpty()) live.addProperty("cover", c.p("cover"));
            if (!c.p("title").isEmpty()) live.addProperty("title", c.p("title"));
            changed(srv, live);
            return null;
        });
        r.on("POST", L + "/startLiveSetStoreStatus", c -> {
            if (c.st.store(c.me) == null) throw new Fail("500", "open a store first");
            c.me.addProperty("liveStoreHide", "1".equals(c.p("status")) ? "1" : "0");
            return new StandInServer.Reply(null, "1".equals(c.p("status")) ? "the store is hidden" : "the store is shown");
        });
        r.on("POST", L + "/setStoreStatus", c -> {
            JsonObject live = ownLive(c, c.need("liveBroadcastRecordId"));
            if (c.st.store(c.me) == null) throw new Fail("500", "open a store first");
            live.addProperty("isHide", "1".equals(c.p("status")) ? "1" : "0");
            changed(srv, live);
            return new StandInServer.Reply(null, "1".equals(c.p("status")) ? "the store is hidden" : "the store is shown");
        });
        r.on("GET", L + "/liveLike", c -> {
            JsonObject live = live(c, c.need("liveBroadcastRecordId"));
            live.addProperty("likes", i(live, "likes") + 1);
            return null;
        });
        r.on("GET", L + "/anchorInformation", c -> {
            JsonObject live = live(c, c.need("liveBroadcastRecordId"));
            String userId = c.p("userId").isEmpty() ? s(live, "userId") : c.p("userId");
            JsonObject u = c.st.needUser(userId);
            int given = 0, gifts = 0;
            for (JsonObject g : c.st.filter("gives", g -> "live".equals(s(g, "scene")) && s(g, "sourceId").equals(s(live, "liveBroadcastRecordId")))) {
                if (s(g, "to").equals(userId)) {
                    given += i(g, "arrival");
                    gifts++;
                }
            }
            return o("age", String.valueOf(i(u, "age")), "charmValue", s(u, "charmValue"), "constellationName", s(u, "constellationName"),
                    "fansNumber", c.st.fansCount(userId), "followNumber", String.valueOf(c.st.followCount(userId)),
                    "giftNumber", String.valueOf(gifts), "headFrame", c.st.frameUrl(u), "headPortrait", c.st.url(s(u, "headPortrait")),
                    "likeNumber", s(live, "userId").equals(userId) ? i(live, "likes") : 0, "nickname", s(u, "nickname"),
                    "recipientArrivalPrice", String.valueOf(given), "sex", s(u, "sex"), "userId", userId,
                    "wealthValue", s(u, "wealthValue"), "isFans", c.st.follows(c.myId(), userId) ? "1" : "0",
                    "isFriend", c.st.friends(c.myId(), userId) ? "1" : "0", "rank", c.st.rankUrl(u), "uau", Store.uau(c.myId(), userId));
        });
        r.on("GET", L + "/giftLeaderBoard", c -> {
            JsonObject live = live(c, c.need("liveBroadcastRecordId"));
            List<JsonObject> board = new ArrayList<>();
            for (String uid : strings(a(live, "audience"))) {
                JsonObject u = c.st.user(uid);
                if (u == null) continue;
                int sum = 0;
                for (JsonObject g : c.st.filter("gives", g -> "live".equals(s(g, "scene")) && s(g, "sourceId").equals(s(live, "liveBroadcastRecordId"))
                        && s(g, "from").equals(uid))) sum += i(g, "price");
                board.add(o("headFrame", c.st.frameUrl(u), "headPortrait", c.st.url(s(u, "headPortrait")),
                        "isFans", c.st.follows(c.myId(), uid) ? "1" : "0", "rank", c.st.rankUrl(u), "nickname", s(u, "nickname"),
                        "recipientArrivalPrice", String.valueOf(sum), "userId", uid, "online", contains(a(live, "viewers"), uid)));
            }
            board.sort(Comparator.comparingLong((JsonObject x) -> l(x, "recipientArrivalPrice")).reversed());
            return arr(board);
        });
        r.on("POST", L + "/endLiveBroadcast", c -> {
            JsonObject live = ownLive(c, c.need("liveBroadcastRecordId"));
            end(srv, live);
            return endBean(c.st, live, c.me);
        });
        r.on("GET", L + "/liveEnd", c -> {
            String userId = c.need("userId"), roomId = c.p("liveBroadcastId");
            JsonObject last = null;
            for (JsonObject l : c.st.filter("lives", l -> s(l, "userId").equals(userId) && (roomId.isEmpty() || s(l, "liveBroadcastId").equals(roomId)))) last = l;
            if (last == null) throw new Fail("404", "no live broadcast of this user");
            return endBean(c.st, last, c.me);
        });
    }
}
