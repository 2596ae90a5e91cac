/*
 * Lets the user pick which of their accounts for one game to sell. start passes the game id as a
 * string along with the icon and name. setupUI reads them, shows the game header and attaches a
 * MultiTypeAdapter over saleAccounts, passing the game id on to SaleAccountViewProvider. Every
 * onResume calls getData, which posts the game id to the accounts endpoint. The response then
 * refills saleAccounts in place before the adapter is notified. Both the back icon and the
 * re-choose text close the screen.
 */
package com.quasanex.app.huov8.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.base.ImmerseActivity;
import com.quasanex.app.huov7.http.AppApi;
import com.quasanex.app.huov8.model.MyAccountBean;
import com.quasanex.app.huov8.model.MyAccountListRequstBean;
import com.quasanex.app.huov8.provider.SaleAccountViewProvider;
import com.game.sdk.http.HttpCallbackDecode;
import com.game.sdk.http.HttpParamsBuild;
import com.game.sdk.log.L;
import com.game.sdk.util.GsonUtil;
import com.kymjs.rxvolley.RxVolley;
import com.liang530.utils.GlideDisplay;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

public class SaleAccountActivity extends ImmerseActivity {

    @BindView(R.id.tv_re_choice)
    TextView tvReChoice;
    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.tv_game_name)
    TextView tvGameName;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.rv_sale_account)
    RecyclerView rvSaleAccount;
    @BindView(com.xiangyou407.huosuapp.R.id.tv_titleName)
    TextView tvTitleName;
    /**
     * String form of the int passed to start; null if the activity was launched without that
     * extra.
     */
    private String gameid;
    private MultiTypeAdapter multiTypeAdapter;
    /**
     * The adapter holds this same list, so it is only cleared and refilled, never replaced.
     */
    List<MyAccountBean.DataBean.ListBean> saleAccounts = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sale_account);
        ButterKnife.bind(this);
        setupUI();
    }

    private void setupUI() {
        gameid = getIntent().getStringExtra("gameid");
        tvTitleName.setText("选择要卖出的小号");
        // The tips string is a format with one argument, filled with the app name taken from
        // another module's resources.
        tvDesc.setText(String.format(getString(R.string.sale_account_tips), getString(tech.oom.luckpan.R.string.app_name)));
        rvSaleAccount.setLayoutManager(new LinearLayoutManager(SaleAccountActivity.this));
        multiTypeAdapter = new MultiTypeAdapter(saleAccounts);
        multiTypeAdapter.register(MyAccountBean.DataBean.ListBean.class, new SaleAccountViewProvider(gameid));
        rvSaleAccount.setAdapter(multiTypeAdapter);
        tvGameName.setText(getIntent().getStringExtra("game_name"));
        GlideDisplay.display(ivIcon, getIntent().getStringExtra("icon"),R.mipmap.icon_load);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching here rather than in onCreate reloads the list each time the screen becomes
        // visible again, not only when it is first created.
        getData();
    }

    @OnClick({R.id.iv_titleLeft, R.id.tv_re_choice})
    void actionClick(View view) {
        finish();
    }

    public static void start(Context context, int gameid, String icon, String game_name) {
        Intent intent = new Intent(context, SaleAccountActivity.class);
        // Concatenating an empty string turns the int id into the string that setupUI reads with
        // getStringExtra; e.g. 123 becomes "123".
        intent.putExtra("gameid", gameid + "");
        intent.putExtra("icon", icon);
        intent.putExtra("game_name", game_name);
        context.startActivity(intent);
    }

    public void getData() {
        MyAccountListRequstBean myAccountListRequstBean=new MyAccountListRequstBean();
        myAccountListRequstBean.setGameid(gameid);
        // The request bean is serialized to JSON, and HttpParamsBuild builds the post parameters
        // from it; the same builder's auth key is handed to the callback.
        HttpParamsBuild httpParamsBuild = new HttpParamsBuild(GsonUtil.getGson().toJson(myAccountListRequstBean));
        HttpCallbackDecode<MyAccountBean.DataBean> callback = new HttpCallbackDecode<MyAccountBean.DataBean>(mContext, httpParamsBuild.getAuthkey()) {
            @Override
            public void onDataSuccess(MyAccountBean.DataBean data, String code, String msg) {
                super.onDataSuccess(data, code, msg);
                // Clearing before adding makes a reload replace the old rows rather than append to
                // them.
                saleAccounts.clear();
                if (data!=null&&data.getList().size()>0){
                    saleAccounts.addAll(data.getList());

                }
                multiTypeAdapter.notifyDataSetChanged();
            }

            // Only the overload with code and msg fills the list; this one does nothing.
            @Override
            public void onDataSuccess(MyAccountBean.DataBean data) {
            }

            @Override
            public void onFailure(String errorNo, String strMsg) {
                L.e(TAG, errorNo + " " + strMsg);
                // On failure the list is emptied too, so accounts from an earlier load are not
                // left on screen.
                saleAccounts.clear();
                multiTypeAdapter.notifyDataSetChanged();
            }

        };
        //带自定义选项
        callback.setShowTs(true);
        callback.setLoadingCancel(false);
        // No loading indicator is shown for this request.
        callback.setShowLoading(false);
        // The post runs asynchronously; the list and adapter change only inside the callbacks
        // above.
        RxVolley.post(AppApi.getUrl("deal/account/get_accounts"), httpParamsBuild.getHttpParams(), callback);

    }
}
