// Stands in for the app's own server, service /bhst-slove-gift: the gift catalogue (from seed.json),
// buying gifts with heart coins into the backpack, giving them in chats, on posts and in live rooms,
// the gift wall, gift records and the gift effects to download.
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static standin.server.Json.*;

final class GiftApi {
    private static final String G = "/bhst-slove-gift";

    private GiftApi() {
    }

    static JsonObject giftView(Store st, JsonObject g, int number) {
        return o("beckonValue", i(g, "beckonValue"), "createTime", "", "displayMode", s(g, "displayMode"),
                "donorCharmIncreases", i(g, "donorCharmIncreases"), "donorWealthIncreases", i(g, "donorWealthIncreases"),
                "effectsIsAi", "0", "giftEffects", st.url(s(g, "giftEffects")), "giftEffectsFileName", effectName(s(g, "giftEffects")),
                "giftId", s(g, "giftId"), "giftImage", st.url(s(g, "giftImage")), "giftIntroduce", s(g, "giftIntroduce"),
                "giftName", s(g, "giftName"), "giftPrice", i(g, "giftPrice"), "giftType", s(g, "giftType"), "isHot", s(g, "isHot"),
                "isProp", "0", "isPutaway", "1", "propBuffId", "", "recipientArrivalPrice", String.valueOf(i(g, "recipientArrivalPrice")),
                "recipientCharmIncreases", i(g, "recipientCharmIncreases"), "recipientWealthIncreases", i(g, "recipientWealthIncreases"),
                "sortNumber", i(g, "sortNumber"), "unlockCondition", i(g, "unlockCondition"),
                "usageScenarioIdList", a(g, "usageScenarioIdList"), "number", number, "isUse", "1");
    }

    static JsonObject gift(Store st, String giftId) {
        JsonObject g = st.seedFind("gifts", "giftId", giftId);
        if (g == null) throw new Fail("404", "no such gift " + giftId);
        return g;
    }

    private static JsonObject boxItem(Store st, String userId, String giftId) {
        return st.first("giftBox", x -> s(x, "userId").equals(userId) && s(x, "giftId").equals(giftId));
    }

    static int boxCount(Store st, String userId, String giftId) {
        JsonObject x = boxItem(st, userId, giftId);
        return x == null ? 0 : i(x, "number");
    }

    static void addToBox(Store st, String userId, String giftId, int n) {
        JsonObject x = boxItem(st, userId, giftId);
        if (x == null) st.list("giftBox").add(o("userId", userId, "giftId", giftId, "number", n));
        else x.addProperty("number", i(x, "number") + n);
    }

    /** Takes one gift out of a user's backpack; a gift not bought yet cannot be given. */
    static void takeFromBox(Store st, JsonObject u, String giftId) {
        gift(st, giftId);
        JsonObject x = boxItem(st, s(u, "userId"), giftId);
        if (x == null || i(x, "number") <= 0) throw new Fail("500", "buy this gift first");
        x.addProperty("number", i(x, "number") - 1);
    }

    /** Records a gift given: charm, wealth and the recipient's share of its price move. */
    static JsonObject received(Store st, JsonObject from, JsonObject to, String giftId, String scene, String sourceId) {
        JsonObject g = gift(st, giftId);
        JsonObject give = o("giftGiveId", st.newId(), "from", s(from, "userId"), "to", s(to, "userId"), "giftId", giftId,
                "scene", scene, "sourceId", sourceId, "price", i(g, "giftPrice"), "arrival", i(g, "recipientArrivalPrice"), "time", Store.now());
        st.list("gives").add(give);
        from.addProperty("wealthValue", i(from, "wealthValue") + i(g, "donorWealthIncreases"));
        from.addProperty("charmValue", i(from, "charmValue") + i(g, "donorCharmIncreases"));
        to.addProperty("charmValue", i(to, "charmValue") + i(g, "recipientCharmIncreases"));
        to.addProperty("wealthValue", i(to, "wealthValue") + i(g, "recipientWealthIncreases"));
        int arrival = i(g, "recipientArrivalPrice");
        if (arrival > 0) {
            to.addProperty("surplus", i(to, "surplus") + arrival);
            AccountApi.surplusRecord(st, s(to, "userId"), "live".equals(scene) ? 6 : 2, arrival);
        }
        return give;
    }

