// Stands in for the app's own server, service /bhst-slove-ugc: posts ("trends") with their
// pictures and videos, likes, comments and replies, topics, and the search across users, posts,
// topics, live broadcasts and shops.
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import static standin.server.Json.*;

final class UgcApi {
    private static final String T = "/bhst-slove-ugc/ugc/trends";

    private UgcApi() {
    }

    static void register(StandInServer srv, Router r) {
        r.on("POST", T + "/publish", c -> {
            JsonObject b = c.bo();
            JsonArray appendix = b.has("trendsAppendixList") ? a(b, "trendsAppendixList") : a(b, "appendix");
            JsonArray media = new JsonArray();
            for (JsonObject x : objects(appendix)) {
                JsonObject m = copy(x);
                m.addProperty("trendsAppendixId", c.st.newId());
                media.add(m);
            }
            int type = c.pi("type", -1) + 2; // the app sends -1..4 (text, picture h/v, list, video h/v); posts read 1..6
            JsonObject p = o("trendsId", c.st.newId(), "userId", c.myId(), "content", c.p("content"), "addressName", c.p("addressName"),
                    "detailAddress", c.p("detailAddress"), "lat", c.p("lat"), "lng", c.p("lng"), "source", c.pi("source", 0),
                    "selfVisible", b(b, "selfVisible"), "subjectList", a(b, "subjectList"), "trendsAppendixList", media,
                    "type", Math.max(1, Math.min(6, type)), "status", 1, "publishDate", Store.now());
            c.st.list("posts").add(p);
            for (String name : strings(a(b, "subjectList"))) topic(c, name);
            return view(c.st, p, c.me);
        });
        r.on("POST", T + "/findTrends", c -> {
            // "type" is the feed the app asks for (0 Recommended, 1 Latest, 2 Nearby, 3 the square's video feed, 4 the
            // nearby grid); the app sends no page size. The nearby feeds run nearest first, the others newest first.
            // The video feed and the nearby grid show video posts (types 5 and 6), the picture square's tabs the others.
            boolean videos = "3".equals(c.p("type")) || "4".equals(c.p("type"));
            List<JsonObject> feed = newest(visiblePosts(c, p -> !contains(a(c.me, "uninterested"), s(p, "trendsId")) && (i(p, "type") >= 5) == videos));
            JsonObject here = position(c);
            if ("2".equals(c.p("type")) || "4".equals(c.p("type"))) {
                feed.sort(java.util.Comparator.comparingDouble(p -> Store.distance(here, p).isEmpty() ? Double.MAX_VALUE : d(Store.distance(here, p))));
            }
            JsonArray out = new JsonArray();
            for (JsonObject p : Store.slice(feed, c.page("currentPage"), c.size("pageSize"))) out.add(view(c.st, p, here));
            return out;
        });
        r.on("GET", T + "/findTrendsById", c -> view(c.st, post(c, c.need("trendsId")), c.me));
        r.on("GET", T + "/browseHistory", c -> {
            JsonObject p = post(c, c.need("trendsId"));
            p.addProperty("browse", i(p, "browse") + 1);
            return null;
        });
        r.on("GET", T + "/fabulous", c -> {
            JsonObject p = post(c, c.need("trendsId"));
            if (!contains(a(p, "likes"), c.myId())) {
                a(p, "likes").add(c.myId());
                if (!s(p, "userId").equals(c.myId())) {
                    srv.notify(s(p, "userId"), 1002, c.me, s(c.me, "nickname"), s(c.me, "nickname") + " likes your post", s(p, "trendsId"),
                            o("trendsId", s(p, "trendsId")));
                }
            }
            return null;
        });
        r.on("GET", T + "/cancelFabulous", c -> {
            remove(a(post(c, c.need("trendsId")), "likes"), c.myId());
            return null;
        });
        r.on("GET", T + "/uninterested", c -> {
            String id = s(post(c, c.need("trendsId")), "trendsId");
            if (!contains(a(c.me, "uninterested"), id)) a(c.me, "uninterested").add(id);
            return null;
        });
        r.on("GET", T + "/deleteTrends", c -> {
            JsonObject p = post(c, c.need("trendsId"));
            if (!s(p, "userId").equals(c.myId())) throw new Fail("403", "not your post");
            c.st.list("posts").remove(p);
            return null;
        });
        r.on("POST", T + "/findMeTrends", c -> userPosts(c, c.myId()));
        r.on("POST", T + "/findTrendsByUserId", c -> userPosts(c, c.need("userId")));
        r.on("POST", T + "/findTrendsByAddressName", c -> {
            String name = c.need("addressName");
            List<JsonObject> found = newest(visiblePosts(c, p -> s(p, "addressName").equals(name)));
            JsonObject here = position(c);
            JsonArray list = new JsonArray();
            for (JsonObject p : Store.slice(found, c.page("currentPage"), c.size("pageSize"))) list.add(view(c.st, p, here));
            JsonObject first = found.isEmpty() ? null : found.get(0);
            return o("addressName", name, "count", found.size(), "detailAddress", first == null ? "" : s(first, "detailAddress"),
                    "distance", first == null ? "" : Store.distance(here, first), "trendsViewList", list);
        });

        // ------------------------------------------------------------------ search and topics
        r.on("GET", "/bhst-slove-ugc/ugc/search/list", c -> {
            String key = c.p("searchKey").trim().toLowerCase();
            List<JsonElement> users = new ArrayList<>(), posts = new ArrayList<>(), topics = new ArrayList<>(), lives = new ArrayList<>(), shops = new ArrayList<>();
            for (JsonObject u : c.st.users.values()) {
                if (!b(u, "deleted") && !s(u, "userId").equals(c.myId()) && "1".equals(s(obj(u, "power"), "searchPower"))
                        && (s(u, "nickname").toLowerCase().contains(key) || s(u, "sid").equals(key))) users.add(UserApi.searchUserOf(c, u));
            }
            for (JsonObject p : newest(visiblePosts(c, p -> matches(p, key)))) posts.add(view(c.st, p, c.me));
            for (JsonObject t : c.st.filter("topics", t -> s(t, "content").toLowerCase().contains(key))) topics.add(topicView(c, t));
            for (JsonObject l : c.st.filter("lives", l -> l(l, "endTime") == 0)) {
                JsonObject u = c.st.user(s(l, "userId"));
                if (s(l, "title").toLowerCase().contains(key) || s(u, "nickname").toLowerCase().contains(key)) lives.add(LiveApi.view(c.st, l, c.me));
            }
            for (JsonObject shop : c.st.filter("shops", x -> s(x, "shopName").toLowerCase().contains(key))) shops.add(ShopApi.storeCard(c.st, shop));
            return o("searchIbListView", result(lives, 3), "searchShopListView", result(shops, 3), "searchSubjectListView", result(topics, 3),
                    "searchTrendsListView", result(posts, 3), "searchUserListView", result(users, 3));
        });
        r.on("POST", "/bhst-slove-ugc/ugc/search/trendsSearchList", c -> {
            String key = c.p("searchKey").trim().toLowerCase();
            return searchResult(c, newest(visiblePosts(c, p -> matches(p, key))));
        });
        r.on("POST", "/bhst-slove-ugc/ugc/search/trendsSearchListBySubject", c -> {
            JsonObject t = c.st.need("topics", "subjectId", c.need("subjectId"));
            return searchResult(c, newest(visiblePosts(c, p -> contains(a(p, "subjectList"), s(t, "content")))));
        });
        r.on("POST", "/bhst-slove-ugc/ugc/subject/findSubject", c -> {
            String key = c.p("searchKey").trim().toLowerCase();
            List<JsonElement> all = new ArrayList<>();
            for (JsonObject t : c.st.filter("topics", t -> s(t, "content").toLowerCase().contains(key))) all.add(topicView(c, t));
            return o("data", Store.slice(all, c.page("currentPage"), c.size("pageSize")), "totalRow", all.size());
        });

        // ------------------------------------------------------------------ comments and replies
        r.on("POST", T + "/comment/findComment", c -> {
            JsonObject p = post(c, c.need("trendsId"));
            List<JsonObject> all = c.st.filter("comments", x -> s(x, "trendsId").equals(s(p, "trendsId")));
            JsonArray out = new JsonArray();
            for (JsonObject x : Store.slice(newest(all), c.page("currentPage"), c.size("pageSize"))) out.add(comment(c.st, x, c.me, false));
            return out;
        });
        r.on("POST", T + "/comment/comment", c -> {
            JsonObject p = post(c, c.need("trendsId"));
            JsonObject x = o("commentId", c.st.newId(), "trendsId", s(p, "trendsId"), "userId", c.myId(), "content", c.p("content"),
                    "imageKey", c.p("imageKey"), "expressionList", a(c.bo(), "expressionList"), "time", Store.now());
            c.st.list("comments").add(x);
            if (!s(p, "userId").equals(c.myId())) {
                srv.notify(s(p, "userId"), 1004, c.me, s(c.me, "nickname"), c.p("content"), s(p, "trendsId"),
                        o("trendsId", s(p, "trendsId"), "commentId", s(x, "commentId")));
            }
            return comment(c.st, x, c.me, false);
        });
        r.on("POST", T + "/comment/reply/reply", c -> {
            JsonObject x = c.st.need("comments", "commentId", c.need("commentId"));
            JsonObject target = c.p("commentReplyId").isEmpty() ? null : c.st.byId("replies", "replyId", c.p("commentReplyId"));
            JsonObject reply = o("replyId", c.st.newId(), "commentId", s(x, "commentId"), "commentReplyId", c.p("commentReplyId"),
                    "userId", c.myId(), "content", c.p("content"), "imageKey", c.p("imageKey"), "replyType", c.pi("replyType", 1),
                    "targetUserId", target == null ? s(x, "userId") : s(target, "userId"), "time", Store.now());
            c.st.list("replies").add(reply);
            String to = s(reply, "targetUserId");
            if (!to.equals(c.myId())) {
                srv.notify(to, 1004, c.me, s(c.me, "nickname"), c.p("content"), s(x, "trendsId"),
                        o("trendsId", s(x, "trendsId"), "commentId", s(x, "commentId"), "replyId", s(reply, "replyId")));
            }
            return null;
        });
        r.on("GET", T + "/comment/fabulous", c -> like(c, "comments", "commentId", c.need("commentId"), true));
        r.on("GET", T + "/comment/cancelFabulous", c -> like(c, "comments", "commentId", c.need("commentId"), false));
        r.on("GET", T + "/comment/reply/fabulous", c -> like(c, "replies", "replyId", c.need("replyId"), true));
        r.on("GET", T + "/comment/reply/cancelFabulous", c -> like(c, "replies", "replyId", c.need("replyId"), false));
    }

