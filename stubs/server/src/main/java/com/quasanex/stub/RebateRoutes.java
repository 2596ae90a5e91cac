package com.quasanex.stub;

import static com.quasanex.stub.StubServer.obj;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/**
 * Rebates on the user's recharge orders ("rebate_orders"; an order applied for holds its
 * application's id in rebate_id), the applications ("rebates"), invites ("invites"), points records
 * ("goldlog"; one earned from a friend's recharge names the friend) and reported shares ("shares").
 */
class RebateRoutes {
    static void install(StubServer s) {
        s.v7("user/gamerebate/gamelist", r -> {
            Map<String, Double> totals = new LinkedHashMap<>();
            for (JsonObject o : orders(s, r, o -> true)) totals.merge(o.get("game_id").getAsString(), o.get("real_amount").getAsDouble(), Double::sum);
            List<JsonObject> games = new ArrayList<>();
            totals.forEach((id, sum) -> {
                JsonObject g = HomeRoutes.game(s.find("games", "gameid", id), r);
                g.addProperty("amount", String.format("%.2f", sum));
                games.add(g);
            });
            return StubServer.page(games, r);
        });
        s.v7("user/gamerebate/service", r -> obj("list", distinct(orders(s, r, o -> onDate(o, r)), "server_id", "server_name")));
        s.v7("user/gamerebate/rolename", r -> obj("list", distinct(orders(s, r,
                o -> onDate(o, r) && o.get("server_id").getAsString().equals(r.p("service_id"))), "role_id", "role_name")));
        s.v7("user/rebate/orderlist", r -> {
            List<JsonObject> list = orders(s, r, o -> onDate(o, r) && o.get("rebate_id").getAsInt() == 0
                    && matches(o, "server_id", r.p("server_id"), "Server_id") && matches(o, "role_id", r.p("role_id"), "Role_id"));
            return obj("count", list.size(), "list", list);
        });
        s.v7("user/rebate/orderdetail", r -> {
            String user = r.user().get("username").getAsString();
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement e : s.col("rebate_orders")) {
                JsonObject o = e.getAsJsonObject();
                if (o.get("username").getAsString().equals(user) && o.get("rebate_id").getAsString().equals(r.p("id"))) list.add(o);
            }
            return obj("count", list.size(), "list", list);
        });
        s.v7("user/rebate/add", r -> add(s, r));
        s.v7("user/rebate/rlist", r -> StubServer.page(mine(s, r, "rebates", "username", o -> true), r));
        s.v7("explain/roleid", r -> StubServer.html("<html><body><h3>角色ID获取说明</h3>"
                + "<p>进入游戏后点击左上角头像，在角色信息中即可看到角色ID。</p></body></html>"));

