package com.quasanex.stub;

import static com.quasanex.stub.StubServer.obj;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Account trading: sub-accounts ("deal_subaccounts"), listings ("deal_listings", status 1 审核中,
 * 2 已上架, 3 已下架, 4 已出售, 5 审核失败), favourites ("deal_collects") and orders ("deal_orders");
 * plus the trade search, hot types, trading notes and server openings (joined by a chat with the game's
 * "qq" if it has one, else by its group). A listing is approved at
 * once; an order stays unpaid (no pay service here). The user's counts follow every change.
 */
class DealRoutes {
    static void install(StubServer s) {
        s.v7("deal/account/list", r -> {
            List<JsonElement> out = new ArrayList<>();
            String key = r.p("keyword");
            for (JsonObject l : objs(s, "deal_listings")) {
                if (num(l, "status") != 2) continue;
                if (!r.p("gameid").isEmpty() && !r.p("gameid").equals(str(l, "gameid"))) continue;
                if (!key.isEmpty() && !(str(l, "title") + str(l, "gamename") + str(l, "description")).contains(key))
                    continue;
                out.add(row(r, l));
            }
            Comparator<JsonElement> price = Comparator.comparingDouble(e -> e.getAsJsonObject().get("total_price").getAsDouble());
            if ("price_asc".equals(r.p("sort"))) out.sort(price);
            else if ("price_desc".equals(r.p("sort"))) out.sort(price.reversed());
            else out.sort(Comparator.comparingLong(e -> -e.getAsJsonObject().get("create_time").getAsLong()));
            return StubServer.page(out, r);
        });
        s.v7("deal/account/read", r -> {
            JsonObject l = listing(s, r.p("id"));
            JsonObject u = r.userOrNull();
            String me = u == null ? "" : str(u, "username");
            if (l == null || (num(l, "status") != 2 && num(l, "status") != 4 && !me.equals(str(l, "seller"))))
                throw new StubServer.ApiError(404, "商品不存在");
            JsonObject d = row(r, l);
            for (String k : new String[]{"mem_id", "mg_mem_id", "gameid", "charge"}) d.add(k, l.get(k));
            d.addProperty("icon", abs(r, gameField(s, str(l, "gameid"), "icon")));
            d.addProperty("is_self", me.equals(str(l, "seller")) ? 2 : 1);
            d.addProperty("is_collect", collect(s, me, num(l, "id")) != null ? 2 : 1);
            d.add("order", obj("is_buy", order(s, me, num(l, "id"), "paid") != null ? 2 : 1,
                    "is_sell", num(l, "status") == 4 ? 2 : 1));
            return d;
        });
        s.v7("deal/account/operation_collect", r -> {
            String me = str(r.user(), "username");
            JsonObject l = listing(s, r.p("id"));
            if (l == null) throw new StubServer.ApiError(404, "商品不存在");
            JsonObject c = collect(s, me, num(l, "id"));
            if ("1".equals(r.p("operation")) && c == null) {
                s.col("deal_collects").add(obj("username", me, "id", num(l, "id")));
            } else if ("2".equals(r.p("operation")) && c != null) {
                s.col("deal_collects").remove(c);
            }
            sync(s, me);
            return new StubServer.Reply("1".equals(r.p("operation")) ? "已收藏" : "已取消收藏", null);
        });
        s.v7("deal/account/collect_list", r -> {
            String me = str(r.user(), "username");
            List<JsonElement> out = new ArrayList<>();
            for (JsonObject c : objs(s, "deal_collects")) {
                JsonObject l = listing(s, str(c, "id"));
                if (str(c, "username").equals(me) && l != null) out.add(0, row(r, l));
            }
            return mine(out, r);
        });
        s.v7("deal/account/buy_list", r -> {
            String me = str(r.user(), "username");
            List<JsonElement> out = new ArrayList<>();
            for (JsonObject o : objs(s, "deal_orders")) {
                JsonObject l = listing(s, str(o, "id"));
                if (!str(o, "buyer").equals(me) || !"paid".equals(str(o, "status")) || l == null) continue;
                JsonObject d = row(r, l);
                for (String k : new String[]{"order_id", "payway", "create_time"}) d.add(k, o.get(k));
                out.add(0, d);
            }
            return mine(out, r);
        });
        s.v7("deal/account/sell_list", r -> {
            String me = str(r.user(), "username");
            List<JsonElement> out = new ArrayList<>();
            for (JsonObject l : objs(s, "deal_listings")) {
                int st = num(l, "status");
                boolean tab = switch (r.p("status")) {
                    case "1" -> st == 1 || st == 2 || st == 5;
                    case "2" -> st == 4;
                    default -> true;
                };
                if (str(l, "seller").equals(me) && tab) out.add(0, row(r, l));
            }
            return StubServer.page(out, r);
        });
        s.v7("deal/account/get_games", r -> {
            String me = str(r.user(), "username");
            Map<String, JsonObject> games = new LinkedHashMap<>();
            for (JsonObject a : objs(s, "deal_subaccounts")) {
                if (!str(a, "username").equals(me)) continue;
                String g = str(a, "gameid");
                JsonObject row = games.computeIfAbsent(g, k -> obj("id", Integer.parseInt(k),
                        "icon", abs(r, gameField(s, k, "icon")), "gamename", gameField(s, k, "gamename"), "count", 0));
                if (sellable(s, a)) row.addProperty("count", row.get("count").getAsInt() + 1);
            }
            return mine(new ArrayList<>(games.values()), r);
        });
        s.v7("deal/account/get_accounts", r -> {
            String me = str(r.user(), "username");
            List<JsonElement> out = new ArrayList<>();
            for (JsonObject a : objs(s, "deal_subaccounts"))
                if (str(a, "username").equals(me) && str(a, "gameid").equals(r.p("gameid")) && sellable(s, a))
                    out.add(obj("id", str(a, "id"), "mg_mem_id", str(a, "id"), "charge", str(a, "charge"),
                            "roleInfo", obj("servername", str(a, "servername"))));
            return obj("count", out.size(), "list", out);
        });
        s.v7("deal/account/add", r -> {
            JsonObject u = r.user();
            JsonObject a = null;
            for (JsonObject x : objs(s, "deal_subaccounts"))
                if (str(x, "id").equals(r.p("mem_id")) && str(x, "username").equals(str(u, "username"))) a = x;
            if (a == null || !str(a, "gameid").equals(r.p("gameid"))) throw new StubServer.ApiError(400, "请选择要交易的账号");
            if (!sellable(s, a)) throw new StubServer.ApiError(400, "该小号已在交易中");
            JsonObject l = obj("id", nextId(s), "seller", str(u, "username"), "gameid", str(a, "gameid"),
                    "gamename", gameField(s, str(a, "gameid"), "gamename"), "mem_id", str(a, "id"),
                    "mg_mem_id", str(a, "id"), "nickname", str(a, "nickname"), "charge", str(a, "charge"));
            fill(s, r, u, l);
            s.col("deal_listings").add(l);
            sync(s, str(u, "username"));
            return new StubServer.Reply("发布成功", obj("id", num(l, "id")));
        });
        s.v7("deal/account/edit", r -> {
            JsonObject u = r.user();
            JsonObject l = listing(s, r.p("id"));
            if (l == null || !str(l, "seller").equals(str(u, "username"))) throw new StubServer.ApiError(404, "商品不存在");
            if (num(l, "status") != 2 && num(l, "status") != 5) throw new StubServer.ApiError(400, "该商品不能修改");
            fill(s, r, u, l);
            sync(s, str(u, "username"));
            return new StubServer.Reply("修改成功", obj("id", num(l, "id")));
        });
        s.v7("deal/account/game_list", r -> {
            List<JsonElement> out = new ArrayList<>();
            for (JsonObject g : objs(s, "games")) {
                boolean ofType = false;
                for (JsonElement t : g.getAsJsonArray("type")) ofType |= str(t.getAsJsonObject(), "id").equals(r.p("typeid"));
                int count = 0;
                for (JsonObject l : objs(s, "deal_listings"))
                    if (num(l, "status") == 2 && str(l, "gameid").equals(str(g, "gameid"))) count++;
                if (ofType) out.add(obj("gameid", str(g, "gameid"), "gamename", str(g, "gamename"),
                        "icon", abs(r, str(g, "icon")), "count", count));
            }
            return StubServer.page(out, r);
        });
        s.v7("account/buy", r -> {
            String me = str(r.user(), "username");
            JsonObject l = listing(s, r.p("id"));
            if (l == null || num(l, "status") != 2) throw new StubServer.ApiError(400, "该商品已下架或已售出");
            if (str(l, "seller").equals(me)) throw new StubServer.ApiError(400, "不能购买自己的商品");
            JsonObject o = order(s, me, num(l, "id"), "unpaid");
            if (o == null) {
                o = obj("order_id", "D" + (10000 + s.col("deal_orders").size()), "id", num(l, "id"), "buyer", me,
                        "status", "unpaid", "payway", "", "create_time", System.currentTimeMillis() / 1000);
                s.col("deal_orders").add(o);
            }
            return new StubServer.Reply("订单已生成，未支付", obj("order_id", str(o, "order_id"),
                    "total_price", str(l, "total_price"), "status", "unpaid"));
        });
        s.v7("game/hottype", r -> {
            Map<String, JsonObject> types = new LinkedHashMap<>();
            for (JsonObject g : objs(s, "games"))
                for (JsonElement t : g.getAsJsonArray("type"))
                    types.putIfAbsent(str(t.getAsJsonObject(), "id"),
                            obj("typeid", str(t.getAsJsonObject(), "id"), "typename", str(t.getAsJsonObject(), "name")));
            return StubServer.page(new ArrayList<>(types.values()), r);
        });
        s.v7("search/index", r -> {
            List<JsonElement> out = new ArrayList<>();
            for (JsonObject g : objs(s, "games"))
                if (!r.p("q").isEmpty() && str(g, "gamename").contains(r.p("q"))) {
                    JsonObject c = g.deepCopy();
                    c.addProperty("icon", abs(r, str(g, "icon")));
                    out.add(c);
                }
            return StubServer.page(out, r);
        });
        s.v7("news/buyNotes", r -> StubServer.html("<html><body><h3>交易须知</h3><p>1. 只能出售在本平台充值过的小号，"
                + "卖出后小号转移给买家。</p><p>2. 商品审核通过后上架，成交后扣除5%手续费（最低5元）。</p>"
                + "<p>3. 购买前请仔细阅读商品描述与截图。</p></body></html>"));
        s.v7("gameserver/list", r -> {
            List<JsonElement> out = new ArrayList<>();
            for (JsonObject g : objs(s, "games"))
                for (JsonElement e : g.getAsJsonArray("serlist")) {
                    JsonObject se = e.getAsJsonObject();
                    out.add(obj("gameid", str(g, "gameid"), "gamename", str(g, "gamename"), "icon", abs(r, str(g, "icon")),
                            "sername", str(se, "sername"), "starttime", str(se, "starttime"),
                            "down_cnt", str(g, "down_cnt"), "oneword", str(g, "oneword"), "type", g.get("type"),
                            "qq_type", str(g, "qq").isEmpty() ? "2" : "1", "qq", str(g, "qq"), "and_key", "key" + str(g, "gameid")));
                }
            out.sort(Comparator.comparingLong(e -> -e.getAsJsonObject().get("starttime").getAsLong()));
            return StubServer.page(out, r);
        });
        for (JsonObject u : objs(s, "users")) sync(s, str(u, "username"));
        // Deal screenshots are not kept in this stub: fill() only makes paths under web/img/deal/,
        // and this route answers each such path with a generated PNG whose colour is picked from
        // the path's hash, not with the picture the seller uploaded.
        s.route("web/img/deal/", r -> new StubServer.Raw("image/png", StubServer.png(0x60A0D0 + r.tail.hashCode() % 64, 48, 32)));
    }

