package com.quasanex.stub;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Codes sent by SMS or mail (kept per phone or address in "sms"), register, password recovery and
 * change, phone binding and checks, real-name, feedback and messages.
 */
class AccountRoutes {
    private static final Random RANDOM = new Random();

    static void install(StubServer s) {
        s.v7("sms/send", r -> {
            String mobile = r.p("mobile");
            if (!mobile.matches("1\\d{10}")) throw new StubServer.ApiError(400, "手机号码不正确");
            if ("1".equals(r.p("smstype")) && s.find("users", "mobile", mobile) != null)
                throw new StubServer.ApiError(400, "该手机号已注册");
            return new StubServer.Reply("验证码已发送", send(s, mobile));
        });
        s.v7("user/email/send", r -> {
            String email = r.p("email");
            if (!email.contains("@")) throw new StubServer.ApiError(400, "邮箱不正确");
            return new StubServer.Reply("验证码已发送", send(s, email));
        });
        s.v7("user/register", r -> {
            String name = r.p("username");
            String mobile = r.p("mobile");
            if (!mobile.isEmpty()) {
                checkCode(s, mobile, r.p("smscode"));
                if (s.find("users", "mobile", mobile) != null) throw new StubServer.ApiError(400, "该手机号已注册");
                name = mobile;
            }
            if (!name.matches("\\w{4,16}")) throw new StubServer.ApiError(400, "账号为4-16位字母或数字");
            if (r.p("password").length() < 6) throw new StubServer.ApiError(400, "密码至少6位");
            if (s.find("users", "username", name) != null) throw new StubServer.ApiError(400, "该账号已存在");
            JsonObject u = StubServer.obj("mem_id", String.valueOf(1001 + s.col("users").size()), "username", name,
                    "password", r.p("password"), "nickname", name, "mobile", mobile, "email", "", "myintegral", "0",
                    "selling", 0, "solt", 0, "bought", 0, "collect", 0);
            s.col("users").add(u);
            r.setCookie("sid", s.newSession(name), false);
            return new StubServer.Reply("注册成功", UserRoutes.detail(u));
        });
        s.v7("user/passwd/find", r -> {
            JsonObject u = r.p("username").isEmpty() ? s.find("users", "mobile", r.p("mobile"))
                    : s.find("users", "username", r.p("username"));
            if (u == null) throw new StubServer.ApiError(400, "账号不存在");
            String to = "5".equals(r.p("type")) ? r.p("email") : r.p("mobile");
            if (to.isEmpty() || !to.equals(str(u, "5".equals(r.p("type")) ? "email" : "mobile")))
                throw new StubServer.ApiError(400, "与账号绑定的不一致");
            checkCode(s, to, r.p("code"));
            if (r.p("password").length() < 6) throw new StubServer.ApiError(400, "密码至少6位");
            u.addProperty("password", r.p("password"));
            return new StubServer.Reply("修改成功", StubServer.obj("username", str(u, "username")));
        });
        s.v7("user/mibao", r -> {
            JsonObject u = s.find("users", "username", r.p("username"));
            if (u == null) throw new StubServer.ApiError(400, "账号不存在");
            return StubServer.obj("username", str(u, "username"), "mobile", str(u, "mobile"), "email", str(u, "email"));
        });
        s.v7("user/passwd/update", r -> {
            JsonObject u = r.user();
            if (!str(u, "password").equals(r.p("oldpassword"))) throw new StubServer.ApiError(400, "原密码错误");
            if (r.p("newpassword").length() < 6) throw new StubServer.ApiError(400, "密码至少6位");
            u.addProperty("password", r.p("newpassword"));
            return new StubServer.Reply("修改成功", UserRoutes.detail(u));
        });
        s.v7("user/phone/bind", r -> {
            JsonObject u = r.user();
            JsonObject other = s.find("users", "mobile", r.p("mobile"));
            if (other != null && other != u) throw new StubServer.ApiError(400, "该手机号已绑定其他账号");
            checkCode(s, r.p("mobile"), r.p("smscode"));
            u.addProperty("mobile", r.p("mobile"));
            return new StubServer.Reply("绑定成功", UserRoutes.detail(u));
        });
        s.v7("user/phone/auth", r -> {
            checkCode(s, str(r.user(), "mobile"), r.p("smscode"));
            return new StubServer.Reply("验证成功", UserRoutes.detail(r.user()));
        });
        s.v7("user/email/auth", r -> {
            checkCode(s, str(r.user(), "email"), r.p("code"));
            return new StubServer.Reply("验证成功", UserRoutes.detail(r.user()));
        });
        s.v7("user/card", r -> {
            JsonObject u = r.user();
            return StubServer.obj("list", StubServer.obj("name", str(u, "realname"), "card", str(u, "idcard")));
        });
        s.v7("user/regcard", r -> {
            JsonObject u = r.user();
            if (!str(u, "idcard").isEmpty()) throw new StubServer.ApiError(400, "已实名认证");
            checkCode(s, r.p("mobile"), r.p("smscode"));
            u.addProperty("realname", r.p("name"));
            u.addProperty("idcard", r.p("card"));
            return new StubServer.Reply("认证成功", UserRoutes.detail(u));
        });
        s.v7("user/feedback/add", r -> {
            JsonObject u = r.user();
            if (r.p("content").trim().isEmpty()) throw new StubServer.ApiError(400, "请输入反馈内容");
            s.col("feedbacks").add(StubServer.obj("username", str(u, "username"), "content", r.p("content"),
                    "linkman", r.p("linkman")));
            return new StubServer.Reply("感谢您的反馈", null);
        });
        // Each of these pages is only a heading with its title in this stub, where a real
        // agreement, privacy or about page carries its full text.
        for (String[] page : new String[][]{{"agreement", "用户协议"}, {"privacy", "隐私政策"}, {"about", "关于我们"}})
            s.route("web/" + page[0], r -> StubServer.html("<html><body><h3>" + page[1] + "</h3></body></html>"));
        s.v7("user/msg/list", r -> {
            String name = str(r.user(), "username");
            List<JsonElement> mine = new ArrayList<>();
            for (JsonElement e : s.col("messages")) {
                String to = str(e.getAsJsonObject(), "username");
                if (to.isEmpty() || to.equals(name)) mine.add(e);
            }
            return StubServer.page(mine, r);
        });
    }

    static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    /**
     * Nothing is sent by SMS or mail in this stub: the new six-digit code is only stored under the
     * phone or address in "sms", replacing any earlier one, and the reply carries just the
     * address, whereas a real code service delivers the code to the user.
     */
    private static JsonObject send(StubServer s, String to) {
        String code = String.format("%06d", RANDOM.nextInt(1000000));
        JsonObject old = s.find("sms", "to", to);
        if (old != null) s.col("sms").remove(old);
        s.col("sms").add(StubServer.obj("to", to, "code", code));
        return StubServer.obj("to", to);
    }

    /** The code must be the last one sent to that phone or address; a right code is used up. */
    private static void checkCode(StubServer s, String to, String code) {
        JsonObject sent = s.find("sms", "to", to);
        if (code.isEmpty() || sent == null || !str(sent, "code").equals(code))
            throw new StubServer.ApiError(400, "验证码错误");
        s.col("sms").remove(sent);
    }
}
