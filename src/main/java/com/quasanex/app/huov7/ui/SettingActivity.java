/*
 * Settings screen. Four preferences are kept in SP under the public keys below, and each is read
 * with its default when the screen opens and written whenever it is toggled. Cache clearing
 * empties the cache directory and then shows its size again, measured recursively. Logout tells
 * the server, clears the login locally and posts a "deal_refresh" event before closing. The other
 * rows open the account, feedback, agreement and about screens.
 */
package com.quasanex.app.huov7.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.format.Formatter;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.game.sdk.SdkConstant;
import com.game.sdk.domain.BaseRequestBean;
import com.game.sdk.log.T;
import com.liang530.log.SP;
import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.base.ImmerseActivity;
import com.quasanex.app.huov7.util.AccountUtil;
import com.quasanex.app.huov7.util.AppLoginControl;

import org.greenrobot.eventbus.EventBus;

import java.io.File;

import butterknife.ButterKnife;

/**
 * Settings: switches kept in SP (delete the package after install, download notices, downloads
 * on 4G, push), clear the cache, about, account, feedback, agreement; log out (title right).
 */
public class SettingActivity extends ImmerseActivity {
    /**
     * Public so other code can read the same preferences. Changing a key string loses the value
     * stored under the old key.
     */
    public static final String KEY_INSTALL_DEL = "setting_install_del";
    public static final String KEY_DOWN_MSG = "setting_accept_down_msg";
    public static final String KEY_4G_DOWN = "setting_open_4g_down";
    public static final String KEY_JPUSH = "setting_jpush";
    ImageView ivTitleLeft;
    TextView tvTitleName;
    TextView tvTitleRight;
    LinearLayout activitySetting;
    LinearLayout llAboutUs;
    RelativeLayout rlInstallDel;
    RelativeLayout rlAcceptDownMsg;
    TextView tvCacheSize;
    LinearLayout llClearCache;
    LinearLayout llAccountManage;
    LinearLayout llPlatformFeedback;
    LinearLayout llPlatformAgreement;
    RelativeLayout rlOpen4gDown;
    Switch sbtnInstallDel;
    Switch sbtn4gDown;
    ImageView ivTitleDown;
    RelativeLayout huoSdkRlTitle;
    Switch sbtnSwitchJpush;
    RelativeLayout rlSwitchJpush;

    public static void start(Context context) {
        context.startActivity(new Intent(context, SettingActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        ButterKnife.bind(this);
        tvTitleName.setText("设置");
        sbtnInstallDel.setChecked(SP.getBoolean(KEY_INSTALL_DEL, true));
        // Download notices are kept in the row's selected state rather than a Switch. The defaults
        // are true for this, install-delete and push, and false for 4G downloads.
        rlAcceptDownMsg.setSelected(SP.getBoolean(KEY_DOWN_MSG, true));
        sbtn4gDown.setChecked(SP.getBoolean(KEY_4G_DOWN, false));
        sbtnSwitchJpush.setChecked(SP.getBoolean(KEY_JPUSH, true));
        tvCacheSize.setText(Formatter.formatFileSize(this, size(getCacheDir())));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This is set in onResume rather than onCreate so it follows a login or logout done on
        // another screen. When logged out it is empty, and tapping it does nothing.
        tvTitleRight.setText(AppLoginControl.isLogin() ? "退出登录" : "");
    }

    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_titleLeft) {
            finish();
        } else if (id == R.id.tv_titleRight) {
            if (AppLoginControl.isLogin()) {
                // The null callback means the response is ignored. The local login is cleared
                // right away without waiting for the server, and the "deal_refresh" event is
                // posted after it.
                AccountUtil.post(this, "user/logout", new BaseRequestBean(), null);
                AppLoginControl.clearLogin();
                EventBus.getDefault().post("deal_refresh");
                T.s(this, "已退出登录");
                finish();
            }
        } else if (id == R.id.rl_install_del) {
            toggle(sbtnInstallDel, KEY_INSTALL_DEL);
        } else if (id == R.id.rl_open4gDown) {
            toggle(sbtn4gDown, KEY_4G_DOWN);
        } else if (id == R.id.rl_switch_jpush) {
            toggle(sbtnSwitchJpush, KEY_JPUSH);
        } else if (id == R.id.rl_accept_downMsg) {
            // Flips the row, then stores the new state, the same order toggle uses for the
            // switches.
            rlAcceptDownMsg.setSelected(!rlAcceptDownMsg.isSelected());
            SP.putBoolean(KEY_DOWN_MSG, rlAcceptDownMsg.isSelected());
        } else if (id == R.id.ll_clear_cache) {
            delete(getCacheDir());
            // The size is measured again rather than set to zero, so files that could not be
            // deleted still count.
            tvCacheSize.setText(Formatter.formatFileSize(this, size(getCacheDir())));
            T.s(this, "缓存已清除");
        } else if (id == R.id.ll_account_manage) {
            AccountManageActivity.start(this);
        } else if (id == R.id.ll_platform_feedback) {
            FeedBackActivity.start(this);
        } else if (id == R.id.ll_platform_agreement) {
            WebViewActivity.start(this, "用户协议", SdkConstant.BASE_URL + "web/agreement");
        } else if (id == R.id.ll_aboutUs) {
            WebViewActivity.start(this, "关于我们", SdkConstant.BASE_URL + "web/about");
        }
    }

    /**
     * The switch is flipped first and its new state is what gets stored.
     */
    private void toggle(Switch view, String key) {
        view.setChecked(!view.isChecked());
        SP.putBoolean(key, view.isChecked());
    }

    /**
     * A file adds its length, and a directory adds only its children. listFiles returns null for a
     * plain file or a directory that cannot be read, which ends the recursion. A cache holding a
     * 100-byte file and a folder with a 50-byte file gives 150.
     */
    private static long size(File file) {
        long size = file.isFile() ? file.length() : 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += size(child);
            }
        }
        return size;
    }

    /**
     * Each child is emptied before it is deleted, since a directory cannot be deleted while it
     * still has contents. The directory passed in is kept, so the cache directory itself remains.
     */
    private static void delete(File dir) {
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
                child.delete();
            }
        }
    }
}