    /** A page of the user's own lists (favourites, purchases, games); an empty one has no list. */
    private static JsonObject mine(List<? extends JsonElement> out, StubServer.Req r) {
        JsonObject page = StubServer.page(out, r);
        if (out.isEmpty()) page.remove("list");
        return page;
    }

    /** The form fields of a new or edited listing, checked; the phone code is used up. */
    private static void fill(StubServer s, StubServer.Req r, JsonObject u, JsonObject l) {
        if (r.p("title").trim().isEmpty()) throw new StubServer.ApiError(400, "请填写标题");
        if (r.p("description").trim().length() < 10) throw new StubServer.ApiError(400, "账号的描述少于10个字");
        if (r.p("servername").trim().isEmpty()) throw new StubServer.ApiError(400, "请填写区服");
        double price;
        try {
            price = Double.parseDouble(r.p("price"));
        } catch (NumberFormatException e) {
            price = 0;
        }
        if (price < 6) throw new StubServer.ApiError(400, "价格至少6元");
        String[] images = r.p("image[]").isEmpty() ? new String[0] : r.p("image[]").split("\n");
        if (images.length < 3) throw new StubServer.ApiError(400, "至少上传3张截图");
        JsonObject sent = s.find("sms", "to", str(u, "mobile"));
        if (sent == null || str(u, "mobile").isEmpty() || !str(sent, "code").equals(r.p("smscode")))
            throw new StubServer.ApiError(400, "验证码错误");
        s.col("sms").remove(sent);
        JsonArray paths = new JsonArray();
        for (int k = 1; k <= images.length; k++) paths.add("web/img/deal/" + num(l, "id") + "-" + k + "-" + System.nanoTime() % 1000 + ".png");
        l.addProperty("title", r.p("title").trim());
        l.addProperty("description", r.p("description").trim());
        l.addProperty("servername", r.p("servername").trim());
        l.addProperty("total_price", String.format(java.util.Locale.ROOT, "%.2f", price));
        l.add("images", paths);
        l.addProperty("status", 2);
        l.addProperty("create_time", System.currentTimeMillis() / 1000);
    }

