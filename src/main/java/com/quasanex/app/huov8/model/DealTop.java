package com.quasanex.app.huov8.model;

/**
 * Row marker for the user card of the trade list.
 */
public class DealTop {
}
