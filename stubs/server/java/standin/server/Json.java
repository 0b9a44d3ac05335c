// Stands in for the app's own server (see StandInServer): small JSON helpers shared by its parts.
package standin.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

final class Json {
    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private Json() {
    }

    /** An object from key, value pairs. */
    static JsonObject o(Object... kv) {
        JsonObject j = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            j.add((String) kv[i], el(kv[i + 1]));
        }
        return j;
    }

    static JsonArray arr(Collection<?> items) {
        JsonArray a = new JsonArray();
        for (Object item : items) {
            a.add(el(item));
        }
        return a;
    }

    static JsonElement el(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof String) return new JsonPrimitive((String) v);
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        if (v instanceof Collection) return arr((Collection<?>) v);
        if (v instanceof Map) {
            JsonObject j = new JsonObject();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) v).entrySet()) j.add(String.valueOf(e.getKey()), el(e.getValue()));
            return j;
        }
        return GSON.toJsonTree(v);
    }

    /** The value as text: "" when absent or null. */
    static String s(JsonObject j, String k) {
        if (j == null) return "";
        JsonElement e = j.get(k);
        if (e == null || e.isJsonNull()) return "";
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static long l(JsonObject j, String k) {
        return num(s(j, k));
    }

    static int i(JsonObject j, String k) {
        return (int) num(s(j, k));
    }

    static boolean b(JsonObject j, String k) {
        String v = s(j, k);
        return "true".equals(v) || "1".equals(v);
    }

    static long num(String v) {
        if (v == null || v.isEmpty()) return 0;
        try {
            return Long.parseLong(v.trim());
        } catch (NumberFormatException e) {
            try {
                return (long) Double.parseDouble(v.trim());
            } catch (NumberFormatException e2) {
                return 0;
            }
        }
    }

    static double d(String v) {
        try {
            return Double.parseDouble(v.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    /** The array under k, made (and stored) when missing. */
    static JsonArray a(JsonObject j, String k) {
        JsonElement e = j.get(k);
        if (e == null || !e.isJsonArray()) {
            JsonArray a = new JsonArray();
            j.add(k, a);
            return a;
        }
        return e.getAsJsonArray();
    }

    /** The object under k, made (and stored) when missing. */
    static JsonObject obj(JsonObject j, String k) {
        JsonElement e = j.get(k);
        if (e == null || !e.isJsonObject()) {
            JsonObject o = new JsonObject();
            j.add(k, o);
            return o;
        }
        return e.getAsJsonObject();
    }

    static List<String> strings(JsonArray a) {
        List<String> out = new ArrayList<>();
        if (a != null) for (JsonElement e : a) out.add(e.isJsonPrimitive() ? e.getAsString() : e.toString());
        return out;
    }

    static boolean contains(JsonArray a, String v) {
        return strings(a).contains(v);
    }

    static void remove(JsonArray a, String v) {
        for (int i = a.size() - 1; i >= 0; i--) {
            JsonElement e = a.get(i);
            if (e.isJsonPrimitive() && e.getAsString().equals(v)) a.remove(i);
        }
    }

    static List<JsonObject> objects(JsonArray a) {
        List<JsonObject> out = new ArrayList<>();
        if (a != null) for (JsonElement e : a) if (e.isJsonObject()) out.add(e.getAsJsonObject());
        return out;
    }

    static JsonObject copy(JsonObject j) {
        return j == null ? null : j.deepCopy();
    }
}
