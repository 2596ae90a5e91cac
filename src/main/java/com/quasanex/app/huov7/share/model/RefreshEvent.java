package com.quasanex.app.huov7.share.model;

/**
 * Posted when a record was added, so lists showing it can reload.
 */
public class RefreshEvent {
}
