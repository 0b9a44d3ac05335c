// Stands in for the app's own server, service /bhst-slove-user: login by SMS code and one-key
// login, registration, profiles, labels, photos, head frames and titles, friends, fans, impressions,
// shipping addresses, novels, nearby users, matching questions and notification switches.
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static standin.server.Json.*;

final class UserApi {
    private static final String U = "/bhst-slove-user";

    private UserApi() {
    }

    static void register(StandInServer srv, Router r) {
        // ------------------------------------------------------------------ login
        r.open("POST", U + "/v2/user/login/sendsms", c -> {
            srv.issueSmsCode(c.need("phoneNumber"), "login, country " + c.p("countryId"));
            return new StandInServer.Reply(null, "the code was sent");
        });
        r.open("POST", U + "/user/login/smsLogin", c -> {
            String phone = StandInServer.digits(c.need("phoneNumber"));
            if (!srv.checkSmsCode(phone, c.p("code"))) throw new Fail("500", "wrong or expired verification code");
            return login(c, phone, c.p("lat"), c.p("lng"), c.p("region"), "", "", "");
        });
        r.open("POST", U + "/user/login/login/getlocalPhone", c -> {
            // The operator's gateway would turn the token into the SIM's phone number; it is an
            // outside host, so only a number a test gave with setCarrierPhone is vouched for.
            JsonObject vo = obj(c.bo(), "loginLogVo");
            String phone = srv.carrierPhone();
            if (s(c.bo(), "token").isEmpty() || phone.isEmpty()) throw new Fail("500", "one-key login failed, use the SMS code");
            return login(c, phone, s(vo, "lat"), s(vo, "lng"), s(vo, "region"), s(vo, "device"), s(vo, "model"), s(vo, "ip"));
        });
        r.open("GET", U + "/user/login/index/init", c -> {
            String device = c.p("device");
            JsonObject log = device.isEmpty() ? null : c.st.first("loginLogs", l -> s(l, "device").equals(device));
            JsonObject u = log == null ? null : c.st.user(s(log, "userId"));
            return o("exist", u == null ? "0" : "1", "phone", u == null ? "" : s(u, "phone"));
        });
        r.on("POST", U + "/user/login/register", c -> {
            JsonObject u = c.me;
            for (String k : new String[]{"sex", "birthday", "constellation", "constellationName", "city", "cityName", "lat", "lng"}) {
                if (!c.p(k).isEmpty()) u.addProperty(k, c.p(k));
            }
            u.addProperty("age", c.pi("age", 0));
            if (!c.p("headPortrait").isEmpty()) u.addProperty("headPortrait", c.p("headPortrait"));
            u.addProperty("dataComplete", "1");
            return userEntity(c.st, u);
        });
        r.on("POST", U + "/user/login/loginOut", c -> {
            c.st.tokens.values().removeIf(id -> id.equals(c.myId()));
            return null;
        });
        r.on("GET", U + "/user/login/loginHistory", c -> {
            JsonArray list = new JsonArray();
            List<JsonObject> logs = c.st.filter("loginLogs", l -> s(l, "userId").equals(c.myId()));
            for (int i = logs.size() - 1; i >= 0; i--) list.add(copy(logs.get(i)));
            return o("loginHistory", list, "phone", s(c.me, "phone"));
        });
        r.on("POST", U + "/user/login/loginOff", c -> {
            c.me.addProperty("deleted", true);
            c.me.addProperty("loginOffReason", c.p("loginOffReason"));
            c.st.phones.remove(s(c.me, "phone"));
            c.st.tokens.values().removeIf(id -> id.equals(c.myId()));
            c.st.list("follows").removeIf(f -> s(f, "from").equals(c.myId()) || s(f, "to").equals(c.myId()));
            c.st.list("friends").removeIf(f -> s(f, "a").equals(c.myId()) || s(f, "b").equals(c.myId()));
            return null;
        });

        // ------------------------------------------------------------------ profile
        r.on("POST", U + "/v2/user/centre/userInfo", c -> userV2(c));
        r.on("GET", U + "/user/centre/basicsData", c -> c.st.userInfo(c.me, c.me));
        r.on("GET", U + "/user/centre/basicsData/other", c -> {
            JsonObject u = c.st.needUser(c.need("userId"));
            if (!s(u, "userId").equals(c.myId())) {
                c.st.list("visits").add(o("userId", s(u, "userId"), "visitorId", c.myId(), "time", Store.now()));
            }
            return c.st.userInfo(u, c.me);
        });
        r.on("POST", U + "/user/centre/headPortrait/update", c -> {
            c.me.addProperty("headPortrait", c.need("headPortraitKey"));
            return c.st.url(s(c.me, "headPortrait"));
        });
        r.on("POST", U + "/user/centre/updateBackgroundImage", c -> {
            c.me.addProperty("backgroundImage", c.need("backgroundImageKey"));
            return c.st.url(s(c.me, "backgroundImage"));
        });
        r.on("POST", U + "/user/centre/update/nickname", c -> set(c, "nickname", c.need("nickName")));
        r.on("POST", U + "/user/centre/update/signature", c -> set(c, "signature", c.p("signature")));
        r.on("POST", U + "/user/centre/updateSex", c -> set(c, "sex", c.need("sex")));
        r.on("POST", U + "/user/centre/updateJob", c -> {
            set(c, "job", c.p("job"));
            return set(c, "jobName", c.p("jobName"));
        });
        r.on("POST", U + "/user/centre/updateBirthday", c -> {
            c.me.addProperty("age", c.pi("age", 0));
            set(c, "birthday", c.p("birthday"));
            return set(c, "constellationName", c.p("constellationName"));
        });
        r.on("POST", U + "/user/centre/updateCity", c -> {
            set(c, "city", c.p("city"));
            return set(c, "cityName", c.p("cityName"));
        });
        r.on("POST", U + "/user/centre/updateLngLat", c -> {
            set(c, "lat", c.p("lat"));
            return set(c, "lng", c.p("lng"));
        });

        // ------------------------------------------------------------------ labels
        r.on("POST", U + "/user/label/customLabel/personality/add", c -> customLabel(c, "", "1"));
        r.on("POST", U + "/user/label/customLabel/interest/add", c -> customLabel(c, c.p("groupId"), "0"));
        r.on("POST", U + "/user/label/personality/save", c -> {
            JsonArray ids = new JsonArray();
            for (JsonObject t : objects(c.ba())) ids.add(s(t, "labelId"));
            obj(c.me, "labels").add("personality", ids);
            return null;
        });
        r.on("POST", U + "/user/label/interest/save", c -> {
            JsonObject labels = obj(c.me, "labels");
            List<String> groups = new ArrayList<>();
            for (JsonObject t : objects(c.ba())) {
                String g = s(t, "groupId");
                if (g.isEmpty()) {
                    JsonObject l = c.st.label(s(t, "labelId"), c.myId());
                    g = l == null ? "" : s(l, "groupId");
                }
                if (!groups.contains(g)) {
                    groups.add(g);
                    labels.add(g, new JsonArray());
                }
                a(labels, g).add(s(t, "labelId"));
            }
            return null;
        });

        // ------------------------------------------------------------------ head frames and titles
        r.on("GET", U + "/user/centre/headFrame/list", c -> {
            JsonArray out = new JsonArray();
            for (JsonObject f : objects(c.st.seedArr("headFrames"))) {
                boolean have = c.st.holds(c.me, "frames", f, "headPortraitFrameId");
                out.add(o("bounds", s(f, "bounds"), "defaultFlag", s(c.me, "headFrameId").equals(s(f, "headPortraitFrameId")) ? "1" : "0",
                        "headPortraitFrameId", s(f, "headPortraitFrameId"), "headPortraitFrameKey", c.st.url(s(f, "headPortraitFrameKey")),
                        "headPortraitFrameName", s(f, "headPortraitFrameName"), "headPortraitFrameType", s(f, "headPortraitFrameType"),
                        "isHave", have ? "1" : "0", "key", c.st.url(s(f, "headPortraitFrameKey")), "seKey", c.st.url(s(f, "seKey"))));
            }
            return out;
        });
        r.on("POST", U + "/user/centre/headFrame/add", c -> unlock(c, "headFrames", "headPortraitFrameId", c.need("headFrameId"), "frames", "headPortraitFrameType"));
        r.on("POST", U + "/user/centre/headFrame/update", c -> {
            String id = c.p("headPortraitFrameId");
            if (!id.isEmpty()) {
                JsonObject f = c.st.seedFind("headFrames", "headPortraitFrameId", id);
                if (f == null || !c.st.holds(c.me, "frames", f, "headPortraitFrameId")) throw new Fail("500", "this head frame is not unlocked");
            }
            c.me.addProperty("headFrameId", id);
            return c.st.frameUrl(c.me);
        });
        r.on("GET", U + "/user/centre/rank/list", c -> {
            JsonArray out = new JsonArray();
            for (JsonObject t : objects(c.st.seedArr("titles"))) {
                boolean have = c.st.holds(c.me, "ranks", t, "headTitleId");
                out.add(o("bounds", i(t, "bounds"), "defaultFlag", s(c.me, "rankId").equals(s(t, "headTitleId")) ? "1" : "0",
                        "headTitleDescription", s(t, "headTitleDescription"), "headTitleIconKey", c.st.url(s(t, "headTitleIconKey")),
                        "headTitleId", s(t, "headTitleId"), "headTitleName", s(t, "headTitleName"),
                        "headTitleSpecialEffectsKey", s(t, "headTitleSpecialEffectsKey"), "isHave", have ? "1" : "0",
                        "key", c.st.url(s(t, "headTitleIconKey")), "seKey", c.st.url(s(t, "headTitleSpecialEffectsKey")),
                        "status", 1, "type", i(t, "type")));
            }
            return out;
        });
        r.on("POST", U + "/user/centre/rank/add", c -> unlock(c, "titles", "headTitleId", c.need("rankId"), "ranks", "type"));
        r.on("POST", U + "/user/centre/rank/update", c -> {
            String id = c.p("rankId");
            if (!id.isEmpty()) {
                JsonObject t = c.st.seedFind("titles", "headTitleId", id);
                if (t == null || !c.st.holds(c.me, "ranks", t, "headTitleId")) throw new Fail("500", "this title is not unlocked");
            }
            c.me.addProperty("rankId", id);
            return null;
        });
        r.on("GET", U + "/giftBag/findCharmList", c -> spree(c, "2"));
        r.on("GET", U + "/giftBag/findWealthList", c -> spree(c, "1"));

        // ------------------------------------------------------------------ settings
        r.on("GET", U + "/centre/power/allPower/select", c -> {
            JsonObject p = copy(obj(c.me, "power"));
            p.addProperty("id", c.myId());
            p.addProperty("userId", c.myId());
            return p;
        });
        r.on("POST", U + "/centre/power/allPower/update", c -> {
            JsonObject p = obj(c.me, "power");
            for (String k : new String[]{"dataPower", "dynamicPower", "impressionPower", "searchPower"}) {
                if (!c.p(k).isEmpty()) p.addProperty(k, c.p(k));
            }
            return null;
        });
        r.on("POST", U + "/user/centre/add/report", c -> keep(c, "reports"));
        r.on("POST", U + "/user/centre/add/advise", c -> keep(c, "advices"));
        r.on("GET", U + "/user/centre/findMakeFriendsSetUp", c -> o(
                "searchSex", dictOrFirst(c.st, "sex", s(c.me, "searchSex")),
                "searchRange", dictOrFirst(c.st, "search_range", s(c.me, "searchRange"))));
        r.on("POST", U + "/user/centre/setSearchRange", c -> set(c, "searchRange", c.need("value")));
        r.on("POST", U + "/user/centre/setMakeFriendSex", c -> set(c, "searchSex", c.need("sex")));
        r.on("GET", U + "/v2/user/centre/setAgeRange", c -> set(c, "ageRange", c.need("ageRange")));
        r.on("GET", U + "/v2/user/centre/setIsSameCity", c -> set(c, "isSameCity", c.need("isSameCity")));
        r.on("GET", U + "/v2/user/centre/isSetQuestion", c -> a(c.me, "question").size() > 0 ? "1" : "0");
        r.on("POST", U + "/v2/user/centre/visitList", c -> {
            List<JsonObject> visits = c.st.filter("visits", v -> s(v, "userId").equals(c.myId()));
            List<JsonElement> out = new ArrayList<>();
            for (int i = visits.size() - 1; i >= 0; i--) {
                JsonObject v = visits.get(i), u = c.st.user(s(v, "visitorId"));
                if (u == null || b(u, "deleted")) continue;
                out.add(o("age", String.valueOf(i(u, "age")), "cityName", s(u, "cityName"), "nickname", s(u, "nickname"),
                        "photoKey", c.st.url(s(u, "headPortrait")), "sex", s(u, "sex"), "userId", s(u, "userId"),
                        "visitorTime", Store.time(l(v, "time"))));
            }
            c.me.addProperty("visitsSeen", visits.size());
            return Store.page(out, c.page("pageIndex"), c.size("pageSize"));
        });
        r.on("POST", U + "/v2/user/centre/searchUserList", c -> {
            String key = c.p("searchContent").trim().toLowerCase();
            List<JsonElement> out = new ArrayList<>();
            for (JsonObject u : c.st.users.values()) {
                if (b(u, "deleted") || s(u, "userId").equals(c.myId()) || !"1".equals(s(obj(u, "power"), "searchPower"))) continue;
                if (!key.isEmpty() && !s(u, "nickname").toLowerCase().contains(key) && !s(u, "sid").equals(key) && !s(u, "phone").equals(key)) continue;
                out.add(searchUser(c, u));
            }
            return Store.page(out, c.page("pageIndex"), c.size("pageSize"));
        });

        // ------------------------------------------------------------------ photo wall
        r.on("GET", U + "/v2/photo/see/my", c -> photos(c, c.myId(), false));
        r.on("GET", U + "/v2/photo/see/other/{}", c -> photos(c, c.var(0), true));
        r.on("POST", U + "/v2/photo", c -> {
            int count = c.st.filter("photos", p -> s(p, "userId").equals(c.myId())).size();
            JsonObject p = o("photoId", c.st.newId(), "userId", c.myId(), "sort", count + 1, "createTime", Store.now());
            photoFields(c, p);
            c.st.list("photos").add(p);
            return photoView(c, p);
        });
        r.on("POST", U + "/v2/photo/againSave", c -> {
            JsonObject p = myPhoto(c, c.need("photoId"));
            photoFields(c, p);
            return photoView(c, p);
        });
        r.on("DELETE", U + "/v2/photo/{}", c -> {
            JsonObject p = myPhoto(c, c.var(0));
            c.st.list("photos").remove(p);
            resort(c);
            return null;
        });
        r.on("POST", U + "/v2/photo/exchange", c -> {
            JsonObject p = myPhoto(c, c.need("photoId"));
            p.addProperty("sort", -1);
            resort(c);
            return null;
        });
        r.on("POST", U + "/v2/photo/comment/like", c -> photoVote(srv, c, true));
        r.on("POST", U + "/v2/photo/comment/dislike", c -> photoVote(srv, c, false));

        // ------------------------------------------------------------------ friends
        r.on("POST", U + "/friends/apply", c -> {
            String to = c.need("friendUserId");
            JsonObject target = c.st.needUser(to);
            if (to.equals(c.myId())) throw new Fail("500", "you cannot add yourself");
            if (c.st.friends(c.myId(), to)) throw new Fail("500", "you are already friends");
            JsonObject pending = c.st.first("friendRequests", q -> s(q, "from").equals(c.myId()) && s(q, "to").equals(to) && s(q, "state").equals("pending"));
            if (pending != null) return new StandInServer.Reply(null, "your request is waiting for an answer");
            String giftId = c.p("giftId");
            if (!giftId.isEmpty()) GiftApi.takeFromBox(c.st, c.me, giftId);
            JsonObject q = o("id", c.st.newId(), "from", c.myId(), "to", to, "giftId", giftId, "type", c.p("type"),
                    "state", "pending", "time", Store.now());
            c.st.list("friendRequests").add(q);
            srv.notify(to, giftId.isEmpty() ? 2002 : 2001, c.me, "friend request", s(c.me, "nickname") + " wants to be your friend",
                    s(q, "id"), o("id", s(q, "id"), "userId", c.myId()));
            return new StandInServer.Reply(null, "the request was sent");
        });
        r.on("GET", U + "/friends/getfriends/list", c -> {
            JsonArray out = new JsonArray();
            for (JsonObject f : c.st.filter("friends", f -> s(f, "a").equals(c.myId()) || s(f, "b").equals(c.myId()))) {
                String other = s(f, "a").equals(c.myId()) ? s(f, "b") : s(f, "a");
                JsonObject u = c.st.user(other);
                if (u == null || b(u, "deleted")) continue;
                long days = (Store.now() - l(f, "time")) / 86400000L, hours = (Store.now() - l(f, "time")) / 3600000L;
                String uau = Store.uau(c.myId(), other);
                out.add(o("pinYin", s(u, "nickname").toLowerCase(), "acquaintanceDays", String.valueOf(days),
                        "acquaintanceHours", String.valueOf(hours), "age", i(u, "age"), "beckonValue", ChatApi.beckon(c.st, uau),
                        "constellationName", s(u, "constellationName"), "headFrame", c.st.frameUrl(u),
                        "headPortrait", c.st.url(s(u, "headPortrait")), "isLock", ChatApi.locked(c.me, uau) ? "1" : "0",
                        "myHeadFrame", c.st.frameUrl(c.me), "myHeadPortrait", c.st.url(s(c.me, "headPortrait")),
                        "nickName", s(u, "nickname"), "rank", c.st.rankUrl(u), "sex", (int) num(s(u, "sex")), "uau", uau,
                        "userId", other));
            }
            return out;
        });
        r.on("POST", U + "/friends/notify/applyList", c -> {
            List<JsonObject> all = c.st.filter("friendRequests", q -> s(q, "from").equals(c.myId()) || s(q, "to").equals(c.myId()));
            List<JsonObject> newest = new ArrayList<>();
            for (int i = all.size() - 1; i >= 0; i--) newest.add(all.get(i));
            JsonArray out = new JsonArray();
            for (JsonObject q : Store.slice(newest, c.page("pageIndex"), c.size("pageSize"))) out.add(userInfo3(c, q));
            return out;
        });
        r.on("GET", U + "/friends/pushUserInfo", c -> {
            String id = c.need("friendId");
            JsonObject q = c.st.byId("friendRequests", "id", id);
            if (q == null) {
                List<JsonObject> between = c.st.filter("friendRequests", x -> (s(x, "from").equals(id) && s(x, "to").equals(c.myId()))
                        || (s(x, "to").equals(id) && s(x, "from").equals(c.myId())));
                if (between.isEmpty()) throw new Fail("404", "no friend request from " + id);
                q = between.get(between.size() - 1);
            }
            return userInfo3(c, q);
        });
        r.on("POST", U + "/friends/pass", c -> {
            JsonObject q = requestToMe(c, c.need("id"));
            q.addProperty("state", "accepted");
            c.st.makeFriends(s(q, "from"), s(q, "to"));
            if (!s(q, "giftId").isEmpty()) GiftApi.received(c.st, c.st.user(s(q, "from")), c.me, s(q, "giftId"), "friend", s(q, "id"));
            srv.notify(s(q, "from"), 2002, c.me, "friend request", s(c.me, "nickname") + " accepted your request", s(q, "id"),
                    o("id", s(q, "id"), "userId", c.myId(), "accepted", true));
            return null;
        });
        r.on("POST", U + "/friends/rollBack", c -> {
            JsonObject q = requestToMe(c, c.need("id"));
            q.addProperty("state", "refused");
            if (!s(q, "giftId").isEmpty()) GiftApi.addToBox(c.st, s(q, "from"), s(q, "giftId"), 1);
            return null;
        });
        r.on("POST", U + "/friends/delete", c -> {
            String other = c.need("deleteUserId");
            c.st.list("friends").removeIf(f -> (s(f, "a").equals(c.myId()) && s(f, "b").equals(other)) || (s(f, "b").equals(c.myId()) && s(f, "a").equals(other)));
            return null;
        });

        // ------------------------------------------------------------------ fans (follow/list lists my fans, fans/list whom I follow)
        r.on("POST", U + "/fans/follow/follow/add", c -> {
            String to = c.need("passiveUserId");
            c.st.needUser(to);
            if (to.equals(c.myId())) throw new Fail("500", "you cannot follow yourself");
            if (!c.st.follows(c.myId(), to)) {
                c.st.list("follows").add(o("from", c.myId(), "to", to, "time", Store.now()));
                srv.notify(to, 1005, c.me, s(c.me, "nickname"), s(c.me, "nickname") + " follows you", c.myId(), o("userId", c.myId()));
            }
            return null;
        });
        r.on("POST", U + "/fans/follow/follow/delete", c -> {
            String to = c.need("passiveUserId");
            c.st.list("follows").removeIf(f -> s(f, "from").equals(c.myId()) && s(f, "to").equals(to));
            return null;
        });
        r.on("GET", U + "/fans/follow/follow/list", c -> fans(c, true));
        r.on("GET", U + "/fans/follow/fans/list", c -> fans(c, false));
        r.on("GET", U + "/fans/follow/findIsFans", c -> c.st.follows(c.myId(), c.need("passiveUserId")) ? "1" : "0");

        // ------------------------------------------------------------------ impressions
        r.on("POST", U + "/sensation/sensationList", c -> {
            String userId = c.p("userId").isEmpty() ? c.myId() : c.p("userId");
            List<JsonElement> out = new ArrayList<>();
            for (JsonObject l : c.st.filter("sensations", x -> s(x, "userId").equals(userId))) {
                out.add(o("createTime", Store.time(l(l, "time")), "deleteTime", "", "isDelete", "0", "labelId", s(l, "labelId"),
                        "labelName", s(l, "labelName"), "operationId", s(l, "fromUserId"), "type", "2", "updateTime", "", "userId", userId));
            }
            return Store.page(out, c.page("pageIndex"), c.size("pageSize"));
        });
        r.on("POST", U + "/sensation/addSensation", c -> {
            for (JsonObject l : objects(c.ba())) {
                String target = s(l, "commentUserId");
                c.st.list("sensations").removeIf(x -> s(x, "userId").equals(target) && s(x, "fromUserId").equals(c.myId()) && s(x, "labelId").equals(s(l, "labelId")));
                c.st.list("sensations").add(o("userId", target, "fromUserId", c.myId(), "labelId", s(l, "labelId"),
                        "labelName", s(l, "labelName"), "time", Store.now()));
            }
            return null;
        });

        // ------------------------------------------------------------------ shipping addresses
        r.on("GET", U + "/address/manage/getAllByUserId", c -> arr(addresses(c)));
        r.on("GET", U + "/address/manage/getDefaultAddress", c -> {
            List<JsonObject> all = addresses(c);
            for (JsonObject a : all) if ("1".equals(s(a, "isDefault"))) return a;
            return all.isEmpty() ? null : all.get(0);
        });
        r.on("POST", U + "/address/manage/addAddress", c -> {
            JsonObject a = o("addressId", c.st.newId(), "userId", c.myId());
            addressFields(c, a);
            c.st.list("addresses").add(a);
            fixDefault(c, a);
            return view(a);
        });
        r.on("POST", U + "/address/manage/updateAddress", c -> {
            JsonObject a = myAddress(c, c.need("addressId"));
            addressFields(c, a);
            fixDefault(c, a);
            return view(a);
        });
        r.on("POST", U + "/address/manage/deleteAddress", c -> {
            c.st.list("addresses").remove(myAddress(c, c.need("addressId")));
            return null;
        });

        // ------------------------------------------------------------------ nearby and "love"
        r.on("GET", U + "/nearby/manage/getNearbyUser", c -> {
            position(c);
            List<JsonObject> near = new ArrayList<>();
            for (JsonObject u : c.st.users.values()) {
                if (!b(u, "deleted") && !s(u, "userId").equals(c.myId()) && !Store.distance(c.me, u).isEmpty()) near.add(u);
            }
            near.sort(Comparator.comparingDouble(u -> d(Store.distance(c.me, u))));
            JsonArray out = new JsonArray();
            for (JsonObject u : near) {
                out.add(o("headPortrait", c.st.url(s(u, "headPortrait")), "lat", s(u, "lat"), "lng", s(u, "lng"),
                        "nickname", s(u, "nickname"), "userId", s(u, "userId")));
            }
            return out;
        });
        r.on("GET", U + "/nearby/manage/radio/broadcast", c -> {
            position(c);
            c.me.addProperty("broadcastTime", Store.now());
            return null;
        });
        r.on("POST", U + "/nearby/manage/love/list", c -> {
            List<JsonElement> out = new ArrayList<>();
            List<JsonObject> loves = c.st.filter("loves", x -> s(x, "to").equals(c.myId()));
            for (int i = loves.size() - 1; i >= 0; i--) {
                JsonObject x = loves.get(i), u = c.st.user(s(x, "from"));
                if (u == null || b(u, "deleted")) continue;
                out.add(o("headFrame", c.st.frameUrl(u), "headPortrait", c.st.url(s(u, "headPortrait")),
                        "loveTime", Store.time(l(x, "time")), "nickname", s(u, "nickname"), "type", s(x, "type"), "userId", s(u, "userId")));
            }
            return Store.page(out, c.page("pageIndex"), c.size("pageSize"));
        });

        // ------------------------------------------------------------------ matching by questions
        r.on("POST", U + "/v2/nearby/manage/index/matching", c -> {
            List<JsonElement> out = new ArrayList<>();
            JsonArray swiped = a(c.me, "swiped");
            for (JsonObject u : c.st.users.values()) {
                String id = s(u, "userId");
                if (b(u, "deleted") || id.equals(c.myId()) || contains(swiped, id) || a(u, "question").size() == 0) continue;
                if (!c.st.hasApprovedPhoto(id)) continue;
                if (!s(c.me, "searchSex").isEmpty() && !"0".equals(s(c.me, "searchSex")) && !s(c.me, "searchSex").equals(s(u, "sex"))) continue;
                if ("1".equals(s(c.me, "isSameCity")) && !s(c.me, "city").equals(s(u, "city"))) continue;
                out.add(matchUser(c, u));
            }
            return Store.page(out, c.page("pageIndex"), c.size("pageSize"));
        });
        r.on("POST", U + "/v2/nearby/manage/getOneQuestion", c -> questionPool(c));
        r.on("POST", U + "/v2/nearby/manage/getAll/question", c -> questionPool(c));
        r.on("POST", U + "/v2/nearby/manage/set/questionList", c -> {
            JsonArray mine = new JsonArray();
            int sort = 1; // numbered from 1, as MatchSetActivity reads them (and as the photo slots are)
            for (JsonObject q : objects(c.ba())) mine.add(answer(c, q, sort++));
            c.me.add("question", mine);
            return null;
        });
        r.on("POST", U + "/v2/nearby/manage/set/DefaultQuestion", c -> {
            if (a(c.me, "question").size() == 0) {
                JsonArray mine = new JsonArray();
                int sort = 1;
                for (JsonObject q : objects(c.st.seedArr("questions"))) {
                    if (sort == 4) break;
                    mine.add(answer(c, o("question", s(q, "question"), "questionId", s(q, "id"), "solution", "0"), sort++));
                }
                c.me.add("question", mine);
            }
            return null;
        });
        r.on("POST", U + "/v2/nearby/manage/update/question", c -> {
            JsonObject q = c.bo();
            JsonArray mine = a(c.me, "question");
            for (int i = 0; i < mine.size(); i++) {
                JsonObject old = mine.get(i).getAsJsonObject();
                if (s(old, "id").equals(s(q, "id")) || (s(q, "id").isEmpty() && s(old, "sort").equals(s(q, "sort")))) {
                    JsonObject now = answer(c, q, i + 1);
                    now.addProperty("id", s(old, "id"));
                    mine.set(i, now);
                    return null;
                }
            }
            if (mine.size() >= 3) throw new Fail("500", "no such question of yours");
            mine.add(answer(c, q, mine.size() + 1));
            return null;
        });
        r.on("GET", U + "/v2/nearby/manage/answer/correct", c -> {
            String other = c.need("userId");
            JsonObject u = c.st.needUser(other);
            c.st.list("loves").add(o("from", c.myId(), "to", other, "type", "2", "time", Store.now()));
            c.st.list("answers").add(o("from", c.myId(), "to", other, "correct", true, "time", Store.now()));
            if (!contains(a(c.me, "swiped"), other)) a(c.me, "swiped").add(other);
            return Store.uau(c.myId(), s(u, "userId"));
        });
        r.on("GET", U + "/v2/nearby/manage/answer/error", c -> {
            String other = c.need("userId");
            c.st.needUser(other);
            c.st.list("answers").add(o("from", c.myId(), "to", other, "correct", false, "time", Store.now()));
            if (!contains(a(c.me, "swiped"), other)) a(c.me, "swiped").add(other);
            return null;
        });
        r.on("POST", U + "/v2/nearby/manage/leaveIndex", c -> {
            for (String id : strings(c.ba())) if (!contains(a(c.me, "swiped"), id)) a(c.me, "swiped").add(id);
            return null;
        });

        // ------------------------------------------------------------------ notification switches
        r.on("GET", U + "/notify", c -> switches(c, "1"));
        r.on("GET", U + "/notify/shop", c -> switches(c, "2"));
        r.on("POST", U + "/notify/open", c -> toggle(c, true));
        r.on("POST", U + "/notify/close", c -> toggle(c, false));

        NovelApi.register(srv, r);
    }

