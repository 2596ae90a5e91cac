package com.quasanex.stub;

import static com.quasanex.stub.StubServer.obj;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Random;
import java.util.Set;
import java.util.function.Predicate;

/** The game catalogue (home feeds, lists, rankings, news), the lucky wheel, the gift pack and help. */
public class HomeRoutes {
    /** Request keys that page or sort a game list rather than filter it. */
    private static final Set<String> NOT_FILTERS = Set.of("appid", "page", "offset", "type", "rand", "cnt", "sort",
            "is_thanplay", "isnew", "keyword", "q");
    private static final int DRAW_SCORE = 20;
    private static final byte[] ICON = StubServer.png(0xFF8A3D, 8, 8);

    static void install(StubServer s) {
        s.route("web/img/", r -> new StubServer.Raw("image/png", ICON));
        StubServer.Handler homepage = r -> homepage(s, r);
        s.v7("homepage", homepage);
        s.v8("homepage", homepage);
        StubServer.Handler gameList = r -> StubServer.page(games(s, r), r);
        s.v7("game/list", gameList);
        s.v8("game/list", gameList);
        s.v8("game/reglist", r -> {
            List<JsonElement> lines = new ArrayList<>();
            for (JsonObject g : games(s, r)) lines.add(new com.google.gson.JsonPrimitive("玩家在《" + g.get("gamename").getAsString() + "》开服首日充值获得返利"));
            return StubServer.page(lines, r).get("list");
        });
        s.v7("game/gametype", r -> {
            List<JsonElement> types = new ArrayList<>();
            List<String> seen = new ArrayList<>();
            for (JsonElement e : s.col("games"))
                for (JsonElement t : e.getAsJsonObject().getAsJsonArray("type")) {
                    String id = t.getAsJsonObject().get("id").getAsString();
                    if (!seen.contains(id)) {
                        seen.add(id);
                        types.add(obj("typeid", id, "typename", t.getAsJsonObject().get("name").getAsString()));
                    }
                }
            return StubServer.page(types, r);
        });
        s.v7("game/speciallist", r -> {
            List<JsonElement> specials = new ArrayList<>();
            for (JsonElement e : s.col("specials")) {
                JsonObject sp = e.getAsJsonObject().deepCopy();
                JsonArray list = new JsonArray();
                for (JsonElement id : sp.remove("gameids").getAsJsonArray()) list.add(game(s.find("games", "gameid", id.getAsString()), r));
                sp.addProperty("image", url(r, sp.get("image").getAsString()));
                sp.add("list", list);
                specials.add(sp);
            }
            return StubServer.page(specials, r);
        });
        s.v7("goround", r -> {
            JsonObject first = (JsonObject) s.col("textads").get(0);
            return first.get("content").getAsString();
        });
        s.v7("game/serlist", r -> StubServer.page(sorted(s, r, g -> true, "start_time", false), r));
        s.v7("game/testlist", r -> StubServer.page(sorted(s, r, g -> g.get("isnew").getAsInt() == 2, "runtime", true), r));
        s.v7("news/list", r -> {
            List<JsonElement> news = new ArrayList<>();
            for (JsonElement e : s.col("news")) {
                JsonObject n = e.getAsJsonObject();
                if ((r.p("catalog").isEmpty() || n.get("catalog").getAsString().equals(r.p("catalog")))
                        && (r.p("gameid").isEmpty() || n.get("gameid").getAsString().equals(r.p("gameid")))) news.add(n);
            }
            Collections.reverse(news);
            return StubServer.page(news, r);
        });
        s.v7("news/webdetail/", r -> {
            JsonObject n = s.find("news", "id", r.tail);
            if (n == null) return StubServer.html("<html><body><p>资讯不存在</p></body></html>");
            return StubServer.html("<html><head><meta charset=\"utf-8\"><title>" + n.get("title").getAsString()
                    + "</title></head><body><h3>" + n.get("title").getAsString() + "</h3>" + n.get("content").getAsString() + "</body></html>");
        });
        s.v7("system/get_help_info", r -> helpInfo(s));

        s.v7("user/recgfit", r -> {
            JsonObject u = r.user();
            if (u.has("giftpack")) throw new StubServer.ApiError(400, "您已领取过新手礼包");
            u.addProperty("giftpack", 1);
            return new StubServer.Reply("新手礼包领取成功", UserRoutes.detail(u));
        });
        s.v7("user/lot", r -> obj("count", lotCount(r.user()), "score", DRAW_SCORE, "content", "每邀请一位好友注册可获得1次抽奖机会"));
        s.v7("user/lotpro", r -> obj("list", s.col("lotprizes")));
        s.v7("user/reclot", r -> {
            JsonObject u = r.user();
            JsonObject prize = s.find("lotprizes", "id", r.p("id"));
            if (prize == null) throw new StubServer.ApiError(400, "奖项不存在");
            int integral = Integer.parseInt(u.get("myintegral").getAsString());
            if (r.p("type").equals("score")) {
                if (integral < DRAW_SCORE) throw new StubServer.ApiError(400, "积分不足");
                integral -= DRAW_SCORE;
            } else {
                if (lotCount(u) <= 0) throw new StubServer.ApiError(400, "抽奖次数已用完");
                u.addProperty("lot_count", lotCount(u) - 1);
            }
            u.addProperty("myintegral", String.valueOf(integral + prize.get("score").getAsInt()));
            s.col("lotlogs").add(obj("id", s.col("lotlogs").size() + 1, "username", u.get("username").getAsString(),
                    "v_id", prize.get("v_id").getAsInt(), "content", "恭喜你通过抽奖获得" + prize.get("title").getAsString(),
                    "time", System.currentTimeMillis() / 1000));
            JsonArray one = new JsonArray();
            one.add(prize);
            return new StubServer.Reply("领取成功", obj("list", one));
        });
        s.v7("user/lotlog", r -> {
            String name = r.user().get("username").getAsString();
            List<JsonElement> logs = new ArrayList<>();
            for (JsonElement e : s.col("lotlogs"))
                if (e.getAsJsonObject().get("username").getAsString().equals(name)) logs.add(e);
            Collections.reverse(logs);
            return StubServer.page(logs, r);
        });
    }

