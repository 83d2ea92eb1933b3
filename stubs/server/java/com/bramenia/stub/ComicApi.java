// Stands in for the comic site the comic plug-in (004_ucomic) calls: categories, home feed, lists and search,
// detail with its chapters, chapter pages, and covers, banners and page images as PNGs computed from the ids.
package com.bramenia.stub;

import com.sun.net.httpserver.HttpExchange;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.IntStream;

final class ComicApi {
    static final String HOST = "api.comic.example";
    private static final String URL = "https://" + HOST;
    private static final int LIMIT = 18;
    private static final Pattern IMAGE = Pattern.compile("/(cover|banner)/(\\d+)\\.png|/page/(\\d+)/(\\d+)/(\\d+)\\.png");
    private static final List<String[]> CATS = new ArrayList<>();
    private static final List<Comic> COMICS = new ArrayList<>();
    private static final Map<Integer, Comic> BY_ID = new HashMap<>();

    record Comic(int id, String cat, String title, String author, int chapters, int hot, String json) {}

    /** Comic i of a category: id = category number * 1000 + i + 1, the other fields derived from i and the id. */
    static void load(File data) throws IOException {
        for (String line : Files.readAllLines(data.toPath(), StandardCharsets.UTF_8)) {
            if (line.isBlank() || line.startsWith("#")) continue;
            String[] c = line.split("\t");
            CATS.add(c);
            String[] tags = c[4].split(","), heads = c[5].split(","), tails = c[6].split(",");
            int n = heads.length * tails.length;
            for (int i = 0; i < Integer.parseInt(c[2]); i++) {
                int id = CATS.size() * 1000 + i + 1, chapters = Integer.parseInt(c[3]) + i * 7 % 13, hot = id * 7919 % 9000 + 1000;
                String title = heads[i % heads.length] + tails[i / heads.length % tails.length] + (i >= n ? String.valueOf(i / n + 1) : "");
                String author = StubServer.person(id, i * 3 + 1), status = i % 3 == 0 ? "已完结" : "连载中";
                String json = StubServer.obj("id", id, "title", title, "author", author, "cover", URL + "/cover/" + id + ".png",
                        "banner", URL + "/banner/" + id + ".png", "tags", c[1] + "," + tags[i % tags.length], "status", status,
                        "intro", "《" + title + "》是一部" + c[1] + "漫画，" + author + "著，" + (i % 3 == 0 ? "全" : "已更新至第") + chapters + "话。",
                        "chapters", chapters, "hot", hot);
                Comic comic = new Comic(id, c[0], title, author, chapters, hot, json);
                COMICS.add(comic);
                BY_ID.put(id, comic);
            }
        }
    }

    static void handle(HttpExchange ex, String path, Map<String, String> q) throws IOException {
        String json = switch (path) {
            case "/api/comic/category" -> StubServer.obj("code", 200, "cats", CATS.stream().map(c -> StubServer.obj("key", c[0], "name", c[1])).toList());
            case "/api/comic/home" -> home();
            case "/api/comic/list" -> list(q);
            case "/api/comic/detail", "/api/comic/chapter" -> chapters(path.endsWith("chapter"), q);
            default -> null;
        };
        Matcher m = IMAGE.matcher(path);
        if (json != null) {
            StubServer.send(ex, 200, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
        } else if (path.equals("/logo.png")) {
            StubServer.send(ex, 200, "image/png", StubServer.png(64, 64, HOST.hashCode()));
        } else if (m.matches() && m.group(1) != null && BY_ID.containsKey(num(m.group(2)))) {
            int id = num(m.group(2));
            StubServer.send(ex, 200, "image/png", m.group(1).equals("cover") ? StubServer.png(90, 120, id * 0x9E3779B1) : StubServer.png(160, 90, id * 0x85EBCA6B));
        } else if (m.matches() && m.group(3) != null && BY_ID.containsKey(num(m.group(3)))
                && num(m.group(4)) >= 1 && num(m.group(4)) <= BY_ID.get(num(m.group(3))).chapters
                && num(m.group(5)) >= 1 && num(m.group(5)) <= pages(num(m.group(3)), num(m.group(4)))) {
            StubServer.send(ex, 200, "image/png", StubServer.png(120, 180, (num(m.group(3)) * 31 + num(m.group(4))) * 0x9E3779B1 + num(m.group(5)) * 0x203040));
        } else {
            StubServer.send(ex, 404, "text/plain", new byte[0]);
        }
    }

    /** Banner: the 5 most read; then sections: the next 4, the first 6 of each category, the next 9. */
    private static String home() {
        List<Comic> hot = COMICS.stream().sorted(Comparator.comparingInt(Comic::hot).reversed()).toList();
        List<String> sections = new ArrayList<>();
        sections.add(section("热门推荐", hot.subList(5, 9)));
        for (String[] c : CATS) {
            sections.add(section(c[1], COMICS.stream().filter(k -> k.cat.equals(c[0])).limit(6).toList()));
        }
        sections.add(section("猜你喜欢", hot.subList(9, 18)));
        return StubServer.obj("code", 200, "banner", hot.subList(0, 5).stream().map(Comic::json).toList(), "sections", sections);
    }

    private static String section(String title, List<Comic> list) {
        return StubServer.obj("title", title, "list", list.stream().map(Comic::json).toList());
    }

    /** Comics filtered by cat and wd (part of the title or author), in id order or by order=hot, size (18) a page. */
    private static String list(Map<String, String> q) {
        String cat = q.get("cat"), wd = q.get("wd");
        List<Comic> hits = COMICS.stream()
                .filter(c -> cat == null || cat.isEmpty() || cat.equals(c.cat))
                .filter(c -> wd == null || !wd.isEmpty() && (c.title.contains(wd) || c.author.contains(wd)))
                .sorted("hot".equals(q.get("order")) ? Comparator.comparingInt(Comic::hot).reversed() : Comparator.comparingInt(Comic::id))
                .toList();
        int page = Math.max(1, num(q.get("page"))), size = Math.min(50, num(q.get("size")) > 0 ? num(q.get("size")) : LIMIT);
        int pages = (hits.size() + size - 1) / size;
        List<String> list = page > pages ? List.of()
                : hits.subList((page - 1) * size, Math.min(page * size, hits.size())).stream().map(Comic::json).toList();
        return StubServer.obj("code", 200, "page", page, "pagecount", pages, "total", hits.size(), "list", list);
    }

    /** detail?id= lists the comic's chapters; chapter?id=&ch= gives that chapter's page images. Unknown ids: 404. */
    private static String chapters(boolean chapter, Map<String, String> q) {
        Comic c = BY_ID.get(num(q.get("id")));
        int ch = num(q.get("ch"));
        if (c == null || chapter && (ch < 1 || ch > c.chapters)) return null;
        if (chapter) {
            return StubServer.obj("code", 200, "list", List.of(c.json), "title", "第" + ch + "话", "images",
                    IntStream.rangeClosed(1, pages(c.id, ch)).mapToObj(n -> StubServer.str(URL + "/page/" + c.id + "/" + ch + "/" + n + ".png")).toList());
        }
        return StubServer.obj("code", 200, "list", List.of(c.json), "chapterList", IntStream.rangeClosed(1, c.chapters)
                .mapToObj(k -> StubServer.obj("ch", k, "title", "第" + k + "话", "thumb", URL + "/page/" + c.id + "/" + k + "/1.png")).toList());
    }

    private static int pages(int id, int ch) {
        return 4 + (id + ch) % 5;
    }

    private static int num(String s) {
        try {
            return s == null ? 0 : Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
