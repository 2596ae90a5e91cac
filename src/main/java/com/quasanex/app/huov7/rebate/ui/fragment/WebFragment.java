/*
 * Shows one web page in a WebView inside a lazily created fragment. newInstance stores the address
 * under the "url" argument. When the lazy view is created, setupUI reads that address back, turns
 * on script, zoom and wide-viewport settings, and loads the page. A link with "http:", "https:" or
 * "ftp:" anywhere in it keeps loading inside the WebView. Any other link is handed to whichever
 * installed app takes its scheme.
 */
package com.quasanex.app.huov7.rebate.ui.fragment;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.base.AutoLazyFragment;
import com.game.sdk.SdkConstant;

public class WebFragment extends AutoLazyFragment {
    private String url = SdkConstant.BASE_URL;
    @BindView(R.id.webView)
    WebView webView;
    private WebSettings webSettings;

    public static WebFragment newInstance(String url) {
        WebFragment fragment = new WebFragment();
        Bundle args = new Bundle();
        args.putString("url", url);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        // setupUI works on webView from this layout, so the layout is set first.
        setContentView(R.layout.fragment_webview);
        setupUI();
    }

    private void setupUI() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // getString falls back to the base address when the key is missing or mapped to null,
            // so newInstance(null) also opens the base address.
            url = bundle.getString("url", SdkConstant.BASE_URL);
        }
        this.webSettings = this.webView.getSettings();
        this.webSettings.setJavaScriptEnabled(true);
        this.webSettings.setAllowFileAccess(true);
        this.webSettings.setBuiltInZoomControls(true);
        this.webSettings.setUseWideViewPort(true);
        this.webSettings.setLoadWithOverviewMode(true);
        this.webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        this.webView.requestFocusFromTouch();
        this.webSettings.setSupportZoom(true);
        this.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                String link = request.getUrl().toString();
                if (link.contains("http:") || link.contains("https:") || link.contains("ftp:")) {
                    return false;
                }
                // Non-web schemes are handed to an external app
                Uri uri = request.getUrl();
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // No app takes this scheme; the page stays as it is.
                }
                // Returning true tells the WebView the link was dealt with, so it does not try to
                // load it.
                return true;
            }
        });
        this.webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }
        });
        this.webView.loadUrl(url);
    }
}