    /** The help info the service pages read: the QQ lists, which of them to open, the WeChat name. */
    public static JsonObject helpInfo(StubServer s) {
        return s.state.getAsJsonObject("helpinfo");
    }

    /** Draws left: 3 until the user has drawn. */
    private static int lotCount(JsonObject user) {
        return user.has("lot_count") ? user.get("lot_count").getAsInt() : 3;
    }

    /** An address of the stub server for a stored relative path. */
    static String url(StubServer.Req r, String path) {
        return path.isEmpty() || path.startsWith("http") ? path : r.base() + path;
    }

    /** A copy of a game record with its icon and download link made full addresses. */
    public static JsonObject game(JsonObject g, StubServer.Req r) {
        JsonObject c = g.deepCopy();
        for (String k : new String[]{"icon", "downlink", "video_img"})
            if (c.has(k)) c.addProperty(k, url(r, c.get(k).getAsString()));
        return c;
    }

    /**
     * The games the request asks for: "type" is a type id; other keys naming a game field must equal it
     * (is_bt, is_hotsearch, ...); is_thanplay=2 sorts by players, isnew=2 by release; rand=1 picks cnt
     * games at random.
     */
    static List<JsonObject> games(StubServer s, StubServer.Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : s.col("games")) {
            JsonObject g = e.getAsJsonObject();
            boolean ok = r.p("type").isEmpty() || hasType(g, r.p("type"));
            for (String k : r.params.keySet())
                if (!NOT_FILTERS.contains(k) && g.has(k) && !g.get(k).getAsString().equals(r.p(k))) ok = false;
            String q = r.p("keyword").isEmpty() ? r.p("q") : r.p("keyword");
            if (ok && g.get("gamename").getAsString().contains(q)) out.add(game(g, r));
        }
        if (r.p("is_thanplay").equals("2")) out.sort(Comparator.comparingInt((JsonObject g) -> g.get("down_cnt").getAsInt()).reversed());
        if (r.p("isnew").equals("2")) {
            out.removeIf(g -> g.get("isnew").getAsInt() != 2);
            out.sort(Comparator.comparingLong((JsonObject g) -> g.get("runtime").getAsLong()).reversed());
        }
        if (r.p("rand").equals("1")) {
            Collections.shuffle(out, new Random());
            out = new ArrayList<>(out.subList(0, Math.min(out.size(), r.i("cnt", 4))));
        }
        return out;
    }

    private static boolean hasType(JsonObject g, String typeid) {
        for (JsonElement t : g.getAsJsonArray("type"))
            if (t.getAsJsonObject().get("id").getAsString().equals(typeid)) return true;
        return false;
    }

    private static List<JsonObject> sorted(StubServer s, StubServer.Req r, Predicate<JsonObject> keep, String key, boolean desc) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : s.col("games")) if (keep.test(e.getAsJsonObject())) out.add(game(e.getAsJsonObject(), r));
        Comparator<JsonObject> c = Comparator.comparingLong(g -> g.get(key).getAsLong());
        out.sort(desc ? c.reversed() : c);
        return out;
    }

    private static JsonObject section(List<JsonObject> games, String typeid, int max) {
        JsonArray list = new JsonArray();
        for (JsonObject g : games) if (list.size() < max && hasType(g, typeid)) list.add(g);
        return obj("title", "", "subTitle", "", "count", list.size(), "list", list);
    }

    private static JsonObject ads(StubServer s, StubServer.Req r, String col) {
        JsonArray list = new JsonArray();
        for (JsonElement e : s.col(col)) {
            JsonObject a = e.getAsJsonObject().deepCopy();
            a.addProperty("image", url(r, a.get("image").getAsString()));
            list.add(a);
        }
        return obj("count", list.size(), "list", list);
    }

    /**
     * The home page, both forms: is_bt (when sent) keeps the BT (2) or discount (1) games. Sections are
     * games of a type; newgame/newrmd/levelgame/hotgame are lists of games (an empty levelgame comes
     * without its list).
     */
    private static JsonObject homepage(StubServer s, StubServer.Req r) {
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement e : s.col("games"))
            if (r.p("is_bt").isEmpty() || e.getAsJsonObject().get("is_bt").getAsString().equals(r.p("is_bt")))
                all.add(game(e.getAsJsonObject(), r));
        List<JsonObject> byNew = new ArrayList<>(all);
        byNew.sort(Comparator.comparingLong((JsonObject g) -> g.get("runtime").getAsLong()).reversed());
        List<JsonObject> byHot = new ArrayList<>(all);
        byHot.sort(Comparator.comparingInt((JsonObject g) -> g.get("down_cnt").getAsInt()).reversed());
        JsonArray hottype = new JsonArray();
        for (int id : new int[]{43, 107, 9, 101, 90, 120, 182, 179})
            hottype.add(obj("typeid", id, "typename", typeName(s, String.valueOf(id))));
        JsonObject data = new JsonObject();
        data.add("hometopper", ads(s, r, "banners"));
        data.add("texthome", ads(s, r, "textads"));
        data.add("homenewgame", ads(s, r, "textads"));
        data.add("homehotgame", ads(s, r, "textads"));
        data.add("finegame", section(all, "179", 4));
        data.add("hotgame", section(all, "182", 4));
        data.add("kapai", section(all, "43", 4));
        data.add("weimei", section(all, "90", 4));
        data.add("newgame", obj("count", Math.min(5, byNew.size()), "list", byNew.subList(0, Math.min(5, byNew.size()))));
        data.add("newrmd", obj("count", Math.min(5, all.size()), "list", all.subList(0, Math.min(5, all.size()))));
        List<JsonObject> level = byHot.subList(Math.min(5, byHot.size()), Math.min(10, byHot.size()));
        data.add("levelgame", level.isEmpty() ? obj("count", 0) : obj("count", level.size(), "list", level));
        data.add("hottype", obj("list", hottype));
        data.add("specialgame", obj("count", s.col("specials").size()));
        data.addProperty("search_word", all.isEmpty() ? "" : all.get(0).get("gamename").getAsString());
        data.add("welfareslide", new JsonArray());
        return data;
    }

    private static String typeName(StubServer s, String id) {
        for (JsonElement e : s.col("games"))
            for (JsonElement t : e.getAsJsonObject().getAsJsonArray("type"))
                if (t.getAsJsonObject().get("id").getAsString().equals(id)) return t.getAsJsonObject().get("name").getAsString();
        return "";
    }
}