    /** A listing as the list rows read it (ShopListBean.ListBean), image addresses made absolute. */
    private static JsonObject row(StubServer.Req r, JsonObject l) {
        JsonArray images = new JsonArray();
        for (JsonElement e : l.getAsJsonArray("images")) images.add(abs(r, e.getAsString()));
        JsonObject d = obj("image", images);
        for (String k : new String[]{"id", "title", "description", "gamename", "total_price", "status", "nickname",
                "servername", "create_time"}) d.add(k, l.get(k));
        return d;
    }

    /** The owner's sold, on-sale, in-review or refused listings hold their sub-account. */
    private static boolean sellable(StubServer s, JsonObject a) {
        for (JsonObject l : objs(s, "deal_listings"))
            if (str(l, "mem_id").equals(str(a, "id")) && str(l, "seller").equals(str(a, "username"))
                    && num(l, "status") != 3) return false;
        return true;
    }

    private static void sync(StubServer s, String username) {
        JsonObject u = s.find("users", "username", username);
        int collect = 0, selling = 0, solt = 0, bought = 0;
        for (JsonObject c : objs(s, "deal_collects")) if (str(c, "username").equals(username)) collect++;
        for (JsonObject l : objs(s, "deal_listings"))
            if (str(l, "seller").equals(username)) {
                if (num(l, "status") == 4) solt++;
                else if (num(l, "status") != 3) selling++;
            }
        for (JsonObject o : objs(s, "deal_orders"))
            if (str(o, "buyer").equals(username) && "paid".equals(str(o, "status"))) bought++;
        u.addProperty("collect", collect);
        u.addProperty("selling", selling);
        u.addProperty("solt", solt);
        u.addProperty("bought", bought);
    }

