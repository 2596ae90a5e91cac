package com.quasanex.app.huov7.model;

/**
 * Answer of user/regcard (the user as it is now); callers read nothing from it.
 */
public class LoginResultBean {
}
