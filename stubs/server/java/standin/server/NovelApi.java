// Stands in for the app's own server, the novel part of /bhst-slove-user (novel/book/...): the
// catalogue and chapters come from seed.json; bookshelves and reading history are kept per user.
// Chapter pages are served at /novel/chapter/ID for the app's web view.
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;

import static standin.server.Json.*;

final class NovelApi {
    private static final String N = "/bhst-slove-user/novel/book";

    private NovelApi() {
    }

    static void register(StandInServer srv, Router r) {
        r.on("POST", N + "/novelLogin", c -> null);
        r.on("POST", N + "/listBookCategory", c -> {
            JsonArray out = new JsonArray();
            for (JsonObject t : objects(c.st.seedArr("novelCategories"))) {
                out.add(o("createTime", "", "createUserId", 0, "id", s(t, "id"), "name", s(t, "name"), "sort", s(t, "sort"),
                        "updateTime", "", "updateUserId", 0, "workDirection", s(t, "workDirection")));
            }
            return out;
        });
        r.on("POST", N + "/searchByPage", c -> {
            String key = c.p("keyword").toLowerCase(), cat = c.p("catId"), dir = c.p("workDirection"), sort = c.p("sort");
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject n : objects(c.st.seedArr("novels"))) {
                if (!key.isEmpty() && !s(n, "bookName").toLowerCase().contains(key) && !s(n, "authorName").toLowerCase().contains(key)) continue;
                if (!cat.isEmpty() && !s(n, "catId").equals(cat)) continue;
                if (!dir.isEmpty() && !s(n, "workDirection").equals(dir)) continue;
                found.add(novel(c.st, n));
            }
            if ("visit_count".equals(sort)) found.sort(Comparator.comparingLong((JsonObject n) -> l(n, "visitCount")).reversed());
            else if ("last_index_update_time".equals(sort)) found.sort(Comparator.comparing((JsonObject n) -> s(n, "lastIndexUpdateTime")).reversed());
            return Store.page(new ArrayList<JsonElement>(found), c.page("curr"), c.size("limit"));
        });
        r.on("POST", N + "/bookDirectories", c -> {
            JsonObject n = book(c, c.need("bookId"));
            n.addProperty("visits", l(n, "visits") + 1);
            List<JsonObject> chapters = chapters(c.st, s(n, "id"));
            int dirSum = c.pi("dirSum", 10), nearSum = c.pi("nearSum", 3);
            JsonArray directory = new JsonArray(), near = new JsonArray();
            for (int i = 0; i < chapters.size() && i < dirSum; i++) directory.add(chapter(c, chapters.get(i)));
            for (int i = chapters.size() - 1; i >= 0 && near.size() < nearSum; i--) near.add(chapter(c, chapters.get(i)));
            boolean shelved = shelf(c, s(n, "id")) != null;
            return o("book", novel(c.st, n), "isAddSelf", shelved ? 1 : 0, "nearUpdate", near, "directory", directory);
        });
        r.on("POST", N + "/directoriesPage", c -> {
            JsonObject n = book(c, c.need("bookId"));
            List<JsonElement> out = new ArrayList<>();
            for (JsonObject ch : chapters(c.st, s(n, "id"))) out.add(chapter(c, ch));
            return Store.page(out, c.page("curr"), c.size("limit"));
        });
        r.on("POST", N + "/readHistoryByUserId", c -> {
            String bookId = c.need("bookId");
            JsonObject last = null;
            for (JsonObject x : c.st.filter("novelReads", x -> s(x, "userId").equals(c.myId()) && s(x, "bookId").equals(bookId))) last = x;
            return o("data", last == null ? o("bookId", 0, "bookName", "", "catId", 0, "catName", "", "createTime", "", "id", 0,
                    "lastIndexId", 0, "lastIndexName", "", "indexName", "", "lastIndexUpdateTime", "", "maxdir", 0,
                    // A book never read reads from its first chapter.
                    "preContentId", 0, "readdir", 0, "updateTime", "", "url", firstChapterUrl(c.st, book(c, bookId), c.myId()),
                    "picUrl", "", "userId", 0) : record(c, last));
        });
        r.on("POST", N + "/addToBookShelf", c -> {
            JsonObject n = book(c, c.need("bookId"));
            JsonObject x = shelf(c, s(n, "id"));
            if (x == null) {
                x = o("id", c.st.newId(), "userId", c.myId(), "bookId", s(n, "id"));
                c.st.list("shelf").add(x);
            }
            String pre = c.p("preContentId");
            if (!pre.isEmpty() && !"0".equals(pre)) x.addProperty("preContentId", pre);
            x.addProperty("time", Store.now());
            return null;
        });
        r.on("POST", N + "/removeFromBookShelf", c -> {
            String bookId = c.need("bookId");
            c.st.list("shelf").removeIf(x -> s(x, "userId").equals(c.myId()) && s(x, "bookId").equals(bookId));
            return null;
        });
        r.on("POST", N + "/listBookShelfByPage", c -> records(c, "shelf"));
        r.on("POST", N + "/listReadHistoryByPage", c -> records(c, "novelReads"));