    // ====================================================================== helpers

    private static Object login(Ctx c, String phone, String lat, String lng, String region, String device, String model, String ip) {
        String id = c.st.phones.get(phone);
        JsonObject u = id == null ? c.st.newUser(phone) : c.st.user(id);
        if (!lat.isEmpty()) u.addProperty("lat", lat);
        if (!lng.isEmpty()) u.addProperty("lng", lng);
        if (device.isEmpty()) device = c.header("DeviceId");
        if (model.isEmpty()) model = c.header("DeviceModel");
        if (ip.isEmpty()) ip = "127.0.0.1";
        c.st.list("loginLogs").add(o("createTime", Store.time(Store.now()), "deleteTime", null, "device", device, "id", c.st.newId(),
                "ip", ip, "isDelete", "0", "lat", lat, "lng", lng, "model", model, "operationId", null, "region", region,
                "updateTime", null, "userId", s(u, "userId")));
        String token = c.st.issueToken(u);
        StandInServer.log("login " + phone + " as user " + s(u, "userId"));
        return o("dataComplete", s(u, "dataComplete"), "userId", s(u, "userId"), "token", token);
    }

    private static Object set(Ctx c, String key, String value) {
        c.me.addProperty(key, value);
        return null;
    }

    private static Object keep(Ctx c, String list) {
        JsonObject j = c.bo().deepCopy();
        j.addProperty("userId", c.myId());
        j.addProperty("time", Store.now());
        c.st.list(list).add(j);
        return null;
    }