    private static JsonObject give(StandInServer srv, Ctx c, String scene) {
        String giftId = c.need("giftId"), sourceId = c.p("sourceId");
        JsonObject to = c.st.needUser(c.need("recipientUserId"));
        if (s(to, "userId").equals(c.myId())) throw new Fail("500", "you cannot give a gift to yourself");
        takeFromBox(c.st, c.me, giftId);
        JsonObject g = gift(c.st, giftId);
        received(c.st, c.me, to, giftId, scene, sourceId);
        JsonObject extend = o("giftName", s(g, "giftName"), "count", "1", "giftImage", c.st.url(s(g, "giftImage")),
                "giftEffects", c.st.url(s(g, "giftEffects")), "giftEffectsFileName", effectName(s(g, "giftEffects")), "giftPrice", String.valueOf(i(g, "giftPrice")),
                "nickname", s(c.me, "nickname"), "userId", c.myId(), "rank", c.st.rankUrl(c.me));
        return extend;
    }

    static void register(StandInServer srv, Router r) {
        r.on("GET", G + "/gift/shop", c -> {
            List<JsonElement> out = new ArrayList<>();
            for (JsonObject g : objects(c.st.seedArr("gifts"))) out.add(giftView(c.st, g, boxCount(c.st, c.myId(), s(g, "giftId"))));
            return Store.page(out, c.page("pageIndex"), c.size("pageSize"));
        });
        r.on("POST", G + "/gift-increase/exchange", c -> {
            JsonObject g = gift(c.st, c.need("giftId"));
            String type = s(g, "giftType");
            if (("1".equals(type) || "2".equals(type)) && c.st.valueFor(c.me, type) < i(g, "unlockCondition")) {
                throw new Fail("500", "this gift is still locked");
            }
            int price = i(g, "giftPrice");
            if (i(c.me, "heartCoin") < price) throw new Fail("500", "not enough heart coins");
            c.me.addProperty("heartCoin", i(c.me, "heartCoin") - price);
            AccountApi.coinRecord(c.st, c.myId(), 1, price, 0, s(g, "giftName"), "");
            addToBox(c.st, c.myId(), s(g, "giftId"), 1);
            return giftView(c.st, g, boxCount(c.st, c.myId(), s(g, "giftId")));
        });
        r.on("GET", G + "/gift-box", c -> {
            String scene = c.p("usageScenarioId");
            List<JsonElement> out = new ArrayList<>();
            for (JsonObject x : c.st.filter("giftBox", x -> s(x, "userId").equals(c.myId()) && i(x, "number") > 0)) {
                JsonObject g = gift(c.st, s(x, "giftId"));
                if (scene.isEmpty() || contains(a(g, "usageScenarioIdList"), scene)) out.add(giftView(c.st, g, i(x, "number")));
            }
            return Store.page(out, c.page("pageIndex"), c.size("pageSize"));
        });
        r.on("POST", G + "/gift/give/chat", c -> {
            JsonObject extend = give(srv, c, "chat");
            String to = c.p("recipientUserId");
            JsonObject g = gift(c.st, c.p("giftId"));
            String uau = Store.uau(c.myId(), to);
            c.st.list("beckon").add(o("uau", uau, "value", i(g, "beckonValue")));
            long now = Store.now();
            JsonObject chatGift = o("giftEffects", s(extend, "giftEffects"), "giftEffectsFileName", s(extend, "giftEffectsFileName"),
                    "giftName", s(extend, "giftName"), "giftPrice", s(extend, "giftPrice"), "nickname", s(c.me, "nickname"));
            ChatApi.store(srv, o("messageId", c.st.newId(), "chatType", 2, "content", s(g, "giftName"), "contentType", 9,
                    "createTime", String.valueOf(now), "fromId", c.myId(), "fromImg", c.st.url(s(c.me, "headPortrait")),
                    "fromName", s(c.me, "nickname"), "fromRank", c.st.rankUrl(c.me), "isRead", 0, "lat", 0, "lng", 0,
                    "locationName", "", "address", "", "time", now, "toId", to, "extend", chatGift.toString()));
            srv.notify(to, 3001, c.me, "gift", s(c.me, "nickname") + " sent you " + s(g, "giftName"), uau, extend);
            return null;
        });
        r.on("POST", G + "/gift/give/trends", c -> {
            JsonObject p = UgcApi.post(c, c.need("sourceId"));
            JsonObject extend = give(srv, c, "trends");
            srv.notify(s(p, "userId"), 1003, c.me, s(c.me, "nickname"), s(c.me, "nickname") + " gave " + s(extend, "giftName") + " to your post",
                    s(p, "trendsId"), extend);
            int amount = 0;
            for (JsonObject g : c.st.filter("gives", g -> "trends".equals(s(g, "scene")) && s(g, "sourceId").equals(s(p, "trendsId")))) amount += i(g, "price");
            return o("giftAmount", String.valueOf(amount));
        });
        r.on("POST", G + "/gift/give/live", c -> {
            JsonObject live = c.st.need("lives", "liveBroadcastRecordId", c.need("sourceId"));
            if (l(live, "endTime") != 0) throw new Fail("500", "this live broadcast has ended");
            JsonObject extend = give(srv, c, "live");
            srv.sockets.groupNotice(s(live, "liveBroadcastRecordId"), 3002, c.me, extend);
            return null;
        });
        r.on("GET", G + "/gift/give/wall", c -> {
            Map<String, Integer> counts = new LinkedHashMap<>();
            int sum = 0;
            for (JsonObject g : c.st.filter("gives", g -> s(g, "to").equals(c.myId()))) {
                counts.merge(s(g, "giftId"), 1, Integer::sum);
                sum++;
            }
            JsonArray out = new JsonArray();
            for (Map.Entry<String, Integer> e : counts.entrySet()) out.add(giftView(c.st, gift(c.st, e.getKey()), e.getValue()));
            return o("giftWallDetailVoList", out, "sumNumber", sum);
        });
        r.on("GET", G + "/gift/give/receive", c -> records(c, "to"));
        r.on("GET", G + "/gift/give/give", c -> records(c, "from"));
        r.on("GET", G + "/gift/give/source/{}", c -> {
            List<JsonElement> out = new ArrayList<>();
            List<JsonObject> gives = UgcApi.newest(c.st.filter("gives", g -> s(g, "sourceId").equals(c.var(0))));
            for (JsonObject x : gives) {
                JsonObject g = gift(c.st, s(x, "giftId"));
                JsonObject u = c.st.needUser(s(x, "from"));
                out.add(o("count", "1", "createTime", Store.time(l(x, "time")), "giftEffects", c.st.url(s(g, "giftEffects")),
                        "giftId", s(g, "giftId"), "giftImage", c.st.url(s(g, "giftImage")), "giftName", s(g, "giftName"),
                        "nickname", s(u, "nickname"), "userId", s(u, "userId")));
            }
            return Store.page(out, c.page("pageIndex"), c.size("pageSize"));
        });
        r.on("POST", G + "/gift/effects", c -> {
            List<String> local = strings(c.ba());
            JsonArray out = new JsonArray();
            for (JsonObject g : objects(c.st.seedArr("gifts"))) {
                String file = s(g, "giftEffects");
                if (file.isEmpty() || local.contains(effectName(file))) continue;
                out.add(o("did", null, "url", c.st.url(file), "fileName", effectName(file), "path", "", "mimeType", "application/octet-stream",
                        "downloadLength", 0, "length", 0));
            }
            return out;
        });
    }

