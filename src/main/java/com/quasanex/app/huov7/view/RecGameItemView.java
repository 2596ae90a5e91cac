/*
 * Shows one game as a list row with its icon, name, first category label and size, and starts that
 * game's download. setGameBean fills the row and registers this view with the TasksManager
 * singleton as the listener for the game's id. Attaching to and detaching from the window add and
 * remove that registration again. prepareDown either shows a mobile-network hint, resumes the
 * given task model, or builds a new model and fetches download addresses from the game/down
 * endpoint. Pending and completed events refresh DownloadManagerActivity when it hosts the view,
 * and a row click opens the game detail screen.
 */
package com.quasanex.app.huov7.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.down.BaseDownView;
import com.quasanex.app.huov7.down.DownloadHelper;
import com.quasanex.app.huov7.down.TasksManager;
import com.quasanex.app.huov7.down.TasksManagerModel;
import com.quasanex.app.huov7.http.AppApi;
import com.quasanex.app.huov7.model.GameBean;
import com.quasanex.app.huov7.model.GameDownRequestBean;
import com.quasanex.app.huov7.model.GameDownResult;
import com.quasanex.app.huov7.ui.DownloadManagerActivity;
import com.quasanex.app.huov7.ui.SettingActivity;
import com.quasanex.app.huov7.ui.WebViewActivity;
import com.quasanex.app.huov7.ui.dialog.DownAddressSelectDialogUtil;
import com.quasanex.app.huov7.ui.dialog.Open4gDownHintDialog;
import com.quasanex.app.huov9.activity.GameDetailActivity;
import com.game.sdk.http.HttpCallbackDecode;
import com.game.sdk.http.HttpParamsBuild;
import com.game.sdk.util.GsonUtil;
import com.kymjs.rxvolley.RxVolley;
import com.liang530.log.T;
import com.liang530.utils.GlideDisplay;
import com.liang530.views.imageview.roundedimageview.RoundedImageView;