    // ====================================================================== helpers

    static JsonObject post(Ctx c, String id) {
        JsonObject p = c.st.byId("posts", "trendsId", id);
        if (p == null || (b(p, "selfVisible") && !s(p, "userId").equals(c.myId()))) throw new Fail("404", "this post is gone");
        return p;
    }

    private static JsonObject position(Ctx c) {
        if (c.p("lat").isEmpty() || c.p("lng").isEmpty()) return c.me;
        return o("lat", c.p("lat"), "lng", c.p("lng"));
    }

    private static boolean matches(JsonObject p, String key) {
        if (s(p, "content").toLowerCase().contains(key)) return true;
        for (String t : strings(a(p, "subjectList"))) if (t.toLowerCase().contains(key)) return true;
        return false;
    }

    private static List<JsonObject> visiblePosts(Ctx c, Predicate<JsonObject> also) {
        return c.st.filter("posts", p -> {
            JsonObject owner = c.st.user(s(p, "userId"));
            if (owner == null || b(owner, "deleted")) return false;
            if (!s(p, "userId").equals(c.myId())) {
                if (b(p, "selfVisible") || "0".equals(s(obj(owner, "power"), "dynamicPower"))) return false;
            }
            return also.test(p);
        });
    }

    static List<JsonObject> newest(List<JsonObject> l) {
        List<JsonObject> out = new ArrayList<>();
        for (int i = l.size() - 1; i >= 0; i--) out.add(l.get(i));
        return out;
    }