    static JsonObject userEntity(Store st, JsonObject u) {
        return o("age", i(u, "age"), "ageRange", s(u, "ageRange"), "appVersion", "", "backgroundImage", st.url(s(u, "backgroundImage")),
                "birthday", s(u, "birthday"), "charmValue", i(u, "charmValue"), "city", s(u, "city"), "cityName", s(u, "cityName"),
                "constellation", s(u, "constellation"), "constellationName", s(u, "constellationName"), "dataComplete", s(u, "dataComplete"),
                "headFrame", st.frameUrl(u), "headPortrait", st.url(s(u, "headPortrait")), "isAnchor", s(u, "isAnchor"),
                "isStore", st.store(u) == null ? "0" : "1", "job", s(u, "job"), "jobName", s(u, "jobName"), "lat", s(u, "lat"),
                "lng", s(u, "lng"), "location", s(u, "cityName"), "maxCharmValue", i(u, "charmValue"), "maxWealthValue", i(u, "wealthValue"),
                "model", "", "nickname", s(u, "nickname"), "searchRange", s(u, "searchRange"), "searchSex", s(u, "searchSex"),
                "sex", s(u, "sex"), "sid", s(u, "sid"), "signature", s(u, "signature"), "userId", s(u, "userId"), "userType", "1",
                "username", s(u, "phone"), "wealthValue", i(u, "wealthValue"));
    }

