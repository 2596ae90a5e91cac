/*
 * Collects a rebate application for one game. The user picks a recharge date, chooses or types a
 * server and a role, picks recharge orders on another screen, and submits them. Picking a date
 * calls getServer, and picking a server from its dropdown calls getRole; both fill parallel id and
 * name arrays that showPop turns into drop-down lists. Selected orders come back as an EventBus
 * SelectOrderEvent, and commit posts their ids with the server and role text to the rebate
 * endpoint. Programmatic text changes raise isSelectChange first so that the three TextWatchers
 * keep the chosen ids, while typing by hand clears them.
 */
package com.quasanex.app.huov7.rebate.ui;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.base.ImmerseActivity;
import com.quasanex.app.huov7.http.AppApi;
import com.quasanex.app.huov7.model.ResultBean;
import com.quasanex.app.huov7.model.UserInfoResultBean;
import com.quasanex.app.huov7.rebate.model.GameRebateApplyRequestBean;
import com.quasanex.app.huov7.rebate.model.GameRebateOrderListResualtBean;
import com.quasanex.app.huov7.rebate.model.SelectOrderEvent;
import com.quasanex.app.huov7.rebate.model.UserGameRebateRoleResultBean;
import com.quasanex.app.huov7.rebate.model.UserGameRebateServiceRequestBean;
import com.quasanex.app.huov7.rebate.model.UserGameRebateServiceResultBean;
import com.quasanex.app.huov7.rebate.view.MDatePikerDialog;
import com.quasanex.app.huov7.share.model.RefreshEvent;
import com.quasanex.app.huov7.ui.BindPhoneActivity;
import com.quasanex.app.huov7.ui.WebViewActivity;
import com.quasanex.app.huov7.ui.dialog.BindPhoneDialogUtil;
import com.game.sdk.domain.BaseRequestBean;
import com.game.sdk.http.HttpCallbackDecode;
import com.game.sdk.http.HttpNoLoginCallbackDecode;
import com.game.sdk.http.HttpParamsBuild;
import com.game.sdk.util.GsonUtil;
import com.kymjs.rxvolley.RxVolley;
import com.liang530.log.T;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ApplyRebateActivity extends ImmerseActivity {
    @BindView(R.id.et_server)
    EditText etServer;
    @BindView(R.id.iv_server_array)
    TextView ivServerArray;
    @BindView(R.id.ll_server)
    LinearLayout llServer;
    @BindView(R.id.activity_game_list)
    LinearLayout activityGameList;
    @BindView(R.id.et_role_name)
    EditText etRoleName;
    @BindView(R.id.iv_rolename_array)
    TextView ivRolenameArray;
    @BindView(R.id.ll_role_name)
    LinearLayout llRoleName;
    @BindView(R.id.ll_order)
    LinearLayout llOrder;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.et_role_id)
    EditText etRoleId;
    @BindView(R.id.huo_sdk_rl_title)
    RelativeLayout huoSdkRlTitle;
    @BindView(com.xiangyou407.huosuapp.R.id.tv_titleName)
    TextView tvTitleName;
    @BindView(R.id.iv_titleLeft)
    ImageView ivTitleLeft;
    @BindView(R.id.tv_titleRight)
    TextView tvTitleRight;
    @BindView(R.id.iv_title_down)
    ImageView ivTitleDown;
    @BindView(R.id.btn_commit)
    Button btnCommit;
    @BindView(R.id.ll_role_id)
    LinearLayout llRoleId;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_time_split)
    TextView tvTimeSplit;
    @BindView(R.id.tv_time_end)
    TextView tvTimeEnd;
    @BindView(R.id.tv_hint)
    TextView tvHint;
    @BindView(R.id.tv_order)
    TextView tvOrder;
    @BindView(R.id.tv_id_explain)
    TextView tvIdExplain;
    @BindView(R.id.ll_time)
    LinearLayout llTime;
    @BindView(R.id.et_mark)
    EditText et_mark;
    /**
     * Read from the launching intent in setupUI and sent with every server, role and order query
     * and with the order-list launch.
     */
    private String gameid;
    private String gamename;
    /**
     * An empty serverId or roleId means nothing was picked from a list; the order-list launch and
     * commit then send the literal "Server_id" or "Role_id" instead, the same values getServer and
     * getRole drop from their results.
     */
    private String serverId = "";
    private String roleId = "";
    private PopupWindow popupWindow;
    /**
     * Index i of serviceIdArray pairs with index i of serviceNameArray, and likewise for the role
     * arrays; null means no list is loaded for the current date or server.
     */
    String[] serviceIdArray;
    String[] serviceNameArray;
    String[] roleIdArray;
    String[] roleNameArray;
    /**
     * Point at whichever pair showPop opened last; the item listener reads these fields when a row
     * is tapped, not when the popup was built.
     */
    String[] idArray;
    String[] nameArray;
    /**
     * Start date set by pickDate; pickEndDate compares its own result against it.
     */
    private Date date;
    private Date endDate;
    /**
     * Replaced by each non-empty SelectOrderEvent and cleared whenever the server or role changes,
     * so the shown amount never belongs to a different role.
     */
    List<GameRebateOrderListResualtBean.ListBean> selectOrders;
    /**
     * Filled by getMobile; while empty, commit shows the bind-phone dialog instead of submitting.
     */
    String mobile;

    /**
     * Each TextWatcher reads this flag and then resets it to false, so one raise covers exactly
     * one setText call; code that sets several fields in a row raises it again before each one.
     */
    private boolean isSelectChange = false;//标记是否是选择框改变值  true是
    private String money;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_rebate);
        ButterKnife.bind(this);
        // Registration lasts until onDestroy, so a SelectOrderEvent posted by the order list
        // screen reaches this activity after it returns to the front.
        EventBus.getDefault().register(this);
        setupUI();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetched on every resume, so after the user binds a phone in BindPhoneActivity and
        // comes back, commit sees the new number.
        getMobile();
    }

    private void setupUI() {
        tvTitleName.setText("申请返利");
        Intent intent = getIntent();
        if (intent != null) {
            gameid = intent.getStringExtra("gameid");
            gamename = intent.getStringExtra("gamename");
            money = intent.getStringExtra("money");
        }
        // Typing a role id by hand means the id no longer matches the role list, so the chosen ids
        // and the role dropdown are dropped.
        etRoleId.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Orders are reset only when a role list had been loaded; with no list the user is
                // entering everything by hand and the orders stay.
                if (selectOrders != null && selectOrders.size() > 0&&roleIdArray!=null&&roleIdArray.length>0) {
                    T.s(mContext, "请重新选择订单");
                    selectOrders.clear();
                    tvMoney.setText("");
                }
                // A hand edit clears serverId and roleId, so commit and the order list fall back
                // to the placeholder ids and the role arrow hides until a new server is picked.
                if (!isSelectChange) {
                    serverId = "";
                    roleId = "";
                    roleIdArray=null;
                    roleNameArray=null;
                    ivRolenameArray.setVisibility(View.INVISIBLE);
                }
                // Consumes the flag so the next change is treated as a hand edit again unless code
                // raises it first.
                isSelectChange = false;
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Same reset rules as the role id watcher, keyed on roleNameArray for the order check.
        etRoleName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (selectOrders != null && selectOrders.size() > 0&&roleNameArray!=null&&roleNameArray.length>0) {
                    T.s(mContext, "请重新选择订单");
                    selectOrders.clear();
                    tvMoney.setText("");
                }
                if (!isSelectChange) {
                    serverId = "";
                    roleId = "";
                    roleIdArray=null;
                    roleNameArray=null;
                    ivRolenameArray.setVisibility(View.INVISIBLE);
                }
                isSelectChange = false;
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Same reset rules again, keyed on serviceIdArray; a hand-typed server name also clears
        // the role lists because they belonged to the picked server.
        etServer.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (selectOrders != null && selectOrders.size() > 0&&serviceIdArray!=null&&serviceIdArray.length>0) {
                    T.s(mContext, "请重新选择订单");
                    selectOrders.clear();
                    tvMoney.setText("");
                }
                if (!isSelectChange) {
                    serverId = "";
                    roleId = "";
                    roleIdArray=null;
                    roleNameArray=null;
                    ivRolenameArray.setVisibility(View.INVISIBLE);
                }
                isSelectChange = false;
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }


    /**
     * Delivered on the main thread because it writes to tvMoney; an empty or null list is ignored
     * and any earlier selection and total stay.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSelectOrderEvent(SelectOrderEvent event) {
        if (event.listBeen!=null&&event.listBeen.size()>0) {
            // Sums real_amount in float; for example, orders of 12.5 and 30 give 42.5 and show
            // "42.5元", while 10 and 20 show "30.0元" because float concatenation keeps one decimal.
            float money = 0;
            selectOrders = event.listBeen;
            for (GameRebateOrderListResualtBean.ListBean listBean : event.listBeen) {
                money += listBean.getReal_amount();
            }
            tvMoney.setText(money + "元");
        }
    }

    /**
     * Opens the picker on today's date and, on confirmation, stores the start date, shows it as
     * yyyy-MM-dd, and reloads the server list for that day.
     */
    private void pickDate() {
        //new Date(系统当前时间的毫秒数)
        Date curDate = new Date(System.currentTimeMillis());
        new MDatePikerDialog(mContext, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {

                date = new Date();
                // Day 1 first, so a shorter month picked on the 29th to 31st does not overflow
                // into the next month.
                date.setDate(1);
                // Date keeps years as an offset from 1900 and months from zero, the same month
                // numbering DatePicker hands over.
                date.setYear(year - 1900);
                date.setMonth(month);
                date.setDate(dayOfMonth);
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
                String dateString = formatter.format(date);
                tvTime.setText(dateString);
                getServer(dateString, "");
                // Clearing the server and role arrays drops dropdown entries that belonged to the
                // previous date; getServer's success handler fills the server pair again.
                serviceIdArray=null;
                serviceNameArray=null;
                roleIdArray=null;
                roleNameArray=null;
            }
        }, curDate.getYear() + 1900, curDate.getMonth(), curDate.getDate()).show();
    }

    /**
     * Picks an end date for a range; it relies on pickDate having set date first, since the check
     * below reads it.
     */
    private void pickEndDate() {
        //new Date(系统当前时间的毫秒数)
        Date curDate = new Date(System.currentTimeMillis());
        new MDatePikerDialog(mContext, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                endDate = new Date();
                endDate.setDate(1);
                endDate.setYear(year - 1900);
                endDate.setMonth(month);
                endDate.setDate(dayOfMonth);
                // An end before the start resets the whole range, start text included, so the user
                // must pick both dates again.
                if (endDate.getTime() < date.getTime()) {
                    T.showLong(mContext, "结束时间不能在开始时间前");
                    tvTime.setText("");
                    tvTimeEnd.setText("");
                    tvTimeEnd.setVisibility(View.GONE);
                    tvTimeSplit.setVisibility(View.GONE);
                    return;
                }
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
                String dateString = formatter.format(endDate);
                tvTimeEnd.setText(dateString);
                tvTimeSplit.setVisibility(View.VISIBLE);
                tvTimeEnd.setVisibility(View.VISIBLE);
                // Passes both dates from the text views.
                getServer(tvTime.getText().toString(), tvTimeEnd.getText().toString());
                serviceIdArray=null;
                serviceNameArray=null;
                roleIdArray=null;
                roleNameArray=null;
            }
        }, curDate.getYear() + 1900, curDate.getMonth(), curDate.getDate()).show();
    }

    /**
     * Builds a drop-down list under the tapped arrow from the server or role arrays, chosen by the
     * arrow's id.
     */
    private void showPop(final View v) {
        if (v.getId() == R.id.iv_server_array) {
            idArray = serviceIdArray;
            nameArray = serviceNameArray;
        } else if (v.getId() == R.id.iv_rolename_array) {
            idArray = roleIdArray;
            nameArray = roleNameArray;
        }
        // Either arrow can be tapped before its list has loaded, or after a hand edit nulled it; a
        // toast is shown instead of an empty popup.
        if (idArray == null || nameArray == null||nameArray.length==0||idArray.length==0) {
            T.s(mContext, "无相关信息");
            return;
        }
        View view = LayoutInflater.from(mContext).inflate(R.layout.pop_account_type, null);
        ListView listView = view.findViewById(R.id.lv_type);
        listView.setAdapter(new ArrayAdapter(this, R.layout.item_account_type, nameArray));

        // The row position indexes both idArray and nameArray, so the name shown and the id stored
        // always come from the same entry.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                if (v.getId() == R.id.iv_server_array) {
                    // Raised before setText so etServer's watcher keeps serverId and the role
                    // lists; each following setText raises it again because the watcher resets it.
                    isSelectChange = true;
                    etServer.setText(nameArray[position]);
                    // Assigned after setText so the watcher that runs inside setText cannot
                    // overwrite the new id.
                    serverId = idArray[position];
                    // Loads roles for the picked server using the start date only; the role fields
                    // are cleared below because a different server makes the old role invalid.
                    getRole(tvTime.getText().toString(), serverId);
                    isSelectChange = true;
                    etRoleName.setText("");
                    isSelectChange = true;
                    etRoleId.setText("");
                    roleId = "";
                    if (selectOrders != null && selectOrders.size() > 0) {
                        T.s(mContext, "请重新选择订单");
                        selectOrders.clear();
                        tvMoney.setText("");
                    }
                } else if (v.getId() == R.id.iv_rolename_array) {
                    // The flag is raised twice because etRoleName and etRoleId each trigger their
                    // own watcher, and each consumes one raise.
                    isSelectChange = true;
                    etRoleName.setText(nameArray[position]);
                    isSelectChange = true;
                    etRoleId.setText(idArray[position]);
                    roleId = idArray[position];

                    // When roleNameArray is loaded, the etRoleName watcher has already cleared
                    // selectOrders during setText, so this check then finds the list empty and no
                    // second toast appears.
                    if (selectOrders != null && selectOrders.size() > 0) {
                        T.s(mContext, "请重新选择订单");
                        selectOrders.clear();
                        tvMoney.setText("");
                    }
                }
                // Tapping a row dismisses the popup; tapping outside also dismisses it through the
                // outside-touchable setting below.
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
            }
        });
        // 创建PopupWindow对象，其中：
        // 第一个参数是用于PopupWindow中的View，
        // 第二个参数是PopupWindow的宽度，
        // 第三个参数是PopupWindow的高度，
        // 第四个参数指定PopupWindow能否获得焦点
        popupWindow = new PopupWindow(view,
                WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, false);
        // 设置PopupWindow的背景
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // 设置PopupWindow是否能响应外部点击事件
        popupWindow.setOutsideTouchable(true);
        // 显示PopupWindow，其中：
        // 第一个参数是PopupWindow的锚点，第二和第三个参数分别是PopupWindow相对锚点的x、y偏移
        popupWindow.showAsDropDown(v, 0, 0);
    }


    /**
     * Clicks on ll_server, ll_role_name and ll_role_id are bound here but have no case, so they do
     * nothing.
     */
    @OnClick({R.id.iv_titleLeft, R.id.ll_time, R.id.ll_server, R.id.ll_role_name, R.id.ll_role_id,
            R.id.ll_order, R.id.btn_commit, R.id.iv_rolename_array, R.id.iv_server_array, R.id.tv_id_explain})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_time://时间
                pickDate();
                break;
            case R.id.iv_server_array:
                showPop(ivServerArray);
                break;
            case R.id.iv_rolename_array:
                showPop(ivRolenameArray);
                break;
            case R.id.ll_order:
                // The order list is filtered by recharge date, so a start date is required first.
                if (TextUtils.isEmpty(tvTime.getText().toString())) {
                    T.s(mContext, "请选择充值时间");
                    return;
                }
                // With no picked server, the placeholder ids are passed for both server and role,
                // even if roleId holds a value.
                if(TextUtils.isEmpty(serverId)){
                    UserChargeOrderListActivity.start(mContext, gameid, "Server_id", "Role_id", tvTime.getText().toString(), tvTimeEnd.getText().toString(), null, true);
                }else {
                    UserChargeOrderListActivity.start(mContext, gameid, serverId, roleId, tvTime.getText().toString(), tvTimeEnd.getText().toString(), null, true);
                }
                break;
            case R.id.iv_titleLeft:
                finish();
                break;
            case R.id.btn_commit:
                commit();
                break;
            case R.id.tv_id_explain:
                WebViewActivity.start(mContext, "角色id获取说明", AppApi.getUrl("explain/roleid"));
                break;

        }
    }

    /**
     * Checks the bound phone, then the selected orders, then server, role id and role name in that
     * order, stopping at the first gap with a toast.
     */
    private void commit() {
        if (TextUtils.isEmpty(mobile)) {
            new BindPhoneDialogUtil().show(mContext, new BindPhoneDialogUtil.Listener() {
                @Override
                public void ok() {
                    BindPhoneActivity.start(mContext);
                }

                @Override
                public void cancel() {

                }
            });
            return;
        }
        // Without selected orders nothing is validated or sent; the else branch at the end only
        // asks the user to pick orders.
        if (selectOrders != null && selectOrders.size() > 0) {
            if (TextUtils.isEmpty(etServer.getText().toString())) {
                T.s(mContext, "请选择或输入游戏区服");
                return;
            }
            if (TextUtils.isEmpty(etRoleId.getText().toString())) {
                T.s(mContext, "请选择或输入角色id");
                return;
            }
            if (TextUtils.isEmpty(etRoleName.getText().toString())) {
                T.s(mContext, "请选择或输入角色名");
                return;
            }

            // Only the order ids are sent, each turned into a string; the server and role are sent
            // as the text shown in the fields, so hand-typed values are submitted as typed.
            GameRebateApplyRequestBean requestBean = new GameRebateApplyRequestBean();
            List<String> ids = new ArrayList<>();
            for (GameRebateOrderListResualtBean.ListBean listBean : selectOrders) {
                ids.add(listBean.getId() + "");
            }
            requestBean.setIds(ids);
            requestBean.setServer(etServer.getText().toString());
            // A hand-typed server keeps its name but sends the placeholder id, matching what the
            // order list was queried with.
            requestBean.setServerid(TextUtils.isEmpty(serverId)?"Server_id":serverId);
            requestBean.setRoleid(etRoleId.getText().toString());
            requestBean.setRole(etRoleName.getText().toString());
            requestBean.setRemark(et_mark.getText().toString());

            // The request JSON is wrapped by HttpParamsBuild, and the callback is given that same
            // object's auth key.
            HttpParamsBuild httpParamsBuild = new HttpParamsBuild(GsonUtil.getGson().toJson(requestBean));
            HttpCallbackDecode<ResultBean> callback = new HttpCallbackDecode<ResultBean>(mContext, httpParamsBuild.getAuthkey()) {

                @Override
                public void onDataSuccess(ResultBean data) {
                }

                @Override
                public void onDataSuccess(ResultBean data, String code, String msg) {
                    // Only code "200" counts as success: the server message is shown, RefreshEvent
                    // tells subscribers to reload, and the screen closes; any other code shows the
                    // message and stays.
                    if ("200".equals(code)) {
                        T.s(mContext, data.getMsg());
                        EventBus.getDefault().post(new RefreshEvent());
                        finish();
                    } else {
                        T.s(mContext, data.getMsg());
                    }
                }

                @Override
                public void onFailure(String code, String msg) {
                    T.s(mContext, msg);

                }
            };
            // The loading dialog cannot be cancelled, so the user cannot leave it while the
            // submission is in flight.
            callback.setShowTs(true);
            callback.setLoadingCancel(false);
            callback.setShowLoading(true);
            callback.setLoadMsg("正在提交申请...");
            RxVolley.post(AppApi.getUrl("user/rebate/add"), httpParamsBuild.getHttpParams(), callback);
        } else {
            T.s(mContext, "请选择充值订单");
        }
    }

    /**
     * Asks for the game's servers on the given date; only the start date is put in the request.
     */
    private void getServer(String date, String dateEnd) {
        final UserGameRebateServiceRequestBean requestBean = new UserGameRebateServiceRequestBean();
        requestBean.setGame_id(gameid);
        requestBean.setDate(date);

        HttpParamsBuild httpParamsBuild = new HttpParamsBuild(GsonUtil.getGson().toJson(requestBean));
        HttpCallbackDecode<UserGameRebateServiceResultBean> callback = new HttpCallbackDecode<UserGameRebateServiceResultBean>(mContext, httpParamsBuild.getAuthkey()) {

            @Override
            public void onDataSuccess(UserGameRebateServiceResultBean data) {
                // A null or empty response gets a toast asking for another recharge date; server
                // entries whose id is "Server_id" are then dropped.
                if (data != null&&data.getList().size()>0) {
                    List<UserGameRebateServiceResultBean.ListBean> list = new ArrayList<>();
                    for (int i = 0; i < data.getList().size(); i++) {
                        if (!"Server_id".equals(data.getList().get(i).getServer_id())) {
                            list.add(data.getList().get(i));
                        }
                    }
                    // If every entry was a placeholder, nothing is shown and the arrays stay as
                    // pickDate left them, null.
                    if (list.size() > 0) {
                        serviceIdArray = new String[list.size()];
                        serviceNameArray = new String[list.size()];
                        for (int i = 0; i < list.size(); i++) {
                            // Null ids or names become "" so the ArrayAdapter and the id lookup
                            // never see null.
                            serviceIdArray[i] = list.get(i).getServer_id() == null ? "" : list.get(i).getServer_id();
                            serviceNameArray[i] = list.get(i).getServer_name() == null ? "" : list.get(i).getServer_name();
                        }
                        // Both arrows are shown, though the role arrow only opens a list after a
                        // server is picked and getRole succeeds.
                        ivServerArray.setVisibility(View.VISIBLE);
                        ivRolenameArray.setVisibility(View.VISIBLE);
                        //清空服务器、角色、角色名信息
                        isSelectChange = true;
                        // Each setText is preceded by a raise of the flag so the watchers do not
                        // null the freshly loaded arrays; serverId and roleId are then cleared
                        // directly.
                        etServer.setText("");
                        serverId = "";
                        isSelectChange = true;
                        etRoleName.setText("");
                        isSelectChange = true;
                        etRoleId.setText("");
                        roleId = "";
                        // Returns straight after success; no branch follows, so it has no further
                        // effect.
                        return;
                    }
                }else{
                    T.s(mContext, "该日期没有充值记录，请重新选择正确的充值日期 ");
                }
            }

            @Override
            public void onFailure(String code, String msg) {
                T.s(mContext, msg);
            }
        };
        // Failure toasts from the callback are off; onFailure shows the message itself.
        callback.setShowTs(false);
        callback.setLoadingCancel(false);
        callback.setShowLoading(true);
        callback.setLoadMsg("正在获取区服信息..");
        RxVolley.post(AppApi.getUrl("user/gamerebate/service"), httpParamsBuild.getHttpParams(), callback);
    }

    /**
     * Asks for roles on one server for the given date; only the start date is sent.
     */
    private void getRole(String date, String serviceId) {
        final UserGameRebateServiceRequestBean requestBean = new UserGameRebateServiceRequestBean();
        requestBean.setGame_id(gameid);
        requestBean.setService_id(serviceId);
        requestBean.setDate(date);

        HttpParamsBuild httpParamsBuild = new HttpParamsBuild(GsonUtil.getGson().toJson(requestBean));
        HttpCallbackDecode<UserGameRebateRoleResultBean> callback = new HttpCallbackDecode<UserGameRebateRoleResultBean>(mContext, httpParamsBuild.getAuthkey()) {

            @Override
            public void onDataSuccess(UserGameRebateRoleResultBean data) {
                // Entries whose id is "Role_id" are dropped, mirroring the server filter.
                if (data != null&&data.getList().size()>0) {
                    List<UserGameRebateRoleResultBean.ListBean> list = new ArrayList<>();
                    for (int i = 0; i < data.getList().size(); i++) {
                        if (!"Role_id".equals(data.getList().get(i).getRole_id())) {
                            list.add(data.getList().get(i));
                        }
                    }
                    if (list.size() > 0) {
                        roleIdArray = new String[list.size()];
                        roleNameArray = new String[list.size()];
                        for (int i = 0; i < list.size(); i++) {
                            roleIdArray[i] = list.get(i).getRole_id() == null ? "" : list.get(i).getRole_id();
                            roleNameArray[i] = list.get(i).getRole_name() == null ? "" : list.get(i).getRole_name();
                        }
                        // The role fields are cleared under the flag so their watchers keep
                        // roleIdArray and roleNameArray, which were just filled.
                        ivRolenameArray.setVisibility(View.VISIBLE);
                        //清空角色、角色名信息
                        isSelectChange = true;
                        etRoleName.setText("");
                        isSelectChange = true;
                        etRoleId.setText("");
                        roleId = "";
                        return;
                    }else{
                        // A response made only of placeholders hides the arrow, like an empty
                        // response or a failure below.
                        ivRolenameArray.setVisibility(View.INVISIBLE);
                    }
                }else {
                    ivRolenameArray.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onFailure(String code, String msg) {
                // A failed role request only hides the arrow and shows no message, since failure
                // toasts are off for this callback.
                ivRolenameArray.setVisibility(View.INVISIBLE);
            }
        };
        callback.setShowTs(false);
        callback.setLoadingCancel(false);
        callback.setShowLoading(true);
        callback.setLoadMsg("正在获取角色信息..");
        RxVolley.post(AppApi.getUrl("user/gamerebate/rolename"), httpParamsBuild.getHttpParams(), callback);
    }


    /**
     * Loads the user detail and keeps only the mobile number; a null response leaves the previous
     * value.
     */
    public void getMobile() {
        BaseRequestBean requestBean = new BaseRequestBean();

        HttpParamsBuild httpParamsBuild = new HttpParamsBuild(GsonUtil.getGson().toJson(requestBean));
        HttpNoLoginCallbackDecode<UserInfoResultBean> callback = new HttpNoLoginCallbackDecode<UserInfoResultBean>(mContext, httpParamsBuild.getAuthkey()) {

            @Override
            public void onDataSuccess(UserInfoResultBean data) {
                if (data != null) {
                    mobile = data.getMobile();
                }
            }
        };
        callback.setShowTs(false);
        callback.setLoadingCancel(false);
        // No loading dialog here, because this runs on every resume in the background.
        callback.setShowLoading(false);
        RxVolley.post(AppApi.getUrl("user/detail"), httpParamsBuild.getHttpParams(), callback);
    }

    /**
     * Launches the screen with the extras that setupUI reads back under the same keys.
     */
    public static void start(Context mContext, String gameid, String gamename, String money) {
        Intent starter = new Intent(mContext, ApplyRebateActivity.class);
        starter.putExtra("gameid", gameid);
        starter.putExtra("gamename", gamename);
        starter.putExtra("money", money);
        mContext.startActivity(starter);
    }


}
