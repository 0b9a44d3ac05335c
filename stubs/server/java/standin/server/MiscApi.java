// Stands in for the app's own server, services /bhst-slove-configure (dictionaries, tags, emoji,
// the upload token), /bhst-slove-activity (the heart-coin reward for watching live), /bhst-push
// (binding a device's push id to the account) and the demo picture list under /api/data.
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.mockwebserver.MockResponse;

import static standin.server.Json.*;

final class MiscApi {
    private static final String C = "/bhst-slove-configure/configure";

    private MiscApi() {
    }

    private static String today() {
        return Store.time(Store.now()).substring(0, 10);
    }

    private static boolean watching(Ctx c) {
        for (JsonObject l : c.st.filter("lives", l -> l(l, "endTime") == 0)) {
            if (contains(a(l, "viewers"), c.myId())) return true;
        }
        return false;
    }

    static void register(StandInServer srv, Router r) {
        r.open("GET", C + "/distionary/findDictionaryByType", c -> {
            String type = c.need("type");
            JsonElement list = c.st.seedObj("dictionaries").get(type);
            JsonArray out = new JsonArray();
            if (list != null && list.isJsonArray()) for (JsonObject j : objects(list.getAsJsonArray())) out.add(Store.configBean(type, j));
            return out;
        });
        r.open("GET", C + "/tag/findTagByTypeAndGroupIdToTopNine", c -> {
            String group = c.p("tagGroupId"), type = c.p("tagType");
            JsonArray out = new JsonArray();
            for (JsonObject t : objects(c.st.seedArr("tags"))) {
                if (out.size() == 9) break;
                if ((group.isEmpty() || s(t, "tagGroupId").equals(group)) && (type.isEmpty() || s(t, "tagType").equals(type))) {
                    out.add(o("tagGroupId", s(t, "tagGroupId"), "tagId", s(t, "tagId"), "tagName", s(t, "tagName"), "tagType", s(t, "tagType"),
                            "isCustom", false, "choice", false));
                }
            }
            if (c.me != null) {
                String customType = "1".equals(type) ? "1" : "0".equals(type) ? "0" : "";
                for (JsonObject l : c.st.filter("customLabels", l -> s(l, "userId").equals(c.myId()) && s(l, "type").equals(customType)
                        && ("1".equals(customType) || s(l, "groupId").equals(group)))) {
                    out.add(o("tagGroupId", s(l, "groupId"), "tagId", s(l, "labelId"), "tagName", s(l, "labelName"), "tagType", type,
                            "isCustom", true, "choice", false));
                }
            }
            return out;
        });
        r.open("GET", C + "/emoticon/findEmoticonFormat", c -> {
            JsonArray out = new JsonArray();
            for (JsonObject g : objects(c.st.seedArr("emoticonGroups"))) {
                JsonArray items = new JsonArray();
                for (JsonObject e : objects(a(g, "emoticonViewList"))) {
                    items.add(o("emoticonDescription", s(e, "emoticonDescription"), "emoticonGroupId", s(g, "emoticonGroupId"),
                            "emoticonId", s(e, "emoticonId"), "emoticonKey", s(e, "emoticonKey"), "emoticonType", i(e, "emoticonType"),
                            "key", c.st.url(s(e, "emoticonKey"))));
                }
                out.add(o("emoticonGroupId", s(g, "emoticonGroupId"), "emoticonGroupName", s(g, "emoticonGroupName"),
                        "emoticonGroupKey", c.st.url(s(g, "emoticonGroupKey")), "emoticonViewList", items));
            }
            return out;
        });
        r.on("POST", C + "/token/createtoken", c -> srv.uploads.createToken());

        r.on("GET", "/bhst-slove-activity/activity/user/status", c -> watching(c) && !today().equals(s(c.me, "liveRewardDay")));
        r.on("POST", "/bhst-slove-activity/activity/live", c -> {
            if (!watching(c)) throw new Fail("500", "watch a live broadcast to get the reward");
            if (today().equals(s(c.me, "liveRewardDay"))) throw new Fail("500", "today's reward was taken already");
            int coins = Math.max(0, i(c.st.seed, "liveRewardCoins"));
            c.me.addProperty("liveRewardDay", today());
            c.me.addProperty("heartCoin", i(c.me, "heartCoin") + coins);
            AccountApi.coinRecord(c.st, c.myId(), 0, coins, -1, "", "");
            return String.valueOf(coins);
        });

        r.on("POST", "/bhst-push/notification/binging/{}", c -> {
            c.st.list("pushBindings").removeIf(b -> s(b, "userId").equals(c.myId()));
            c.st.list("pushBindings").add(o("userId", c.myId(), "regId", c.var(0), "manufacturer", c.p("manufacturer"), "time", Store.now()));
            return null;
        });
        r.on("POST", "/bhst-push/notification/relieve/binging", c -> {
            c.st.list("pushBindings").removeIf(b -> s(b, "userId").equals(c.myId()));
            return null;
        });

        // The developer demo list: the pictures stored here, in its own envelope (BaseBean).
        r.open("GET", "/api/data/{}/{}/{}", c -> {
            int count = Math.max(1, (int) Json.num(c.var(1))), page = Math.max(1, (int) Json.num(c.var(2)));
            List<JsonObject> all = new ArrayList<>();
            for (Map.Entry<String, Integer> e : srv.uploads.images().entrySet()) {
                all.add(o("_id", e.getKey(), "createdAt", "", "desc", e.getKey(), "publishedAt", "", "source", "upload",
                        "type", c.var(0), "url", c.st.url(e.getKey()), "used", true, "who", ""));
            }
            JsonObject body = o("results", Store.slice(all, page, count), "error", false);
            return new MockResponse().setHeader("Content-Type", "application/json;charset=UTF-8").setBody(body.toString());
        });
    }
}
