/*
 * Shows an ad landing page in an in-app WebView, or hands the URL to an outside browser. open()
 * chooses between the two from the URL's openMode query parameter. Inside the activity, onCreate
 * sets full-screen window flags, then parseIntent reads the URL and its query options into fields.
 * Only after that does it set the layout, bind views, configure the WebView and load the page,
 * because initViews and configureWebView read those fields. ClickHandler, ProgressChromeClient and
 * PageViewClient are inner classes that share the activity's views and flags (url, refreshEnabled,
 * canGoBack) to drive back, refresh, progress, title and error display.
 */
package com.xiaomi.ad.mob.ui.webkit;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.URLUtil;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.quarivik.ad.basics.utils.AppContextHolder;
import com.quarivik.ad.basics.utils.ImmersiveUtils;
import com.quarivik.ad.basics.utils.ResourceIds;
import com.xiaomi.ad.mob.log.Logger;
import com.xiaomi.ad.mob.utils.ListUtils;

/**
 * 广告webKit
 */

public class AdMobWebKitActivity extends Activity {

    private static final String TAG = "AdMobWebKitActivity";

    /**
     * Query parameter that turns on immersive mode when its value is exactly "1".
     */
    private static final String PARAM_AU = "au";
    /**
     * Query parameter name; the value "no", in any case, switches the WebView to a software layer
     * in configureWebView.
     */
    public static final String EXTRA_HACC = "hacc";
    /**
     * Intent extra carrying the URL to load; parseIntent falls back to the "url" extra when this
     * is empty.
     */
    public static final String EXTRA_WEB_KIT = "web_kit";

    private WebView webView;
    private ProgressBar progressBar;
    private ImageView backButton;
    private TextView titleText;
    private View titleBar;

    protected String url;
    /**
     * Set by parseIntent from the hacc parameter and read by configureWebView, so parsing must
     * come first.
     */
    boolean hardwareAccelDisabled = false;

    /**
     * Comes from the canGoBack query parameter and defaults to true; when false, the title-bar
     * back button closes the activity.
     */
    private boolean canGoBack = true;

    /**
     * Defaults to true; a refresh parameter of exactly "true" keeps it on, and any other non-empty
     * value turns it off. It hides the error view in initViews and decides whether onReceivedError
     * shows it.
     */
    private boolean refreshEnabled = true;

    private PageViewClient viewClient;
    private ProgressChromeClient chromeClient;

    private boolean immersive = false;

    private ClickHandler clickHandler;

    private View refreshButton;
    private View errorView;

    /**
     * Set when the fs parameter is exactly "true"; initViews then hides the title bar.
     */
    private boolean hideTitleBar;

    private void refreshNavigationState() {
        if (null == webView) {
            return;
        }
        webView.canGoBack();
        webView.canGoForward();
    }

    /**
     * Binds views by resource name through ResourceIds, so a view missing from the layout is null,
     * and each later use checks for null. Must run after parseIntent because it applies
     * refreshEnabled and hideTitleBar.
     */
    private void initViews(Context context) {
        if (context == null) {
            return;
        }

        clickHandler = new ClickHandler();
        webView = findViewById(ResourceIds.getViewId(context, "sdk_ad_webkit_web_view"));
        progressBar = findViewById(ResourceIds.getViewId(context, "sdk_ad_webkit_progress_bar"));
        backButton = findViewById(ResourceIds.getViewId(context, "sdk_ad_webkit_action_bar_back"));
        titleText = findViewById(ResourceIds.getViewId(context, "sdk_ad_webkit_action_bar_title"));
        errorView = findViewById(ResourceIds.getViewId(context, "sdk_ad_webkit_error"));
        titleBar = findViewById(ResourceIds.getViewId(context, "sdk_ad_webkit_title_bar"));
        refreshButton = findViewById(ResourceIds.getViewId(context, "sdk_ad_webkit_refresh_btn"));

        if (refreshButton != null) {
            refreshButton.setOnClickListener(clickHandler);
        }

        if (backButton != null) {
            backButton.setOnClickListener(clickHandler);
        }

        if (!refreshEnabled) {
            if (errorView != null) {
                errorView.setVisibility(View.GONE);
            }
        }
        if (hideTitleBar) {
            if (titleBar != null) {
                titleBar.setVisibility(View.GONE);
            }
        }
    }

