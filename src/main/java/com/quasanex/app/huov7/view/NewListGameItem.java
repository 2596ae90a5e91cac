/*
 * Shows one game as a list row and starts its download. setGameBean fills in the name, the
 * one-line text and the icon, and registers the row with TasksManager for that game's download
 * events. That registration follows the row's lifecycle: it is removed when the row is reused for
 * another game or detached from the window, and added again on reattach. prepareDown either warns
 * about mobile data and offers the settings screen, starts an existing task, or fetches the game's
 * download addresses from the server. Tapping the row opens the game detail screen.
 */
package com.quasanex.app.huov7.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.quasanex.app.huov7.ui.GameDetailV2Activity;
import com.quasanex.app.huov7.ui.SettingActivity;
import com.quasanex.app.huov7.ui.WebViewActivity;
import com.quasanex.app.huov7.ui.dialog.DownAddressSelectDialogUtil;
import com.quasanex.app.huov7.ui.dialog.Open4gDownHintDialog;
import com.game.sdk.http.HttpCallbackDecode;
import com.game.sdk.http.HttpParamsBuild;
import com.game.sdk.util.GsonUtil;
import com.kymjs.rxvolley.RxVolley;
import com.liang530.log.T;
import com.liang530.utils.GlideDisplay;
import com.liang530.views.imageview.roundedimageview.RoundedImageView;

public class NewListGameItem extends BaseDownView {
    private static final String TAG=NewListGameItem.class.getSimpleName();
    @BindView(R.id.tv_hot_rank)
    TextView tvHotRank;
    @BindView(R.id.ll_time_line)
    LinearLayout llTimeLine;
    @BindView(R.id.iv_game_img)
    RoundedImageView ivGameImg;
    @BindView(R.id.tv_game_name)
    TextView tvGameName;
    @BindView(R.id.tv_oneword)
    TextView tvOneword;
    @BindView(R.id.game_list_item)
    RelativeLayout gameListItem;

    /**
     * Stays null until setGameBean runs, and the lifecycle hooks and the click handler return
     * early while it is null.
     */
    private GameBean gameBean;
    private boolean isHotRank=false;



    public NewListGameItem(Context context) {
        super(context);

        initUI();
    }

    public NewListGameItem(Context context, AttributeSet attrs) {
        super(context, attrs);

        initUI();
    }

