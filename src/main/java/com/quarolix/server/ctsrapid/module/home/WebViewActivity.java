/*
 * Shows one web page in an in-app WebView, with the url and title read from the intent that
 * Companion.start builds. JavaScript is enabled and the cache is skipped. The chrome client hides
 * the no-network overlay once loading passes 60 percent without a main-frame error, while the web
 * view client shows the overlay on such an error and clears the error flag when each page starts.
 * Links that are not http or https go to other apps, the back key and the back icon step through
 * page history before closing, and refresh reloads only when a connection is reported.
 */
package com.quarolix.server.ctsrapid.module.home;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.jalritec.ui.base.BaseActivity;
import com.quarolix.server.ctsrapid.R;

import app.databinding.WebPageBinding;

import app.device.StatusBarHelper;

import network.NetworkChecker;

import app.init.BaseApp;

import viewmodel.MainViewModel;

public final class WebViewActivity extends BaseActivity<MainViewModel, WebPageBinding> {
    public static final Companion companion = new Companion();
    /**
     * Set by onReceivedError for main-frame failures and cleared in onPageStarted;
     * onProgressChanged reads it so an error keeps the overlay shown.
     */
    private boolean hasError;

    @Override
    public int getLayoutId() {
        return R.layout.activity_web_view;
    }

    @Override
    public Class<MainViewModel> getViewModelClass() {
        return MainViewModel.class;
    }

    @Override
    public void onBackPressed() {
        // The back key walks the web history first and closes the screen only when there is
        // nothing to go back to.
        if (getBinding().webView.canGoBack()) {
            getBinding().webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void initView() {
        StatusBarHelper.adjustForStatusBar(getBinding().container);

        String url = getIntent().getStringExtra("url");
        String title = getIntent().getStringExtra("title");

        getBinding().titleText.setText(title);
        configWebView();

        // Without a url the view stays blank, though the title is still set.
        if (url != null) {
            getBinding().webView.loadUrl(url);
        }
        findViewById(R.id.bt_refresh).setOnClickListener(v -> {
            onRefreshClick(WebViewActivity.this, v);
            return;
        });
        getBinding().imageView.setOnClickListener(v -> {
            onBackClick(WebViewActivity.this, v);
            return;
        });
    }

    public final static class Companion {
        private Companion() {
        }

        public final void start(Context context, String url, String title) {
            Intent intent = new Intent(context, WebViewActivity.class);
            intent.putExtra("url", url);
            intent.putExtra("title", title);
            // NEW_TASK lets start be called from a context that is not an activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    public final void configWebView() {
        // WebSettings
        getBinding().webView.getSettings().setJavaScriptEnabled(true);
        // Every load goes to the network instead of the cache.
        getBinding().webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        getBinding().webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        // A zoom of 100 keeps page text at its normal size whatever the system font scale is.
        getBinding().webView.getSettings().setTextZoom(100);
        // Together with overview mode, pages without a viewport tag are laid out wide and then
        // zoomed out to fit the screen width.
        getBinding().webView.getSettings().setUseWideViewPort(true);
        getBinding().webView.getSettings().setLoadWithOverviewMode(true);

        getBinding().webView.getSettings().setDefaultTextEncodingName("UTF-8");
        getBinding().webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // Progress above 60 counts as a successful load; if a main-frame error came first,
                // the flag keeps the overlay visible.
                if (!isError() && newProgress > 60) {
                    View noNetLayout = getBinding().spacer.findViewById(R.id.no_net_root);
                    if (noNetLayout != null) {
                        noNetLayout.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                // Alerts are confirmed at once, so page scripts go on without any dialog being
                // shown.
                result.confirm();
                return true;
            }
        });
        getBinding().webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap bitmap) {
                WebViewActivity.this.setError(false);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // Failures of subresources such as images are ignored; only a failed page load
                // raises the overlay.
                if (request.isForMainFrame()) {
                    WebViewActivity.this.setError(true);
                    View noNetLayout = getBinding().spacer.findViewById(R.id.no_net_root);
                    if (noNetLayout != null) {
                        noNetLayout.setVisibility(View.VISIBLE);
                    }
                }

                super.onReceivedError(view, request, error);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String s) {
                if (s == null) {
                    return false;
                } else {
                    // Other schemes are sent out as VIEW intents; if starting one throws, false
                    // lets the WebView try the url itself.
                    if (!s.startsWith("http://") && !s.startsWith("https://")) {
                        try {
                            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(s));
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                            WebViewActivity.this.startActivity(intent);
                        } catch (Exception e) {
                            e.printStackTrace();
                            return false;
                        }

                        return true;
                    } else {
                        // Below API 26 http and https links are loaded into this view explicitly;
                        // from 26 on, false lets the WebView load them itself.
                        if (Build.VERSION.SDK_INT < 26) {
                            view.loadUrl(s);
                            return true;
                        } else {
                            return false;
                        }
                    }
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
            }
        });
    }

    private void setError(boolean b) {
        hasError = b;
    }

    private boolean isError() {
        return hasError;
    }

    private void onBackClick(WebViewActivity activity, View view) {
        if (activity.getBinding().webView.canGoBack()) {
            activity.getBinding().webView.goBack();
        } else {
            activity.finish();
        }
    }

    private void onRefreshClick(WebViewActivity activity, View view) {
        // When offline, a short toast is shown instead of reloading.
        if (NetworkChecker.INSTANCE.isNotConnected(BaseApp.Companion.requireApp())) {
            Toast.makeText(BaseApp.Companion.requireApp(), "请您联网后重试", Toast.LENGTH_SHORT).show();
        } else {
            activity.getBinding().webView.reload();
        }
    }
}
