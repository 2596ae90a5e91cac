package com.quasanex.app.huov7.model;

/**
 * Answer of user/passwd/find; callers read nothing from it.
 */
public class RegisterResultBean {
}
