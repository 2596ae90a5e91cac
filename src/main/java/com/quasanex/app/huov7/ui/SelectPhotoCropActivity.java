/*
 * Picks an image for a caller that is waiting for a SelectPhotoEvent. It opens the system content
 * picker and copies the chosen image into the cache directory. It then posts an event carrying the
 * caller's flag and the copied file's path. The screen closes after any result, whether the pick
 * succeeded, was cancelled or failed.
 */
package com.quasanex.app.huov7.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.liang530.log.T;
import com.liang530.photopicker.beans.SelectPhotoEvent;
import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.base.ImmerseActivity;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Picks a photo for the caller, which tells its picks apart by flag: the system picker chooses an
 * image, a copy goes to the cache and its path is posted as a SelectPhotoEvent.
 */
public class SelectPhotoCropActivity extends ImmerseActivity {
    private static final int REQUEST_PICK = 1;

    public static void start(Context context, String flag, int colorRes) {
        Intent intent = new Intent(context, SelectPhotoCropActivity.class);
        intent.putExtra("flag", flag);
        intent.putExtra("colorRes", colorRes);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_photo_crop);
        ((TextView) findViewById(R.id.tv_titleName)).setText("选择图片");
        findViewById(R.id.iv_titleLeft).setOnClickListener(v -> finish());
        // The picker is launched only on first creation, so a recreated screen does not open a
        // second picker.
        if (savedInstanceState == null) {
            startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQUEST_PICK);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or empty result skips the copy and posts no event.
        if (requestCode == REQUEST_PICK && resultCode == RESULT_OK && data != null && data.getData() != null) {
            // The nanoTime suffix gives each copy its own name, so an earlier pick's file is not
            // overwritten. The ".jpg" suffix is used whatever the image's actual type.
            File file = new File(getCacheDir(), "pick_" + System.nanoTime() + ".jpg");
            try (InputStream in = getContentResolver().openInputStream(data.getData());
                 OutputStream out = new FileOutputStream(file)) {
                byte[] buf = new byte[8192];
                int n;
                // read returns -1 at the end of the stream. With an 8192-byte buffer it otherwise
                // returns at least 1, so the loop copies every byte.
                while ((n = in.read(buf)) > 0) {
                    out.write(buf, 0, n);
                }
                SelectPhotoEvent event = new SelectPhotoEvent();
                // The flag is copied back from the start intent so the caller can tell this pick
                // apart from others.
                event.flag = getIntent().getStringExtra("flag");
                event.imagePath = file.getPath();
                event.status = 1;
                EventBus.getDefault().post(event);
            } catch (Exception e) {
                // Any failure while opening, reading or writing shows a toast and posts no event.
                // A partial file can be left in the cache.
                T.s(this, "图片读取失败");
            }
        }
        finish();
    }
}
