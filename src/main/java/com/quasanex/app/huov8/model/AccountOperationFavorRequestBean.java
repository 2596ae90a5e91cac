package com.quasanex.app.huov8.model;

/**
 * Request of deal/account/operation_collect: operation "1" favourites listing id, "2" removes it.
 */
public class AccountOperationFavorRequestBean {
    private String id;
    private String operation;

    public void setId(String id) {
        this.id = id;
    }

    public void setOperation(String operation) {
        this.operation = operation;
    }
}
