package com.quasanex.hlrefresh;

/**
 * The screen behind a refresh helper: loads one page (1 on refresh) and answers with
 * BaseRefreshLayout.resultLoadData.
 */
public interface AdvRefreshListener {

    void getPageData(int requestPageNo);
}