        s.v7("share/detail", r -> {
            String user = r.user().get("username").getAsString();
            int total = 0;
            for (JsonObject g : mine(s, r, "goldlog", "username", g -> g.has("friend"))) total += g.get("gold").getAsInt();
            return obj("shareid", user, "title", "邀请好友一起玩", "sharetext", "好友充值，你得积分",
                    "url", r.base() + "web/invite/" + user, "codeurl", r.base() + "web/img/qr.png",
                    "sharetotal", String.valueOf(total), "memcnt", String.valueOf(mine(s, r, "invites", "inviter", o -> true).size()));
        });
        s.route("web/invite/", r -> StubServer.html("<html><body><h3>好友邀请你一起玩</h3></body></html>"));
        s.route("web/img/qr.png", r -> new StubServer.Raw("image/png", StubServer.png(0x000000, 64, 64)));
        s.v7("share/notify", r -> {
            String user = r.user().get("username").getAsString();
            s.col("shares").add(obj("username", user, "shareid", r.p("shareid"), "time", System.currentTimeMillis() / 1000));
            return new StubServer.Reply("分享成功", null);
        });
        s.v7("share/list", r -> StubServer.page(mine(s, r, "invites", "inviter", o -> true), r));
        s.v7("share/commlist", r -> StubServer.page(mine(s, r, "goldlog", "username",
                g -> g.has("friend") && g.get("type").getAsString().equals(r.p("type"))), r));
        s.v7("user/goldlist", r -> StubServer.page(mine(s, r, "goldlog", "username",
                g -> g.get("type").getAsString().equals(r.p("type"))), r));
        s.v7("user/golddetail", r -> {
            List<JsonObject> found = mine(s, r, "goldlog", "username", g -> g.get("id").getAsString().equals(r.p("id")));
            if (found.isEmpty()) throw new StubServer.ApiError(404, "记录不存在");
            return found.get(0);
        });
    }

    /** The signed-in user's records of a collection that pass the test, newest (last added) first. */
    private static List<JsonObject> mine(StubServer s, StubServer.Req r, String col, String owner, Predicate<JsonObject> test) {
        String user = r.user().get("username").getAsString();
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : s.col(col)) {
            JsonObject o = e.getAsJsonObject();
            if (o.get(owner).getAsString().equals(user) && test.test(o)) out.add(0, o);
        }
        return out;
    }

    /** The user's orders of the requested game that pass the test. */
    private static List<JsonObject> orders(StubServer s, StubServer.Req r, Predicate<JsonObject> test) {
        List<JsonObject> out = mine(s, r, "rebate_orders", "username",
                o -> (r.p("game_id").isEmpty() || o.get("game_id").getAsString().equals(r.p("game_id"))) && test.test(o));
        java.util.Collections.reverse(out);
        return out;
    }

    private static boolean onDate(JsonObject o, StubServer.Req r) {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(o.get("create_time").getAsLong() * 1000L)).equals(r.p("date"));
    }

    /** An empty value or the placeholder matches any order. */
    private static boolean matches(JsonObject o, String field, String value, String placeholder) {
        return value.isEmpty() || value.equals(placeholder) || o.get(field).getAsString().equals(value);
    }

    private static JsonArray distinct(List<JsonObject> orders, String id, String name) {
        Map<String, String> seen = new LinkedHashMap<>();
        for (JsonObject o : orders) seen.putIfAbsent(o.get(id).getAsString(), o.get(name).getAsString());
        JsonArray list = new JsonArray();
        seen.forEach((k, v) -> list.add(obj(id, k, name, v)));
        return list;
    }

    /** A new application holding the picked orders; a refusal still carries data {msg}, which the app reads. */
    private static Object add(StubServer s, StubServer.Req r) {
        JsonObject u = r.user();
        String user = u.get("username").getAsString();
        if (r.p("server").isEmpty() || r.p("roleid").isEmpty() || r.p("role").isEmpty()) return refuse("请填写区服、角色ID和角色名");
        List<JsonObject> picked = new ArrayList<>();
        for (JsonElement id : r.p("ids").startsWith("[") ? JsonParser.parseString(r.p("ids")).getAsJsonArray() : new JsonArray()) {
            JsonObject o = s.find("rebate_orders", "id", id.getAsString());
            if (o == null || !o.get("username").getAsString().equals(user)) return refuse("订单不存在");
            if (o.get("rebate_id").getAsInt() != 0) return refuse("订单" + o.get("order_id").getAsString() + "已申请过返利");
            picked.add(o);
        }
        if (picked.isEmpty()) return refuse("请选择充值订单");
        int id = s.col("rebates").size() + 1;
        double amount = 0;
        for (JsonObject o : picked) {
            o.addProperty("rebate_id", id);
            amount += o.get("real_amount").getAsDouble();
        }
        JsonObject first = picked.get(0);
        s.col("rebates").add(obj("id", id, "username", user, "order_id", "FL" + (100000 + id),
                "create_time", System.currentTimeMillis() / 1000, "gamename", first.get("gamename").getAsString(),
                "amount", String.format("%.2f", amount), "status", "1", "server", r.p("server"), "serverid", r.p("serverid"),
                "roleid", r.p("roleid"), "role", r.p("role"), "remark", r.p("remark")));
        return new StubServer.Reply("申请已提交", obj("msg", "申请已提交，请等待审核"));
    }

    private static StubServer.Raw refuse(String msg) {
        return new StubServer.Raw("application/json; charset=utf-8", StubServer.GSON.toJson(obj("code", 400, "msg", msg,
                "data", obj("msg", msg))).getBytes(StandardCharsets.UTF_8));
    }
}