    /** A user's posts: the profile's Pictures tab asks with type "1" (posts without video), its Videos tab with "0" (video posts). */
    private static Object userPosts(Ctx c, String userId) {
        String type = c.p("type");
        List<JsonObject> mine = newest(visiblePosts(c, p -> s(p, "userId").equals(userId)
                && (!"1".equals(type) || i(p, "type") <= 4) && (!"0".equals(type) || i(p, "type") >= 5)));
        JsonArray out = new JsonArray();
        for (JsonObject p : Store.slice(mine, c.page("currentPage"), c.size("pageSize"))) out.add(view(c.st, p, c.me));
        return out;
    }

    private static Object searchResult(Ctx c, List<JsonObject> posts) {
        List<JsonElement> page = new ArrayList<>();
        for (JsonObject p : Store.slice(posts, c.page("currentPage"), c.size("pageSize"))) page.add(view(c.st, p, c.me));
        return o("data", page, "totalRow", posts.size());
    }

    private static JsonObject result(List<JsonElement> all, int n) {
        return o("data", all.subList(0, Math.min(n, all.size())), "totalRow", all.size());
    }

    private static void topic(Ctx c, String name) {
        if (name.isEmpty()) return;
        JsonObject t = c.st.byId("topics", "content", name);
        if (t == null) c.st.list("topics").add(o("subjectId", c.st.newId(), "content", name, "userId", c.myId()));
    }

