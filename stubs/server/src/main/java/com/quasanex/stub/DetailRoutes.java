package com.quasanex.stub;

import static com.quasanex.stub.StubServer.obj;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.List;

/**
 * Game detail, its comments, vouchers and gift codes, the download address and the download file
 * (an H5 game's address is its web page).
 * Claims are kept per user: a claimed voucher or gift code is used up and shows in "my" lists.
 */
class DetailRoutes {
    private static final byte[] APK = new byte[256 * 1024];
    private static final long STARTED = System.currentTimeMillis() / 1000;

    static void install(StubServer s) {
        s.v8("game/detail", r -> detail(s, r));
        s.v7("game/detail", r -> {
            JsonObject g = game(s, r.p("gameid")).deepCopy();
            g.addProperty("downlink", downlink(r, g));
            if (!g.get("icon").getAsString().startsWith("http")) g.addProperty("icon", r.base() + g.get("icon").getAsString());
            return g;
        });
        s.v8("comment/list", r -> {
            String user = name(r.userOrNull());
            List<JsonElement> list = new ArrayList<>();
            for (JsonElement e : s.col("comments")) {
                JsonObject c = e.getAsJsonObject();
                if (!c.get("gameid").getAsString().equals(r.p("gameid"))) continue;
                JsonArray up = c.getAsJsonArray("upvoters");
                JsonObject o = obj("gc_id", c.get("gc_id").getAsInt(), "portrait", "", "username", c.get("username").getAsString(),
                        "cont", c.get("cont").getAsString(), "create_time", c.get("create_time").getAsLong(),
                        "upvote_count", up.size(), "status", up.contains(new JsonPrimitive(user)) ? 2 : 1);
                list.add(0, o);
            }
            return StubServer.page(list, r);
        });
        s.v8("comment/comment", r -> {
            JsonObject u = r.user();
            game(s, r.p("gameid"));
            if (r.p("content").trim().isEmpty()) throw new StubServer.ApiError(400, "请输入评论内容");
            JsonArray col = s.col("comments");
            col.add(obj("gc_id", col.size() + 1, "gameid", r.p("gameid"), "username", name(u), "cont", r.p("content").trim(),
                    "create_time", System.currentTimeMillis() / 1000, "upvoters", new JsonArray()));
            return new StubServer.Reply("评论成功", null);
        });
        s.v8("comment/upvote", r -> {
            String user = name(r.user());
            JsonObject c = s.find("comments", "gc_id", r.p("commentid"));
            if (c == null) throw new StubServer.ApiError(404, "评论不存在");
            JsonArray up = c.getAsJsonArray("upvoters");
            if (up.contains(new JsonPrimitive(user))) throw new StubServer.ApiError(400, "您已经点过赞了");
            up.add(user);
            return new StubServer.Reply("点赞成功", null);
        });
        s.v7("coupon/list", r -> {
            String user = name(r.userOrNull());
            List<JsonElement> list = new ArrayList<>();
            for (JsonElement e : s.col("vouchers")) {
                JsonObject v = e.getAsJsonObject();
                if (!v.get("gameid").getAsString().equals(r.p("gameid"))) continue;
                JsonObject o = voucher(v);
                o.addProperty("status", claim(s, "voucher_claims", user, v.get("vouid").getAsString()) != null ? 1 : 0);
                list.add(o);
            }
            return StubServer.page(list, r);
        });
        s.v8("coupon/rec", r -> {
            String user = name(r.user());
            JsonObject v = s.find("vouchers", "vouid", r.p("couponid"));
            if (v == null) throw new StubServer.ApiError(404, "代金券不存在");
            if (claim(s, "voucher_claims", user, r.p("couponid")) != null) throw new StubServer.ApiError(400, "您已领取过该代金券");
            if (v.get("remain").getAsInt() <= 0) throw new StubServer.ApiError(400, "代金券已领完");
            v.addProperty("remain", v.get("remain").getAsInt() - 1);
            s.col("voucher_claims").add(obj("user", user, "id", r.p("couponid")));
            return new StubServer.Reply("领取成功", v.get("vouid").getAsInt());
        });
        s.v8("coupon/mlist", r -> {
            String user = name(r.user());
            List<JsonElement> list = new ArrayList<>();
            for (JsonElement e : s.col("voucher_claims")) {
                JsonObject c = e.getAsJsonObject();
                if (!c.get("user").getAsString().equals(user)) continue;
                JsonObject v = voucher(s.find("vouchers", "vouid", c.get("id").getAsString()));
                JsonObject g = s.find("games", "gameid", v.get("gameid").getAsString());
                list.add(obj("vouid", v.get("vouid").getAsInt(), "gameid", v.get("gameid").getAsInt(),
                        "gname", g == null ? "" : g.get("gamename").getAsString(), "title", v.get("title").getAsString(),
                        "content", v.get("content").getAsString(), "start", v.get("starttime").getAsLong(),
                        "end", v.get("endtime").getAsLong(), "endtime", v.get("endtime").getAsLong()));
            }
            return StubServer.page(list, r);
        });
        s.v7("gift/list", r -> {
            String user = name(r.userOrNull());
            List<JsonElement> list = new ArrayList<>();
            for (JsonElement e : s.col("gifts")) {
                JsonObject g = e.getAsJsonObject();
                if (r.p("gameid").isEmpty() || g.get("gameid").getAsString().equals(r.p("gameid"))) list.add(gift(s, g, user));
            }
            return StubServer.page(list, r);
        });
        s.v7("gift/detail", r -> {
            JsonObject g = s.find("gifts", "giftid", r.p("giftid"));
            if (g == null) throw new StubServer.ApiError(404, "礼包不存在");
            return gift(s, g, name(r.userOrNull()));
        });
        s.v7("user/gift/add", r -> {
            String user = name(r.user());
            JsonObject g = s.find("gifts", "giftid", r.p("giftid"));
            if (g == null) throw new StubServer.ApiError(404, "礼包不存在");
            if (claim(s, "gift_claims", user, r.p("giftid")) == null) {
                JsonArray codes = g.getAsJsonArray("codes");
                if (codes.isEmpty()) throw new StubServer.ApiError(400, "礼包已领完");
                s.col("gift_claims").add(obj("user", user, "id", r.p("giftid"), "code", codes.remove(0).getAsString()));
            }
            return new StubServer.Reply("领取成功", gift(s, g, user));
        });
        s.v7("user/gift/list", r -> {
            String user = name(r.user());
            List<JsonElement> list = new ArrayList<>();
            for (JsonElement e : s.col("gift_claims")) {
                JsonObject c = e.getAsJsonObject();
                if (c.get("user").getAsString().equals(user)) list.add(gift(s, s.find("gifts", "giftid", c.get("id").getAsString()), user));
            }
            return StubServer.page(list, r);
        });
        s.v7("game/down", r -> {
            JsonObject g = game(s, r.p("gameid"));
            int cnt = (g.has("downcnt") ? g.get("downcnt").getAsInt() : 0) + 1;
            g.addProperty("downcnt", cnt);
            JsonArray list = new JsonArray();
            boolean h5 = g.has("h5") && g.get("h5").getAsBoolean();
            list.add(h5 ? obj("type", "2", "url", r.base() + "web/h5/" + r.p("gameid")) : obj("type", "1", "url", downlink(r, g)));
            return obj("downcnt", cnt, "list", list);
        });
        s.route("web/h5/", r -> StubServer.html("<html><body><h3>" + game(s, r.tail).get("gamename").getAsString()
                + "</h3><p>H5游戏，无需下载，点击即玩</p></body></html>"));
        s.route("web/apk/", r -> new StubServer.Raw("application/vnd.android.package-archive", APK));
    }

