/*
 * Launch screen that does nothing until the requested storage and phone permissions come back
 * granted. It then initialises the enabled third-party logins, starts HuoSdkService, begins
 * asynchronous game-SDK initialisation and runs setupUI. A successful SDK init triggers a request
 * for a splash image URL, which is shown in ivStartImg. Independently, setupUI schedules a
 * 3-second timer that finishes this activity and opens the guide or MainActivity. If permissions
 * are denied, the app shows a message, opens its system settings page and closes.
 */
package com.quasanex.app.huov7.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.base.ImmerseActivity;
import com.quasanex.app.huov7.http.AppApi;
import com.quasanex.app.huov7.service.HuoSdkService;
import com.quasanex.app.huov7.sharesdk.ThirdLoginUtil;
import com.quasanex.app.huov7.util.PermissionUtils;
import com.quasanex.app.huov9.entity.HotCategory;
import com.quasanex.app.huov9.entity.Splash;
import com.quasanex.app.huov9.fragment.MainFragment;
import com.quasanex.app.huov9.fragment.MainTabManager;
import com.game.sdk.HuosdkManager;
import com.game.sdk.domain.BaseRequestBean;
import com.game.sdk.http.HttpCallbackDecode;
import com.game.sdk.http.HttpParamsBuild;
import com.game.sdk.listener.OnInitSdkListener;
import com.game.sdk.log.L;
import com.game.sdk.util.GsonUtil;
import com.kymjs.rxvolley.RxVolley;
import com.liang530.log.T;
import com.liang530.utils.GlideDisplay;

import java.util.List;

/**
 * 启动页面
 */
public class StartActivity extends ImmerseActivity {

    @BindView(R.id.activity_start)
    RelativeLayout activityStart;
    @BindView(R.id.iv_start_img)
    ImageView ivStartImg;
    private long startTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
        ButterKnife.bind(this);
        // All further setup waits for the permission callback, so a denial means the SDK is never
        // initialised.
        applyPermission();
    }

    private void getSplash() {
        BaseRequestBean bean = new BaseRequestBean();
        // The body is an empty base request bean serialised to JSON. The auth key from the same
        // builder is handed to the callback so it can decode the reply.
        HttpParamsBuild httpParamsBuild = new HttpParamsBuild(GsonUtil.getGson().toJson(bean));
        HttpCallbackDecode<Splash> callback = new HttpCallbackDecode<Splash>(mContext, httpParamsBuild.getAuthkey()) {
            @Override
            public void onDataSuccess(Splash data) {
                //图片不为空，设置值
                if (data != null && !TextUtils.isEmpty(data.getSplash())) {
                    GlideDisplay.display(ivStartImg, data.getSplash(), -1);
                }
            }

            // Failure is silent, so the image from the layout stays in place.
            @Override
            public void onFailure(String code, String msg) {

            }
        };
        // The toast and loading dialog are turned off so the fetch stays invisible on the launch
        // screen.
        callback.setShowTs(false);
        callback.setLoadingCancel(false);
        callback.setShowLoading(false);
        RxVolley.post(AppApi.getUrl("system/get_splash"), httpParamsBuild.getHttpParams(), callback);
    }

    private void setupUI() {
        startTime = System.currentTimeMillis();
        // In the guide case the activity finishes at once and no timer is scheduled.
        if (isFirstRun(mContext)) {
            GuideActivity.start(mContext);
            finish();
            return;
        }
        // Tab categories are requested here, ahead of MainActivity; the callback does nothing with
        // the returned list.
        MainTabManager.Companion.getInstance(getApplicationContext()).loadTabCategory(new MainFragment.Callback() {
            @Override
            public void onLoad(List<HotCategory> list) {

            }
        });
        // The 3000 ms delay is not tied to SDK init or the splash fetch. The splash image
        // therefore shows only if it arrives within that window, and navigation still happens if
        // init fails.
        mHandler.postDelayed(() -> {
            finish();
            if (isFirstRun(mContext)) {
                GuideActivity.start(mContext);
            } else {
                MainActivity.start(mContext, 0);
            }
        }, 3000);
    }

    /**
     * 应用权限
     */
    private void applyPermission() {
        //存储权限及
        PermissionUtils.permission("android.permission-group.STORAGE", "android.permission.READ_PHONE_STATE",
                "android.permission.READ_PHONE_NUMBERS").callback(new PermissionUtils.FullCallback() {
            @Override
            public void onGranted(List<String> granted) {
                L.e("onGranted:" + granted.toString());
                // Startup continues only from this callback.
                afterPermission();
            }

            @Override
            public void onDenied(List<String> deniedForever, List<String> denied) {
                // Each refused permission is logged, whether it was refused permanently or only
                // this time.
                if (!deniedForever.isEmpty()) {
                    for (String s : deniedForever) {
                        L.e("权限被永远拒绝:" + s);
                    }
                }
                if (!denied.isEmpty()) {
                    for (String s : denied) {
                        L.e("权限拒绝:" + s);
                    }
                }
                T.ds(StartActivity.this, "使用此app需要获取用户设备信息和存储卡权限，" + "请设置为允许。");
                // This sends the user to the app's system settings page and closes the launch
                // screen, so the next launch requests the permissions again.
                PermissionUtils.launchAppDetailsSettings();
                finish();
            }

        }).theme(activity -> {
            // The permission request screen is made fullscreen to match the launch screen.
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN
                    | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }).request();
    }

    private void afterPermission() {
        // SDK init only starts here and finishes later, so setupUI's timer begins before init has
        // finished.
        intiSdk();
        setupUI();
    }

    private void intiSdk() {
        // Each third-party login is initialised only when its enable check passes.
        if (ThirdLoginUtil.isQQEnable()) {
            ThirdLoginUtil.initQQ("YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY");
        }
        if (ThirdLoginUtil.isWeiXinEnable()) {
            ThirdLoginUtil.initWx("YOUR_WECHAT_APP_ID", "YOUR_WECHAT_APP_SECRET");
        }
        if (ThirdLoginUtil.isWeiBoEnable()) {
            ThirdLoginUtil.initXinNan("", "", "");
        }

        // The service is started before the SDK's asynchronous initialisation begins.
        startService(new Intent(this, HuoSdkService.class));
        HuosdkManager.getInstance().initSdk(this, new OnInitSdkListener() {

            @Override
            public void initSuccess(String code, String message) {
                com.liang530.log.L.e("AileApplication", "初始化成功了");
                // The splash image is requested only after SDK init succeeds.
                getSplash();
            }

            @Override
            public void initError(String code, String message) {
                com.liang530.log.L.e("AileApplication", "code: " + code + ", msg: " + message);
                // Only a toast is shown; the navigation timer already scheduled by setupUI still
                // fires.
                T.s(StartActivity.this, "初始化失败，请稍后重新打开应用");
            }
        });
    }

    /**
     * 是否第一次启动
     */
    public static boolean isFirstRun(Context context) {
        // Both checks in setupUI read this value; it returns false, so startup goes to
        // MainActivity after the delay.
        return false;
    }

    /**
     * 因为启动界面需要全屏
     */
    @Override
    protected void setStatusBar() {

    }
}