    private static Object userV2(Ctx c) {
        Store st = c.st;
        String me = c.myId();
        int praise = 0;
        for (JsonObject p : st.filter("posts", p -> s(p, "userId").equals(me))) praise += a(p, "likes").size();
        for (JsonObject p : st.filter("photos", p -> s(p, "userId").equals(me))) praise += a(p, "likes").size();
        int visits = st.filter("visits", v -> s(v, "userId").equals(me)).size();
        JsonArray games = new JsonArray();
        for (JsonObject g : objects(st.seedArr("games"))) {
            games.add(o("gameId", s(g, "gameId"), "gameCover", st.url(s(g, "gameCover")), "gameUrl", s(g, "gameUrl")));
        }
        JsonArray novels = new JsonArray();
        for (JsonObject n : objects(st.seedArr("novels"))) {
            if (novels.size() == 3) break;
            novels.add(o("novelId", s(n, "id"), "novelCover", st.url(s(n, "picUrl")), "novelUrl", NovelApi.firstChapterUrl(st, n, me)));
        }
        JsonArray lives = new JsonArray();
        for (JsonObject l : st.filter("lives", l -> l(l, "endTime") == 0)) lives.add(LiveApi.plate(st, l, c.me));
        JsonObject shop = st.store(c.me);
        return o("userId", me, "isStore", shop == null ? "0" : "1", "isAnchor", s(c.me, "isAnchor"), "sex", s(c.me, "sex"),
                "sid", s(c.me, "sid"), "headPortrait", st.url(s(c.me, "headPortrait")), "headFrame", st.frameUrl(c.me),
                "nickname", s(c.me, "nickname"), "headTitleIconKey", st.rankUrl(c.me), "fansNumber", st.fansCount(me),
                "praiseNumber", praise, "totalVisitor", visits, "newVisitor", Math.max(0, visits - i(c.me, "visitsSeen")),
                "heartCoin", s(c.me, "heartCoin"), "gameInfos", games, "novelInfos", novels, "liveList", lives);
    }

