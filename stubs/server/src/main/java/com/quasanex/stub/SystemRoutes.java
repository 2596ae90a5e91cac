package com.quasanex.stub;

import static com.quasanex.stub.StubServer.obj;

/** SDK init and the launch screen. */
class SystemRoutes {
    private static final byte[] SPLASH = StubServer.png(0x3F7FBF, 72, 128);

    static void install(StubServer s) {
        s.v7("system/init", r -> obj("server_time", System.currentTimeMillis() / 1000));
        s.v7("system/get_splash", r -> obj("splash", r.base() + "web/img/splash.png"));
        s.route("web/img/splash.png", r -> new StubServer.Raw("image/png", SPLASH));
    }
}
