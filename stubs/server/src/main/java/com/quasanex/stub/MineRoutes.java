package com.quasanex.stub;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

/**
 * The Mine tab's services: daily check-in, the points shop with exchange and shipping address,
 * the points ranking, the invite task and its rewards, card/coupon notes, top-up orders (placed
 * unpaid, "charge_orders") and records.
 */
class MineRoutes {
    /** Points for the 1st..7th day in a row of check-in, week after week. */
    private static final int[] SIGN_POINTS = {5, 5, 10, 10, 15, 15, 20};
    static final int INVITE_POINTS = 50;

    static void install(StubServer s) {
        s.v7("user/sign/detail", r -> signDetail(s, r.user()));
        s.v7("user/sign/add", r -> {
            JsonObject u = r.user();
            JsonObject d = signDetail(s, u);
            if (d.get("today").getAsInt() == 1) throw new StubServer.ApiError(400, "今天已经签到过了");
            int days = d.get("signdays").getAsInt() + 1;
            int points = SIGN_POINTS[(days - 1) % SIGN_POINTS.length];
            s.col("signs").add(StubServer.obj("username", AccountRoutes.str(u, "username"), "date", LocalDate.now().toString()));
            addPoints(u, points);
            s.col("goldlog").add(StubServer.obj("id", s.col("goldlog").size() + 1, "username", AccountRoutes.str(u, "username"),
                    "type", 1, "gold", points, "title", "每日签到",
                    "time", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"))));
            return new StubServer.Reply("签到成功，获得" + points + "积分", signDetail(s, u));
        });
        s.v7("score/goods/list", r -> {
            List<JsonElement> list = new ArrayList<>();
            for (JsonElement e : s.col("score_goods"))
                if (r.p("type").isEmpty() || AccountRoutes.str(e.getAsJsonObject(), "type").equals(r.p("type"))) list.add(e);
            return StubServer.page(list, r);
        });
        s.v7("score/goods/detail", r -> {
            JsonObject g = goods(s, r.p("goodsid"));
            JsonObject u = r.userOrNull();
            JsonObject d = g.deepCopy();
            d.addProperty("myintegral", u == null ? "0" : AccountRoutes.str(u, "myintegral"));
            return d;
        });
        s.v7("score/goods/exchange", r -> {
            JsonObject u = r.user();
            JsonObject g = goods(s, r.p("goodsid"));
            int num = Math.max(1, r.i("num", 1));
            int cost = g.get("integral").getAsInt() * num;
            if (g.get("remain").getAsInt() < num) throw new StubServer.ApiError(400, "库存不足");
            if (points(u) < cost) throw new StubServer.ApiError(400, "积分不足");
            JsonObject address = s.find("addresses", "username", AccountRoutes.str(u, "username"));
            if ("2".equals(AccountRoutes.str(g, "type")) && address == null)
                throw new StubServer.ApiError(1005, "请先填写收货地址");
            g.addProperty("remain", g.get("remain").getAsInt() - num);
            addPoints(u, -cost);
            s.col("score_exchanges").add(StubServer.obj("username", AccountRoutes.str(u, "username"),
                    "goodsid", AccountRoutes.str(g, "id"), "num", num, "integral", cost));
            return new StubServer.Reply("兑换成功", UserRoutes.detail(u));
        });
        s.v7("user/address/detail", r -> {
            JsonObject a = s.find("addresses", "username", AccountRoutes.str(r.user(), "username"));
            return a == null ? new JsonObject() : a;
        });
        s.v7("user/address/update", r -> {
            String name = AccountRoutes.str(r.user(), "username");
            if (r.p("consignee").isEmpty() || !r.p("mobile").matches("1\\d{10}") || r.p("address").isEmpty())
                throw new StubServer.ApiError(400, "请填写完整的收货信息");
            JsonObject old = s.find("addresses", "username", name);
            if (old != null) s.col("addresses").remove(old);
            s.col("addresses").add(StubServer.obj("username", name, "consignee", r.p("consignee"), "mobile", r.p("mobile"),
                    "region", r.p("region"), "address", r.p("address"), "zipcode", r.p("zipcode")));
            return new StubServer.Reply("保存成功", null);
        });
        s.v7("score/rank", r -> StubServer.page(ranking(s), r));
        s.v7("score/myrank", r -> {
            JsonObject u = r.user();
            int rank = 1;
            for (JsonElement e : s.col("users"))
                if (points(e.getAsJsonObject()) > points(u)) rank++;
            return StubServer.obj("myrank", rank, "myintegral", AccountRoutes.str(u, "myintegral"));
        });
        s.v7("user/invite/detail", r -> StubServer.obj("invitecount", invites(s, r.user()).size(), "integral", INVITE_POINTS,
                "rewarddesc", "每成功邀请一位好友注册，可获得", "invitedesc", "好友通过您的分享链接注册即算邀请成功，奖励实时到账。"));
        s.v7("user/invite/award", r -> StubServer.page(invites(s, r.user()), r));
        s.v7("coupon/intro", r -> StubServer.page(list(s, "coupon_intro"), r));
        s.v7("user/charge/add", r -> {
            JsonObject o = StubServer.obj("order_id", "C" + (100001 + s.col("charge_orders").size()),
                    "username", AccountRoutes.str(r.user(), "username"), "status", "unpaid", "create_time", System.currentTimeMillis() / 1000);
            s.col("charge_orders").add(o);
            return new StubServer.Reply("订单已生成，未支付", StubServer.obj("order_id", AccountRoutes.str(o, "order_id"), "status", "unpaid"));
        });
        s.v7("user/charge/list", r -> {
            String name = AccountRoutes.str(r.user(), "username");
            List<JsonElement> list = new ArrayList<>();
            String col = "2".equals(r.p("type")) ? "coin_orders" : "rebate_orders";
            for (JsonElement e : s.col(col))
                if (AccountRoutes.str(e.getAsJsonObject(), "username").equals(name)) list.add(e);
            return StubServer.page(list, r);
        });
    }

    private static JsonObject signDetail(StubServer s, JsonObject u) {
        String name = AccountRoutes.str(u, "username");
        int days = 0;
        boolean today = signed(s, name, LocalDate.now());
        for (LocalDate d = today ? LocalDate.now() : LocalDate.now().minusDays(1); signed(s, name, d); d = d.minusDays(1)) days++;
        return StubServer.obj("signdays", days, "today", today ? 1 : 0, "myintegral", AccountRoutes.str(u, "myintegral"),
                "list", SIGN_POINTS);
    }

    private static boolean signed(StubServer s, String name, LocalDate date) {
        for (JsonElement e : s.col("signs")) {
            JsonObject o = e.getAsJsonObject();
            if (AccountRoutes.str(o, "username").equals(name) && AccountRoutes.str(o, "date").equals(date.toString())) return true;
        }
        return false;
    }

    private static int points(JsonObject u) {
        return Integer.parseInt(AccountRoutes.str(u, "myintegral"));
    }

    private static void addPoints(JsonObject u, int points) {
        u.addProperty("myintegral", String.valueOf(points(u) + points));
    }

    private static List<JsonElement> list(StubServer s, String col) {
        List<JsonElement> list = new ArrayList<>();
        s.col(col).forEach(list::add);
        return list;
    }

    private static JsonObject goods(StubServer s, String id) {
        JsonObject g = s.find("score_goods", "id", id);
        if (g == null) throw new StubServer.ApiError(404, "商品不存在");
        return g;
    }

    private static List<JsonElement> ranking(StubServer s) {
        List<JsonElement> users = list(s, "users");
        users.sort((a, b) -> points(b.getAsJsonObject()) - points(a.getAsJsonObject()));
        List<JsonElement> list = new ArrayList<>();
        for (JsonElement e : users) {
            JsonObject u = e.getAsJsonObject();
            list.add(StubServer.obj("rank", list.size() + 1, "nickname", AccountRoutes.str(u, "nickname"),
                    "myintegral", AccountRoutes.str(u, "myintegral")));
        }
        return list;
    }

    private static List<JsonElement> invites(StubServer s, JsonObject u) {
        List<JsonElement> list = new ArrayList<>();
        for (JsonElement e : s.col("invites")) {
            JsonObject o = e.getAsJsonObject();
            if (AccountRoutes.str(o, "inviter").equals(AccountRoutes.str(u, "username")))
                list.add(StubServer.obj("username", AccountRoutes.str(o, "username"), "time", AccountRoutes.str(o, "time"),
                        "integral", INVITE_POINTS));
        }
        return list;
    }
}
