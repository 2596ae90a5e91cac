/*
 * Loads the user's saved shipping address into the form, lets the user pick a region from a fixed
 * list and posts the edited fields back. The region is kept in the region field rather than a text
 * box: setRegion keeps that field and its label in step, and submit sends that field. A successful
 * save shows a toast and closes the screen.
 */
package com.quasanex.app.huov7.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.game.sdk.domain.BaseRequestBean;
import com.game.sdk.http.HttpCallbackDecode;
import com.game.sdk.http.HttpParamsBuild;
import com.game.sdk.log.T;
import com.game.sdk.util.GsonUtil;
import com.google.gson.JsonObject;
import com.kymjs.rxvolley.RxVolley;
import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.base.ImmerseActivity;
import com.quasanex.app.huov7.http.AppApi;

import butterknife.ButterKnife;

import static com.quasanex.app.huov7.util.PageListHelper.text;

/**
 * The shipping address of prizes: consignee, mobile, region (picked), detail, zip code.
 */
public class UpdateAddressActivity extends ImmerseActivity {
    /**
     * The only regions the picker offers. The index the dialog returns maps straight into this
     * array.
     */
    private static final String[] REGIONS = {"北京市", "上海市", "广东省", "浙江省", "江苏省", "四川省"};
    ImageView ivTitleLeft;
    TextView tvTitleName;
    TextView tvTitleRight;
    Button btnSubmit;
    LinearLayout activityUpdateAddress;
    EditText etConsignee;
    EditText etMobile;
    TextView tvShowAddress;
    EditText etAddressDetail;
    EditText etZipcode;
    /**
     * Empty until a region is loaded or picked, and sent as-is on submit, so an empty string goes
     * out if neither happened.
     */
    private String region = "";

    public static void start(Context context) {
        context.startActivity(new Intent(context, UpdateAddressActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_address);
        ButterKnife.bind(this);
        tvTitleName.setText("收货地址");
        HttpParamsBuild build = new HttpParamsBuild(GsonUtil.getGson().toJson(new BaseRequestBean()));
        RxVolley.post(AppApi.getUrl("user/address/detail"), build.getHttpParams(), new HttpCallbackDecode<JsonObject>(this, build.getAuthkey()) {
            @Override
            public void onDataSuccess(JsonObject data) {
                // Fields are filled only when the reply has an address key; otherwise the form
                // stays blank.
                if (data.has("address")) {
                    etConsignee.setText(text(data, "consignee"));
                    etMobile.setText(text(data, "mobile"));
                    setRegion(text(data, "region"));
                    etAddressDetail.setText(text(data, "address"));
                    etZipcode.setText(text(data, "zipcode"));
                }
            }
        });
    }

    /**
     * An empty region shows the hint text instead, while the stored value stays empty.
     */
    private void setRegion(String region) {
        this.region = region;
        tvShowAddress.setText(region.isEmpty() ? "选择所在地区" : region);
    }

    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_show_address) {
            new AlertDialog.Builder(this).setItems(REGIONS, (dialog, which) -> setRegion(REGIONS[which])).show();
        } else if (id == R.id.btn_submit) {
            HttpParamsBuild build = new HttpParamsBuild(GsonUtil.getGson().toJson(new BaseRequestBean()));
            // Text fields are sent trimmed, and emptiness is not checked before posting.
            build.getHttpParams().put("consignee", etConsignee.getText().toString().trim());
            build.getHttpParams().put("mobile", etMobile.getText().toString().trim());
            build.getHttpParams().put("region", region);
            build.getHttpParams().put("address", etAddressDetail.getText().toString().trim());
            build.getHttpParams().put("zipcode", etZipcode.getText().toString().trim());
            HttpCallbackDecode<JsonObject> callback = new HttpCallbackDecode<JsonObject>(this, build.getAuthkey()) {
                @Override
                public void onDataSuccess(JsonObject data) {
                    T.s(mContext, "保存成功");
                    finish();
                }
            };
            callback.setShowLoading(true);
            RxVolley.post(AppApi.getUrl("user/address/update"), build.getHttpParams(), callback);
        } else {
            finish();
        }
    }
}
