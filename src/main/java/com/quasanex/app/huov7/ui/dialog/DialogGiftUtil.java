package com.quasanex.app.huov7.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.quasanex.app.huov7.R;
import com.game.sdk.log.T;
import com.liang530.utils.BaseAppUtil;

/**
 * Shows a claimed gift code, to copy and redeem in the game.
 */
public class DialogGiftUtil {
    private Dialog dialog;

    public interface Listener {
        void ok();

        void cancel();
    }

    /**
     * "复制" copies the code and closes (listener ok), "关闭" just closes (listener cancel). The
     * listener may be null. gameId names the code's game; the dialog does not use it.
     */
    public void showConvertDialog(final Context context, final String giftCode, String gameId, final Listener listener) {
        dismiss();
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_gift_convert, null);
        ((TextView) view.findViewById(R.id.tv_gift_code)).setText(giftCode);
        dialog = new Dialog(context, R.style.dialog_bg_style);
        dialog.setContentView(view);
        view.findViewById(R.id.tv_copy).setOnClickListener(v -> {
            BaseAppUtil.copyToSystem(context, giftCode);
            T.s(context, "复制成功");
            dismiss();
            if (listener != null) {
                listener.ok();
            }
        });
        view.findViewById(R.id.tv_cancel).setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.cancel();
            }
        });
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }
}