    private static String name(JsonObject user) {
        return user == null ? "" : user.get("username").getAsString();
    }

    static JsonObject game(StubServer s, String gameid) {
        JsonObject g = s.find("games", "gameid", gameid);
        if (g == null) throw new StubServer.ApiError(404, "游戏不存在");
        return g;
    }

    /** The game's link, made absolute on this server; the file itself is web/apk/{gameid}.apk. */
    static String downlink(StubServer.Req r, JsonObject g) {
        String link = g.has("downlink") ? g.get("downlink").getAsString() : "";
        if (link.isEmpty()) link = "web/apk/" + g.get("gameid").getAsString() + ".apk";
        return link.startsWith("http") ? link : r.base() + link;
    }

    /** The game as GameDetail: its own fields, the servers and voucher count, defaults for the rest. */
    private static JsonObject detail(StubServer s, StubServer.Req r) {
        JsonObject g = game(s, r.p("gameid"));
        JsonObject d = obj("adxt", "", "androidurl", "", "category", 0, "cdkey_count", 0, "classify", 0, "condition", 0,
                "deal_count", 0, "desc", "", "discount", 1, "discounttype", 0, "downcnt", "0", "first_discount", 1,
                "hot", 0, "icon", "", "image", new JsonArray(), "iosurl", "", "iosxt", "", "is_bt", 1, "isnew", 0,
                "likecnt", "0", "oneword", "", "packagename", "", "rebate_description", "", "runtime", 0, "score", "0",
                "servercnt", 0, "sharecnt", "0", "size", "", "sys", "", "teststatus", "", "type", new JsonArray(),
                "upinfo", "", "version", "", "vip_description", "");
        for (String k : g.keySet()) d.add(k, g.get(k));
        JsonArray servers = new JsonArray();
        for (JsonElement e : s.col("open_servers")) {
            JsonObject v = e.getAsJsonObject();
            if (!v.get("gameid").getAsString().equals(r.p("gameid"))) continue;
            servers.add(obj("serid", v.get("serid").getAsInt(), "sername", v.get("sername").getAsString(),
                    "serdesc", v.get("serdesc").getAsString(), "starttime", STARTED + v.get("start_in").getAsLong(),
                    "status", 1, "reminded", false));
        }
        int vouchers = 0;
        for (JsonElement e : s.col("vouchers"))
            if (e.getAsJsonObject().get("gameid").getAsString().equals(r.p("gameid"))) vouchers++;
        d.add("serlist", servers);
        d.addProperty("servercnt", servers.size());
        d.addProperty("vou_count", vouchers);
        d.addProperty("downlink", downlink(r, g));
        if (!d.get("icon").getAsString().startsWith("http")) d.addProperty("icon", r.base() + d.get("icon").getAsString());
        if (d.get("desc").getAsString().isEmpty()) d.add("desc", d.get("oneword"));
        return d;
    }

    private static JsonObject voucher(JsonObject v) {
        JsonObject o = v.deepCopy();
        o.addProperty("starttime", STARTED);
        o.addProperty("endtime", STARTED + v.get("days").getAsLong() * 86400);
        o.remove("days");
        return o;
    }

    private static JsonObject claim(StubServer s, String col, String user, String id) {
        for (JsonElement e : s.col(col)) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("user").getAsString().equals(user) && c.get("id").getAsString().equals(id)) return c;
        }
        return null;
    }

    /** A gift as GiftListItem: giftcode is the user's code once claimed, remain the codes left. */
    private static JsonObject gift(StubServer s, JsonObject g, String user) {
        JsonObject c = claim(s, "gift_claims", user, g.get("giftid").getAsString());
        return obj("giftid", g.get("giftid").getAsString(), "gameid", g.get("gameid").getAsString(),
                "giftname", g.get("giftname").getAsString(), "content", g.get("content").getAsString(),
                "giftcode", c == null ? "" : c.get("code").getAsString(), "total", g.get("total").getAsInt(),
                "remain", g.getAsJsonArray("codes").size());
    }
}
