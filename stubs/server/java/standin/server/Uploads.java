// Stands in for the upload host that the Qiniu UploadManager posts to (a multipart form with the
// fields token, key and file; files past its put threshold go in blocks: mkblk, bput, mkfile) and
// for the file host that serves the stored files back by key.
package standin.server;

import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

import static standin.server.Json.*;

final class Uploads {
    private final StandInServer server;
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private final Map<String, String> types = new ConcurrentHashMap<>();
    private final Set<String> tokens = ConcurrentHashMap.newKeySet();
    private final Map<String, ByteArrayOutputStream> blocks = new ConcurrentHashMap<>();

    Uploads(StandInServer server) {
        this.server = server;
    }

    /** An upload token in the form the Qiniu SDK parses: accessKey:signature:policy, valid an hour. */
    String createToken() {
        JsonObject cfg = server.store.seedObj("uploadToken");
        JsonObject policy = o("scope", s(cfg, "scope"), "deadline", Store.now() / 1000 + 3600);
        Base64.Encoder b64 = Base64.getUrlEncoder();
        String encoded = b64.encodeToString(policy.toString().getBytes(StandardCharsets.UTF_8));
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(s(cfg, "secretKey").getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
            String sign = b64.encodeToString(mac.doFinal(encoded.getBytes(StandardCharsets.UTF_8)));
            String token = s(cfg, "accessKey") + ":" + sign + ":" + encoded;
            tokens.add(token);
            return token;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Accepts only tokens that createToken issued in this run, and of the policy checks just the
     * deadline. The Qiniu upload host instead verifies the HMAC signature against the account's
     * secret key, so a correctly signed token made elsewhere is refused here.
     */
    private boolean validToken(String token) {
        if (token == null || !tokens.contains(token)) return false;
        String[] parts = token.split(":");
        JsonObject policy = com.google.gson.JsonParser.parseString(
                new String(Base64.getUrlDecoder().decode(parts[2]), StandardCharsets.UTF_8)).getAsJsonObject();
        return l(policy, "deadline") * 1000 > Store.now();
    }

    boolean has(String key) {
        return files.containsKey(key);
    }

    MockResponse handle(RecordedRequest r, List<String> segs) throws Fail {
        if ("POST".equals(r.getMethod()) && segs.size() == 1) return put(r);
        if ("POST".equals(r.getMethod()) && segs.size() > 2) return block(r, segs);
        if ("GET".equals(r.getMethod()) && segs.size() > 1) return get(String.join("/", segs.subList(1, segs.size())));
        return new MockResponse().setResponseCode(405);
    }

    private MockResponse put(RecordedRequest r) {
        String type = r.getHeader("Content-Type");
        int k = type == null ? -1 : type.indexOf("boundary=");
        if (k < 0) return json(400, o("error", "multipart form expected"));
        String boundary = type.substring(k + 9).replace("\"", "").split(";")[0].trim();
        Map<String, byte[]> fields = new HashMap<>();
        Map<String, String> partTypes = new HashMap<>();
        parseMultipart(r.getBody().readByteArray(), boundary, fields, partTypes);
        String token = text(fields.get("token"));
        if (!validToken(token)) return json(401, o("error", "invalid upload token"));
        byte[] file = fields.get("file");
        if (file == null) return json(400, o("error", "file is missing"));
        String key = fields.containsKey("key") ? text(fields.get("key")) : sha1(file);
        files.put(key, file);
        String ctype = partTypes.get("file");
        if (ctype == null || ctype.startsWith("application/octet-stream")) ctype = java.net.URLConnection.guessContentTypeFromName(key);
        types.put(key, ctype == null ? "application/octet-stream" : ctype);
        StandInServer.log("stored upload " + key + " (" + file.length + " bytes)");
        // With no key field, the stored key is the hex SHA-1 of the file, and the returned hash is
        // that same hex string. Qiniu returns its own etag as the hash, a URL-safe Base64 value,
        // and uses that etag as the key when none is given.
        return json(200, o("key", key, "hash", sha1(file)));
    }

    /** The block protocol: mkblk/SIZE starts a block, bput/CTX/OFFSET adds to it, mkfile/SIZE/... joins the blocks. */
    private MockResponse block(RecordedRequest r, List<String> segs) {
        String auth = r.getHeader("Authorization");
        if (auth == null || !validToken(auth.replaceFirst("^UpToken\\s+", ""))) return json(401, o("error", "invalid upload token"));
        byte[] body = r.getBody().readByteArray();
        String op = segs.get(1);
        if (op.equals("mkblk") || op.equals("bput")) {
            String ctx = op.equals("mkblk") ? "blk" + server.store.newId() : segs.get(2);
            if (op.equals("bput") && !blocks.containsKey(ctx)) return json(400, o("error", "unknown block"));
            ByteArrayOutputStream buf = blocks.computeIfAbsent(ctx, k -> new ByteArrayOutputStream());
            buf.write(body, 0, body.length);
            java.util.zip.CRC32 crc = new java.util.zip.CRC32();
            crc.update(body);
            // The checksum is always empty here, whereas Qiniu's mkblk and bput replies carry a
            // checksum of the block.
            return json(200, o("ctx", ctx, "checksum", "", "crc32", crc.getValue(), "offset", buf.size(), "host", server.uploadUrl()));
        }
        if (op.equals("mkfile")) {
            String key = null, mime = null;
            for (int i = 3; i + 1 < segs.size(); i += 2) {
                String v = new String(Base64.getUrlDecoder().decode(segs.get(i + 1)), StandardCharsets.UTF_8);
                if (segs.get(i).equals("key")) key = v;
                else if (segs.get(i).equals("mimeType")) mime = v;
            }
            ByteArrayOutputStream file = new ByteArrayOutputStream();
            for (String ctx : new String(body, StandardCharsets.UTF_8).split(",")) {
                ByteArrayOutputStream b = blocks.remove(ctx.trim());
                if (b == null) return json(400, o("error", "unknown block " + ctx));
                file.write(b.toByteArray(), 0, b.size());
            }
            byte[] data = file.toByteArray();
            if (key == null) key = sha1(data);
            if (mime == null || mime.startsWith("application/octet-stream")) mime = java.net.URLConnection.guessContentTypeFromName(key);
            files.put(key, data);
            types.put(key, mime == null ? "application/octet-stream" : mime);
            StandInServer.log("stored upload " + key + " (" + data.length + " bytes, in blocks)");
            return json(200, o("key", key, "hash", sha1(data)));
        }
        return new MockResponse().setResponseCode(404);
    }

    private MockResponse get(String key) {
        byte[] data = files.get(key);
        if (data != null) {
            return new MockResponse().setHeader("Content-Type", types.get(key)).setBody(new Buffer().write(data));
        }
        String color = s(server.store.seedObj("art"), key);
        if (!color.isEmpty()) {
            return new MockResponse().setHeader("Content-Type", "image/png").setBody(new Buffer().write(solid(color)));
        }
        if (key.startsWith("seed/") && key.endsWith(".svga")) {
            // A gift effect the seed names: a placeholder body (the SVGA player stand-in plays any non-empty file).
            return new MockResponse().setHeader("Content-Type", "application/octet-stream").setBody(new Buffer().writeUtf8("effect " + key));
        }
        return new MockResponse().setResponseCode(404);
    }

    /** Keys and sizes of the stored files whose type is an image (for the demo picture list). */
    Map<String, Integer> images() {
        Map<String, Integer> out = new HashMap<>();
        for (Map.Entry<String, String> e : types.entrySet()) {
            if (e.getValue().startsWith("image/") || e.getKey().matches("(?i).*\\.(png|jpe?g|gif|webp)$")) {
                out.put(e.getKey(), files.get(e.getKey()).length);
            }
        }
        return out;
    }

    /** Placeholder art for the seed's catalogue images: a plain square of one colour. */
    private static byte[] solid(String color) {
        BufferedImage img = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.decode(color));
        g.fillRect(0, 0, 96, 96);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    private static MockResponse json(int code, JsonObject body) {
        return new MockResponse().setResponseCode(code).setHeader("Content-Type", "application/json")
                .setHeader("X-Reqid", Long.toHexString(Store.now())).setBody(body.toString());
    }

    private static String text(byte[] b) {
        return b == null ? "" : new String(b, StandardCharsets.UTF_8);
    }

    private static String sha1(byte[] b) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte x : MessageDigest.getInstance("SHA-1").digest(b)) sb.append(String.format("%02x", x));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static void parseMultipart(byte[] body, String boundary, Map<String, byte[]> fields, Map<String, String> partTypes) {
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2; // CRLF
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headerEnd < 0) break;
            String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
            int next = indexOf(body, delim, headerEnd + 4);
            if (next < 0) break;
            byte[] content = Arrays.copyOfRange(body, headerEnd + 4, Math.max(headerEnd + 4, next - 2));
            String name = null, ctype = null;
            for (String h : headers.split("\r\n")) {
                String lower = h.toLowerCase();
                if (lower.startsWith("content-disposition")) {
                    int n = lower.indexOf(" name=\"");
                    if (n >= 0) name = h.substring(n + 7, h.indexOf('"', n + 7));
                } else if (lower.startsWith("content-type:")) {
                    ctype = h.substring(13).trim();
                }
            }
            if (name != null) {
                fields.put(name, content);
                if (ctype != null) partTypes.put(name, ctype);
            }
            pos = next;
        }
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }
}
