/*
 * Builds a PageListHelper for the user/charge/list endpoint once the lazy view is created. The
 * type argument from newInstance is passed as the only extra parameter, and each record is mapped
 * to three text lines.
 */
package com.quasanex.app.huov7.ui.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.base.AutoLazyFragment;
import com.quasanex.app.huov7.http.AppApi;
import com.quasanex.app.huov7.util.PageListHelper;

import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;

import static com.quasanex.app.huov7.util.PageListHelper.text;

/**
 * My top-up records of one kind (type 1 games, 2 platform coins), newest first, paged.
 */
public class ChargeRecordFragment extends AutoLazyFragment {
    RecyclerView recyclerView;
    SwipeRefreshLayout swrefresh;

    public static ChargeRecordFragment newInstance(String type) {
        ChargeRecordFragment fragment = new ChargeRecordFragment();
        Bundle args = new Bundle();
        args.putString("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        setContentView(R.layout.fragment_charge_record);
        // One formatter is created for each view and shared by every row the lambda maps.
        final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        // type comes from newInstance; a fragment created any other way has no arguments, and
        // getArguments returns null here. create_time is read as whole seconds and multiplied by
        // 1000 for Date, so 1 becomes 1000 ms. A non-numeric value makes parseLong throw.
        new PageListHelper(getContext(), swrefresh, recyclerView, AppApi.getUrl("user/charge/list"),
                Collections.singletonMap("type", getArguments().getString("type")), "暂无充值记录", r -> new String[]{
                text(r, "gamename") + "  ¥" + text(r, "real_amount"), "订单号：" + text(r, "order_id") + "  " + text(r, "payname"),
                format.format(new Date(Long.parseLong(text(r, "create_time")) * 1000))}, null);
    }
}
