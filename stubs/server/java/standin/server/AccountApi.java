// Stands in for the app's own server, service /bhst-slove-account: the wallet (heart coins and a
// balance in fen), the payment password (sent RSA-encrypted with the key from account/publicKey),
// bank cards bound after an SMS check, recharges, withdrawals and their records. Bank-card and
// Alipay payments are outside payments: they answer unpaid unless a test called
// StandInServer.setPaymentsSucceed(true).
package standin.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static standin.server.Json.*;

final class AccountApi {
    private static final String A = "/bhst-slove-account";

    private AccountApi() {
    }

    static void coinRecord(Store st, String userId, int type, int coins, int paySource, String giftName, String bankCardId) {
        JsonObject bank = bankCardId.isEmpty() ? null : st.byId("banks", "bankCardId", bankCardId);
        JsonObject u = st.needUser(userId);
        st.list("coinRecords").add(o("userId", userId, "bankName", s(bank, "bankName"), "cardType", (int) num(s(bank, "cardType")),
                "cardNumber", s(bank, "cardNumber"), "createTime", Store.time(Store.now()), "heartCoin", String.valueOf(coins),
                "heartCoinDetailId", st.newId(), "paySource", paySource, "type", type, "zfbAccountName", paySource == 1 ? s(u, "phone") : "",
                "rmb", "", "surplus", String.valueOf(i(u, "surplus")), "tradeNumber", "T" + st.newId(), "giftName", giftName));
    }

    static void surplusRecord(Store st, String userId, int type, int fen) {
        st.list("surplusRecords").add(o("userId", userId, "createTime", Store.time(Store.now()), "quota", fen,
                "surplusDetailId", st.newId(), "type", type));
    }

    private static void checkPassword(StandInServer srv, Ctx c, String encrypted) {
        if (s(c.me, "payPassword").isEmpty()) throw new Fail("500", "set a payment password first");
        if (!s(c.me, "payPassword").equals(srv.decrypt(encrypted))) throw new Fail("500", "wrong payment password");
    }

    /** A Result (code 0 is success) inside the envelope. */
    static JsonObject result(int code, String message, Object data) {
        return o("code", code, "message", message, "data", data);
    }

    private static JsonObject bankView(Store st, JsonObject bk) {
        JsonObject u = st.needUser(s(bk, "userId"));
        JsonObject dict = st.dict("bank_list", s(bk, "bankCode"));
        return o("accountId", s(bk, "userId"), "applyTime", Store.time(l(bk, "time")), "auditDescribe", s(bk, "auditDescribe"),
                "auditRecordId", s(bk, "bankCardId"), "auditUserName", "", "bankCardId", s(bk, "bankCardId"),
                "bankCardPositive", st.url(s(bk, "bankCardPositive")), "bankCode", s(bk, "bankCode"), "bankName", s(bk, "bankName"),
                "province", s(bk, "province"), "city", s(bk, "city"), "cardNumber", s(bk, "cardNumber"), "idCard", s(bk, "idCard"),
                "idCardPositive", st.url(s(bk, "idCardPositive")), "name", s(bk, "name"), "nickName", s(u, "nickname"),
                "phone", s(bk, "phone"), "sid", s(u, "sid"), "status", i(bk, "status"), "cardIcon", dict == null ? "" : st.url(s(dict, "describes")),
                "dailyQuota", 5000000, "singleQuota", 5000000, "cardBgColor", "#3F51B5", "cardType", "0");
    }

    private static JsonObject myBank(Ctx c, String id) {
        JsonObject bk = c.st.need("banks", "bankCardId", id);
        if (!s(bk, "userId").equals(c.myId())) throw new Fail("403", "not your bank card");
        if (i(bk, "status") != 1) throw new Fail("500", "this bank card is not approved");
        return bk;
    }

    private static void credit(Store st, JsonObject u, int payScene, int coins, int fen, int paySource, String bankCardId) {
        if (payScene == 1) {
            u.addProperty("surplus", i(u, "surplus") + fen);
            surplusRecord(st, s(u, "userId"), 0, fen);
        } else {
            u.addProperty("heartCoin", i(u, "heartCoin") + coins);
            coinRecord(st, s(u, "userId"), 0, coins, paySource, "", bankCardId);
            List<JsonObject> recs = st.list("coinRecords");
            recs.get(recs.size() - 1).addProperty("rmb", String.format("%.2f", fen / 100.0));
        }
    }