    private static JsonObject listing(StubServer s, String id) {
        for (JsonObject l : objs(s, "deal_listings")) if (str(l, "id").equals(id)) return l;
        return null;
    }

    private static JsonObject collect(StubServer s, String user, int id) {
        for (JsonObject c : objs(s, "deal_collects"))
            if (str(c, "username").equals(user) && num(c, "id") == id) return c;
        return null;
    }

    private static JsonObject order(StubServer s, String buyer, int id, String status) {
        for (JsonObject o : objs(s, "deal_orders"))
            if (str(o, "buyer").equals(buyer) && num(o, "id") == id && str(o, "status").equals(status)) return o;
        return null;
    }

    private static int nextId(StubServer s) {
        int max = 0;
        for (JsonObject l : objs(s, "deal_listings")) max = Math.max(max, num(l, "id"));
        return max + 1;
    }

    private static String gameField(StubServer s, String gameid, String field) {
        for (JsonObject g : objs(s, "games")) if (str(g, "gameid").equals(gameid)) return str(g, field);
        return "";
    }

    private static String abs(StubServer.Req r, String path) {
        return path.isEmpty() || path.startsWith("http") ? path : r.base() + path;
    }

    private static List<JsonObject> objs(StubServer s, String col) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : s.col(col)) out.add(e.getAsJsonObject());
        return out;
    }

    private static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    private static int num(JsonObject o, String key) {
        try {
            return Integer.parseInt(str(o, key));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
