package com.game.sdk.domain;

/**
 * Base of the request beans: serialized by Gson into the "data" form field.
 */
public class BaseRequestBean {
}
