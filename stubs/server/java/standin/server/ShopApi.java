// Stands in for the app's own server, service /bhst-slove-shop: stores, their goods, orders from
// placing to paying (from the balance kept here; bank card and Alipay are outside payments that
// answer unpaid unless a test says otherwise), shipping, receipt, closing and the order lists.
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static standin.server.Json.*;

final class ShopApi {
    private static final String S = "/bhst-slove-shop";
    private static final String[] SHOP_FIELDS = {"businessLicense", "companyPhone", "shopAddress", "shopIntroduction", "shopLogo",
            "shopName", "shopNature", "shopPhone"};

    private ShopApi() {
    }

    // ---------------------------------------------------------------------- views

    static JsonObject storeInfo(Store st, JsonObject shop) {
        return o("businessLicense", st.url(s(shop, "businessLicense")), "companyPhone", s(shop, "companyPhone"),
                "createTime", Store.time(l(shop, "time")), "sales", String.valueOf(sales(st, shop)), "shopAddress", s(shop, "shopAddress"),
                "shopId", s(shop, "shopId"), "shopIntroduction", s(shop, "shopIntroduction"), "shopLogo", st.url(s(shop, "shopLogo")),
                "shopName", s(shop, "shopName"), "shopNature", s(shop, "shopNature"), "shopPhone", s(shop, "shopPhone"),
                "shopSid", s(shop, "shopSid"), "status", "1", "userId", s(shop, "userId"));
    }

    private static int sales(Store st, JsonObject shop) {
        int n = 0;
        for (JsonObject p : st.filter("products", p -> s(p, "shopId").equals(s(shop, "shopId")))) n += i(p, "sales");
        return n;
    }

    private static List<JsonObject> listed(Store st, String shopId) {
        return st.filter("products", p -> s(p, "shopId").equals(shopId) && "1".equals(s(p, "publishStatus")));
    }

    private static String cover(Store st, JsonObject p) {
        for (JsonObject x : objects(a(p, "pictures"))) return st.url(s(x, "pictureKey"));
        return "";
    }

    /** A store as Store (a search card with its first listed product). */
    static JsonObject storeCard(Store st, JsonObject shop) {
        List<JsonObject> goods = listed(st, s(shop, "shopId"));
        JsonObject first = goods.isEmpty() ? null : goods.get(0);
        JsonObject live = st.liveOf(s(shop, "userId"));
        return o("currentSales", sales(st, shop), "discountPrice", s(first, "discountPrice"), "isLive", live == null ? "0" : "1",
                "liveBroadcasVo", live == null ? null : LiveApi.view(st, live, null), "pictureKey", first == null ? "" : cover(st, first),
                "productId", s(first, "productId"), "shopId", s(shop, "shopId"), "shopIntroduction", s(shop, "shopIntroduction"),
                "shopLogo", st.url(s(shop, "shopLogo")), "shopName", s(shop, "shopName"), "userId", s(shop, "userId"));
    }

    private static JsonArray pictures(Store st, JsonArray list, boolean master) {
        JsonArray out = new JsonArray();
        for (JsonObject x : objects(list)) {
            JsonObject p = o("pictureKey", s(x, "pictureKey"), "pictureKeyUrl", st.url(s(x, "pictureKey")), "pictureOrder", i(x, "pictureOrder"));
            if (master) p.addProperty("isMaster", i(x, "pictureOrder") == 0 ? "1" : "0");
            out.add(p);
        }
        return out;
    }

    /** A product as Goods and MyGoodDetail at once (the app reads the same path as both). */
    private static JsonObject product(Store st, JsonObject p) {
        JsonArray covers = pictures(st, a(p, "pictures"), true), descs = pictures(st, a(p, "descPictures"), true);
        return o("currentSales", i(p, "sales"), "discountPrice", s(p, "discountPrice"), "picture", cover(st, p), "price", s(p, "price"),
                "productId", s(p, "productId"), "productName", s(p, "productName"), "stock", i(p, "stock"),
                "deliveryTime", i(p, "deliveryTime"), "descript", s(p, "descript"), "descriptPrictureVoList", descs,
                "descriptPrictureDtoList", descs, "expressMoney", s(p, "expressMoney"), "productPictureVoList", covers,
                "productPictureDtoList", covers, "shopId", s(p, "shopId"));
    }

