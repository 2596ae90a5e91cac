/*
 * Presents the invite-and-share dialog and starts the sharing itself through ShareUtil, either
 * from a loaded ShareResultBean.DateBean or from a plain URL with a game name. Each show overload
 * records its input in fields, inflates dialog_share_option_make_money, binds views with
 * ButterKnife and opens a full-screen dialog; a null input instead shows a toast and opens
 * nothing. onClick picks the branch by shareUrl: null or empty means the DateBean path, anything
 * else the URL path. When a share completes and a DateBean is held, its share id is reported to
 * the server through notifyShareOk; errors and cancels are only logged.
 */
package com.quasanex.app.huov7.share.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.http.AppApi;
import com.quasanex.app.huov7.model.NotifyShareOkRequestBean;
import com.quasanex.app.huov7.model.ShareResultBean;
import com.quasanex.app.huov7.sharesdk.ShareDataEvent;
import com.quasanex.app.huov7.sharesdk.ShareUtil;
import com.game.sdk.http.HttpCallbackDecode;
import com.game.sdk.http.HttpParamsBuild;
import com.game.sdk.util.GsonUtil;
import com.kymjs.rxvolley.RxVolley;
import com.liang530.log.L;
import com.liang530.log.T;
import com.liang530.utils.BaseAppUtil;
import com.liang530.utils.GlideDisplay;

import java.util.HashMap;

public class ShareToMakeMoneyDialogUtil {

    /**
     * These views are filled by ButterKnife.bind in each show call and afterwards point at the
     * newest inflated layout.
     */
    @BindView(R.id.iv_code)
    ImageView ivCode;
    @BindView(R.id.ll_wx)
    LinearLayout llWx;
    @BindView(R.id.ll_wx_circle)
    LinearLayout llWxCircle;
    @BindView(R.id.ll_weibo)
    LinearLayout llWeibo;
    @BindView(R.id.ll_qq)
    LinearLayout llQq;
    @BindView(R.id.ll_qzone)
    LinearLayout llQzone;
    @BindView(R.id.ll_copy)
    LinearLayout llCopy;

    @BindView(R.id.tv_info)
    TextView tvInfo;

    @BindView(R.id.ll_face_to_face_share)
    LinearLayout llFaceToFaceShare;

    /**
     * The last dialog built by either show overload; dismiss acts on this one only.
     */
    private Dialog dialog;
    Context mContext;
    /**
     * Set on every show(Context, DateBean) call, even to null; the URL overload leaves it as it
     * was.
     */
    private ShareResultBean.DateBean shareResult;
    private String shareUrl;
    private String gameName;
    private TextView tv_get_code;
    private Handler mHandler = new Handler();

    /**
     * Entry point when share info comes from the server; a null bean returns after closing any
     * previous dialog, so nothing is left on screen.
     */
    public void show(Context mContext, ShareResultBean.DateBean shareResult) {
        dismiss();
        this.mContext = mContext;
        this.shareResult = shareResult;
        // A URL from an earlier show would otherwise win over this share info in onClick.
        this.shareUrl = null;
        if(shareResult==null){
            T.s(mContext, "暂未获取到分享信息，请稍后再试");
            return;
        }
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_share_option_make_money, null);
        ButterKnife.bind(this, view);
        dialog = new Dialog(mContext, R.style.dialog_bg_style);
        dialog.setContentView(view);

        // Loads the code image from getCodeurl, with icon_load as the placeholder.
        GlideDisplay.display(ivCode, shareResult.getCodeurl(), R.mipmap.icon_load);

        // An empty URL still opens the dialog but tells the user the link is not ready; the share
        // buttons then fall back to the fixed address in showShare.
        if (TextUtils.isEmpty(shareResult.getUrl())) {
            tvInfo.setText("正在生成分享链接，请稍后再试...");
        }

        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        // Full device width and MATCH_PARENT height make the dialog cover the screen; a tap on
        // layout_space, the outermost area, closes it through onClick.
        params.width = BaseAppUtil.getDeviceWidth(mContext);
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(params);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    /**
     * Entry point for sharing a game by URL; only null is rejected here, so an empty string opens
     * the dialog but onClick treats it as absent: show(ctx, "", "X") followed by a WeChat tap
     * calls showShare(Wechat.NAME, shareResult).
     */
    public void show(Context mContext, String shareUrl, String gameName) {
        dismiss();
        this.mContext = mContext;
        this.shareUrl = shareUrl;
        this.gameName = gameName;
        if(shareUrl==null){
            T.s(mContext, "暂未获取到分享信息，请稍后再试");
            return;
        }

        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_share_option_make_money, null);
        ButterKnife.bind(this, view);
        dialog = new Dialog(mContext, R.style.dialog_bg_style);
        dialog.setContentView(view);

