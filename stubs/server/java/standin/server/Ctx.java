// Stands in for the app's own server (see StandInServer): one HTTP request as its handlers read it.
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;

import okhttp3.HttpUrl;

final class Ctx {
    final StandInServer server;
    final Store st;
    final String method;
    final String path;
    final HttpUrl url;
    final Map<String, String> form;
    final JsonElement body;
    final List<String> vars;
    final JsonObject me;
    final okhttp3.Headers headers;

    Ctx(StandInServer server, String method, String path, HttpUrl url, Map<String, String> form,
        JsonElement body, List<String> vars, JsonObject me, okhttp3.Headers headers) {
        this.headers = headers;
        this.server = server;
        this.st = server.store;
        this.method = method;
        this.path = path;
        this.url = url;
        this.form = form;
        this.body = body;
        this.vars = vars;
        this.me = me;
    }

    /** A parameter from the query, the form or the JSON body object, in that order; "" if none. */
    String p(String k) {
        String v = url.queryParameter(k);
        if (v != null) return v;
        v = form.get(k);
        if (v != null) return v;
        if (body != null && body.isJsonObject()) return Json.s(body.getAsJsonObject(), k);
        return "";
    }

    int pi(String k, int def) {
        String v = p(k);
        return v.isEmpty() ? def : (int) Json.num(v);
    }

    /** A 1-based page number (0 counts as the first page). */
    int page(String... keys) {
        for (String k : keys) {
            String v = p(k);
            if (!v.isEmpty()) return Math.max(1, (int) Json.num(v));
        }
        return 1;
    }

    int size(String... keys) {
        for (String k : keys) {
            String v = p(k);
            if (!v.isEmpty() && Json.num(v) > 0) return (int) Json.num(v);
        }
        return 20;
    }

    JsonObject bo() {
        return body != null && body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
    }

    JsonArray ba() {
        return body != null && body.isJsonArray() ? body.getAsJsonArray() : new JsonArray();
    }

    /** A request header, "" if absent (the app sends DeviceId, DeviceModel, VersionName ...). */
    String header(String name) {
        String v = headers.get(name);
        return v == null ? "" : v;
    }

    String var(int i) {
        return vars.get(i);
    }

    String myId() {
        return Json.s(me, "userId");
    }

    /** The named field of a form body (never the query), or a refusal when it is missing. */
    String field(String k) {
        String v = form.get(k);
        if (v == null || v.isEmpty()) throw new Fail("400", "missing form field " + k);
        return v;
    }

    /** The named parameter, or a refusal when it is missing. */
    String need(String k) {
        String v = p(k);
        if (v.isEmpty()) throw new Fail("400", "missing " + k);
        return v;
    }
}