    private static JsonObject topicView(Ctx c, JsonObject t) {
        JsonObject u = c.st.user(s(t, "userId"));
        int count = c.st.filter("posts", p -> contains(a(p, "subjectList"), s(t, "content"))).size();
        return o("content", s(t, "content"), "count", count, "headPortrait", u == null ? "" : c.st.url(s(u, "headPortrait")),
                "subjectId", s(t, "subjectId"), "userId", s(t, "userId"));
    }

    private static Object like(Ctx c, String list, String key, String id, boolean on) {
        JsonObject x = c.st.need(list, key, id);
        remove(a(x, "likes"), c.myId());
        if (on) a(x, "likes").add(c.myId());
        return null;
    }

    /** A post as Movement, seen by viewer (whose position gives the distance). */
    static JsonObject view(Store st, JsonObject p, JsonObject viewer) {
        String me = s(viewer, "userId");
        JsonObject u = st.needUser(s(p, "userId"));
        JsonObject shop = st.store(u);
        JsonObject live = st.liveOf(s(u, "userId"));
        JsonArray media = new JsonArray();
        for (JsonObject m : objects(a(p, "trendsAppendixList"))) {
            media.add(o("appendixKey", st.url(s(m, "appendixKey")), "appendixType", i(m, "appendixType"), "direction", i(m, "direction"),
                    "filterScore", s(m, "filterScore"), "filterType", i(m, "filterType"), "riskTip", s(m, "riskTip"),
                    "trendsAppendixId", s(m, "trendsAppendixId")));
        }
        List<JsonObject> comments = st.filter("comments", x -> s(x, "trendsId").equals(s(p, "trendsId")));
        int giftCount = 0, giftAmount = 0;
        boolean gave = false;
        for (JsonObject g : st.filter("gives", g -> "trends".equals(s(g, "scene")) && s(g, "sourceId").equals(s(p, "trendsId")))) {
            giftCount++;
            giftAmount += i(g, "price");
            gave |= s(g, "from").equals(me);
        }
        JsonArray likes = a(p, "likes");
        int type = i(p, "type");
        return o("auditFailMessage", "", "auditTimeFormatter", "", "auditUserId", "", "auditUserNickName", "",
                "browseTimesTotal", i(p, "browse"), "commentCount", comments.size(),
                "commentView", comments.isEmpty() ? null : comment(st, comments.get(comments.size() - 1), viewer, true),
                "content", s(p, "content"), "distance", Store.distance(viewer, p), "fabulous", contains(likes, me),
                "fabulousCount", likes.size(), "filterType", 0, "fitAgeEnd", null, "fitAgeStart", null,
                "giftAmount", String.valueOf(giftAmount), "giftCount", giftCount, "giveGift", gave, "lat", s(p, "lat"),
                "live", live == null ? "off" : "on", "lng", s(p, "lng"), "publishDate", Store.time(l(p, "publishDate")),
                "liveBroadcasVo", live == null ? null : LiveApi.view(st, live, viewer), "sid", s(u, "sid"), "source", i(p, "source"),
                "status", i(p, "status"), "selfVisible", b(p, "selfVisible"), "subjectList", a(p, "subjectList"),
                "trendsAppendixList", media, "trendsId", s(p, "trendsId"), "trendsStandCountViewList", new JsonArray(),
                "trendsUserView", o("age", String.valueOf(i(u, "age")), "constellationName", s(u, "constellationName"),
                        "headPortrait", st.url(s(u, "headPortrait")), "headFrame", st.frameUrl(u),
                        "isFans", st.follows(me, s(u, "userId")) ? 1 : 0, "nickName", s(u, "nickname"), "sex", (int) num(s(u, "sex")),
                        "rank", st.rankUrl(u), "sid", s(u, "sid"), "storeId", shop == null ? "" : s(shop, "shopId"),
                        "isStore", shop == null ? "0" : "1"),
                "type", type, "userId", s(u, "userId"), "weight", 0, "detailAddress", s(p, "detailAddress"),
                "addressName", s(p, "addressName"), "itemType", type);
    }