    /** The name the app keeps an effect file under: no folder, no extension (DownloadInfo adds the type). */
    static String effectName(String key) {
        String name = key.substring(key.lastIndexOf('/') + 1);
        return name.contains(".") ? name.substring(0, name.lastIndexOf('.')) : name;
    }

    private static Object records(Ctx c, String side) {
        List<JsonElement> out = new ArrayList<>();
        for (JsonObject x : UgcApi.newest(c.st.filter("gives", g -> s(g, side).equals(c.myId())))) {
            JsonObject g = gift(c.st, s(x, "giftId"));
            JsonObject from = c.st.needUser(s(x, "from")), to = c.st.needUser(s(x, "to"));
            out.add(o("createTime", Store.time(l(x, "time")), "giftGiveId", s(x, "giftGiveId"), "giftId", s(g, "giftId"),
                    "giftImage", c.st.url(s(g, "giftImage")), "giftName", s(g, "giftName"), "giftPrice", i(x, "price"),
                    "nickname", s(from, "nickname"), "recipientArrivalPrice", String.valueOf(i(x, "arrival")),
                    "recipientNickname", s(to, "nickname"), "recipientUserId", s(to, "userId"), "userId", s(from, "userId")));
        }
        return Store.page(out, c.page("pageIndex"), c.size("pageSize"));
    }
}