    private static JsonObject myGood(Store st, JsonObject p) {
        return o("auditStatus", "2", "reasonRejection", "", "discountPrice", s(p, "discountPrice"), "monthSales", i(p, "sales"),
                "picture", cover(st, p), "price", s(p, "price"), "productId", s(p, "productId"), "productName", s(p, "productName"),
                "shopId", s(p, "shopId"), "stock", i(p, "stock"), "todaySales", 0);
    }

    /** An order as Order; unpaid orders past their time are closed first. */
    private static JsonObject order(Store st, JsonObject o) {
        expire(st, o);
        long now = Store.now();
        int status = i(o, "orderStatus");
        JsonObject shop = st.byId("shops", "shopId", s(o, "shopId"));
        long payLeft = (l(o, "payBy") - now) / 1000, shipLeft = (l(o, "shipBy") - now) / 1000;
        return o("orderId", s(o, "orderId"), "orderNumber", s(o, "orderNumber"), "orderStatus", String.valueOf(status),
                "createTime", Store.time(l(o, "time")), "endTime", l(o, "endTime") == 0 ? "" : Store.time(l(o, "endTime")),
                "closeReason", s(o, "closeReason"), "closeSource", s(o, "closeSource"),
                "closeTime", l(o, "endTime") == 0 ? "" : Store.time(l(o, "endTime")),
                "estimatedPaymentTime", status == 0 ? String.valueOf(Math.max(0, payLeft)) : "",
                "predictDeliveryTime", status == 1 ? String.valueOf(Math.max(0, shipLeft)) : "",
                "expressMoney", s(o, "expressMoney"), "expressNumber", s(o, "expressNumber"), "payMoney", s(o, "payMoney"),
                "paymentMethod", s(o, "paymentMethod"), "productId", s(o, "productId"), "productName", s(o, "productName"),
                "productPicture", st.url(s(o, "productPicture")), "productPrice", s(o, "productPrice"), "totalNum", i(o, "totalNum"),
                "remark", s(o, "remark"), "shopId", s(o, "shopId"), "shopName", s(shop, "shopName"),
                "originalTotalMoney", s(o, "originalTotalMoney"), "receivingName", s(o, "receivingName"),
                "receivingPhone", s(o, "receivingPhone"), "receivingLabel", s(o, "receivingLabel"),
                "receivingHousenumber", s(o, "receivingHousenumber"), "receivingAddress", s(o, "receivingAddress"),
                "buyerId", s(o, "buyerId"));
    }

    /** closeSource: "1" closed by the buyer, "2" not paid in time, "3" not shipped in time. */
    private static void expire(Store st, JsonObject o) {
        if (i(o, "orderStatus") == 0 && Store.now() > l(o, "payBy")) close(st, o, "not paid in time", "2");
        if (i(o, "orderStatus") == 1 && Store.now() > l(o, "shipBy")) {
            refund(st, o);
            close(st, o, "not shipped in time", "3");
        }
    }

    /** Pays a paid order's money back into the buyer's balance. */
    private static void refund(Store st, JsonObject o) {
        JsonObject buyer = st.needUser(s(o, "buyerId"));
        int back = fen(s(o, "payMoney"));
        buyer.addProperty("surplus", i(buyer, "surplus") + back);
        AccountApi.surplusRecord(st, s(buyer, "userId"), 4, back);
    }

    private static void close(Store st, JsonObject o, String reason, String source) {
        JsonObject p = st.byId("products", "productId", s(o, "productId"));
        if (p != null) p.addProperty("stock", i(p, "stock") + i(o, "totalNum"));
        o.addProperty("orderStatus", 4);
        o.addProperty("closeReason", reason);
        o.addProperty("closeSource", source);
        o.addProperty("endTime", Store.now());
    }

    // ---------------------------------------------------------------------- lookups