    private static Object customLabel(Ctx c, String groupId, String type) {
        String name = c.need("labelName");
        JsonObject l = o("createTime", Store.time(Store.now()), "deleteTime", "", "groupId", groupId, "isDelete", "0",
                "labelId", c.st.newId(), "labelName", name, "operationId", c.myId(), "type", type, "updateTime", "", "userId", c.myId());
        c.st.list("customLabels").add(l);
        return l;
    }

    /**
     * Unlocks a frame or title. A type-1 frame is exchanged for its bounds in heart coins (the app shows "100 Coins /
     * Exchange"); a type-1 title unlocks by charm (the app shows "Charm500Unlock"); the others when the user's charm
     * or wealth has reached their bounds.
     */
    private static Object unlock(Ctx c, String seedKey, String idKey, String id, String listKey, String typeKey) {
        JsonObject item = c.st.seedFind(seedKey, idKey, id);
        if (item == null) throw new Fail("404", "no such item " + id);
        if (c.st.holds(c.me, listKey, item, idKey)) return true;
        boolean one = "1".equals(s(item, typeKey));
        if (one && "frames".equals(listKey)) {
            if (i(c.me, "heartCoin") < i(item, "bounds")) return false;
            c.me.addProperty("heartCoin", i(c.me, "heartCoin") - i(item, "bounds"));
            AccountApi.coinRecord(c.st, c.myId(), 1, i(item, "bounds"), 0, s(item, "headPortraitFrameName"), "");
        } else if (c.st.valueFor(c.me, one ? "2" : s(item, typeKey)) < i(item, "bounds")) return false;
        a(c.me, listKey).add(id);
        return true;
    }