        // ll_face_to_face_share is hidden only in this overload; the DateBean overload leaves it
        // as the layout defines it.
        llFaceToFaceShare.setVisibility(View.GONE);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        params.width = BaseAppUtil.getDeviceWidth(mContext);
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(params);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    /**
     * Clicks on these seven ids reach this method through the binding class, which debounces them.
     */
    @OnClick({R.id.ll_wx, R.id.ll_wx_circle, R.id.ll_weibo, R.id.ll_qq, R.id.ll_qzone, R.id.ll_copy, R.id.layout_space})
    public void onClick(View v) {
        // Each share row chooses the URL overload whenever shareUrl is non-empty, otherwise the
        // DateBean overload, which answers a null bean with a toast.
        switch (v.getId()) {
            case R.id.ll_wx:
                if (TextUtils.isEmpty(shareUrl)) {
                    showShare(Wechat.NAME, shareResult);
                } else {
                    showShare(Wechat.NAME, shareUrl, gameName);
                }
                break;
            case R.id.ll_wx_circle:
                if (TextUtils.isEmpty(shareUrl)) {
                    showShare(WechatMoments.NAME, shareResult);
                } else {
                    showShare(WechatMoments.NAME, shareUrl, gameName);
                }
                break;
            case R.id.ll_weibo:
                if (TextUtils.isEmpty(shareUrl)) {
                    showShare(SinaWeibo.NAME, shareResult);
                } else {
                    showShare(SinaWeibo.NAME, shareUrl, gameName);
                }
                break;
            case R.id.ll_qq:
                if (TextUtils.isEmpty(shareUrl)) {
                    showShare(QQ.NAME, shareResult);
                } else {
                    showShare(QQ.NAME, shareUrl, gameName);
                }
                break;
            case R.id.ll_qzone:
                if (TextUtils.isEmpty(shareUrl)) {
                    showShare(QZone.NAME, shareResult);
                } else {
                    showShare(QZone.NAME, shareUrl, gameName);
                }
                break;
            case R.id.ll_copy:
                if (TextUtils.isEmpty(shareUrl)) {
                    copyUrl(shareResult);
                } else {
                    copyUrl(shareUrl);
                }
                break;
            case R.id.layout_space:
                //最外层点击事件
                dismiss();
                break;
        }
        // Runs after every case, so the dialog closes as soon as a share has been handed to
        // ShareUtil.
        dismiss();
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }


    /**
     * Fields left empty on the bean fall back to a fixed text, the app name as title and a fixed
     * address for both titleUrl and url.
     */
    private void showShare(String platform, ShareResultBean.DateBean shareResult) {
        if (shareResult == null) {
            T.s(mContext, "暂未获取到分享信息，请稍后再试");
            return;
        }
        ShareDataEvent shareDataEvent = new ShareDataEvent();
        shareDataEvent.text = TextUtils.isEmpty(shareResult.getSharetext()) ? "福利多多，进来就送VIP，任务礼包天天拿，平台礼券折上折，邀请好友送万元现金" : shareResult.getSharetext();
        shareDataEvent.title = TextUtils.isEmpty(shareResult.getTitle()) ? mContext.getString(R.string.app_name) : shareResult.getTitle();
        shareDataEvent.titleUrl = TextUtils.isEmpty(shareResult.getUrl()) ? "http://api.share.example" : shareResult.getUrl();
        shareDataEvent.url = TextUtils.isEmpty(shareResult.getUrl()) ? "http://api.share.example" : shareResult.getUrl();
        shareDataEvent.platform = platform;
        shareDataEvent.resouceId = R.mipmap.ic_share_launcher;
        ShareUtil.setCurrentShareTitle("邀请好友");
        // Passes the application context rather than mContext; onClick dismisses the dialog right
        // after this call returns, while the listener below may fire later.
        new ShareUtil().oneKeyShare(mContext.getApplicationContext(), shareDataEvent, new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                L.e(getClass().getSimpleName(), "分享成功！：" + hashMap);
                // Uses the shareResult parameter captured by the listener, not the field, so a
                // later show call cannot change which id is reported.
                notifyShareOk(shareResult.getShareid());
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                L.e(getClass().getSimpleName(), "失败！");
            }

            @Override
            public void onCancel(Platform platform, int i) {
                L.e(getClass().getSimpleName(), "取消！");
            }
        });
    }

    /**
     * The title is gameName or, when that is empty, the app name; the text is always the fixed
     * promotional line, and both link fields carry url.
     */
    private void showShare(String platform, String url, String gameName) {
        if (TextUtils.isEmpty(url)) {
            T.s(mContext, "暂未获取到分享信息，请稍后再试");
            return;
        }
        ShareDataEvent shareDataEvent = new ShareDataEvent();
        shareDataEvent.text = "福利多多，进来就送VIP，任务礼包天天拿，平台礼券折上折，邀请好友送万元现金";
        shareDataEvent.title = TextUtils.isEmpty(gameName) ? mContext.getString(R.string.app_name) : gameName;
        shareDataEvent.titleUrl = url;
        shareDataEvent.url = url;
        shareDataEvent.platform = platform;
        shareDataEvent.resouceId = R.mipmap.ic_share_launcher;
        ShareUtil.setCurrentShareTitle("邀请好友");
        new ShareUtil().oneKeyShare(mContext.getApplicationContext(), shareDataEvent, new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                L.e(getClass().getSimpleName(), "分享成功！：" + hashMap);
                // sharing by plain url may happen without share info loaded
                if (shareResult != null) {
                    notifyShareOk(shareResult.getShareid());
                }
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                L.e(getClass().getSimpleName(), "失败！");
            }

            @Override
            public void onCancel(Platform platform, int i) {
                L.e(getClass().getSimpleName(), "取消！");
            }
        });
    }

    /**
     * Sends the share id as JSON to share/notify; the response is ignored because onDataSuccess is
     * empty, and setShowLoading(false) keeps the request from putting up a loading indicator.
     */
    private void notifyShareOk(String shareId) {
        NotifyShareOkRequestBean notifyShareOkRequestBean = new NotifyShareOkRequestBean();
        notifyShareOkRequestBean.setShareid(shareId);
        // HttpParamsBuild turns the JSON into request params and supplies the authkey the decoding
        // callback is built with, so both come from this one instance.
        HttpParamsBuild httpParamsBuild = new HttpParamsBuild(GsonUtil.getGson().toJson(notifyShareOkRequestBean));
        HttpCallbackDecode<ShareResultBean> decode = new HttpCallbackDecode<ShareResultBean>(mContext, httpParamsBuild.getAuthkey()) {

            @Override
            public void onDataSuccess(ShareResultBean data) {

            }
        };
        decode.setShowTs(false);
        decode.setLoadingCancel(false);
        decode.setShowLoading(false);
        RxVolley.post(AppApi.getUrl("share/notify"), httpParamsBuild.getHttpParams(), decode);
    }

    /**
     * Only a null bean is rejected here, unlike copyUrl(String), which also rejects an empty
     * string.
     */
    private void copyUrl(ShareResultBean.DateBean shareResult) {
        if (shareResult != null) {
            BaseAppUtil.copyToSystem(mContext, shareResult.getUrl());
            T.s(mContext, "链接已复制到剪贴板");
        } else {
            T.s(mContext, "暂未获取到分享信息，请稍后再试");
        }
    }

    private void copyUrl(String url) {
        if (!TextUtils.isEmpty(url)) {
            BaseAppUtil.copyToSystem(mContext, url);
            T.s(mContext, "链接已复制到剪贴板");
        } else {
            T.s(mContext, "暂未获取到分享信息，请稍后再试");
        }
    }
}