    /**
     * @param context the caller
     * @param url     the uri
     */
    public static void open(Context context, String url) {
        // A null context or an empty URL is logged and nothing is started.
        if (context == null || TextUtils.isEmpty(url)) {
            Logger.warnChunked(TAG, "openActivity "
                    + "context:" + context
                    + " / " + "url:" + url);
            return;
        }

        // open In WebView
        Intent intent;
        // NEW_TASK lets callers start this activity, or the browser, from a non-Activity context
        // such as the application context.
        if (shouldOpenInWebView(url)) {
            intent = new Intent(context, AdMobWebKitActivity.class);
            intent.putExtra(EXTRA_WEB_KIT, url);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        } else {
            //using other browser to open it
            intent = new Intent();
            // This path relies on the system to resolve a BROWSABLE ACTION_VIEW intent for the
            // parsed URL.
            intent.setAction(Intent.ACTION_VIEW);
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            intent.setData(Uri.parse(url));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        context.startActivity(intent);
    }

    private void parseIntent(Intent intent) {
        if (intent == null) {
            return;
        }

        String weburl = intent.getStringExtra(EXTRA_WEB_KIT);
        if (!TextUtils.isEmpty(weburl)) {
            url = weburl;
        }
        if (TextUtils.isEmpty(url)) {
            url = intent.getStringExtra("url");
        }

        Logger.warnChunked("logger", "openUrl=" + url);

        Uri uri = null;
        if (!TextUtils.isEmpty(url)) {
            uri = Uri.parse(url);
        }

        if (null != uri) {
            String orientation = uri.getQueryParameter("orientation");
            if (!TextUtils.isEmpty(orientation)) {
                // Matching ignores case; values other than landscape or portrait leave the
                // orientation unchanged.
                if (orientation.equalsIgnoreCase("landscape")) {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                } else if (orientation.equalsIgnoreCase("portrait")) {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                }
            }

            final String hAccToken = uri.getQueryParameter(EXTRA_HACC);
            // Any value other than "no", including a missing one, leaves hardware acceleration on.
            hardwareAccelDisabled = "no".equalsIgnoreCase(hAccToken);

            // getBooleanQueryParameter yields false only for "false" or "0" (ignoring case), so
            // canGoBack=0 also disables going back; a missing parameter gives true.
            canGoBack = uri.getBooleanQueryParameter("canGoBack", true);

            String refresh = uri.getQueryParameter("refresh");
            if (!TextUtils.isEmpty(refresh)) {
                if (TextUtils.equals("true", refresh)) {
                    refreshEnabled = true;
                } else {
                    refreshEnabled = false;
                }
            }

            String fs = uri.getQueryParameter("fs");
            if (!TextUtils.isEmpty(fs)) {
                if (TextUtils.equals("true", fs)) {
                    hideTitleBar = true;
                } else {
                    hideTitleBar = false;
                }
            }

            String au = uri.getQueryParameter(PARAM_AU);
            // immersive is only ever set to true here, so once turned on it stays on for this
            // instance.
            if (TextUtils.equals(au, "1")) {
                immersive = true;
            }

            if (immersive) {
                final Window window = getWindow();
                // These window flags are added before setContentView runs in onCreate.
                window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
                ImmersiveUtils.applyImmersive(this);
            }
        }
    }

    private void loadUrlOrShowError(String url) {
        // Only http or https URLs that URLUtil also treats as valid are loaded. Anything else,
        // including a null URL when the intent carried none, shows a warning dialog with a single
        // dismiss button and leaves the WebView blank.
        if (!URLUtil.isNetworkUrl(url) || !URLUtil.isValidUrl(url)) {
            AlertDialog dlg = new AlertDialog.Builder(this).setTitle("警告").setMessage(
                    "不是有效的网址!\n请返回重新输入~").setPositiveButton("返回", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            }).create();
            dlg.show();
        } else {
            if (null != webView) {
                webView.loadUrl(url);
            }
        }
    }