    private static Object spree(Ctx c, String type) {
        Store st = c.st;
        int value = st.valueFor(c.me, type), max = 0, next = -1;
        JsonArray bags = new JsonArray();
        String firstId = "";
        for (JsonObject g : objects(st.seedArr("giftBags"))) {
            if (!s(g, "type").equals(type)) continue;
            if (firstId.isEmpty()) firstId = s(g, "giftBagId");
            int need = i(g, "value");
            max = Math.max(max, need);
            if (need > value && (next < 0 || need < next)) next = need;
            JsonObject gift = st.seedFind("gifts", "giftId", s(g, "giftId"));
            JsonObject giftVo = gift == null ? null : GiftApi.giftView(st, gift, 0);
            if (giftVo != null) giftVo.addProperty("isHave", GiftApi.boxCount(st, c.myId(), s(gift, "giftId")) > 0 ? "1" : "0");
            JsonObject frame = st.seedFind("headFrames", "headPortraitFrameId", s(g, "headPortraitFrameId"));
            JsonObject title = st.seedFind("titles", "headTitleId", s(g, "headTitleId"));
            bags.add(o("giftVo", giftVo,
                    "headFrameModel", frame == null ? null : o("bounds", s(frame, "bounds"), "defaultFlag", "0",
                            "headPortraitFrameId", s(frame, "headPortraitFrameId"), "headPortraitFrameKey", st.url(s(frame, "headPortraitFrameKey")),
                            "headPortraitFrameName", s(frame, "headPortraitFrameName"), "headPortraitFrameType", s(frame, "headPortraitFrameType"),
                            "isHave", st.holds(c.me, "frames", frame, "headPortraitFrameId") ? "1" : "0",
                            "key", st.url(s(frame, "headPortraitFrameKey")), "seKey", st.url(s(frame, "seKey"))),
                    "id", s(g, "giftBagId"), "img", st.url(s(g, "img")), "isUnlock", value >= need ? "1" : "0",
                    "rankModel", title == null ? null : o("bounds", s(title, "bounds"), "defaultFlag", "0",
                            "headTitleDescription", s(title, "headTitleDescription"), "headTitleIconKey", st.url(s(title, "headTitleIconKey")),
                            "headTitleId", s(title, "headTitleId"), "headTitleName", s(title, "headTitleName"),
                            "headTitleSpecialEffectsKey", st.url(s(title, "headTitleSpecialEffectsKey")),
                            "isHave", st.holds(c.me, "ranks", title, "headTitleId") ? "1" : "0", "key", st.url(s(title, "headTitleIconKey")),
                            "seKey", st.url(s(title, "headTitleSpecialEffectsKey")), "type", i(title, "type")),
                    "title", s(g, "title"), "type", type, "value", need));
        }
        return o("distance", next < 0 ? "0" : String.valueOf(next - value), "giftBagId", firstId, "giftBagVoList", bags,
                "maxCharmValue", "2".equals(type) ? max : i(c.me, "charmValue"), "maxWealthValue", "1".equals(type) ? max : i(c.me, "wealthValue"));
    }