    private static JsonObject myShop(Ctx c) {
        JsonObject shop = c.st.store(c.me);
        if (shop == null) throw new Fail("404", "you have no store");
        return shop;
    }

    private static JsonObject myProduct(Ctx c, String id) {
        JsonObject p = c.st.need("products", "productId", id);
        if (!s(p, "shopId").equals(s(myShop(c), "shopId"))) throw new Fail("403", "not your product");
        return p;
    }

    private static JsonObject buyerOrder(Ctx c, String id) {
        JsonObject o = c.st.need("orders", "orderId", id);
        if (!s(o, "buyerId").equals(c.myId())) throw new Fail("403", "not your order");
        expire(c.st, o);
        return o;
    }

    private static JsonObject sellerOrder(Ctx c, String id) {
        JsonObject o = c.st.need("orders", "orderId", id);
        if (!s(o, "sellerId").equals(c.myId())) throw new Fail("403", "not an order of your store");
        return o;
    }

    private static int fen(String yuan) {
        return yuan.isEmpty() ? 0 : new BigDecimal(yuan).movePointRight(2).intValue();
    }

    private static void paid(StandInServer srv, Ctx c, JsonObject o, String method) {
        o.addProperty("orderStatus", 1);
        o.addProperty("paymentMethod", method);
        o.addProperty("shipBy", Store.now() + 86400000L * Math.max(1, i(c.st.seed, "shipWithinDays")));
        srv.notify(s(o, "sellerId"), 1012, c.me, "order paid", "order " + s(o, "orderNumber") + " was paid", s(o, "orderId"),
                o("orderId", s(o, "orderId")));
    }

    private static void productFields(Ctx c, JsonObject p) {
        JsonObject b = c.bo();
        for (String k : new String[]{"productName", "price", "discountPrice", "expressMoney", "descript"}) {
            if (b.has(k) && !b.get(k).isJsonNull()) p.addProperty(k, s(b, k));
        }
        for (String k : new String[]{"stock", "deliveryTime"}) if (!s(b, k).isEmpty()) p.addProperty(k, (int) num(s(b, k)));
        JsonArray covers = b.has("productPictureDtoList") && b.get("productPictureDtoList").isJsonArray() ? a(b, "productPictureDtoList") : a(b, "productPictureVoList");
        JsonArray descs = b.has("descriptPrictureDtoList") && b.get("descriptPrictureDtoList").isJsonArray() ? a(b, "descriptPrictureDtoList") : a(b, "descriptPrictureVoList");
        if (covers.size() > 0) p.add("pictures", keysOf(covers));
        if (descs.size() > 0) p.add("descPictures", keysOf(descs));
    }

    private static JsonArray keysOf(JsonArray list) {
        JsonArray out = new JsonArray();
        int k = 0;
        for (JsonObject x : objects(list)) {
            String key = s(x, "pictureKey");
            out.add(o("pictureKey", key, "pictureOrder", x.has("pictureOrder") ? i(x, "pictureOrder") : k));
            k++;
        }
        return out;
    }

    private static Object orders(Ctx c, String side) {
        String status = c.p("orderStatus");
        List<JsonObject> list = c.st.filter("orders", o -> s(o, side).equals(c.myId()) && !contains(a(o, "hiddenFor"), c.myId()));
        for (JsonObject o : list) expire(c.st, o);
        list.removeIf(o -> !status.isEmpty() && !java.util.Arrays.asList(status.split(",")).contains(s(o, "orderStatus")));
        Comparator<JsonObject> byTime = Comparator.comparingLong(o -> l(o, "time"));
        list.sort("ASC".equalsIgnoreCase(c.p("order")) ? byTime : byTime.reversed());
        List<JsonElement> out = new ArrayList<>();
        for (JsonObject o : list) out.add(order(c.st, o));
        return Store.page(out, c.page("pageIndex"), c.size("pageSize"));
    }

    // ---------------------------------------------------------------------- paths

