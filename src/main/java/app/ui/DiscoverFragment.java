/*
 * Shows one fixed web page in the fragment's WebView and lets the user retry when that page fails
 * to load. initView calls setupWebView to configure and load the page, shows topDivider on notched
 * screens, and wires the refresh button inside bottomDivider to onRefreshClick. The two WebView
 * clients share hasError: a page start clears it, a main-frame error sets it and shows
 * bottomDivider, and progress hides bottomDivider only while no error is recorded. canGoBack and
 * goBack let the host send back presses into the page history.
 */
package app.ui;

import com.quarolix.server.ctsrapid.R;

import app.ui.base.BaseBindingFragment;
import app.ui.base.BaseViewModel;
import app.databinding.WebViewBinding;
import app.device.StatusBarHelper;
import network.NetworkChecker;
import kotlin.text.StringsKt;
import toast.ToastHelper;

public final class DiscoverFragment extends BaseBindingFragment<BaseViewModel, WebViewBinding> {

    /**
     * Loaded only once, at the end of setupWebView; a later refresh reloads whatever page is
     * current.
     */
    public final String url = "http://cdn.example/static_html/wanjizhinan/index.html#/";
    /**
     * Stays true from a main-frame error until the next page start, which keeps progress updates
     * from hiding the error view.
     */
    public boolean hasError;

    @Override
    public int getLayout() {
        return R.layout.chx_fragment_discover;
    }

    @Override
    public Class<BaseViewModel> getViewModelClass() {
        return BaseViewModel.class;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the style is applied again whenever the fragment comes back to
        // the foreground.
        StatusBarHelper.INSTANCE.applyStatusBarStyle(getActivity(), true, true);
    }

    public final boolean canGoBack() {
        // A null binding, before the view exists or after it is destroyed, gives false instead of
        // throwing.
        return getBinding() != null
                && getBinding().webView.canGoBack();
    }

    public final void goBack() {
        WebViewBinding vb = getBinding();
        if (vb != null && vb.webView != null) {
            vb.webView.goBack();
        }
    }

    @android.annotation.SuppressLint("SetJavaScriptEnabled")
    public final void setupWebView() {
        // The binding is used without a null check, so this must run only once the binding exists,
        // as it does from initView.
        android.webkit.WebSettings settings = getBinding().webView.getSettings();
        settings.setJavaScriptEnabled(true);
        // 不使用缓存
        settings.setCacheMode(android.webkit.WebSettings.LOAD_NO_CACHE);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setTextZoom(100);
        settings.setDefaultTextEncodingName("UTF-8");

        // 添加WebChromeClient以支持JavaScript对话框和进度更新
        getBinding().webView.setWebChromeClient(new android.webkit.WebChromeClient() {
            @Override
            public void onProgressChanged(android.webkit.WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // Example: an error at 30% sets hasError, so reaching 80% leaves the error view
                // shown; a clean load hides it as soon as progress passes 60.
                if (!hasError && newProgress > 60) {
                    getBinding().bottomDivider.setVisibility(android.view.View.GONE);
                }
            }

            @Override
            public boolean onJsAlert(android.webkit.WebView view, String url, String message, android.webkit.JsResult result) {
                // Confirming at once lets the page's alert call return without any dialog being
                // shown.
                result.confirm();
                return true;
            }
        });

        getBinding().webView.setWebViewClient(new android.webkit.WebViewClient() {
            @Override
            public void onPageFinished(android.webkit.WebView view, String url) {
            }

            @Override
            public void onPageStarted(android.webkit.WebView view, String url, android.graphics.Bitmap favicon) {
                // Each load starts with no error recorded, so a retry that succeeds can hide the
                // error view again.
                hasError = false;
            }

            @Override
            public void onReceivedError(android.webkit.WebView view, android.webkit.WebResourceRequest request, android.webkit.WebResourceError error) {
                // Failures of subresources such as images or scripts are ignored; only a failure
                // of the top document counts as a page error.
                if (request.isForMainFrame()) {
                    hasError = true;
                    getBinding().bottomDivider.setVisibility(android.view.View.VISIBLE);
                }
                super.onReceivedError(view, request, error);
            }

            @Override
            public void onReceivedSslError(android.webkit.WebView view, android.webkit.SslErrorHandler handler, android.net.http.SslError error) {
                // 不处理 SSL 错误，既不继续也不取消
            }

            @Override
            public boolean shouldOverrideUrlLoading(android.webkit.WebView view, String url) {
                if (url == null) {
                    return false;
                }

                if (StringsKt.startsWith(url, "http://", false) || StringsKt.startsWith(url, "https://", false)) {
                    // On O and later, returning false lets the WebView load the URL; older
                    // versions load it explicitly and report the navigation as handled.
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                        // 交给 WebView 自行加载
                        return false;
                    } else {
                        view.loadUrl(url);
                        return true;
                    }
                } else {
                    // 非 http(s) 链接交给外部应用打开
                    try {
                        // Any other scheme is handed to other apps through ACTION_VIEW, with
                        // NEW_TASK so the target starts in its own task.
                        android.content.Intent intent = new android.content.Intent("android.intent.action.VIEW", android.net.Uri.parse(url));
                        intent.setFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK | android.content.Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        DiscoverFragment.this.startActivity(intent);
                        return true;
                    } catch (Exception e) {
                        e.printStackTrace();
                        return false;
                    }
                }
            }
        });

        // 在设置完所有监听器后再加载URL
        getBinding().webView.loadUrl(url);
    }

    @Override
    public void initView() {
        setupWebView();

        // 检查是否有刘海
        if (StatusBarHelper.hasNotch(getActivity().getWindow())) {
            // topDivider is only ever made visible here, so on screens without a notch it keeps
            // its layout default.
            getBinding().topDivider.setVisibility(android.view.View.VISIBLE);
        }

        // 设置刷新按钮点击事件
        getBinding().bottomDivider.findViewById(R.id.bt_refresh)
                .setOnClickListener(this::onRefreshClick);
    }

    public final void onRefreshClick(android.view.View v) {
        // A detached fragment has no context for either the network check or the toast.
        if (this.getContext() == null) return;

        // 检查网络是否不可用
        boolean isNetworkUnavailable = NetworkChecker.INSTANCE.isNoNetwork(this.getContext());

        // reload repeats the current page, which need not be the starting url.
        if (!isNetworkUnavailable) {
            // 网络可用，直接重新加载
            getBinding().webView.reload();
        } else {
            // 网络不可用，显示提示
            ToastHelper.Companion.show(this.getContext(), "请您联网后重试");
        }
    }
}