    /**
     * Returns false only when the URL has openMode=2. An empty URL or any other openMode value
     * keeps the page in the WebView; for example, ?openMode=1 stays in the app.
     */
    private static boolean shouldOpenInWebView(String url) {
        Uri uri = null;
        if (!TextUtils.isEmpty(url)) {
            uri = Uri.parse(url);
        }
        //  &openMode=2 在外部打开

        boolean openInBrowser = uri != null && TextUtils.equals("2", uri.getQueryParameter("openMode"));

        return !openInBrowser;
    }

    @SuppressLint("SetJavaScriptEnabled")
    protected void configureWebView(WebView webView) {
        if (webView == null) {
            return;
        }

        // Software-layer rendering applies only when the hacc parameter was "no".
        if (hardwareAccelDisabled) {
            webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }

        final WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(false);
        webSettings.setSaveFormData(true);
        webSettings.setSavePassword(true);

        final CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        webSettings.setPluginState(WebSettings.PluginState.OFF);
        webSettings.setSupportZoom(true);
        webSettings.setAppCacheEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setDomStorageEnabled(true);
        // LOAD_NO_CACHE sends every load to the network, even though app cache and storage are
        // enabled.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setAllowFileAccessFromFileURLs(false);

    }

    @Override
    public void onBackPressed() {
        // The system back key walks WebView history first and closes the activity only when no
        // earlier page remains.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        // requestWindowFeature must come before setContentView, which is why it runs here ahead of
        // parseIntent and the layout.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        window.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        window.setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        Intent intent = getIntent();
        // With no intent, the activity keeps an empty window because no layout is ever set.
        if (intent == null) {
            return;
        }
        parseIntent(intent);

        setContentView(ResourceIds.getLayoutId(this, "sdk_ad_activity_webkit"));

        initViews(this);

        viewClient = new PageViewClient();
        chromeClient = new ProgressChromeClient();

        if (webView != null) {
            webView.setWebViewClient(viewClient);
            webView.setWebChromeClient(chromeClient);
        }

        // Clients are attached and settings applied before the first load, so the initial page
        // already gets progress, title and error handling.
        configureWebView(webView);
        loadUrlOrShowError(url);

        // The bar starts hidden; ProgressChromeClient shows it again while a load is below 100.
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
    }

    private class ClickHandler implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            final int id = v.getId();
            Context context = v.getContext();
            if (context == null) {
                return;
            }

            // Ids are resolved by name at click time and compared with the clicked view's id.
            if (id == ResourceIds.getViewId(context, "sdk_ad_webkit_action_bar_back")) {

                if (!canGoBack) {
                    finish();
                }

                onBackPressed();

            } else if (id == ResourceIds.getViewId(context, "sdk_ad_webkit_refresh_btn")) {

                // The stored url is reloaded only when the network check passes; otherwise the tap
                // does nothing and the error view stays.
                if (ListUtils.isNetworkAvailable(AppContextHolder.getContext())) {
                    if (null != errorView) {
                        errorView.setVisibility(View.GONE);
                    }
                    if (null != webView) {
                        webView.loadUrl(url);
                    }
                }

            }
        }
    }

    private class ProgressChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);

            if (progressBar != null) {
                // 100 marks a finished load, so the bar hides; any lower value shows the bar at
                // that progress, e.g. 40 draws it at 40.
                if (newProgress == 100) {
                    progressBar.setVisibility(View.GONE);
                } else {
                    progressBar.setVisibility(View.VISIBLE);
                    progressBar.setProgress(newProgress);
                }
            }
        }
    }

    private class PageViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Every link loads in this same WebView instead of leaving the app, and returning true
            // tells the WebView the load was handled.
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);

            if (view != null) {
                String currentTitle = view.getTitle();
                if (currentTitle != null) {
                    // A page without a title leaves the previous title text in place.
                    titleText.setText(currentTitle);
                }
            }
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            if (errorView != null) {
                // The error view appears only when refresh is enabled, so the user can retry
                // through the refresh button.
                errorView.setVisibility(refreshEnabled ? View.VISIBLE : View.GONE);
            }
            // blank out the failed page's content
            if (webView != null) {
                webView.loadUrl("javascript:document.write(\"\");");
            }
        }
    }
}
