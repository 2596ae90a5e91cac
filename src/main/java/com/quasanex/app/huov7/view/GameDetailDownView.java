/*
 * Runs a game detail's bottom bar in two modes, download and comment. In download mode a tap on
 * the progress bar goes to DownloadHelper, which can call prepareDown back when a task must start.
 * prepareDown then warns about mobile data, starts the given task, or builds a new task and
 * fetches its address from game/down. TasksManager reports the state of the bound game's task to
 * the BaseDownView callbacks further down, and each callback rewrites the bar and its status text.
 * In comment mode, switched by setEditing, the input takes the place of the download and share
 * controls, and text leaves through OnCommentListener. Only sendCommentSuccess and onKeyboardHide
 * switch the bar back.
 */
package com.quasanex.app.huov7.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ProgressBar;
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
import com.quasanex.app.huov7.share.ui.dialog.ShareToMakeMoneyDialogUtil;
import com.quasanex.app.huov7.ui.WebViewActivity;
import com.quasanex.app.huov7.ui.dialog.DownAddressSelectDialogUtil;
import com.quasanex.app.huov7.ui.dialog.Open4gDownHintDialog;
import com.game.sdk.http.HttpCallbackDecode;
import com.game.sdk.http.HttpParamsBuild;
import com.game.sdk.log.T;
import com.game.sdk.util.GsonUtil;
import com.kymjs.rxvolley.RxVolley;

/**
 * Bottom bar of a game detail: the download button with its progress, share, and a comment box
 * that opens in place of the download button ("评论" then becomes "发送").
 */
public class GameDetailDownView extends BaseDownView {
    @BindView(R.id.pb_down)
    ProgressBar pbDown;
    @BindView(R.id.tv_down_status)
    TextView tvDownStatus;
    @BindView(R.id.tv_share)
    TextView tvShare;
    @BindView(R.id.tv_comment)
    TextView tvComment;
    @BindView(R.id.rl_download)
    RelativeLayout rlDownload;
    @BindView(R.id.et_input_comment)
    EditText etInputComment;

    /**
     * Game this bar follows. It is null until setGameBean, and while it is null the download and
     * share taps and the attach/detach listener calls do nothing.
     */
    private GameBean gameBean;
    private OnCommentListener onCommentListener;
    /**
     * True while the comment input is shown. setEditing keeps it in step with the visibilities and
     * ignores repeated calls with the same value.
     */
    private boolean editing = false;

    /**
     * Implemented by the host screen. onEdit reports each switch between comment and download
     * mode, and sendComment receives only trimmed, non-empty text. Clearing the input is left to
     * sendCommentSuccess.
     */
    public interface OnCommentListener {
        void onEdit(boolean isShow);

        void sendComment(String content);
    }

    public GameDetailDownView(Context context) {
        super(context);
        initUI();
    }