    static void register(StandInServer srv, Router r) {
        r.on("GET", A + "/account/findAccount", c -> o("accountId", c.myId(), "heartCoin", s(c.me, "heartCoin"),
                "passwordFlag", !s(c.me, "payPassword").isEmpty(), "surplus", i(c.me, "surplus"),
                "serviceCharge", s(c.st.seed, "withdrawFeePercent"), "userId", c.myId()));
        r.on("GET", A + "/account/publicKey", c -> srv.publicKey());
        // The payment password (set or reset) comes in a form body, not in the URL that logs and proxies keep.
        r.on("POST", A + "/account/setPayPassword", c -> {
            if (!s(c.me, "payPassword").isEmpty()) throw new Fail("500", "a payment password is set already; reset it");
            c.me.addProperty("payPassword", srv.decrypt(c.field("password")));
            return null;
        });
        r.on("POST", A + "/account/resetPayPassword", c -> {
            if (Store.now() - l(c.me, "phoneCheckedAt") > 10 * 60 * 1000L) throw new Fail("500", "verify your phone number first");
            c.me.addProperty("payPassword", srv.decrypt(c.field("password")));
            c.me.addProperty("phoneCheckedAt", 0);
            return null;
        });
        r.on("GET", A + "/account/sendSms", c -> {
            if (!StandInServer.digits(c.need("phone")).equals(s(c.me, "phone"))) throw new Fail("500", "this is not the phone number of your account");
            srv.issueSmsCode(c.p("phone"), "payment password");
            return null;
        });
        r.on("GET", A + "/account/checkingVerificationCode", c -> {
            if (!StandInServer.digits(c.need("phone")).equals(s(c.me, "phone")) || !srv.checkSmsCode(c.p("phone"), c.p("verificationCode"))) {
                throw new Fail("500", "wrong or expired verification code");
            }
            c.me.addProperty("phoneCheckedAt", Store.now());
            return null;
        });

        // ------------------------------------------------------------------ bank cards
        r.on("POST", A + "/backCard/findBankCard", c -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject bk : c.st.filter("banks", bk -> s(bk, "userId").equals(c.myId()))) out.add(bankView(c.st, bk));
            return arr(out);
        });
        r.on("POST", A + "/backCard/sendSms", c -> {
            srv.issueSmsCode(c.need("phone"), "bank card " + c.p("cardNumber"));
            return result(0, "the code was sent", null);
        });
        r.on("POST", A + "/backCard/confirmAuth", c -> {
            if (!srv.checkSmsCode(c.need("phone"), c.p("smsCode"))) return result(1, "wrong or expired verification code", null);
            JsonObject auth = c.bo().deepCopy();
            auth.addProperty("hyAuthUid", "auth" + c.st.newId());
            auth.addProperty("userId", c.myId());
            c.st.list("bankAuths").add(auth);
            return result(0, "verified", s(auth, "hyAuthUid"));
        });
        r.on("POST", A + "/backCard/binding", c -> {
            JsonObject auth = c.st.byId("bankAuths", "hyAuthUid", c.need("hyAuthUid"));
            if (auth == null || !s(auth, "userId").equals(c.myId()) || !s(auth, "cardNumber").equals(c.p("cardNumber"))) {
                throw new Fail("500", "verify the card by SMS first");
            }
            c.st.list("bankAuths").remove(auth);
            JsonObject bk = o("bankCardId", c.st.newId(), "userId", c.myId(), "time", Store.now(),
                    // The card holder passed the SMS check, and nobody reviews cards here, so it is approved.
                    "status", 1, "auditDescribe", "");
            for (String k : new String[]{"province", "city", "bankCardPositive", "bankName", "bankCode", "cardNumber", "idCard",
                    "idCardPositive", "name", "phone"}) bk.addProperty(k, c.p(k));
            c.st.list("banks").add(bk);
            return null;
        });
        r.on("POST", A + "/backCard/unbinding", c -> {
            JsonObject bk = c.st.need("banks", "bankCardId", c.need("bankCardId"));
            if (!s(bk, "userId").equals(c.myId())) throw new Fail("403", "not your bank card");
            c.st.list("banks").remove(bk);
            return null;
        });
        r.on("POST", A + "/backCard/pay", c -> {
            JsonObject bk = myBank(c, c.need("bankCardId"));
            checkPassword(srv, c, c.need("password"));
            int fen = c.pi("payQuota", 0), scene = c.pi("payScene", 0), coins = c.pi("heartCoin", 0);
            if (fen <= 0) throw new Fail("400", "amount missing");
            if (!srv.paymentsSucceed()) return result(1, "the bank did not confirm the payment", null);
            credit(c.st, c.me, scene, coins, fen, 2, s(bk, "bankCardId"));
            return result(0, "paid", null);
        });

        // ------------------------------------------------------------------ heart coins, balance, withdrawals
        r.on("POST", A + "/heartCoin/recharge", c -> {
            checkPassword(srv, c, c.need("password"));
            int coins = c.pi("heartCoin", 0), fen = c.pi("surplus", 0);
            if (coins <= 0 || fen <= 0) throw new Fail("400", "amount missing");
            if (i(c.me, "surplus") < fen) return result(1, "your balance is too low", null);
            c.me.addProperty("surplus", i(c.me, "surplus") - fen);
            surplusRecord(c.st, c.myId(), 8, fen);
            credit(c.st, c.me, 0, coins, fen, 0, "");
            int total = 0;
            for (JsonObject x : c.st.filter("coinRecords", x -> s(x, "userId").equals(c.myId()) && i(x, "type") == 0)) total += i(x, "heartCoin");
            return result(0, "recharged", o("payType", c.pi("payType", 0), "rmb", String.format("%.2f", fen / 100.0),
                    "heartCoin", String.valueOf(coins), "surplus", String.valueOf(i(c.me, "surplus")), "totalHeartCoin", String.valueOf(total)));
        });
        r.on("POST", A + "/pay/creator", c -> {
            checkPassword(srv, c, c.need("password"));
            int fen = c.pi("payQuota", 0), scene = c.pi("payScene", 0), coins = c.pi("heartCoin", 0);
            if (fen <= 0) throw new Fail("400", "amount missing");
            String payId = c.st.newId();
            c.st.list("payments").add(o("payId", payId, "userId", c.myId(), "fen", fen, "coins", coins, "scene", scene,
                    "paid", srv.paymentsSucceed(), "time", Store.now()));
            if (srv.paymentsSucceed()) credit(c.st, c.me, scene, coins, fen, 1, "");
            return result(0, "created", "standin-pay&id=" + payId + "&total_fee=" + fen);
        });
        r.on("POST", A + "/surplus/findSurplus", c -> {
            List<JsonElement> out = new ArrayList<>();
            for (JsonObject x : UgcApi.newest(c.st.filter("surplusRecords", x -> s(x, "userId").equals(c.myId())))) {
                JsonObject v = copy(x);
                v.remove("userId");
                out.add(v);
            }
            return Store.page(out, c.page("currentPage"), c.size("pageSize"));
        });
        r.on("POST", A + "/heartCoin/findHeartCoinDetail", c -> {
            String type = c.p("type");
            List<JsonElement> out = new ArrayList<>();
            for (JsonObject x : UgcApi.newest(c.st.filter("coinRecords", x -> s(x, "userId").equals(c.myId())
                    && (!"0".equals(type) && !"1".equals(type) || s(x, "type").equals(type))))) {
                JsonObject v = copy(x);
                v.remove("userId");
                out.add(v);
            }
            return Store.page(out, c.page("currentPage"), c.size("pageSize"));
        });
        r.on("POST", A + "/drawCash/draw", c -> {
            checkPassword(srv, c, c.need("password"));
            int fen = c.pi("quota", 0);
            if (fen <= 0) throw new Fail("400", "amount missing");
            int fee = (int) Math.round(fen * d(s(c.st.seed, "withdrawFeePercent")) / 100.0);
            if (i(c.me, "surplus") < fen) return result(1, "your balance is too low", null);
            JsonObject bk = c.st.first("banks", x -> s(x, "userId").equals(c.myId()) && s(x, "cardNumber").equals(c.p("carNumber")) && i(x, "status") == 1);
            if (bk == null) return result(1, "withdraw to one of your approved bank cards", null);
            c.me.addProperty("surplus", i(c.me, "surplus") - fen);
            surplusRecord(c.st, c.myId(), 1, fen - fee);
            if (fee > 0) surplusRecord(c.st, c.myId(), 7, fee);
            JsonObject w = o("applyDate", Store.time(Store.now()), "arrivalAccount", fen - fee, "auditFailMessage", "", "auditTime", "",
                    "auditUserId", "", "auditUserName", "", "bankCardId", s(bk, "bankCardId"), "bankName", s(bk, "bankName"),
                    "carNumber", s(bk, "cardNumber"), "cardIcon", "", "deductionAccount", String.valueOf(fen), "drawCashId", c.st.newId(),
                    "idCard", s(bk, "idCard"), "name", s(bk, "name"), "nickName", s(c.me, "nickname"), "rmb", fen - fee,
                    "rmbY", String.format("%.2f", (fen - fee) / 100.0), "serviceCharge", fee,
                    // Waiting for the bank: nothing here pays it out.
                    "status", 0, "surplus", i(c.me, "surplus"), "transactionNumber", "W" + c.st.newId(), "userId", c.myId(),
                    "username", s(c.me, "phone"));
            c.st.list("withdrawals").add(w);
            srv.notify(c.myId(), 1014, null, "withdrawal", "withdrawal of " + s(w, "rmbY") + " requested", s(w, "drawCashId"), o("drawCashId", s(w, "drawCashId")));
            return result(0, "requested", s(w, "drawCashId"));
        });
        r.on("GET", A + "/drawCash/findLatelyDrawCash", c -> {
            JsonObject last = null;
            for (JsonObject w : c.st.filter("withdrawals", w -> s(w, "userId").equals(c.myId()))) last = w;
            // No withdrawal yet is an empty record (WithdrawRecord.isEffective false), not null.
            return last == null ? new JsonObject() : last;
        });
    }
}