    public NewListGameItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initUI();
    }



    private void initUI() {
        ViewGroup.LayoutParams lp = getLayoutParams();
        if (lp==null){
            setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }else{
            lp.width=ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height=ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        LayoutInflater.from(getContext()).inflate(R.layout.item_game_list_item,this,true);
        ButterKnife.bind(this);

    }

    /**
     * bean must not be null, because its game id is read without a check. Removing the old
     * listener first means that setting the same bean twice removes it and adds it back, rather
     * than adding it a second time.
     */
    public void setGameBean(GameBean bean) {
        // A reused row stops listening for the game it showed before.
        if (gameBean!=null){
            TasksManager.getImpl().removeDownloadListenerById(gameBean.getGameid(),this);
        }
        this.gameBean=bean;
        TasksManager.getImpl().addDownloadListenerById(bean.getGameid(), this);
        tvGameName.setText(bean.getGamename());
        tvOneword.setText(bean.getOneword());
        GlideDisplay.display(ivGameImg, bean.getIcon(), R.mipmap.icon_load);
    }

    /**
     * A null color keeps whatever text color the view already has.
     */
    public void setGameStatusInfo(String statusInfo, Integer color) {

        tvOneword.setText(statusInfo);
        if (color!=null) {
            tvOneword.setTextColor(color);
        }
    }

    public void showLine(boolean showLine) {

    }

    /**
     * When isHotRank is true, positions up to 3, including 0 and negatives, get empty text. Higher
     * positions show the number on an opaque white background. When false, the rank
     * view is hidden.
     */
    public void setIsHotRank(boolean isHotRank,int position) {
        this.isHotRank=isHotRank;
        // For example, position 7 sets the text to 7 on a white background, while position 2 sets
        // empty text and leaves the background as it was.
        if (isHotRank){
            tvHotRank.setVisibility(View.VISIBLE);
            if (position<=3) {
                tvHotRank.setText("");
            }else{
                tvHotRank.setText(""+position);
                tvHotRank.setBackgroundColor(Color.WHITE);
            }
        }else{
            tvHotRank.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A row attached before any bean is set has no game to listen for.
        if (gameBean==null){
            return;
        }
        // Adds back what onDetachedFromWindow removed, so a row scrolled back into view receives
        // download events again.
        TasksManager.getImpl().addDownloadListenerById(gameBean.getGameid(),this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (gameBean==null){
            return;
        }
        // A detached row stops receiving callbacks for this game id.
        TasksManager.getImpl().removeDownloadListenerById(gameBean.getGameid(),this);
    }

    @Override
    public void pending(TasksManagerModel model, int soFarBytes, int totalBytes) {
        // Pending and completed are the only download events that refresh the download manager
        // list. Progress, pause and error leave the row unchanged.
        updateDownLoadManagerActivity();
    }

    @Override
    public void progress(TasksManagerModel model, int soFarBytes, int totalBytes) {

    }

    @Override
    public void paused(TasksManagerModel model, int soFarBytes, int totalBytes) {
        
    }

    @Override
    public void completed(TasksManagerModel model) {
        updateDownLoadManagerActivity();
    }

    @Override
    public void error(TasksManagerModel model, Throwable e) {

    }

    @Override
    public void netOff() {

    }

    @Override
    public void netRecover() {

    }

    @Override
    public void installSuccess() {

    }

    @Override
    public void prepareDown(final TasksManagerModel model, final boolean is4g) {

        // On mobile data no download starts here: the confirm button only opens SettingActivity,
        // and cancel does nothing.
        if (is4g) {
            final Open4gDownHintDialog open4gDownHintDialog = new Open4gDownHintDialog();
            open4gDownHintDialog.showDialog(getContext(), new Open4gDownHintDialog.ConfirmDialogListener() {
                @Override
                public void ok() {
                    SettingActivity.start(NewListGameItem.this.getContext());

                }

                @Override
                public void cancel() {
                }
            });

        } else {
            // With no model, a task is built from gameBean, which must be set, and getDownUrl
            // fetches its URL before any download starts.
            if (model==null){
                TasksManagerModel newModel=new TasksManagerModel();
                newModel.setGameId(gameBean.getGameid());
                newModel.setGameIcon(gameBean.getIcon());
                newModel.setGameName(gameBean.getGamename());
                // In this branch is4g is false, so onlyWifi is set to 1.
                newModel.setOnlyWifi(is4g?0:1);
                newModel.setGameType(gameBean.getOneword());
                getDownUrl(newModel);
            }else{
                DownloadHelper.start(model);
            }
        }

    }

    /**
     * Posts the game id as JSON to the game/down endpoint and shows a loading indicator that
     * cannot be cancelled. The result picks the path: a missing or empty list shows a toast, a
     * single entry starts a download or opens a web page, and two or more entries open an address
     * picker.
     */
    private void getDownUrl(final TasksManagerModel tasksManagerModel) {
        GameDownRequestBean requestBean=new GameDownRequestBean();
        requestBean.setGameid(tasksManagerModel.getGameId());
        HttpParamsBuild httpParamsBuild=new HttpParamsBuild(GsonUtil.getGson().toJson(requestBean));
        HttpCallbackDecode<GameDownResult> httpCallback=new HttpCallbackDecode<GameDownResult>(getContext(),httpParamsBuild.getAuthkey()) {
            @Override
            public void onDataSuccess(final GameDownResult data) {
                if (data==null){
                    T.s(NewListGameItem.this.getContext(),"暂无下载地址");
                    return;
                }
                if (data.getList()==null||data.getList().size()==0){
                    T.s(NewListGameItem.this.getContext(),"暂无下载地址");
                    return;
                }

                if (data.getList().size()==1){
                    GameDownResult.GameDown down=data.getList().get(0);
                    // type "1" is a direct download link, anything else opens in a web page
                    if ("1".equals(down.getType())) {
                        if (TextUtils.isEmpty(down.getUrl())) {
                            T.s(NewListGameItem.this.getContext(), "暂无下载地址");
                        }else{
                            tasksManagerModel.setUrl(down.getUrl());
                            // The count is stored as text, so 1200 is stored as "1200".
                            tasksManagerModel.setDowncnt(""+data.getDowncnt());
                            DownloadHelper.start(tasksManagerModel);
                        }
                    }else{
                        // No download task is created for these entries; the URL is only opened in
                        // WebViewActivity.
                        WebViewActivity.start(NewListGameItem.this.getContext(),"游戏下载",down.getUrl());
                    }
                    return;
                }
                // Reached only with two or more entries, and the task is started with whichever
                // address the listener is given.
                DownAddressSelectDialogUtil.showAddressSelectDialog(NewListGameItem.this.getContext(),
                        data.getList(), new DownAddressSelectDialogUtil.SelectAddressListener() {
                            @Override
                            public void downAddress(String downAddress) {
                                tasksManagerModel.setUrl(downAddress);
                                // Both fields are set only inside this callback, so no download
                                // starts unless the picker calls it.
                                tasksManagerModel.setDowncnt(""+data.getDowncnt());
                                DownloadHelper.start(tasksManagerModel);
                            }
                        });
            }
        };
        httpCallback.setShowTs(true);
        httpCallback.setLoadingCancel(false);
        httpCallback.setShowLoading(true);
        RxVolley.post(AppApi.getUrl("game/down"), httpParamsBuild.getHttpParams(),httpCallback);
    }

    @Override
    public void delete() {

    }


    /**
     * Refreshes only when the row's context is a DownloadManagerActivity instance; rows in any
     * other context do nothing.
     */
    private void updateDownLoadManagerActivity() {
        Context context=getContext();
        if (context instanceof DownloadManagerActivity){
            DownloadManagerActivity activity=(DownloadManagerActivity)context;
            activity.updateDownListData();
        }
    }

    @OnClick({R.id.game_list_item})
    public void onClick(View view){
        // Only the whole row is wired to this handler, and a click before setGameBean is ignored.
        switch (view.getId()){
            case R.id.game_list_item:
                if (gameBean==null){
                    return;
                }
                GameDetailV2Activity.start(getContext(),gameBean.getGameid());
                break;
        }
    }


}
