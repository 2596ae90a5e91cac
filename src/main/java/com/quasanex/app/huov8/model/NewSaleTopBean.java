package com.quasanex.app.huov8.model;

/**
 * Row marker for the "latest on sale" header with the sort selector.
 */
public class NewSaleTopBean {
}
