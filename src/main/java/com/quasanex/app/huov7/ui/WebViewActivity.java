/*
 * Loads the url extra in a WebView with JavaScript and DOM storage on and the page fitted to the
 * screen width. The WebViewClient filters link clicks by scheme, and downloads and non-web links
 * go to openOutside. The progress bar follows the load until it reaches 100. The back arrow and
 * the system back both go through onBackPressed.
 */
package com.quasanex.app.huov7.ui;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.base.ImmerseActivity;

/**
 * A web page under a title bar. Web links stay in the page; other schemes and downloads go to
 * the app that handles them. Back goes back in the page history first.
 */
public class WebViewActivity extends ImmerseActivity {
    private WebView webView;
    private ProgressBar pbWeb;

    public static void start(Context context, String title, String url) {
        start(context, title, url, null);
    }

    /**
     * gameId is only put into the Intent, and it is null when the three-argument start is used.
     */
    public static void start(Context context, String title, String url, String gameId) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        intent.putExtra("gameId", gameId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        ((TextView) findViewById(R.id.tv_titleName)).setText(getIntent().getStringExtra("title"));
        // The arrow goes through onBackPressed, so it also steps back through the page history.
        findViewById(R.id.iv_titleLeft).setOnClickListener(v -> onBackPressed());
        pbWeb = findViewById(R.id.pb_web);
        webView = findViewById(R.id.web_view);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                String scheme = request.getUrl().getScheme();
                // Returning false lets the WebView load http and https links itself. A tel: or
                // mailto: link returns true and is handed to openOutside instead.
                if ("http".equals(scheme) || "https".equals(scheme)) {
                    return false;
                }
                openOutside(request.getUrl());
                return true;
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                pbWeb.setProgress(newProgress);
                // The bar is hidden once progress reaches 100 and shown again when a new load
                // reports less.
                pbWeb.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
            }
        });
        webView.setDownloadListener((url, userAgent, contentDisposition, mimetype, contentLength) ->
                openOutside(Uri.parse(url)));
        // Without a url extra, nothing is loaded and the page stays blank.
        String url = getIntent().getStringExtra("url");
        if (url != null) {
            webView.loadUrl(url);
        }
    }

    /**
     * When no app handles the uri, the exception is printed and nothing else happens.
     */
    private void openOutside(Uri uri) {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, uri));
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // The WebView is destroyed before the activity's own teardown runs.
        webView.destroy();
        super.onDestroy();
    }
}