    public GameDetailDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initUI();
    }

    public GameDetailDownView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initUI();
    }

    private void initUI() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_game_detail_down, this, true);
        ButterKnife.bind(this);
        // The keyboard's send action behaves like tapping "发送". Returning true consumes only that
        // action, so other editor actions keep their default handling.
        etInputComment.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                sendComment();
                return true;
            }
            return false;
        });
    }

    /**
     * Listens for this game's download from now on; the button shows "继续" for a task the user
     * paused.
     */
    public void setGameBean(GameBean gameBean) {
        // The previous game is unregistered first when the view is rebound, so events from the old
        // game's task no longer reach this bar.
        if (this.gameBean != null) {
            TasksManager.getImpl().removeDownloadListenerById(this.gameBean.getGameid(), this);
        }
        this.gameBean = gameBean;
        TasksManager.getImpl().addDownloadListenerById(gameBean.getGameid(), this);
        TasksManagerModel model = TasksManager.getImpl().getTaskModelByGameId(gameBean.getGameid());
        // The bar starts empty here, and showProgress fills it from the next progress or paused
        // callback.
        pbDown.setProgress(0);
        // A task the user paused shows "继续". Otherwise the size is appended when the game has one,
        // e.g. size "120M" gives "下载 (120M)", and an empty size gives plain "下载".
        if (model != null && model.getUserPause() == 1) {
            tvDownStatus.setText("继续");
        } else {
            tvDownStatus.setText(TextUtils.isEmpty(gameBean.getSize()) ? "下载" : "下载 (" + gameBean.getSize() + ")");
        }
    }

    public void setOnCommentListener(OnCommentListener onCommentListener) {
        this.onCommentListener = onCommentListener;
    }

    /**
     * The keyboard went away: the bar shows the download button again. Typed text is kept.
     */
    public void onKeyboardHide() {
        setEditing(false);
    }

    /**
     * Called after a comment has been posted. Unlike onKeyboardHide, it also empties the input.
     */
    public void sendCommentSuccess() {
        etInputComment.setText("");
        hideKeyboard();
        setEditing(false);
    }

    @OnClick({R.id.pb_down, R.id.tv_share, R.id.tv_comment})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.pb_down:
                download();
                break;
            case R.id.tv_share:
                // An empty download link is passed as null, so the dialog gets a single value for
                // "no link".
                if (gameBean != null) {
                    new ShareToMakeMoneyDialogUtil().show(getContext(),
                            TextUtils.isEmpty(gameBean.getDownlink()) ? null : gameBean.getDownlink(),
                            gameBean.getGamename());
                }
                break;
            case R.id.tv_comment:
                // The same button sends while editing and otherwise opens the input. Focus is
                // requested first so showSoftInput has a focused field to attach the keyboard to.
                if (editing) {
                    sendComment();
                } else {
                    setEditing(true);
                    etInputComment.requestFocus();
                    InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.showSoftInput(etInputComment, InputMethodManager.SHOW_IMPLICIT);
                }
                break;
        }
    }

    private void sendComment() {
        // Whitespace-only text counts as empty and only raises a toast. The listener gets the
        // trimmed text, and the input is not cleared here.
        String content = etInputComment.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            T.s(getContext(), "请输入评论内容");
            return;
        }
        if (onCommentListener != null) {
            onCommentListener.sendComment(content);
        }
    }

    private void setEditing(boolean editing) {
        // The guard keeps onEdit from firing twice for the same state, for instance when
        // onKeyboardHide follows a sendCommentSuccess that already left edit mode.
        if (this.editing == editing) {
            return;
        }
        this.editing = editing;
        // GONE rather than INVISIBLE, so the hidden controls take no space while the other mode is
        // shown.
        rlDownload.setVisibility(editing ? GONE : VISIBLE);
        tvShare.setVisibility(editing ? GONE : VISIBLE);
        etInputComment.setVisibility(editing ? VISIBLE : GONE);
        tvComment.setText(editing ? "发送" : "评论");
        if (onCommentListener != null) {
            onCommentListener.onEdit(editing);
        }
    }

    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(etInputComment.getWindowToken(), 0);
    }

    /**
     * DownloadHelper pauses, resumes or installs the game's task; a game without one goes to
     * prepareDown, which asks game/down for its address.
     */
    private void download() {
        if (gameBean != null) {
            DownloadHelper.onClick(gameBean.getGameid(), this);
        }
    }

    /**
     * One file address starts the download, a web address opens in WebViewActivity, several let
     * the user pick one.
     */
    private void getDownUrl(final TasksManagerModel model) {
        // One HttpParamsBuild supplies both the auth key given to the callback and the params that
        // are posted.
        GameDownRequestBean requestBean = new GameDownRequestBean();
        requestBean.setGameid(model.getGameId());
        HttpParamsBuild httpParamsBuild = new HttpParamsBuild(GsonUtil.getGson().toJson(requestBean));
        HttpCallbackDecode<GameDownResult> callback = new HttpCallbackDecode<GameDownResult>(getContext(), httpParamsBuild.getAuthkey()) {
            @Override
            public void onDataSuccess(final GameDownResult data) {
                // A missing or empty address list only shows a toast. The new model is then
                // dropped without starting.
                if (data == null || data.getList() == null || data.getList().isEmpty()) {
                    T.s(getContext(), "暂无下载地址");
                } else if (data.getList().size() > 1) {
                    DownAddressSelectDialogUtil.showAddressSelectDialog(getContext(), data.getList(), downAddress -> {
                        model.setUrl(downAddress);
                        model.setDowncnt("" + data.getDowncnt());
                        DownloadHelper.start(model);
                    });
                } else if ("1".equals(data.getList().get(0).getType())) {
                    model.setUrl(data.getList().get(0).getUrl());
                    model.setDowncnt("" + data.getDowncnt());
                    DownloadHelper.start(model);
                } else {
                    WebViewActivity.start(getContext(), "游戏下载", data.getList().get(0).getUrl());
                }
            }
        };
        callback.setShowTs(true);
        callback.setShowLoading(true);
        RxVolley.post(AppApi.getUrl("game/down"), httpParamsBuild.getHttpParams(), callback);
    }

    /**
     * Registering on attach pairs with the removal on detach, so a view that leaves and re-enters
     * the window gets updates again.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (gameBean != null) {
            TasksManager.getImpl().addDownloadListenerById(gameBean.getGameid(), this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (gameBean != null) {
            TasksManager.getImpl().removeDownloadListenerById(gameBean.getGameid(), this);
        }
    }

    private void showProgress(int soFarBytes, int totalBytes) {
        // Multiplying by 100L keeps the product in long, so byte counts above about 21 million
        // cannot overflow int. For example, 5,000,000 of 20,000,000 bytes gives 500,000,000 /
        // 20,000,000 = 25%. A zero total shows 0%.
        int percent = totalBytes > 0 ? (int) (soFarBytes * 100L / totalBytes) : 0;
        pbDown.setProgress(percent);
        tvDownStatus.setText(percent + "%");
    }

    @Override
    public void pending(TasksManagerModel model, int soFarBytes, int totalBytes) {
        tvDownStatus.setText("等待中");
    }

    @Override
    public void progress(TasksManagerModel model, int soFarBytes, int totalBytes) {
        showProgress(soFarBytes, totalBytes);
    }

    @Override
    public void paused(TasksManagerModel model, int soFarBytes, int totalBytes) {
        showProgress(soFarBytes, totalBytes);
        // The bar keeps the reached percentage, but the label is overwritten from the percent to
        // "继续".
        tvDownStatus.setText("继续");
    }

    @Override
    public void completed(TasksManagerModel model) {
        // Completion fills the bar and offers "安装". installSuccess later shows "打开", again with a
        // full bar.
        pbDown.setProgress(100);
        tvDownStatus.setText("安装");
    }

    @Override
    public void error(TasksManagerModel model, Throwable e) {
        tvDownStatus.setText("重试");
    }

    @Override
    public void netOff() {
        tvDownStatus.setText("等待网络");
    }

    /**
     * Nothing is redrawn here, so "等待网络" stays until another callback sets the label.
     */
    @Override
    public void netRecover() {
    }

    @Override
    public void installSuccess() {
        pbDown.setProgress(100);
        tvDownStatus.setText("打开");
    }

    @Override
    public void delete() {
        pbDown.setProgress(0);
        tvDownStatus.setText("下载");
    }

    /**
     * On mobile data nothing starts: a hint offers the settings, where 4G downloads are switched on.
     */
    @Override
    public void prepareDown(TasksManagerModel model, boolean is4g) {
        if (is4g) {
            Open4gDownHintDialog.showToSettings(getContext());
        } else if (model != null) {
            DownloadHelper.start(model);
        } else {
            // With no task yet, a new one is built from gameBean's id, icon, name and size.
            // getDownUrl fills in its url and download count before anything starts.
            TasksManagerModel newModel = new TasksManagerModel();
            newModel.setGameId(gameBean.getGameid());
            newModel.setGameIcon(gameBean.getIcon());
            newModel.setGameName(gameBean.getGamename());
            newModel.setGameSize(gameBean.getSize());
            getDownUrl(newModel);
        }
    }
}