    static void register(StandInServer srv, Router r) {
        // Whether the user may have a store: one is open already, or the account is registered (the app then
        // goes on to the bank card that POST /shop asks for, and to certification).
        r.on("GET", S + "/shop/auth", c -> c.st.store(c.me) != null || "1".equals(s(c.me, "dataComplete")));
        r.on("POST", S + "/shop", c -> {
            if (c.st.store(c.me) != null) throw new Fail("500", "you have a store already");
            if (c.st.first("banks", bk -> s(bk, "userId").equals(c.myId()) && i(bk, "status") == 1) == null) {
                throw new Fail("500", "bind an approved bank card first");
            }
            if (c.p("shopName").isEmpty()) throw new Fail("400", "the store needs a name");
            JsonObject shop = o("shopId", c.st.newId(), "userId", c.myId(), "time", Store.now(), "shopSid", "S" + s(c.me, "sid"), "views", 0);
            for (String k : SHOP_FIELDS) shop.addProperty(k, c.p(k));
            c.st.list("shops").add(shop);
            c.me.addProperty("isStore", "1");
            return storeInfo(c.st, shop);
        });
        r.on("PUT", S + "/shop", c -> {
            JsonObject shop = myShop(c);
            for (String k : SHOP_FIELDS) if (!c.p(k).isEmpty()) shop.addProperty(k, c.p(k));
            return null;
        });
        r.on("GET", S + "/shop", c -> {
            JsonObject shop = myShop(c);
            int paid = 0, refunds = 0, refundFen = 0, productViews = 0;
            List<String> payers = new ArrayList<>();
            for (JsonObject o : c.st.filter("orders", o -> s(o, "shopId").equals(s(shop, "shopId")))) {
                int st = i(o, "orderStatus");
                if (st >= 1 && st <= 3) {
                    paid += fen(s(o, "payMoney"));
                    if (!payers.contains(s(o, "buyerId"))) payers.add(s(o, "buyerId"));
                }
                if (st == 4 && !s(o, "paymentMethod").isEmpty()) {
                    refunds++;
                    refundFen += fen(s(o, "payMoney"));
                }
            }
            for (JsonObject p : c.st.filter("products", p -> s(p, "shopId").equals(s(shop, "shopId")))) productViews += i(p, "views");
            JsonObject info = storeInfo(c.st, shop);
            info.addProperty("orderPayMoney", String.format("%.2f", paid / 100.0));
            info.addProperty("payUserCount", payers.size());
            info.addProperty("productPageViews", productViews);
            info.addProperty("refundOrderCount", refunds);
            info.addProperty("refundOrderMoney", String.format("%.2f", refundFen / 100.0));
            info.addProperty("shopPageViews", i(shop, "views"));
            return info;
        });
        r.on("GET", S + "/shop/{}", c -> {
            JsonObject shop = c.st.need("shops", "shopId", c.var(0));
            if (!s(shop, "userId").equals(c.myId())) shop.addProperty("views", i(shop, "views") + 1);
            return storeInfo(c.st, shop);
        });
        r.on("POST", S + "/shop/send", c -> {
            srv.issueSmsCode(c.need("phone"), "store contact phone");
            return null;
        });
        r.on("GET", S + "/shop/verification", c -> srv.checkSmsCode(c.need("phone"), c.p("code")));
        r.on("GET", S + "/shop/search", c -> {
            String key = c.p("blurry").trim().toLowerCase();
            List<JsonElement> out = new ArrayList<>();
            for (JsonObject shop : c.st.filter("shops", x -> s(x, "shopName").toLowerCase().contains(key)
                    || s(x, "shopIntroduction").toLowerCase().contains(key))) out.add(storeCard(c.st, shop));
            return Store.page(out, c.page("pageIndex"), c.size("pageSize"));
        });
        r.on("GET", S + "/shop/purchaser", c -> {
            JsonObject shop = c.st.need("shops", "shopId", c.need("shopId"));
            List<JsonObject> goods = listed(c.st, s(shop, "shopId"));
            String sort = c.p("sort");
            Comparator<JsonObject> cmp;
            if ("discountPrice".equals(sort)) cmp = Comparator.comparingInt(p -> fen(s(p, "discountPrice")));
            else if ("currentSales".equals(sort)) cmp = Comparator.comparingInt(p -> i(p, "sales"));
            else if ("pageViews".equals(sort)) cmp = Comparator.comparingInt(p -> i(p, "views"));
            else cmp = Comparator.comparingLong(p -> l(p, "updateTime"));
            goods.sort("ASC".equalsIgnoreCase(c.p("order")) ? cmp : cmp.reversed());
            List<JsonElement> out = new ArrayList<>();
            for (JsonObject p : goods) out.add(product(c.st, p));
            return o("currentShopSales", (long) sales(c.st, shop), "pageResult", Store.page(out, c.page("pageIndex"), c.size("pageSize")),
                    "shopId", s(shop, "shopId"), "shopLogo", c.st.url(s(shop, "shopLogo")), "shopName", s(shop, "shopName"),
                    "shopNature", s(shop, "shopNature"), "shopPhone", s(shop, "shopPhone"), "shopSid", s(shop, "shopSid"),
                    "userId", s(shop, "userId"));
        });
        r.on("GET", S + "/shop/vendor", c -> {
            JsonObject shop = myShop(c);
            String status = c.p("publishStatus");
            List<JsonElement> out = new ArrayList<>();
            for (JsonObject p : UgcApi.newest(c.st.filter("products", p -> s(p, "shopId").equals(s(shop, "shopId"))
                    && (status.isEmpty() || s(p, "publishStatus").equals(status))))) out.add(myGood(c.st, p));
            return Store.page(out, c.page("pageIndex"), c.size("pageSize"));
        });

        // ------------------------------------------------------------------ products
        r.on("POST", S + "/product", c -> {
            JsonObject shop = myShop(c);
            JsonObject p = o("productId", c.st.newId(), "shopId", s(shop, "shopId"), "publishStatus", "1", "sales", 0, "views", 0,
                    "stock", 0, "deliveryTime", 0, "time", Store.now(), "updateTime", Store.now());
            productFields(c, p);
            if (s(p, "productName").isEmpty()) throw new Fail("400", "the product needs a name");
            c.st.list("products").add(p);
            return product(c.st, p);
        });
        r.on("PUT", S + "/product", c -> {
            JsonObject p = myProduct(c, c.need("productId"));
            productFields(c, p);
            p.addProperty("updateTime", Store.now());
            return null;
        });
        r.on("DELETE", S + "/product", c -> {
            for (String id : strings(c.ba())) c.st.list("products").remove(myProduct(c, id));
            return null;
        });
        r.on("PUT", S + "/product/publish/{}", c -> {
            myProduct(c, c.var(0)).addProperty("publishStatus", "1");
            return null;
        });
        r.on("PUT", S + "/product/un-publish/{}", c -> {
            myProduct(c, c.var(0)).addProperty("publishStatus", "0");
            return null;
        });
        r.on("GET", S + "/product/store/{}", c -> String.valueOf(i(c.st.need("products", "productId", c.var(0)), "stock")));
        r.on("GET", S + "/product/{}", c -> {
            JsonObject p = c.st.need("products", "productId", c.var(0));
            JsonObject shop = c.st.byId("shops", "shopId", s(p, "shopId"));
            if (shop != null && !s(shop, "userId").equals(c.myId())) p.addProperty("views", i(p, "views") + 1);
            return product(c.st, p);
        });

        // ------------------------------------------------------------------ orders
        r.on("POST", S + "/order", c -> {
            JsonObject p = c.st.need("products", "productId", c.need("productId"));
            if (!"1".equals(s(p, "publishStatus"))) throw new Fail("500", "this product is not on sale");
            JsonObject shop = c.st.need("shops", "shopId", s(p, "shopId"));
            if (s(shop, "userId").equals(c.myId())) throw new Fail("500", "you cannot buy from your own store");
            int n = Math.max(1, c.pi("totalNum", 1));
            if (i(p, "stock") < n) throw new Fail("500", "not enough stock");
            JsonObject addr = c.st.need("addresses", "addressId", c.need("addressId"));
            if (!s(addr, "userId").equals(c.myId())) throw new Fail("403", "not your address");
            BigDecimal unit = new BigDecimal(s(p, "discountPrice").isEmpty() ? "0" : s(p, "discountPrice"));
            BigDecimal freight = new BigDecimal(s(p, "expressMoney").isEmpty() ? "0" : s(p, "expressMoney"));
            BigDecimal goods = unit.multiply(BigDecimal.valueOf(n));
            p.addProperty("stock", i(p, "stock") - n);
            JsonObject cov = objects(a(p, "pictures")).isEmpty() ? null : objects(a(p, "pictures")).get(0);
            JsonObject o = o("orderId", c.st.newId(), "orderNumber", "NO" + Store.now(), "orderStatus", 0, "time", Store.now(),
                    "payBy", Store.now() + 60000L * Math.max(1, i(c.st.seed, "payWithinMinutes")), "buyerId", c.myId(),
                    "sellerId", s(shop, "userId"), "shopId", s(shop, "shopId"), "productId", s(p, "productId"),
                    "productName", s(p, "productName"), "productPicture", s(cov, "pictureKey"), "productPrice", s(p, "discountPrice"),
                    "totalNum", String.valueOf(n), "remark", c.p("remark"), "expressMoney", freight.setScale(2, java.math.RoundingMode.DOWN).toString(),
                    "originalTotalMoney", goods.setScale(2, java.math.RoundingMode.DOWN).toString(),
                    "payMoney", goods.add(freight).setScale(2, java.math.RoundingMode.DOWN).toString(), "paymentMethod", "",
                    "receivingName", s(addr, "receivingName"), "receivingPhone", s(addr, "receivingPhone"),
                    "receivingLabel", s(addr, "receivingLabel"), "receivingHousenumber", s(addr, "receivingHousenumber"),
                    "receivingAddress", s(addr, "receivingAddress"));
            c.st.list("orders").add(o);
            return order(c.st, o);
        });
        r.on("GET", S + "/order/{}", c -> {
            JsonObject o = c.st.need("orders", "orderId", c.var(0));
            if (!s(o, "buyerId").equals(c.myId()) && !s(o, "sellerId").equals(c.myId())) throw new Fail("403", "not your order");
            return order(c.st, o);
        });
        r.on("GET", S + "/order/buyer/order", c -> orders(c, "buyerId"));
        r.on("GET", S + "/order/vendor", c -> orders(c, "sellerId"));
        r.on("GET", S + "/order/surplus/pay/{}", c -> {
            JsonObject o = buyerOrder(c, c.var(0));
            if (i(o, "orderStatus") != 0) throw new Fail("500", "this order cannot be paid");
            int due = fen(s(o, "payMoney"));
            if (i(c.me, "surplus") < due) throw new Fail("500", "your balance is too low");
            c.me.addProperty("surplus", i(c.me, "surplus") - due);
            AccountApi.surplusRecord(c.st, c.myId(), 3, due);
            paid(srv, c, o, "2");
            return null;
        });
        r.on("GET", S + "/order/union/pay/{}", c -> {
            JsonObject o = buyerOrder(c, c.var(0));
            if (i(o, "orderStatus") != 0) throw new Fail("500", "this order cannot be paid");
            String number = c.need("bankCard"); // OrderPayActivity sends the chosen card's number
            JsonObject bk = c.st.first("banks", x -> s(x, "userId").equals(c.myId()) && s(x, "cardNumber").equals(number));
            if (bk == null || i(bk, "status") != 1) throw new Fail("500", "use one of your approved bank cards");
            if (!srv.paymentsSucceed()) throw new Fail("500", "the bank did not confirm the payment");
            paid(srv, c, o, "3");
            return null;
        });
        r.on("GET", S + "/order/alipay/pay/{}", c -> {
            JsonObject o = buyerOrder(c, c.var(0));
            if (i(o, "orderStatus") != 0) throw new Fail("500", "this order cannot be paid");
            if (srv.paymentsSucceed()) paid(srv, c, o, "1");
            // The answer is a made-up string holding the order id and the amount in fen. It is not
            // an order string signed for Alipay, which Alipay's app payment needs. When
            // paymentsSucceed allows, the order is already marked paid as this path answers, with
            // no notice from Alipay.
            return "standin-pay&order=" + s(o, "orderId") + "&total_fee=" + fen(s(o, "payMoney"));
        });
        r.on("PUT", S + "/order/close/{}", c -> {
            JsonObject o = buyerOrder(c, c.var(0));
            int status = i(o, "orderStatus");
            if (status > 1) throw new Fail("500", "this order cannot be closed any more");
            if (status == 1) {
                refund(c.st, o);
                srv.notify(s(o, "sellerId"), 1009, c.me, "refund", "order " + s(o, "orderNumber") + " was refunded", s(o, "orderId"),
                        o("orderId", s(o, "orderId")));
            }
            close(c.st, o, c.p("reason"), "1");
            return null;
        });
        r.on("PUT", S + "/order/confirm/{}", c -> {
            JsonObject o = buyerOrder(c, c.var(0));
            if (i(o, "orderStatus") != 2) throw new Fail("500", "this order has not been shipped");
            o.addProperty("orderStatus", 3);
            o.addProperty("endTime", Store.now());
            JsonObject seller = c.st.needUser(s(o, "sellerId"));
            int income = fen(s(o, "payMoney"));
            seller.addProperty("surplus", i(seller, "surplus") + income);
            AccountApi.surplusRecord(c.st, s(seller, "userId"), 5, income);
            JsonObject p = c.st.byId("products", "productId", s(o, "productId"));
            if (p != null) p.addProperty("sales", i(p, "sales") + (int) num(s(o, "totalNum")));
            srv.notify(s(seller, "userId"), 8002, c.me, "order finished", "order " + s(o, "orderNumber") + " was received", s(o, "orderId"),
                    o("orderId", s(o, "orderId")));
            return null;
        });
        r.on("DELETE", S + "/order/buyer/{}", c -> hide(c, buyerOrder(c, c.var(0))));
        r.on("DELETE", S + "/order/vendor/{}", c -> hide(c, sellerOrder(c, c.var(0))));
        r.on("GET", S + "/order/delivery/{}", c -> {
            JsonObject o = c.st.need("orders", "orderId", c.var(0));
            if (!s(o, "buyerId").equals(c.myId()) && !s(o, "sellerId").equals(c.myId())) throw new Fail("403", "not your order");
            JsonArray pics = new JsonArray();
            for (String k : strings(a(o, "expressPictureKeys"))) pics.add(o("expressPictureKey", k, "expressPictureUrl", c.st.url(k)));
            return o("expressNumber", s(o, "expressNumber"), "expressPictureKeys", pics, "orderId", s(o, "orderId"));
        });
        r.on("PUT", S + "/order/delivery", c -> {
            JsonObject o = sellerOrder(c, c.need("orderId"));
            if (i(o, "orderStatus") != 1) throw new Fail("500", "this order is not waiting for shipment");
            delivery(c, o);
            o.addProperty("orderStatus", 2);
            srv.notify(s(o, "buyerId"), 8001, c.me, "shipped", "order " + s(o, "orderNumber") + " was shipped", s(o, "orderId"),
                    o("orderId", s(o, "orderId")));
            return null;
        });
        r.on("PUT", S + "/order/delivery/update", c -> {
            JsonObject o = sellerOrder(c, c.need("orderId"));
            if (i(o, "orderStatus") != 2) throw new Fail("500", "this order has not been shipped");
            delivery(c, o);
            return null;
        });
    }

    private static Object hide(Ctx c, JsonObject o) {
        if (i(o, "orderStatus") < 3) throw new Fail("500", "only finished or closed orders can be deleted");
        a(o, "hiddenFor").add(c.myId());
        return null;
    }

    private static void delivery(Ctx c, JsonObject o) {
        o.addProperty("expressNumber", c.need("expressNumber"));
        JsonArray keys = new JsonArray();
        for (JsonElement e : a(c.bo(), "expressPictureKeys")) {
            keys.add(e.isJsonObject() ? s(e.getAsJsonObject(), "expressPictureKey") : e.getAsString());
        }
        o.add("expressPictureKeys", keys);
    }
}