        // The chapter page the web view opens; "u" names the reader, whose history it adds to.
        r.open("GET", "/novel/chapter/{}", c -> {
            JsonObject ch = c.st.seedFind("chapters", "id", c.var(0));
            if (ch == null) return new MockResponse().setResponseCode(404);
            String reader = c.p("u");
            if (c.st.user(reader) != null) {
                c.st.list("novelReads").removeIf(x -> s(x, "userId").equals(reader) && s(x, "bookId").equals(s(ch, "bookId")));
                c.st.list("novelReads").add(o("id", c.st.newId(), "userId", reader, "bookId", s(ch, "bookId"),
                        "preContentId", s(ch, "id"), "time", Store.now()));
                // The reader's shelf entry for the book moves on to the chapter read.
                JsonObject shelved = c.st.first("shelf", x -> s(x, "userId").equals(reader) && s(x, "bookId").equals(s(ch, "bookId")));
                if (shelved != null) shelved.addProperty("preContentId", s(ch, "id"));
            }
            String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + esc(s(ch, "indexName")) + "</title></head><body><h1>"
                    + esc(s(ch, "indexName")) + "</h1><p>" + esc(s(ch, "content")).replace("\n", "</p><p>") + "</p></body></html>";
            return new MockResponse().setHeader("Content-Type", "text/html;charset=UTF-8").setBody(html);
        });
    }

    private static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private static JsonObject book(Ctx c, String id) {
        JsonObject n = c.st.seedFind("novels", "id", id);
        if (n == null) throw new Fail("404", "no such novel " + id);
        return n;
    }

    private static List<JsonObject> chapters(Store st, String bookId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject ch : objects(st.seedArr("chapters"))) if (s(ch, "bookId").equals(bookId)) out.add(ch);
        out.sort(Comparator.comparingInt(ch -> i(ch, "indexNum")));
        return out;
    }

    static String chapterUrl(Store st, String chapterId, String userId) {
        return st.base + "novel/chapter/" + chapterId + "?u=" + userId;
    }

    static String firstChapterUrl(Store st, JsonObject n, String userId) {
        List<JsonObject> chs = chapters(st, s(n, "id"));
        return chs.isEmpty() ? "" : chapterUrl(st, s(chs.get(0), "id"), userId);
    }

    private static JsonObject chapter(Ctx c, JsonObject ch) {
        return o("bookId", l(ch, "bookId"), "createTime", s(ch, "updateTime"), "id", l(ch, "id"), "indexName", s(ch, "indexName"),
                "indexNum", i(ch, "indexNum"), "isVip", i(ch, "isVip"), "updateTime", s(ch, "updateTime"),
                "url", chapterUrl(c.st, s(ch, "id"), c.myId()), "wordCount", s(ch, "content").length());
    }

    private static JsonObject novel(Store st, JsonObject n) {
        List<JsonObject> chs = chapters(st, s(n, "id"));
        JsonObject last = chs.isEmpty() ? null : chs.get(chs.size() - 1);
        JsonObject cat = st.seedFind("novelCategories", "id", s(n, "catId"));
        long words = 0;
        for (JsonObject ch : chs) words += s(ch, "content").length();
        return o("authorId", l(n, "authorId"), "authorName", s(n, "authorName"), "bookDesc", s(n, "bookDesc"), "bookName", s(n, "bookName"),
                "bookStatus", i(n, "bookStatus"), "catId", l(n, "catId"), "catName", cat == null ? "" : s(cat, "name"),
                "commentCount", 0, "crawlBookId", "", "crawlIsStop", 0, "crawlLastTime", "", "crawlSourceId", 0,
                "createTime", s(n, "createTime"), "id", l(n, "id"), "isVip", 0, "lastIndexId", last == null ? 0 : l(last, "id"),
                "lastIndexName", last == null ? "" : s(last, "indexName"), "lastIndexUpdateTime", last == null ? "" : s(last, "updateTime"),
                "picUrl", st.url(s(n, "picUrl")), "score", d(s(n, "score")), "status", 1, "updateTime", last == null ? "" : s(last, "updateTime"),
                "visitCount", l(n, "visitCount") + l(n, "visits"), "wordCount", words, "workDirection", i(n, "workDirection"));
    }

    private static JsonObject shelf(Ctx c, String bookId) {
        return c.st.first("shelf", x -> s(x, "userId").equals(c.myId()) && s(x, "bookId").equals(bookId));
    }

    private static JsonObject record(Ctx c, JsonObject x) {
        JsonObject n = c.st.seedFind("novels", "id", s(x, "bookId"));
        JsonObject view = novel(c.st, n);
        List<JsonObject> chs = chapters(c.st, s(n, "id"));
        JsonObject read = c.st.seedFind("chapters", "id", s(x, "preContentId"));
        if (read == null && !chs.isEmpty()) read = chs.get(0);
        return o("bookId", l(view, "id"), "bookName", s(view, "bookName"), "catId", l(view, "catId"), "catName", s(view, "catName"),
                "createTime", Store.time(l(x, "time")), "id", l(x, "id"), "lastIndexId", l(view, "lastIndexId"),
                "lastIndexName", s(view, "lastIndexName"), "indexName", read == null ? "" : s(read, "indexName"),
                "lastIndexUpdateTime", s(view, "lastIndexUpdateTime"), "maxdir", chs.size(),
                "preContentId", read == null ? 0 : l(read, "id"), "readdir", read == null ? 0 : i(read, "indexNum"),
                "updateTime", Store.time(l(x, "time")), "url", read == null ? "" : chapterUrl(c.st, s(read, "id"), c.myId()),
                "picUrl", s(view, "picUrl"), "userId", Json.num(c.myId()));
    }

    private static Object records(Ctx c, String list) {
        List<JsonObject> mine = c.st.filter(list, x -> s(x, "userId").equals(c.myId()));
        mine.sort(Comparator.comparingLong((JsonObject x) -> l(x, "time")).reversed());
        List<JsonElement> out = new ArrayList<>();
        for (JsonObject x : mine) out.add(record(c, x));
        return Store.page(out, c.page("curr"), c.size("limit"));
    }
}
