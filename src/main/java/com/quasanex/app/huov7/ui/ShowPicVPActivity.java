/*
 * Screen for viewing a list of pictures from a given position. start packs the image list, the
 * start index and a local flag into the Intent, and onCreate sets the layout, titles the screen
 * and makes the back arrow close it.
 */
package com.quasanex.app.huov7.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.base.ImmerseActivity;

import java.util.ArrayList;

/**
 * Pages through pictures, starting at position. So far the screen shows only its title bar.
 */
public class ShowPicVPActivity extends ImmerseActivity {

    /**
     * imgs may be null or empty. Any reader of this Intent must use the keys "imgs", "position"
     * and "isLocal" exactly as written here.
     */
    public static void start(Context context, ArrayList<String> imgs, int position, boolean isLocal) {
        Intent intent = new Intent(context, ShowPicVPActivity.class);
        intent.putStringArrayListExtra("imgs", imgs);
        intent.putExtra("position", position);
        intent.putExtra("isLocal", isLocal);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_pic_vp);
        ((TextView) findViewById(R.id.tv_titleName)).setText("查看图片");
        findViewById(R.id.iv_titleLeft).setOnClickListener(v -> finish());
    }
}
