/*
 * Runs the screen for listing a game account for sale, or editing an existing listing, picked by
 * the "mode" extra that setupUI reads. setupUI fills the form from the launch extras and wires the
 * image box. In edit mode it also downloads the listing's existing screenshots into the box. The
 * confirm button first loads the user's details and goes on only if a mobile number is bound.
 * checkInput then copies the form into the fields, and after an SMS code is entered, publish or
 * edit posts those fields with every screenshot file. Picked photos come back over EventBus, so
 * the activity registers in onCreate and unregisters in onDestroy.
 */
package com.quasanex.app.huov8.ui;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.base.ImmerseActivity;
import com.quasanex.app.huov7.http.AppApi;
import com.quasanex.app.huov7.model.UserInfoResultBean;
import com.quasanex.app.huov7.ui.AccountManageActivity;
import com.quasanex.app.huov7.ui.SelectPhotoCropActivity;
import com.quasanex.app.huov8.model.ResultBean;
import com.quasanex.app.huov8.view.SendVerifyDialogUtil;
import com.quasanex.app.huov8.view.photo.ZzImageBox;
import com.game.sdk.domain.BaseRequestBean;
import com.game.sdk.http.HttpCallbackDecode;
import com.game.sdk.http.HttpParamsBuild;
import com.game.sdk.http.LoadWaitDialogUtil;
import com.game.sdk.util.GsonUtil;
import com.kymjs.rxvolley.RxVolley;
import com.kymjs.rxvolley.client.HttpParams;
import com.liang530.log.T;
import com.liang530.photopicker.ShowPicVPActivity;
import com.liang530.photopicker.beans.SelectPhotoEvent;
import com.liang530.rxvolley.HttpJsonCallBackDialog;
import com.liang530.rxvolley.NetRequest;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChoiceSaleAccountActivity extends ImmerseActivity {
    /**
     * Values of the "mode" extra; setupUI and the verify dialog's ok callback branch on them.
     */
    public static final int MODE_PUBLISH = 0;
    public static final int MODE_EDIT = 1;

    @BindView(R.id.et_qq)
    EditText etQq;
    @BindView(R.id.ll_qq)
    LinearLayout llQq;
    @BindView(R.id.et_title)
    EditText etTitle;
    @BindView(R.id.et_describe)
    EditText etDescribe;
    @BindView(R.id.tv_game_area)
    EditText tvGameArea;
    @BindView(R.id.et_price)
    EditText etPrice;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    /**
     * Listing fields seeded from the launch extras; checkInput overwrites title, desc, serverName
     * and price from the form, and publish and edit send them as they stand.
     */
    private String gameId;
    private String memId;
    private String accountNickName;
    private String title;
    private String desc;
    private String serverName;
    private float price;
    private String gameName;

    @BindView(R.id.imagebox)
    ZzImageBox imagebox;
    @BindView(com.xiangyou407.huosuapp.R.id.tv_titleName)
    TextView tvTitleName;
    @BindView(R.id.tv_count)
    TextView tvCount;

    /**
     * Stays MODE_PUBLISH when the activity starts without extras or without a "mode" key.
     */
    private int mode = MODE_PUBLISH;
    /**
     * sellId and mg_mem_id are sent only by edit, to name the listing being changed.
     */
    private int sellId;
    private String mg_mem_id;
    /**
     * Remote screenshot URLs of an existing listing; read only in edit mode, where downloadImg
     * turns them into local files.
     */
    private ArrayList<String> imgs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choice_sale_account);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        setupUI();
    }

    /**
     * Must run after ButterKnife.bind, because every branch writes to the bound views.
     */
    private void setupUI() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mode = bundle.getInt("mode", MODE_PUBLISH);
            sellId = bundle.getInt("sellId", 0);
            title = bundle.getString("title");
            gameId = bundle.getString("gameId");
            mg_mem_id = bundle.getString("mg_mem_id");
            gameName = bundle.getString("gameName");
            memId = bundle.getString("memId");
            accountNickName = bundle.getString("accountNickName");
            serverName = bundle.getString("server");
            price = bundle.getFloat("price");
            desc = bundle.getString("desc");
            imgs = bundle.getStringArrayList("imgs");
        }
        // Publish mode pre-fills only the server name; the rest of the form starts empty.
        if (mode == MODE_PUBLISH) {
            tvGameArea.setText(serverName);
            tvTitleName.setText("选择要卖出的小号");
        } else if (mode == MODE_EDIT) {
            tvTitleName.setText("修改");
            // Downloads run in the background, so the images can appear after the text fields
            // below are filled.
            downloadImg(imgs);
            etTitle.setText(title);
            if (!TextUtils.isEmpty(title)) {
                etTitle.setSelection(title.length());
            }
            // Shows how many of the 199 allowed characters are left, matching the description's
            // length filter.
            tvCount.setText(""+(199 - desc.length()));
            tvGameArea.setText(serverName);
            // A whole price shows without its fraction, so 30.0 shows as "30" and 12.9 as "12.9".
            etPrice.setText(price == (int) price ? "" + (int) price : "" + price);
            etDescribe.setText(desc);
        }

        // Caps the title at 20 characters and the description at 199, which the counter assumes.
        etTitle.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
        etDescribe.setFilters(new InputFilter[]{new InputFilter.LengthFilter(199)});

        etDescribe.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable != null) {
                    // Updates the counter on every edit; a 50-character description shows 149.
                    tvCount.setText(""+(199 - editable.length()));
                }
            }
        });

        imagebox.setOnImageClickListener(new ZzImageBox.OnImageClickListener() {
            @Override
            public void onImageClick(int position, String path, ImageView imageView) {
                // Previews only the tapped image, as a one-item list opened at index 0.
                ArrayList<String> list = new ArrayList<>();
                list.add(path);
                ShowPicVPActivity.start(mContext,list,0,true);
            }

            @Override
            public void onDeleteClick(int position, String path) {
                imagebox.removeImage(position);
            }

            @Override
            public void onAddClick() {
                // Allows at most 9 screenshots; at 9 the add button only shows a toast.
                if (imagebox.getAllImages().size() >= 9) {
                    T.s(mContext, "最多添加9张截图");
                    return;
                }
                // The "screenshort" flag must match the check in onSelectPhotoEvent, or the picked
                // photo is ignored.
                SelectPhotoCropActivity.start(mContext, "screenshort", R.color.text_black);
            }
        });
        // Hides the QQ row; etQq is never read in this activity.
        llQq.setVisibility(View.GONE);
    }

    /**
     * Sends the changed listing with the SMS code. The progress dialog only counts the files being
     * attached and closes before the request starts. The request is asynchronous, and its callback
     * decides whether the screen closes.
     */
    private void edit(String verifycode) {
        final ProgressDialog dialog = new ProgressDialog(mContext);
        dialog.setMessage("正在生成截图");
        dialog.setProgress(0);
        dialog.setMax(imagebox.getAllImages().size());
        dialog.show();

        HttpParams params = AppApi.getCommonHttpParams("deal/account/edit");
        params.put("id", sellId);
        params.put("mg_mem_id", mg_mem_id);
        params.put("mem_id", memId);
        params.put("servername", serverName);
        params.put("price", "" + price);
        params.put("title", title);
        params.put("description", desc);
        params.put("smscode", verifycode);
        // Starts at 1, so after the last file the progress equals the max set above.
        int i = 1;
        for (String s : imagebox.getAllImages()) {
            // Every file goes under the same "image[]" key, so the request carries them as one
            // array, in the order the image box returns them.
            params.put("image[]", new File(s));
            dialog.setProgress(i++);
        }
        dialog.dismiss();
        NetRequest.request(this)
                .setParams(params)
                .showDialog(true)
                .post(AppApi.getUrl("deal/account/edit"), new HttpJsonCallBackDialog<ResultBean>() {
                    @Override
                    public void onDataSuccess(ResultBean resultBean) {
                        // Only code 200 counts as accepted: the form is cleared and the screen
                        // closes. Any other code leaves the form as it is and shows the server
                        // message.
                        if (resultBean.getCode() == 200) {
                            T.s(mContext, "发布成功，请耐心等待审核通过");
                            clearInput();
                            finish();
                        } else {
                            T.s(mContext, "提交失败 " + resultBean.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(int errorNo, String strMsg, String data) {
                        T.s(mContext, "提交失败 " + strMsg);
                    }
                });
    }

    /**
     * Same flow as edit, but it creates a new listing: it sends gameid and has no listing id or
     * mg_mem_id.
     */
    private void publish(String verifycode) {
        final ProgressDialog dialog = new ProgressDialog(mContext);
        dialog.setMessage("正在生成截图");
        dialog.setProgress(0);
        dialog.setMax(imagebox.getAllImages().size());
        dialog.show();
        HttpParams params = AppApi.getCommonHttpParams("deal/account/add");
        params.put("gameid", gameId);
        params.put("mem_id", memId);
        params.put("servername", serverName);
        params.put("price", "" + price);
        params.put("title", title);
        params.put("description", desc);
        params.put("smscode", verifycode);
        int i = 1;
        for (String s : imagebox.getAllImages()) {
            params.put("image[]", new File(s));
            dialog.setProgress(i++);
        }
        dialog.dismiss();
        NetRequest.request(this)
                .setParams(params)
                .showDialog(true)
                .post(AppApi.getUrl("deal/account/add"), new HttpJsonCallBackDialog<ResultBean>() {
                    @Override
                    public void onDataSuccess(ResultBean resultBean) {
                        if (resultBean.getCode() == 200) {
                            T.s(mContext, "发布成功，请耐心等待审核通过");
                            clearInput();
                            finish();
                        } else {
                            T.s(mContext, "提交失败 " + resultBean.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(int errorNo, String strMsg, String data) {
                        T.s(mContext, "提交失败 " + strMsg);

                    }
                });
    }

    /**
     * Empties the form and the image box after a successful submit, just before finish.
     */
    private void clearInput() {
        tvGameArea.setText("");
        etPrice.setText("");
        etTitle.setText("");
        etDescribe.setText("");
        imagebox.removeAllImages();
    }


    /**
     * Delivered on the main thread. It accepts only results tagged "screenshort" that have a path
     * and status 1, and adds them by posting from a worker thread back to the UI thread. The limit
     * of 9 is checked only when add is tapped, not here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSelectPhotoEvent(final SelectPhotoEvent selectPhotoEvent) {
        if ("screenshort".equals(selectPhotoEvent.flag)) {
            if (selectPhotoEvent.imagePath != null
                    && 1 == selectPhotoEvent.status) {
                Thread thread = new Thread() {
                    @Override
                    public void run() {
                        super.run();
                        final String path = selectPhotoEvent.imagePath;
                        ChoiceSaleAccountActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                imagebox.addImage(path);
                            }
                        });
                    }
                };
                thread.start();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register in onCreate; without it the bus would keep delivering to a
        // destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Downloads each URL and adds each finished file to the image box. A loading dialog stays up
     * until every download has either completed or failed.
     */
    private void downloadImg(final List<String> imgs) {
        if (imgs==null||imgs.size()==0){
            return;
        }

        final LoadWaitDialogUtil loadingDialogView = new LoadWaitDialogUtil(true,"正在加载截图...");
        loadingDialogView.show(mContext);
        // A one-element array so the anonymous listeners can change the count. Errors also
        // increase it, so the dialog still closes: with 3 URLs and one failure, the third callback
        // brings it to 3 and the dialog closes with only 2 images added.
        final int[] compliteCount = {0};
        for (String imgUrl : imgs ) {
            FileDownloader.getImpl().create(imgUrl)
                    .setListener(new FileDownloadListener() {
                        @Override
                        protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                        }

                        @Override
                        protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                        }

                        @Override
                        protected void completed(BaseDownloadTask task) {
                            compliteCount[0]++;
                            // Adds the local file path, not the URL, so edit later uploads files.
                            // Images appear in the order the downloads finish, not the list order.
                            imagebox.addImage(task.getPath());
                            if (compliteCount[0]>=imgs.size()){
                                if (loadingDialogView != null) {
                                    loadingDialogView.dismiss();
                                }
                                T.s(mContext,"截图加载完毕");
                            }
                        }

                        @Override
                        protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                        }

                        @Override
                        protected void error(BaseDownloadTask task, Throwable e) {
                            compliteCount[0]++;
                            if (compliteCount[0]>=imgs.size()){
                                if (loadingDialogView != null) {
                                    loadingDialogView.dismiss();
                                }
                                T.s(mContext,"截图加载完毕");
                            }
                        }

                        @Override
                        protected void warn(BaseDownloadTask task) {
                        }
                    }).start();
        }
    }

    /**
     * Launches publish mode; with no "mode" extra, setupUI falls back to MODE_PUBLISH.
     */
    public static void start(Context context, String gameId, String memId, String server) {
        Intent intent = new Intent(context, ChoiceSaleAccountActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("memId", memId);
        bundle.putString("gameId", gameId);
        bundle.putString("server", server);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Extras are attached only when mode is MODE_EDIT. Any other mode starts the screen with no
     * extras, so it opens in publish mode with gameId, memId and server all null.
     */
    public static void start(Context context, int mode, String mg_mem_id, int sellId, String gameId, String gameName, String memId, String accountNickName, String server, float price, String title, String desc, ArrayList<String> imgs) {
        Intent intent = new Intent(context, ChoiceSaleAccountActivity.class);
        if (mode == MODE_EDIT) {
            Bundle bundle = new Bundle();
            bundle.putInt("mode", mode);
            bundle.putInt("sellId", sellId);
            bundle.putString("gameId", gameId);
            bundle.putString("mg_mem_id", mg_mem_id);
            bundle.putString("gameName", gameName);
            bundle.putString("memId", memId);
            bundle.putString("accountNickName", accountNickName);
            bundle.putString("server", server);
            bundle.putFloat("price", price);
            bundle.putString("title", title);
            bundle.putString("desc", desc);
            bundle.putStringArrayList("imgs", imgs);
            intent.putExtras(bundle);
        }

        context.startActivity(intent);
    }

    @OnClick(R.id.iv_titleLeft)
    public void leftClick() {
        finish();
    }

    /**
     * Fetches the user's details before any check on the form. Only a non-empty mobile number
     * leads to checkInput. A null result or a missing number opens account management instead.
     */
    @OnClick(R.id.btn_confirm)
    public void confirm() {
        BaseRequestBean bean = new BaseRequestBean();
        HttpParamsBuild httpParamsBuild = new HttpParamsBuild(GsonUtil.getGson().toJson(bean));
        HttpCallbackDecode<UserInfoResultBean> callbackDecode = new HttpCallbackDecode<UserInfoResultBean>(mActivity, httpParamsBuild.getAuthkey()) {
            @Override
            public void onDataSuccess(UserInfoResultBean userInfoBean) {
                btnConfirm.setClickable(true);
                if (userInfoBean != null) {
                    if (!TextUtils.isEmpty(userInfoBean.getMobile())) {
                        checkInput(userInfoBean);
                    }else {
                        T.s(mContext, "交易前前请先绑定手机");
                        AccountManageActivity.start(mContext);
                    }
                } else {
                    T.s(mContext, "交易前前请先绑定手机");
                    AccountManageActivity.start(mContext);
                }
            }

            @Override
            public void onFailure(String error, String msg) {
                btnConfirm.setClickable(true);
            }
        };
        // Failures show no toast of their own, and the loading display can't be cancelled.
        callbackDecode.setShowTs(false);
        callbackDecode.setLoadingCancel(false);
        callbackDecode.setShowLoading(true);
        RxVolley.post(AppApi.getUrl("user/detail"), httpParamsBuild.getHttpParams(), callbackDecode);
    }

    /**
     * Checks run in order and stop at the first failure with a toast. The values read here are the
     * ones publish and edit send, so they are updated even when a later check fails.
     */
    private void checkInput(UserInfoResultBean userInfoResultBean) {
        {
            title = etTitle.getText().toString().trim();
            if (TextUtils.isEmpty(title)) {
                T.s(mContext, "请选填写标题");
                return;
            }
        }

        {
            desc = etDescribe.getText().toString().trim();
            if (TextUtils.isEmpty(desc)) {
                T.s(mContext, "请选填写账号的描述");
                return;
            }
            // The description must be 10 to 199 characters after trimming; the upper bound comes
            // from the length filter.
            if (desc.length() < 10) {
                T.s(mContext, "账号的描述少于10个字");
                return;
            }
        }
        // gameId and memId come only from the launch extras, so the user can't fix them on this
        // screen; if either is missing, submitting is blocked.
        if (TextUtils.isEmpty(gameId)) {
            T.s(mContext, "请选择游戏");
            return;
        }
        if (TextUtils.isEmpty(memId)) {
            T.s(mContext, "请选择要交易的账号");
            return;
        }

        {
            serverName = tvGameArea.getText().toString().trim();
            if (TextUtils.isEmpty(serverName)) {
                T.s(mContext, "请选填写账号所在的区服信息");
                return;
            }
        }
        // The empty test uses the untrimmed text, while the parse below uses the trimmed text;
        // text that is no number (only spaces, a lone ".") counts as 0, below the minimum.
        if (TextUtils.isEmpty(etPrice.getText().toString())) {
            T.s(mContext, "请选填写至少6元的价格");
            return;
        }
        {
            try {
                price = Float.parseFloat(etPrice.getText().toString().trim());
            } catch (NumberFormatException e) {
                price = 0;
            }
            // "5.5" is rejected and "6" passes; any price of 6 or more is accepted.
            if (price < 6) {
                T.s(mContext, "请选填写至少6元的价格");
                return;
            }
        }
        // Needs at least 3 screenshots; the add button caps them at 9.
        if (imagebox.getAllImages().size() < 3) {
            T.s(mContext, "至少上传3张截图");
            return;
        }
        float serviceCharge = price * 0.05f;
        int level = 0;
        if (serviceCharge < 5) {
            level = -1;
        } else if (serviceCharge == 5) {
            level = 0;
        } else {
            level = 1;
        }
        // Sends the SMS code to the bound mobile number. When a code is confirmed, the current
        // mode picks publish or edit. Cancelling does nothing, and the form stays as it is.
        new SendVerifyDialogUtil()
                .showExchangeDialog(this, userInfoResultBean.getMobile() + "", new SendVerifyDialogUtil.UpdateTextDialogListener() {
                    @Override
                    public void ok(String code) {
                        if (mode == MODE_PUBLISH) {
                            publish(code);
                        } else if (mode == MODE_EDIT) {
                            edit(code);
                        }
                    }

                    @Override
                    public void cancel() {
                    }
                });
    }
}