    private static JsonObject userView(Store st, JsonObject u, String me) {
        return o("headPortrait", st.url(s(u, "headPortrait")), "headFrame", st.frameUrl(u),
                "isFans", st.follows(me, s(u, "userId")) ? 1 : 0, "nickName", s(u, "nickname"));
    }

    /** A comment as CommentBean (or CommentView inside a post), with its replies. */
    static JsonObject comment(Store st, JsonObject x, JsonObject viewer, boolean inPost) {
        String me = s(viewer, "userId");
        JsonObject u = st.needUser(s(x, "userId"));
        JsonArray replies = new JsonArray();
        List<JsonObject> rs = st.filter("replies", y -> s(y, "commentId").equals(s(x, "commentId")));
        for (JsonObject y : rs) {
            JsonObject ru = st.needUser(s(y, "userId"));
            JsonObject tu = st.user(s(y, "targetUserId"));
            JsonObject target = s(y, "commentReplyId").isEmpty() ? null : st.byId("replies", "replyId", s(y, "commentReplyId"));
            replies.add(o("commentReplyId", s(y, "commentReplyId"), "content", s(y, "content"), "imageKey", st.url(s(y, "imageKey")),
                    "replyDate", Store.time(l(y, "time")), "fabulous", contains(a(y, "likes"), me), "trample", false,
                    "fabulousCount", a(y, "likes").size(), "trampleCount", 0, "relationship", "", "replyId", s(y, "replyId"),
                    "replyReplyUserView", tu == null ? null : o("replyType", i(y, "replyType"), "nickName", s(tu, "nickname"),
                            "headFrame", st.frameUrl(tu), "headPortrait", st.url(s(tu, "headPortrait")),
                            "replyView", target == null ? o("imageKey", st.url(s(x, "imageKey")), "content", s(x, "content"))
                                    : o("imageKey", st.url(s(target, "imageKey")), "content", s(target, "content")),
                            "userId", s(tu, "userId")),
                    "replyType", i(y, "replyType"), "userId", s(ru, "userId"),
                    "replyUserView", o("trample", false, "trampleCount", 0, "headPortrait", st.url(s(ru, "headPortrait")),
                            "headFrame", st.frameUrl(ru), "nickName", s(ru, "nickname"))));
        }
        JsonObject out = o("commentDate", Store.time(l(x, "time")), "commentId", s(x, "commentId"),
                "commentUserView", userView(st, u, me), "commentWeight", 0, "content", s(x, "content"),
                "fabulous", contains(a(x, "likes"), me), "fabulousCount", a(x, "likes").size(), "imageKey", st.url(s(x, "imageKey")),
                "replyCount", rs.size(), "replyViewList", replies, "trendsId", s(x, "trendsId"), "userId", s(x, "userId"));
        if (inPost) {
            out.add("commentAtVoList", new JsonArray());
        } else {
            out.addProperty("relationship", "");
            out.add("expressionList", a(x, "expressionList"));
            out.addProperty("deityCommentFlag", false);
        }
        return out;
    }
}