    private static JsonObject dictOrFirst(Store st, String type, String value) {
        JsonObject d = st.dict(type, value);
        if (d != null) return d;
        JsonElement list = st.seedObj("dictionaries").get(type);
        if (list == null || !list.isJsonArray() || list.getAsJsonArray().size() == 0) return null;
        return Store.configBean(type, list.getAsJsonArray().get(0).getAsJsonObject());
    }

    private static JsonObject searchUser(Ctx c, JsonObject u) {
        String id = s(u, "userId");
        boolean waiting = c.st.first("friendRequests", q -> s(q, "from").equals(c.myId()) && s(q, "to").equals(id) && s(q, "state").equals("pending")) != null;
        return o("age", String.valueOf(i(u, "age")), "headFrame", c.st.frameUrl(u), "headPortrait", c.st.url(s(u, "headPortrait")),
                "isFriend", c.st.friends(c.myId(), id) ? "2" : waiting ? "1" : "0", "nickname", s(u, "nickname"), "rank", c.st.rankUrl(u),
                "sex", s(u, "sex"), "sid", s(u, "sid"), "uau", Store.uau(c.myId(), id), "userId", id);
    }

    static JsonObject searchUserOf(Ctx c, JsonObject u) {
        return searchUser(c, u);
    }

    private static void photoFields(Ctx c, JsonObject p) {
        for (String k : new String[]{"duration", "widthHeight", "photoKey", "photoKeyType", "size"}) p.addProperty(k, c.p(k));
        // Nobody reviews photos here, so a photo is approved as soon as it is saved.
        p.addProperty("status", "2");
    }

    private static JsonObject photoView(Ctx c, JsonObject p) {
        JsonArray likes = a(p, "likes");
        return o("duration", s(p, "duration"), "size", s(p, "size"), "photoKey", c.st.url(s(p, "photoKey")),
                "hasLiked", contains(likes, c.myId()) ? 1 : 0, "photoId", s(p, "photoId"), "likeCount", likes.size(),
                "widthHeight", s(p, "widthHeight"), "sort", i(p, "sort"), "photoKeyType", s(p, "photoKeyType"), "status", s(p, "status"));
    }

    private static List<JsonObject> photoList(Store st, String userId) {
        List<JsonObject> list = st.filter("photos", p -> s(p, "userId").equals(userId));
        list.sort(Comparator.comparingInt(p -> i(p, "sort")));
        return list;
    }

    static String coverOf(Store st, String userId) {
        for (JsonObject p : photoList(st, userId)) if ("2".equals(s(p, "status"))) return st.url(s(p, "photoKey"));
        return "";
    }

    static String coverTypeOf(Store st, String userId) {
        for (JsonObject p : photoList(st, userId)) if ("2".equals(s(p, "status"))) return s(p, "photoKeyType");
        return "0";
    }

    private static Object photos(Ctx c, String userId, boolean approvedOnly) {
        JsonArray out = new JsonArray();
        for (JsonObject p : photoList(c.st, userId)) if (!approvedOnly || "2".equals(s(p, "status"))) out.add(photoView(c, p));
        return out;
    }

    private static JsonObject myPhoto(Ctx c, String id) {
        JsonObject p = c.st.need("photos", "photoId", id);
        if (!s(p, "userId").equals(c.myId())) throw new Fail("403", "not your photo");
        return p;
    }

    /** Photo slots are numbered from 1, as the app's photo wall numbers them. */
    private static void resort(Ctx c) {
        int k = 1;
        for (JsonObject p : photoList(c.st, c.myId())) p.addProperty("sort", k++);
    }

    private static Object photoVote(StandInServer srv, Ctx c, boolean like) {
        JsonObject p = c.st.need("photos", "photoId", c.need("publishId"));
        JsonArray likes = a(p, "likes");
        if (like && !contains(likes, c.myId())) {
            likes.add(c.myId());
            c.st.list("loves").add(o("from", c.myId(), "to", s(p, "userId"), "type", "1", "time", Store.now()));
            if (!s(p, "userId").equals(c.myId())) {
                srv.notify(s(p, "userId"), 1007, c.me, "photo liked", s(c.me, "nickname") + " likes your photo", s(p, "photoId"),
                        o("photoId", s(p, "photoId")));
            }
        } else if (!like) {
            remove(likes, c.myId());
        }
        return null;
    }

    private static JsonObject userInfo3(Ctx c, JsonObject q) {
        boolean mine = s(q, "from").equals(c.myId());
        JsonObject u = c.st.needUser(mine ? s(q, "to") : s(q, "from"));
        String state = s(q, "state");
        String type = "accepted".equals(state) ? "3" : "refused".equals(state) ? "4" : mine ? "2" : "1";
        JsonArray gifts = new JsonArray();
        JsonObject gift = s(q, "giftId").isEmpty() ? null : c.st.seedFind("gifts", "giftId", s(q, "giftId"));
        if (gift != null) gifts.add(GiftApi.giftView(c.st, gift, 1));
        return o("constellationName", s(u, "constellationName"), "giftList", gifts, "headFrame", c.st.frameUrl(u),
                "headPortrait", c.st.url(s(u, "headPortrait")), "isHaveGift", gift == null ? "0" : "1", "nickname", s(u, "nickname"),
                "photoKey", coverOf(c.st, s(u, "userId")), "age", String.valueOf(i(u, "age")), "sex", s(u, "sex"),
                "userId", s(u, "userId"), "id", s(q, "id"), "applyTime", Store.time(l(q, "time")), "rankModel", c.st.rank(u),
                "rank", c.st.rankUrl(u), "sid", s(u, "sid"), "type", type);
    }

