/*
 * Posts the typed feedback and an optional contact to user/feedback/add, then thanks the user and
 * closes on success. An empty text is refused before anything is sent.
 */
package com.quasanex.app.huov7.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.game.sdk.log.T;
import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.base.ImmerseActivity;
import com.quasanex.app.huov7.model.AccountRequestBean;
import com.quasanex.app.huov7.util.AccountUtil;

import butterknife.ButterKnife;

/**
 * Feedback to the platform with an optional contact.
 */
public class FeedBackActivity extends ImmerseActivity {
    ImageView ivTitleLeft;
    TextView tvTitleName;
    TextView tvTitleRight;
    Button btnSubmit;
    LinearLayout activityGameFeedback;
    EditText etFeedbackContent;
    EditText etFeedbackPhone;

    public static void start(Context context) {
        context.startActivity(new Intent(context, FeedBackActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feed_back);
        ButterKnife.bind(this);
        tvTitleName.setText("意见反馈");
    }

    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_titleLeft || id == R.id.tv_titleRight) {
            finish();
        } else if (id == R.id.btn_submit) {
            String content = etFeedbackContent.getText().toString().trim();
            // The check runs on the trimmed text, so only spaces also count as empty.
            if (content.isEmpty()) {
                T.s(this, "请输入反馈内容");
                return;
            }
            AccountRequestBean bean = new AccountRequestBean();
            bean.setContent(content);
            // The contact may be empty; its trimmed text is sent either way.
            bean.setLinkman(etFeedbackPhone.getText().toString().trim());
            // The reply's user is not used, so the saved login stays as it was.
            AccountUtil.post(this, "user/feedback/add", bean, user -> {
                T.s(mContext, "感谢您的反馈");
                finish();
            });
        }
    }
}
