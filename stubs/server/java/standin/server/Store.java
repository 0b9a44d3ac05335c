// Stands in for the app's own server (see StandInServer): everything it keeps, in memory, and the
// views of users that many answers share.
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import static standin.server.Json.*;

final class Store {
    /** What only the server makes: dictionaries, catalogues, novels, banners ... (seed.json). */
    final JsonObject seed;
    /** "http://127.0.0.1:PORT/", set once the server is bound. */
    String base = "http://127.0.0.1:" + StandInServer.DEFAULT_PORT + "/";
    private long seq = 10000;
    final Map<String, JsonObject> users = new LinkedHashMap<>();
    final Map<String, String> phones = new HashMap<>();
    final Map<String, String> tokens = new HashMap<>();
    private final Map<String, List<JsonObject>> lists = new HashMap<>();

    Store(JsonObject seed) {
        this.seed = seed;
    }

    String newId() {
        return String.valueOf(++seq);
    }

    List<JsonObject> list(String name) {
        List<JsonObject> l = lists.get(name);
        if (l == null) {
            l = new ArrayList<>();
            lists.put(name, l);
        }
        return l;
    }

    List<JsonObject> filter(String name, Predicate<JsonObject> p) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject j : list(name)) if (p.test(j)) out.add(j);
        return out;
    }

    JsonObject first(String name, Predicate<JsonObject> p) {
        for (JsonObject j : list(name)) if (p.test(j)) return j;
        return null;
    }

    JsonObject byId(String name, String key, String id) {
        return first(name, j -> s(j, key).equals(id));
    }

    JsonObject need(String name, String key, String id) {
        JsonObject j = byId(name, key, id);
        if (j == null) throw new Fail("404", name + " " + id + " not found");
        return j;
    }

    static long now() {
        return System.currentTimeMillis();
    }

    static String time(long ms) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(ms));
    }

    /** The date alone, as the app splits it ("2024-05-01"). */
    static String date(long ms) {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(ms));
    }

    /** A time as the app shows it in lists: "HH:mm" today, "MM-dd HH:mm" this month, else "yyyy-MM-dd HH:mm". */
    static String shownTime(long ms) {
        String day = date(ms), today = date(now());
        String pattern = day.equals(today) ? "HH:mm" : day.substring(0, 7).equals(today.substring(0, 7)) ? "MM-dd HH:mm" : "yyyy-MM-dd HH:mm";
        return new SimpleDateFormat(pattern).format(new Date(ms));
    }

    /**
     * A stored file's address: keys the app uploaded are served back under /upload/KEY, signed as
     * the file host signs them, with an expiry an hour on ("?e=" seconds; the file host serves the
     * key whatever the query).
     */
    String url(String key) {
        if (key == null || key.isEmpty() || key.startsWith("http://") || key.startsWith("https://")) return key == null ? "" : key;
        return base + "upload/" + key + "?e=" + (now() / 1000 + 3600);
    }

    // ---------------------------------------------------------------- seed

    JsonArray seedArr(String k) {
        JsonElement e = seed.get(k);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    JsonObject seedObj(String k) {
        return obj(seed, k);
    }

    JsonObject seedFind(String k, String idKey, String id) {
        for (JsonObject j : objects(seedArr(k))) if (s(j, idKey).equals(id)) return j;
        return null;
    }

    /** A dictionary entry of the given type by value, as ConfigurationBean. */
    JsonObject dict(String type, String value) {
        JsonElement e = seedObj("dictionaries").get(type);
        if (e != null && e.isJsonArray()) {
            for (JsonObject j : objects(e.getAsJsonArray())) if (s(j, "value").equals(value)) return configBean(type, j);
        }
        return null;
    }

    static JsonObject configBean(String type, JsonObject j) {
        return o("describes", s(j, "describes"), "dictionaryId", type + "-" + s(j, "value"), "label", s(j, "label"),
                "parentId", "", "seqencing", i(j, "seqencing"), "type", type, "value", s(j, "value"));
    }

    // ---------------------------------------------------------------- users

    JsonObject user(String id) {
        return id == null ? null : users.get(id);
    }

    JsonObject needUser(String id) {
        JsonObject u = user(id);
        if (u == null) throw new Fail("404", "user " + id + " not found");
        return u;
    }

    JsonObject newUser(String phone) {
        String id = newId();
        JsonObject u = o("userId", id, "phone", phone, "sid", String.valueOf(800000 + Long.parseLong(id)),
                "nickname", "user" + id, "sex", "", "age", 0, "birthday", "", "constellation", "", "constellationName", "",
                "headPortrait", "", "backgroundImage", "", "signature", "", "job", "", "jobName", "", "city", "", "cityName", "",
                "lat", "", "lng", "", "dataComplete", "0", "isAnchor", "0", "isStore", "0", "storeId", "",
                "charmValue", 0, "wealthValue", 0, "searchRange", "", "searchSex", "", "ageRange", "", "isSameCity", "0",
                "headFrameId", "", "rankId", "", "heartCoin", 0, "surplus", 0, "payPassword", "", "createTime", now(),
                "power", o("dataPower", "1", "dynamicPower", "1", "impressionPower", "1", "searchPower", "1"));
        users.put(id, u);
        if (!phone.isEmpty()) phones.put(phone, id);
        return u;
    }

    String issueToken(JsonObject u) {
        String token = java.util.UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, s(u, "userId"));
        return token;
    }

    boolean follows(String a, String b) {
        return first("follows", f -> s(f, "from").equals(a) && s(f, "to").equals(b)) != null;
    }

    boolean friends(String a, String b) {
        return first("friends", f -> (s(f, "a").equals(a) && s(f, "b").equals(b)) || (s(f, "a").equals(b) && s(f, "b").equals(a))) != null;
    }

    void makeFriends(String a, String b) {
        if (!friends(a, b)) list("friends").add(o("a", a, "b", b, "time", now()));
    }

    /** The conversation id of two users ("uau"): both ids, lower first. */
    static String uau(String a, String b) {
        if (a == null || a.isEmpty() || b == null || b.isEmpty()) return "";
        return Json.num(a) <= Json.num(b) ? a + "_" + b : b + "_" + a;
    }

    /** The other user of a conversation id; a plain user id is taken as that user. */
    static String partner(String uau, String me) {
        int k = uau.indexOf('_');
        if (k < 0) return uau;
        String a = uau.substring(0, k), b = uau.substring(k + 1);
        return a.equals(me) ? b : a;
    }

    int fansCount(String id) {
        return filter("follows", f -> s(f, "to").equals(id)).size();
    }

    int followCount(String id) {
        return filter("follows", f -> s(f, "from").equals(id)).size();
    }

    JsonObject frame(JsonObject u) {
        return seedFind("headFrames", "headPortraitFrameId", s(u, "headFrameId"));
    }

    String frameUrl(JsonObject u) {
        JsonObject f = frame(u);
        return f == null ? "" : url(s(f, "headPortraitFrameKey"));
    }

    JsonObject title(JsonObject u) {
        return seedFind("titles", "headTitleId", s(u, "rankId"));
    }

    String rankUrl(JsonObject u) {
        JsonObject t = title(u);
        return t == null ? "" : url(s(t, "headTitleIconKey"));
    }

    JsonObject rank(JsonObject u) {
        JsonObject t = title(u);
        if (t == null) return null;
        return o("bounds", s(t, "bounds"), "headTitleDescription", s(t, "headTitleDescription"),
                "headTitleIconKey", url(s(t, "headTitleIconKey")), "headTitleId", s(t, "headTitleId"),
                "headTitleName", s(t, "headTitleName"), "headTitleSpecialEffectsKey", url(s(t, "headTitleSpecialEffectsKey")));
    }

    /** The label, from the seed tags or from the labels users made themselves, as AddLabelBean. */
    JsonObject label(String labelId, String userId) {
        JsonObject t = seedFind("tags", "tagId", labelId);
        if (t != null) {
            return o("createTime", "", "deleteTime", "", "groupId", s(t, "tagGroupId"), "isDelete", "0", "labelId", labelId,
                    "labelName", s(t, "tagName"), "operationId", "", "type", s(t, "tagType"), "updateTime", "", "userId", userId);
        }
        JsonObject c = byId("customLabels", "labelId", labelId);
        return c == null ? null : copy(c);
    }

    JsonArray labels(JsonObject u, String group) {
        JsonArray out = new JsonArray();
        for (String id : strings(a(obj(u, "labels"), group))) {
            JsonObject l = label(id, s(u, "userId"));
            if (l != null) out.add(l);
        }
        return out;
    }

    boolean hasApprovedPhoto(String userId) {
        return first("photos", p -> s(p, "userId").equals(userId) && s(p, "status").equals("2")) != null;
    }

    JsonObject store(JsonObject u) {
        return byId("shops", "userId", s(u, "userId"));
    }

    JsonObject liveOf(String userId) {
        return first("lives", l -> s(l, "userId").equals(userId) && l(l, "endTime") == 0);
    }

    /** UserInfo: a user's profile as the viewer sees it. */
    JsonObject userInfo(JsonObject u, JsonObject viewer) {
        String id = s(u, "userId"), me = s(viewer, "userId");
        JsonObject power = obj(u, "power");
        JsonObject range = dict("search_range", s(u, "searchRange"));
        JsonObject shop = store(u);
        return o("age", i(u, "age"), "dataPower", s(power, "dataPower"), "isFans", follows(me, id) ? "1" : "0",
                "birthday", s(u, "birthday"), "charmValue", i(u, "charmValue"), "city", s(u, "city"), "cityName", s(u, "cityName"),
                "constellation", s(u, "constellation"), "constellationName", s(u, "constellationName"),
                "headFrame", frameUrl(u), "headPortrait", url(s(u, "headPortrait")), "isAnchor", s(u, "isAnchor"),
                "isStore", shop == null ? "0" : "1", "job", s(u, "job"), "jobName", s(u, "jobName"),
                "personalityLabel", labels(u, "personality"), "likeOtherHalfLabel", labels(u, "4"),
                "likeMusicLabel", labels(u, "3"), "likeFoodLabel", labels(u, "1"), "likeCountryLabel", labels(u, "2"),
                "lat", s(u, "lat"), "fansNumber", String.valueOf(fansCount(id)), "rank", rank(u), "lng", s(u, "lng"),
                "nickname", s(u, "nickname"), "sex", s(u, "sex"), "sexIsupdate", s(u, "sex").isEmpty() ? "0" : "1",
                "sid", s(u, "sid"), "starMoney", s(u, "heartCoin"), "signature", s(u, "signature"),
                "currentDate", date(now()), "userId", id, "username", s(u, "phone"), "wealthValue", i(u, "wealthValue"),
                "backgroundImage", url(s(u, "backgroundImage")), "storeId", shop == null ? "" : s(shop, "shopId"),
                "uau", uau(me, id), "searchRangeLabel", range == null ? "" : s(range, "label"),
                "searchRange", s(u, "searchRange"), "searchSex", s(u, "searchSex"), "ageRange", s(u, "ageRange"),
                "isSameCity", s(u, "isSameCity"), "question", id.equals(me) ? a(u, "question") : new JsonArray(),
                "isFriend", friends(me, id) ? "1" : "0");
    }

    /** The short user card several lists share (FansVos, AudienceInfo, SearchUser ... pick from it). */
    JsonObject card(JsonObject u, JsonObject viewer) {
        String id = s(u, "userId"), me = s(viewer, "userId");
        return o("userId", id, "nickname", s(u, "nickname"), "nickName", s(u, "nickname"), "headPortrait", url(s(u, "headPortrait")),
                "headFrame", frameUrl(u), "rank", rankUrl(u), "sex", s(u, "sex"), "age", String.valueOf(i(u, "age")),
                "sid", s(u, "sid"), "constellationName", s(u, "constellationName"), "uau", uau(me, id),
                "isFans", follows(me, id) ? "1" : "0", "isFriend", friends(me, id) ? "1" : "0");
    }

    /** Which frames and titles a user holds: the default ones and those unlocked. */
    boolean holds(JsonObject u, String listKey, JsonObject item, String idKey) {
        return "1".equals(s(item, "defaultFlag")) || contains(a(u, listKey), s(item, idKey));
    }

    /** The level a user has reached for a frame, title or gift bag: its bounds against charm or wealth. */
    int valueFor(JsonObject u, String type) {
        return "2".equals(type) ? i(u, "charmValue") : i(u, "wealthValue");
    }

    /** A page of items as PageData. */
    static JsonObject page(List<? extends JsonElement> all, int page, int size) {
        int from = Math.min(all.size(), (page - 1) * size), to = Math.min(all.size(), from + size);
        return o("data", new ArrayList<>(all.subList(from, to)), "pageIndex", page, "pageSize", size,
                "totalPage", (all.size() + size - 1) / size, "totalRow", all.size());
    }

    static <T> List<T> slice(List<T> all, int page, int size) {
        int from = Math.min(all.size(), (page - 1) * size), to = Math.min(all.size(), from + size);
        return new ArrayList<>(all.subList(from, to));
    }

    /** Distance in kilometres between two stored positions, "" when either is unknown. */
    static String distance(JsonObject a, JsonObject b) {
        double la = d(s(a, "lat")), lo = d(s(a, "lng")), lb = d(s(b, "lat")), lob = d(s(b, "lng"));
        if ((la == 0 && lo == 0) || (lb == 0 && lob == 0)) return "";
        double r = Math.toRadians(lb - la), q = Math.toRadians(lob - lo);
        double h = Math.sin(r / 2) * Math.sin(r / 2) + Math.cos(Math.toRadians(la)) * Math.cos(Math.toRadians(lb)) * Math.sin(q / 2) * Math.sin(q / 2);
        return String.format(java.util.Locale.ROOT, "%.1f", 6371 * 2 * Math.atan2(Math.sqrt(h), Math.sqrt(1 - h)));
    }
}
