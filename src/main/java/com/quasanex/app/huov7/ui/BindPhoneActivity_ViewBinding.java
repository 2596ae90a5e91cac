/*
 * Binds views from a phone-binding layout into fields of a BindPhoneActivity and routes clicks on
 * four of them to its onClick. The constructor looks each view up under a source root and keeps
 * the clickable ones in private fields. unbind nulls every bound field, detaches those listeners,
 * and may run only once.
 */
package com.quasanex.app.huov7.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;

public class BindPhoneActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which then serves as the marker that the bindings were already
     * cleared.
     */
    private BindPhoneActivity target;

    /**
     * Held only so unbind can detach their listeners.
     */
    private View view7f090201;
    private View view7f09051c;
    private View view7f090458;
    private View view7f09008e;

    public BindPhoneActivity_ViewBinding(BindPhoneActivity target) {
        // The decor view is the search root, so the activity's content view must already be set or
        // the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    public BindPhoneActivity_ViewBinding(final BindPhoneActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws, quoting this description, when the id is absent, and castView
        // throws on a wrong type, so a layout mismatch fails here instead of surfacing later as a
        // null field.
        view = Utils.findRequiredView(source, R.id.iv_titleLeft, "field 'ivTitleLeft' and method 'onClick'");
        target.ivTitleLeft = Utils.castView(view, R.id.iv_titleLeft, "field 'ivTitleLeft'", ImageView.class);
        view7f090201 = view;
        // The debouncing base ignores further clicks until a re-enable posted to the view's queue
        // has run.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // Every clickable view calls this same method, so onClick must branch on the
                // clicked view's id.
                target.onClick(clickedView);
            }
        });
        target.tvTitleName = Utils.findRequiredViewAsType(source, com.xiangyou407.huosuapp.R.id.tv_titleName, "field 'tvTitleName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_titleRight, "field 'tvTitleRight' and method 'onClick'");
        target.tvTitleRight = Utils.castView(view, R.id.tv_titleRight, "field 'tvTitleRight'", TextView.class);
        view7f09051c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // The input fields get no listener and are only cleared in unbind.
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
        target.etAuthCode = Utils.findRequiredViewAsType(source, R.id.et_authCode, "field 'etAuthCode'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_getAuthCode, "field 'tvGetAuthCode' and method 'onClick'");
        target.tvGetAuthCode = Utils.castView(view, R.id.tv_getAuthCode, "field 'tvGetAuthCode'", TextView.class);
        view7f090458 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_bind, "field 'btnBind' and method 'onClick'");
        target.btnBind = Utils.castView(view, R.id.btn_bind, "field 'btnBind'", Button.class);
        view7f09008e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.activityBindPhone = Utils.findRequiredViewAsType(source, R.id.activity_bind_phone, "field 'activityBindPhone'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        BindPhoneActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first makes any second unbind call throw at the check above.
        this.target = null;

        target.ivTitleLeft = null;
        target.tvTitleName = null;
        target.tvTitleRight = null;
        target.etPhone = null;
        target.etAuthCode = null;
        target.tvGetAuthCode = null;
        target.btnBind = null;
        target.activityBindPhone = null;

        // Each listener captures the activity, so clearing it stops the view from keeping the
        // activity reachable.
        view7f090201.setOnClickListener(null);
        view7f090201 = null;
        view7f09051c.setOnClickListener(null);
        view7f09051c = null;
        view7f090458.setOnClickListener(null);
        view7f090458 = null;
        view7f09008e.setOnClickListener(null);
        view7f09008e = null;
    }
}
