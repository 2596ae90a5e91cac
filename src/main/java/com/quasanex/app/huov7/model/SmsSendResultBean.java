package com.quasanex.app.huov7.model;

/**
 * Answer of sms/send and user/email/send: sent when the code went out.
 */
public class SmsSendResultBean {
}