public class RecGameItemView extends BaseDownView {
    private static final String TAG = RecGameItemView.class.getSimpleName();
    @BindView(R.id.iv_game_icon)
    RoundedImageView ivGameIcon;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_game_type)
    TextView tvGameType;
    @BindView(R.id.tv_game_size)
    TextView tvGameSize;
    private boolean isHotRank;
    private GameBean gameBean;

    public RecGameItemView(Context context) {
        super(context);
        initUI();
    }


    public RecGameItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initUI();
    }


    public RecGameItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initUI();
    }

    /**
     * Getting the layout params here is usually null because the view has no parent yet, so new
     * params are created; either way the row is set to fill the width and wrap its content.
     */
    private void initUI() {
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        if (layoutParams == null) {
            setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        } else {
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        // Inflating with attachToRoot true makes the layout's views children of this view.
        // ButterKnife.bind must follow, because it looks up the bound fields among those children.
        LayoutInflater.from(getContext()).inflate(R.layout.view_game_rec_item, this, true);
        ButterKnife.bind(this);
    }

    public void setGameBean(GameBean gameBean) {
        // A reused view stops listening for the game it showed before.
        if (this.gameBean != null) {
            TasksManager.getImpl()
                    .removeDownloadListenerById(this.gameBean.getGameid(), this);
        }
        // gameBean must not be null here; the getters below would throw on a null bean.
        this.gameBean = gameBean;
        tvName.setText(gameBean.getGamename());
        tvGameType.setText("");
        if (gameBean.getType() != null) {
            // Only the first type with gtype 2 is shown. If none matches, the label stays empty.
            for (GameBean.TypeBean gameTypeBean : gameBean.getType()) {
                // show the name of the first type with gtype 2
                if (2 == gameTypeBean.getGtype()) {
                    tvGameType.setText(gameTypeBean.getName());
                    break;
                }
            }
        }
        // INVISIBLE rather than GONE keeps the label's space, so rows with and without a type keep
        // the same layout.
        tvGameType.setVisibility(TextUtils.isEmpty(tvGameType.getText()) ? View.INVISIBLE : View.VISIBLE);
        tvGameSize.setText(gameBean.getSize());
        // This pairs with the removal above, so the view hears download events only for the game
        // it now shows.
        TasksManager.getImpl()
                .addDownloadListenerById(gameBean.getGameid(), this);
        GlideDisplay.display(ivGameIcon, gameBean.getIcon(), R.mipmap.ic_launcher);
        setDiscount();
    }

    public void showTimeLine(boolean isShowTimeline, boolean isFirstTimeline) {
    }

    private void setDiscount() {
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A view attached before setGameBean has no id to listen for yet; setGameBean registers it
        // later.
        if (gameBean == null) return;
        TasksManager.getImpl()
                .addDownloadListenerById(gameBean.getGameid(), this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (gameBean == null) return;
        // Removing the listener on detach stops an off-screen view from receiving callbacks for
        // its game.
        TasksManager.getImpl()
                .removeDownloadListenerById(gameBean.getGameid(), this);
    }

    @Override
    public void netOff() {

    }

    @Override
    public void netRecover() {

    }

    @Override
    public void pending(TasksManagerModel model, int soFar, int total) {
        updateDownLoadManagerActivity();
    }

    @Override
    public void progress(TasksManagerModel model, int soFar, int total) {

    }

    @Override
    public void paused(TasksManagerModel model, int soFar, int total) {
    }

    @Override
    public void completed(TasksManagerModel model) {
        updateDownLoadManagerActivity();
    }

    @Override
    public void error(TasksManagerModel model, Throwable e) {

    }

    @Override
    public void prepareDown(TasksManagerModel modelIn, boolean isMobileNetwork) {
        // On a mobile network no download starts here; ok only opens SettingActivity, and cancel
        // does nothing.
        if (isMobileNetwork) {
            Open4gDownHintDialog open4gDownHintDialog = new Open4gDownHintDialog();
            open4gDownHintDialog.showDialog(getContext(), new Open4gDownHintDialog.ConfirmDialogListener() {
                @Override
                public void ok() {
                    //设置
                    SettingActivity.start(getContext());
                }

                @Override
                public void cancel() {
                }
            });
        } else {
            // A null model means there is no task yet, so one is built from the current gameBean,
            // which must already be set.
            if (modelIn == null) {
                TasksManagerModel model = new TasksManagerModel();
                model.setGameId(gameBean.getGameid());
                model.setGameIcon(gameBean.getIcon());
                model.setGameName(gameBean.getGamename());
                // This branch only runs when isMobileNetwork is false, so this always stores 1.
                model.setOnlyWifi(isMobileNetwork ? 0 : 1);
                model.setGameType(gameBean.getOneword());
                // The model has no URL yet; getDownUrl fills it in when the response arrives and
                // then starts the download.
                getDownUrl(model);
            } else {
                DownloadHelper.start(modelIn);
            }
        }
    }

    /**
     * Serializes a request holding only the game id to JSON and posts it. The response decides
     * whether the download starts directly, a web page opens, or the user picks an address.
     */
    private void getDownUrl(final TasksManagerModel tasksManagerModel) {
        GameDownRequestBean gameDownRequestBean = new GameDownRequestBean();
        gameDownRequestBean.setGameid(tasksManagerModel.getGameId());
        HttpParamsBuild httpParamsBuild = new HttpParamsBuild(GsonUtil.getGson().toJson
                (gameDownRequestBean));

        // The callback gets the auth key of the same HttpParamsBuild that built the request, so it
        // can decode this response.
        HttpCallbackDecode<GameDownResult> callback = new HttpCallbackDecode<GameDownResult>(getContext(), httpParamsBuild
                .getAuthkey()) {
            @Override
            public void onDataSuccess(GameDownResult gameDownResult) {
                if (gameDownResult != null) {
                    if (gameDownResult.getList() != null && gameDownResult.getList().size() != 0) {
                        if (gameDownResult.getList().size() == 1) {//如果只有一个地址，直接下，不弹dialog
                            GameDownResult.GameDown gameDown = gameDownResult.getList().get(0);
                            // Type "1" with a non-empty URL is downloaded straight away. Any other
                            // type opens its URL in WebViewActivity, and an empty URL there only
                            // shows a toast.
                            if ("1".equals(gameDown.getType())) {
                                if (!TextUtils.isEmpty(gameDown.getUrl())) {
                                    tasksManagerModel.setUrl(gameDown.getUrl());
                                    // The count is turned into a String by appending "", because
                                    // the model stores it as text.
                                    tasksManagerModel.setDowncnt(gameDownResult.getDowncnt() + "");
                                    DownloadHelper.start(tasksManagerModel);
                                } else {
                                    T.s(RecGameItemView.this.getContext(), "暂无下载地址");
                                }
                            } else {
                                WebViewActivity.start(RecGameItemView.this.getContext(), "游戏下载", gameDown.getUrl());
                            }
                        } else {
                            // With two or more addresses the user picks one. The chosen URL is
                            // written into the same final model that the closure captured, which
                            // is then started.
                            DownAddressSelectDialogUtil.showAddressSelectDialog(RecGameItemView.this.getContext(), gameDownResult.getList(), new DownAddressSelectDialogUtil.SelectAddressListener() {
                                @Override
                                public void downAddress(String url) {
                                    tasksManagerModel.setUrl(url);
                                    tasksManagerModel.setDowncnt(gameDownResult.getDowncnt() + "");
                                    DownloadHelper.start(tasksManagerModel);

                                }
                            });
                        }
                    } else {
                        // An empty or null address list and a null result both end with the same
                        // toast, and nothing is downloaded.
                        T.s(RecGameItemView.this.getContext(), "暂无下载地址");
                    }
                } else {
                    T.s(RecGameItemView.this.getContext(), "暂无下载地址");
                }
            }
        };
        callback.setShowTs(true);
        // The loading indicator is shown while the request runs and cannot be dismissed by the
        // user.
        callback.setLoadingCancel(false);
        callback.setShowLoading(true);
        RxVolley.post(AppApi.getUrl("game/down"), httpParamsBuild.getHttpParams(), callback);
    }

    @Override
    public void delete() {

    }

    @Override
    public void installSuccess() {

    }


    private void updateDownLoadManagerActivity() {
        Context context = getContext();
        // Only a DownloadManagerActivity context gets its list refreshed. A view hosted anywhere
        // else, including inside a wrapped context, ignores these events.
        if (context instanceof DownloadManagerActivity) {
            DownloadManagerActivity downloadManagerActivity = (DownloadManagerActivity) context;
            downloadManagerActivity.updateDownListData();
        }
    }

    @OnClick({R.id.game_list_item})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.game_list_item:
                // A click before setGameBean has no game to open, so it is ignored.
                if (gameBean == null) return;
                GameDetailActivity.start(getContext(), gameBean.getGameid());
                break;
        }
    }
}