    private static JsonObject requestToMe(Ctx c, String id) {
        JsonObject q = c.st.need("friendRequests", "id", id);
        if (!s(q, "to").equals(c.myId())) throw new Fail("403", "this request is not addressed to you");
        if (!"pending".equals(s(q, "state"))) throw new Fail("500", "this request was already answered");
        return q;
    }

    private static Object fans(Ctx c, boolean myFans) {
        List<JsonObject> rel = c.st.filter("follows", f -> s(f, myFans ? "to" : "from").equals(c.myId()));
        List<JsonObject> newest = new ArrayList<>();
        for (int i = rel.size() - 1; i >= 0; i--) newest.add(rel.get(i));
        JsonArray out = new JsonArray();
        for (JsonObject f : Store.slice(newest, c.page("pageIndex"), c.size("pageSize"))) {
            JsonObject u = c.st.user(s(f, myFans ? "from" : "to"));
            if (u == null || b(u, "deleted")) continue;
            boolean iFollow = c.st.follows(c.myId(), s(u, "userId"));
            out.add(o("createTime", Store.time(l(f, "time")), "headPortrait", c.st.url(s(u, "headPortrait")), "headFrame", c.st.frameUrl(u),
                    "isFans", iFollow ? "1" : "0", "isAttention", iFollow, "nickname", s(u, "nickname"), "userId", s(u, "userId")));
        }
        return o("fansListVos", out, "followNumber", rel.size());
    }

    private static List<JsonObject> addresses(Ctx c) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : c.st.filter("addresses", a -> s(a, "userId").equals(c.myId()))) out.add(view(a));
        return out;
    }

    private static JsonObject view(JsonObject a) {
        JsonObject v = copy(a);
        v.remove("userId");
        return v;
    }

    private static JsonObject myAddress(Ctx c, String id) {
        JsonObject a = c.st.need("addresses", "addressId", id);
        if (!s(a, "userId").equals(c.myId())) throw new Fail("403", "not your address");
        return a;
    }

    private static void addressFields(Ctx c, JsonObject a) {
        for (String k : new String[]{"receivingAddress", "receivingName", "receivingPhone", "receivingSex", "receivingHousenumber",
                "receivingLabel", "isDefault", "lat", "lng"}) {
            if (!c.p(k).isEmpty() || !a.has(k)) a.addProperty(k, c.p(k));
        }
    }

    private static void fixDefault(Ctx c, JsonObject a) {
        List<JsonObject> mine = c.st.filter("addresses", x -> s(x, "userId").equals(c.myId()));
        if ("1".equals(s(a, "isDefault"))) {
            for (JsonObject x : mine) if (x != a) x.addProperty("isDefault", "0");
        } else if (mine.size() == 1) {
            a.addProperty("isDefault", "1");
        }
    }

    private static void position(Ctx c) {
        if (!c.p("lat").isEmpty()) c.me.addProperty("lat", c.p("lat"));
        if (!c.p("lng").isEmpty()) c.me.addProperty("lng", c.p("lng"));
    }

    private static JsonObject matchUser(Ctx c, JsonObject u) {
        String id = s(u, "userId");
        JsonObject t = c.st.title(u);
        boolean likesMe = c.st.first("loves", x -> s(x, "from").equals(id) && s(x, "to").equals(c.myId())) != null;
        return o("age", String.valueOf(i(u, "age")), "constellationName", s(u, "constellationName"),
                "defaultBackgroundWall", coverOf(c.st, id), "headFrame", c.st.frameUrl(u), "headPortrait", c.st.url(s(u, "headPortrait")),
                "headTitleDescription", t == null ? "" : s(t, "headTitleDescription"), "isLike", likesMe ? "1" : "0",
                "jobName", s(u, "jobName"), "nickname", s(u, "nickname"), "photoKeyType", coverTypeOf(c.st, id),
                "question", a(u, "question"), "sex", s(u, "sex"), "uau", Store.uau(c.myId(), id), "userId", id);
    }

    private static Object questionPool(Ctx c) {
        List<JsonElement> out = new ArrayList<>();
        for (JsonObject q : objects(c.st.seedArr("questions"))) {
            out.add(o("createTime", "", "deleteTime", "", "id", s(q, "id"), "isDelete", "0", "operationId", "",
                    "question", s(q, "question"), "updateTime", ""));
        }
        return Store.page(out, c.page("pageIndex"), c.size("pageSize"));
    }

    private static JsonObject answer(Ctx c, JsonObject q, int sort) {
        String qid = s(q, "questionId");
        JsonObject pool = c.st.seedFind("questions", "id", qid);
        String text = s(q, "question").isEmpty() && pool != null ? s(pool, "question") : s(q, "question");
        return o("question", text, "questionId", qid, "solution", "0".equals(s(q, "solution")) ? "0" : "1",
                "sort", String.valueOf(sort), "id", s(q, "id").isEmpty() ? c.st.newId() : s(q, "id"));
    }

    private static Object switches(Ctx c, String type) {
        JsonArray out = new JsonArray();
        JsonArray closed = a(c.me, "closedNotifies");
        for (JsonObject n : objects(c.st.seedArr("notifySwitches"))) {
            if (!s(n, "notifyType").equals(type)) continue;
            out.add(o("isOpen", contains(closed, s(n, "notifyId")) ? "0" : "1", "notifyId", s(n, "notifyId"),
                    "notifyName", s(n, "notifyName"), "notifyType", type));
        }
        return out;
    }

    private static Object toggle(Ctx c, boolean open) {
        String id = c.need("notifyId");
        if (c.st.seedFind("notifySwitches", "notifyId", id) == null) throw new Fail("404", "no such notification switch");
        JsonArray closed = a(c.me, "closedNotifies");
        remove(closed, id);
        if (!open) closed.add(id);
        return null;
    }
}
