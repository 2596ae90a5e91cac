/*
 * Shows one listing of an account for sale, and lets the user favourite it, open related screens,
 * or go to the purchase page. onCreate binds the views, registers with EventBus and reads the
 * listing id. onResume, and every GoodsDetailEvent, calls getDetailInfo. Its result goes to
 * updateInfo, which fills the views, keeps the detail in data and then calls getMore to load up to
 * ten other listings for the same game. The shared fields id, data and isFavor connect the loaded
 * detail to the click handlers. The subscription lasts from onCreate to onDestroy.
 */
package com.quasanex.app.huov8.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brioal.adtextviewlib.util.SizeUtil;
import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.base.ImmerseActivity;
import com.quasanex.app.huov7.http.AppApi;
import com.quasanex.app.huov7.model.ResultBean;
import com.quasanex.app.huov7.pay.ChargeActivityForWap;
import com.quasanex.app.huov8.event.GoodsDetailEvent;
import com.quasanex.app.huov8.model.AccountOperationFavorRequestBean;
import com.quasanex.app.huov8.model.ShopAccountDetailBean;
import com.quasanex.app.huov8.model.ShopListBean;
import com.quasanex.app.huov8.provider.DealNewSaleItemViewProvider;
import com.quasanex.app.huov8.provider.GoodsGamePhotoViewProvider;
import com.quasanex.app.huov8.view.BuyHintDialogUtil;
import com.quasanex.app.huov8.view.GridItemDecoration;
import com.quasanex.app.huov9.activity.GameDetailActivity;
import com.game.sdk.http.HttpCallbackDecode;
import com.game.sdk.http.HttpParamsBuild;
import com.game.sdk.log.L;
import com.game.sdk.util.GsonUtil;
import com.kymjs.rxvolley.RxVolley;
import com.kymjs.rxvolley.client.HttpParams;
import com.liang530.log.T;
import com.liang530.rxvolley.HttpJsonCallBackDialog;
import com.liang530.rxvolley.NetRequest;
import com.liang530.utils.GlideDisplay;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GoodsDetailActivity extends ImmerseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(core.base.R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.rv_photo)
    RecyclerView rvPhoto;
    @BindView(R.id.tv_game_name)
    TextView tvGameName;
    @BindView(R.id.tv_launch_time)
    TextView tvLaunchTime;
    @BindView(R.id.tv_sale_price)
    TextView tvSalePrice;
    @BindView(R.id.tv_total_pay)
    TextView tvTotalPay;
    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_account_id)
    TextView tvAccouontId;
    @BindView(R.id.btn_buy)
    Button btnBuy;
    @BindView(R.id.tv_favor)
    TextView tvFavor;

    /**
     * The backing list of the photo adapter, and it is also handed to the photo row provider. It
     * is refilled in place so the adapter keeps its reference to the same list.
     */
    List<String> photoItems=new ArrayList<>();
    private MultiTypeAdapter photoMultiTypeAdapter;

    /**
     * Listings of the same game, replaced as a whole by each successful getMore.
     */
    Items newSaleItems=new Items();
    private MultiTypeAdapter newSaleItemsMultiTypeAdapter;

    /**
     * Formats the listing time as month/day and hour:minute, in the device's default time zone.
     */
    SimpleDateFormat format=new SimpleDateFormat("MM/dd HH:mm");

    @BindView(R.id.rv_game)
    RecyclerView rvGame;

    /**
     * The listing id from the "id" extra, or 0 if the extra is missing. It is sent to the detail,
     * favourite and purchase requests.
     */
    private int id;
    @BindView(R.id.tv_game_area)
    TextView tvGameArea;
    @BindView(R.id.ll_buy)
    LinearLayout ll_buy;
    @BindView(com.xiangyou407.huosuapp.R.id.tv_titleName)
    TextView tvTitleName;
    @BindView(R.id.tv_more)
    TextView tvMore;
    /**
     * Whether the listing is currently favourited. It is set from is_collect in updateInfo,
     * flipped only when a toggle succeeds, and passed to setFavor as the current state.
     */
    private boolean isFavor=false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_detail);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        id=getIntent().getIntExtra("id",0);
        setupUI();
    }

    private void setupUI() {
        tvTitleName.setText("商品详情");
        rvPhoto.setLayoutManager(new GridLayoutManager(this,3));
        rvGame.setLayoutManager(new LinearLayoutManager(this));

        // Both lists sit inside the ScrollView, so they scroll with the page instead of on their
        // own.
        rvPhoto.setNestedScrollingEnabled(false);
        rvGame.setNestedScrollingEnabled(false);

        // Three photo columns, 8dp apart, matching the span count of the grid manager.
        rvPhoto.addItemDecoration(new GridItemDecoration(3, SizeUtil.Dp2Px(this,8),false));
        photoMultiTypeAdapter = new MultiTypeAdapter(photoItems);
        photoMultiTypeAdapter.register(String.class, new GoodsGamePhotoViewProvider(photoItems));

        newSaleItemsMultiTypeAdapter = new MultiTypeAdapter(newSaleItems);
        newSaleItemsMultiTypeAdapter.register(ShopListBean.DataBean.ListBean.class, new DealNewSaleItemViewProvider(false, true));
        rvPhoto.setAdapter(photoMultiTypeAdapter);
        rvGame.setAdapter(newSaleItemsMultiTypeAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, so returning from the purchase page or another screen shows
        // fresh trade and favourite state.
        getDetailInfo();

    }

    @Subscribe (threadMode = ThreadMode.MAIN)
    public void updateDetail(GoodsDetailEvent event){
        // The event replaces id, so later resumes, the favourite and the buy page use the new
        // listing.
        id=event.getId();
        getDetailInfo();
    }

    private void getMore(String gameid) {
        HttpParams httpParams = AppApi.getCommonHttpParams("deal/account/list");
        httpParams.put("page",1);
        httpParams.put("offset",10);
        // Always the first ten listings of this game. No further pages are requested here.
        httpParams.put("gameid",gameid);

        NetRequest.request(this).setParams(httpParams).get(AppApi.getUrl("deal/account/list"), new HttpJsonCallBackDialog<ShopListBean>() {

            @Override
            public void onDataSuccess(ShopListBean data) {
                // Only a full response replaces the list. An incomplete response, a failure or an
                // onJsonSuccess call leaves the previous listings on screen.
                if(data!=null && data.getData()!=null && data.getData().getList()!=null ){
                    newSaleItems.clear();
                    newSaleItems.addAll(data.getData().getList());
                    newSaleItemsMultiTypeAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onJsonSuccess(int errorNo, String strMsg, String detail) {

            }

            @Override
            public void onFailure(int errorNo, String strMsg,String detail) {

            }
        });

    }

    /**
     * Takes the current favourite state and asks the server to flip it. true sends operation "2"
     * and sets up the huosdk_shoucang icon; false sends "1" and sets up huosdk_shoucang2. This
     * matches updateInfo, where a favourited listing (is_collect 2) shows huosdk_shoucang2.
     */
    public void setFavor(final boolean status){
        AccountOperationFavorRequestBean accountFavorRequestBean=new AccountOperationFavorRequestBean();
        accountFavorRequestBean.setId(id+"");
        accountFavorRequestBean.setOperation(status?"2":"1");
        int imaginId=status?
                R.mipmap.huosdk_shoucang:
                R.mipmap.huosdk_shoucang2;
        // The request body is the JSON of the bean, and the same build supplies the authkey that
        // the callback uses on the response.
        HttpParamsBuild paramsBuild = new HttpParamsBuild(GsonUtil.getGson().toJson(accountFavorRequestBean));
        HttpCallbackDecode<ResultBean> httpCallbackDecode = new HttpCallbackDecode<ResultBean>(mContext, paramsBuild.getAuthkey()) {
            @Override
            public void onDataSuccess(ResultBean data, String code, String msg) {
                // The icon and isFavor change only on code "200". Any other code, or a failure,
                // leaves both as they were and shows a message.
                if ("200".equals(code)) {
                    Drawable drawable = mContext.getResources().getDrawable(imaginId);
                    /// 这一步必须要做,否则不会显示.
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tvFavor.setCompoundDrawables(null, drawable, null, null);
                    isFavor=!isFavor;
                } else {
                    T.s(mContext, "操作失败 " + msg);
                }
            }

            @Override
            public void onFailure(String code, String msg) {
                L.e(TAG, code + " " + msg);
                T.s(mContext, "操作失败 " + msg);
            }

            @Override
            public void onDataSuccess(ResultBean data) {

            }
        };
        httpCallbackDecode.setShowTs(true);
        httpCallbackDecode.setLoadingCancel(false);
        httpCallbackDecode.setShowLoading(true);
        RxVolley.post(AppApi.getUrl("deal/account/operation_collect"), paramsBuild.getHttpParams(), httpCallbackDecode);
    }

    private void getDetailInfo() {
        HttpParams httpParams = AppApi.getCommonHttpParams("deal/account/read");
        httpParams.put("id",id);

        NetRequest.request(this).setParams(httpParams).get(AppApi.getUrl("deal/account/read"), new HttpJsonCallBackDialog<ShopAccountDetailBean>() {

            @Override
            public void onDataSuccess(ShopAccountDetailBean data) {
                // The callback reads getData() at once; a failed request instead sends null, which
                // updateInfo ignores.
                updateInfo(data.getData());
            }

            @Override
            public void onFailure(int errorNo, String strMsg,String detail) {
                updateInfo(null);
            }
        });
    }

    private void updateInfo(ShopAccountDetailBean.DataBean dataBean) {
        if(dataBean==null){
            return;
        }
        // Jumps back to the top, so a listing swapped in by an event starts at its title and not
        // at the old scroll position.
        scrollView.fullScroll(ScrollView.FOCUS_UP);
        // Kept for the more-listings and game-detail clicks, which only act once a detail has
        // loaded.
        data = dataBean;
        //基本信息

        GlideDisplay.display(ivIcon,dataBean.getIcon());
        tvGameName.setText(dataBean.getGamename());
        tvUserName.setText(dataBean.getGamename()+"其他商品");
        tvAccouontId.setText("小号ID: "+dataBean.getMg_mem_id());
        tvGameArea.setText("区号: "+dataBean.getServername());
        tvSalePrice.setText("¥"+dataBean.getTotal_price());
        tvTotalPay.setText("累计充值：¥"+dataBean.getCharge()+"元");

        // create_time is in seconds and is multiplied by 1000L to get milliseconds, with the long
        // literal keeping the product in long range. A value of 0 or below leaves the previous
        // text.
        if (dataBean.getCreate_time() > 0) {
            tvLaunchTime.setText("上架时间: "+format.format(new Date(dataBean.getCreate_time()*1000L)));
        }

        tvTitle.setText(dataBean.getTitle());
        tvDesc.setText(dataBean.getDescription());

        photoItems.clear();
        photoItems.addAll(dataBean.getImage());
        photoMultiTypeAdapter.notifyDataSetChanged();

        // is_self 1 shows the buy bar and 2 hides it. Any other value keeps whatever visibility
        // the views already had.
        if(dataBean.getIs_self()==1){
            btnBuy.setVisibility(View.VISIBLE);
            ll_buy.setVisibility(View.VISIBLE);
        }else if(dataBean.getIs_self()==2){
            btnBuy.setVisibility(View.GONE);
            ll_buy.setVisibility(View.GONE);
        }
        int favorImgId=dataBean.getIs_collect()==2?R.mipmap.huosdk_shoucang2:R.mipmap.huosdk_shoucang;
        // Resets the local state from the server on every load, undoing any toggle that the server
        // did not keep.
        isFavor=dataBean.getIs_collect()==2;
        Drawable drawable = mContext.getResources().getDrawable(favorImgId);
        // The drawable needs bounds before setCompoundDrawables, just as in setFavor.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tvFavor.setCompoundDrawables(null, drawable, null, null);

        // A traded order overrides is_self. The button is forced visible, relabelled and made
        // unclickable, while ll_buy keeps whatever visibility is_self gave it. An untraded listing
        // gets the layout's buy label, background and click back.
        if(dataBean.getOrder()!=null && (dataBean.getOrder().getIs_buy()==2||dataBean.getOrder().getIs_sell()==2)){
            btnBuy.setVisibility(View.VISIBLE);
            btnBuy.setText("已交易");
            btnBuy.setBackgroundResource(R.drawable.bg_button_unenable);
            btnBuy.setClickable(false);
        }else{
            btnBuy.setText("立即购买");
            btnBuy.setBackgroundResource(R.drawable.bg_v8_button);
            btnBuy.setClickable(true);
        }

        // Loads the related listings only after the detail has arrived, since the game id comes
        // from it.
        getMore(dataBean.getGameid()+"");
    }

    public static void start(Context context,int id) {
        Intent intent = new Intent(context, GoodsDetailActivity.class);
        intent.putExtra("id",id);
        context.startActivity(intent);
    }

    /**
     * The last detail loaded, or null until one arrives.
     */
    private ShopAccountDetailBean.DataBean data;
    @OnClick({ R.id.iv_titleLeft,R.id.ll_game_detail, R.id.btn_buy,R.id.tv_favor,R.id.tv_more})
    public void actionClick(View view) {
        switch (view.getId()) {
            case R.id.tv_favor:
                // Sends the current state, so a tap asks for the opposite of what is shown.
                setFavor(isFavor);
                break;
            case R.id.iv_titleLeft:
                finish();
                break;
            case R.id.tv_more:
                // Both need the loaded detail; before it arrives, or after it failed, a tap does
                // nothing.
                if (data != null) {
                    AccountListActivity.start(mContext, "normal",
                            data.getGamename(), data.getGameid()+"");
                }
                break;
            case R.id.ll_game_detail:
                if (data != null) {
                    GameDetailActivity.start(mContext,""+ data.getGameid());
                }
                break;
            case R.id.btn_buy:
                // The purchase page opens only after the dialog's ok, and it uses the current id
                // rather than data, so it works even before a detail has loaded.
                BuyHintDialogUtil buyHintDialogUtil = new BuyHintDialogUtil();
                buyHintDialogUtil.show(mContext, new BuyHintDialogUtil.Listener() {
                    @Override
                    public void ok() {
                        ChargeActivityForWap.start(mContext, AppApi.getUrl("account/buy"),
                                "确认订单", id);
                    }

                    @Override
                    public void cancel() {

                    }
                });
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register in onCreate, so events no longer reach a destroyed activity.
        EventBus.getDefault().unregister(this);
    }
}
