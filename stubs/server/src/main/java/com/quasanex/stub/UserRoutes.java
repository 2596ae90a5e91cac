package com.quasanex.stub;

import com.google.gson.JsonObject;

/** Login, logout and the signed-in user's details. */
class UserRoutes {
    static void install(StubServer s) {
        s.v7("user/login", r -> {
            JsonObject u = s.find("users", "username", r.p("username"));
            if (r.p("username").isEmpty() || r.p("password").isEmpty()) throw new StubServer.ApiError(400, "请输入用户名和密码");
            if (u == null || !u.get("password").getAsString().equals(r.p("password")))
                throw new StubServer.ApiError(400, "用户名或密码错误");
            r.setCookie("sid", s.newSession(r.p("username")), false);
            return new StubServer.Reply("登录成功", detail(u));
        });
        s.v7("user/logout", r -> {
            if (r.sid != null) s.sessions.remove(r.sid);
            r.setCookie("sid", "", true);
            return new StubServer.Reply("已退出登录", null);
        });
        s.v7("user/detail", r -> detail(r.user()));
    }

    /** The user record as the app reads it (UserInfoResultBean), without the password. */
    static JsonObject detail(JsonObject user) {
        JsonObject d = user.deepCopy();
        d.remove("password");
        return d;
    }
}
