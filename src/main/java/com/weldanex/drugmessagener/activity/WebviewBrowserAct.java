/*
 * Shows a web page in an in-app WebView with a header bar and an optional back, forward and
 * refresh bar. onCreate reads the URL, title and JSON parameter string from the intent, then
 * initContentView builds the views and WebView settings. loadPage either loads the URL as is or
 * appends user and client parameters read from the JSON. The page, chrome and download clients and
 * a JavaScript bridge named local_obj are attached as loading starts. The back key walks WebView
 * history before leaving, and onDestroy clears session cookies, cache and history before
 * destroying the WebView.
 */
package com.weldanex.drugmessagener.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.weldanex.drugmessagener.DMApplication;
import com.weldanex.drugmessagener.R;
import com.weldanex.drugmessagener.activity.base.BaseActivity;
import com.weldanex.drugmessagener.http.httpHandler.HttpJsonObject;
import com.weldanex.drugmessagener.utils.CommonUtils;

import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class WebviewBrowserAct extends BaseActivity implements View.OnClickListener {
    protected String mUrl;
    /**
     * JSON text from the http_json extra. startActivity fills it from a fresh HttpJsonObject, and
     * loadPage turns it into query parameters.
     */
    protected String mParamJson;
    public String mTitleName;

    protected boolean mShowBottomBar = false;
    protected boolean mIsLoadSecondURL = true;
    protected MyHeaderHolder mHeaderHolder;

    protected WebView mWebview;
    protected ImageView mBrowserRight;
    protected ImageView mBrowserLeft;
    protected ProgressBar mLoading;

    protected ImageView mBrowserRefresh;
    /**
     * Read from the showWebSave extra, which defaults to true.
     */
    protected boolean mHideForward = true;

    Map<String, String> extraHeaders = new HashMap<>();

    /**
     * The empty Bundle goes under "bundle". http_json carries HttpJsonObject's string form and
     * title_name the header title.
     */
    public static void startActivity(Context context, String url, String titleName) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        intent.setClass(context, WebviewBrowserAct.class);
        intent.putExtra("url_name", url);
        intent.putExtra("bundle", bundle);
        HttpJsonObject json = new HttpJsonObject();
        intent.putExtra("http_json", json.toString());
        intent.putExtra("title_name", titleName);
        context.startActivity(intent);
    }

    public static void startActivity(Context context, String url) {
        // Delegates with an empty title.
        startActivity(context, url, "");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.webview_browser_activity);
        Intent intent = getIntent();

        //硬件加速
        getWindow()
                .addFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);

        mShowBottomBar = intent.getBooleanExtra("showOtherControl", true);
        mShowBottomBar = false;
        mHideForward = intent.getBooleanExtra("showWebSave", true);
        mUrl = intent.getStringExtra("url_name");
        mParamJson = intent.getStringExtra("http_json");
        if(mUrl != null && !mUrl.contains("http://") && !mUrl.contains("https://")){
            mUrl = "http://" + mUrl;
        }

        mTitleName = intent.getStringExtra("title_name");

        // initContentView always returns true, so loadPage always runs and makes its own network
        // and URL checks.
        if (initContentView()) {
            loadPage();
        }

    }

    @Override
    public void finish() {
        ((ViewGroup) getWindow().getDecorView()).removeAllViews();
        super.finish();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private boolean initContentView() {
        mHeaderHolder = initHeaderHolder();
        mWebview = (WebView) findViewById(R.id.inner_webview);
        mBrowserLeft = (ImageView) findViewById(R.id.web_browser_left);
        mBrowserRight = (ImageView) findViewById(R.id.web_browser_right);
        mBrowserRefresh = (ImageView) findViewById(R.id.web_browser_refresh);
        mLoading = (ProgressBar) findViewById(R.id.browser_loading);
        // With the bottom bar shown, the WebView gets top and bottom margins of 48 dp, for example
        // 144 px at density 3.0.
        if (mShowBottomBar) {
            View menu = findViewById(R.id.relative_layout_menu);
            menu.setVisibility(View.VISIBLE);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            int dimen48 = dip2px(48);
            params.setMargins(0, 0+dimen48,  0, 0+dimen48);
            mWebview.setLayoutParams(params);
        } else {
            View menu = findViewById(R.id.relative_layout_menu);
            menu.setVisibility(View.GONE);
        }

        if (mHideForward) {
            mHeaderHolder.rightImageBtn.setVisibility(View.GONE);
        } else {
            mHeaderHolder.rightImageBtn.setVisibility(View.GONE);
        }

        // All four views share this activity's onClick, which dispatches on the view id.
        mHeaderHolder.rightImageBtn.setOnClickListener(this);
        mBrowserLeft.setOnClickListener(this);
        mBrowserRight.setOnClickListener(this);
        mBrowserRefresh.setOnClickListener(this);

        WebSettings mWebviewSettings = mWebview.getSettings();

        mWebviewSettings.setUserAgentString(mWebview.getSettings()
                .getUserAgentString());
        // Images from the network are not fetched while this flag stays set.
        mWebview.getSettings().setBlockNetworkImage(true);

        mWebview.getSettings().setDefaultTextEncodingName("UTF-8");
        // A wide viewport with overview mode scales the page so its full width fits the screen.
        mWebview.getSettings().setUseWideViewPort(true);
        mWebview.getSettings().setLoadWithOverviewMode(true);
        mWebview.getSettings().setSupportZoom(true);

        // 设置webview缩放相关属性
        mWebview.getSettings().setBuiltInZoomControls(true);

        //webview javascript native方法交互
        mWebview.getSettings().setJavaScriptEnabled(true);
        // DOM storage lets pages keep localStorage data during the session.
        mWebviewSettings.setDomStorageEnabled(true);
        // 不保存密码
        mWebviewSettings.setSavePassword(false);

        mWebviewSettings.setPluginState(WebSettings.PluginState.ON);

        // Download links are passed to WebDownloadListener instead of being opened in the WebView.
        mWebview.setDownloadListener(new WebDownloadListener(this));

        // Both arrows start disabled. updateNavButtons later enables each one from the WebView's
        // history.
        mBrowserLeft.setEnabled(false);
        mBrowserRight.setEnabled(false);

        // The header back button gets its own listener, separate from onClick.
        mHeaderHolder.leftButton.setOnClickListener(new WebBackClickListener(this));

        return true;
    }

    /**
     * Holds the header bar views, found once in initHeaderHolder and reused for visibility
     * changes.
     */
    public static class MyHeaderHolder {
        public RelativeLayout container;
        public Button leftButton;
        public Button closeBtn;
        public TextView title;
        public Button rightButton;
        public ImageView rightImageBtn;
    }

    private MyHeaderHolder initHeaderHolder() {

        MyHeaderHolder holder = new MyHeaderHolder();
        holder.container = (RelativeLayout) findViewById(R.id.header_container);
        holder.leftButton = (Button) findViewById(R.id.btn_back);
        holder.closeBtn = (Button) findViewById(R.id.btn_close);
        // The close button gets its own listener, separate from the activity's onClick.
        holder.closeBtn.setOnClickListener(new WebCloseClickListener(this));
        holder.rightButton = (Button) findViewById(R.id.btn_right);
        holder.rightImageBtn = (ImageView) findViewById(R.id.rightImageBtn);
        holder.title = (TextView) findViewById(R.id.title_text);
        return holder;
    }

    @Override
    protected boolean touchCloseable() {
        return false;
    }

    private void loadPage() {
        // Finishes with a toast when the network check fails or no URL was given, before anything
        // is loaded.
        if (!CommonUtils
                .checkNetIsAccess(DMApplication.getContext())) {
            Toast.makeText(this, R.string.dia_err_http_data, Toast.LENGTH_SHORT).show();

            finish();

            return;
        }

        if (mUrl == null) {
            Toast.makeText(this, getString(R.string.HttpUrlError), Toast.LENGTH_SHORT)
                    .show();
            finish();
            return;
        }

        // Without a parameter string, the URL is loaded unchanged.
        if (TextUtils.isEmpty(mParamJson)) {
            mWebview.loadUrl(mUrl);
        } else {
            JSONObject httpJson = null;
            try {
                httpJson = new JSONObject(mParamJson);
            } catch (Exception e) {
                e.printStackTrace();
            }

            String tmpUrl = mUrl;
            String firstChar = "?";
            if (tmpUrl != null) {
                // Uses '&' when the URL already has a query, otherwise '?'. For example, a/b?x=1
                // becomes a/b?x=1&pp_user_id=… . optString gives an empty value for a missing key,
                // and &check=false is always added last.
                if (tmpUrl.contains("?")) {
                    firstChar = "&";
                }
                tmpUrl += firstChar + "pp_user_id=" + httpJson.optString("user_id") + "&" + "pp_c_type="
                        + httpJson.optString("c_type") + "&" + "pp_c_ver="
                        + httpJson.optString("c_ver") + "&"
                        + "pp_login_auth_key="
                        + httpJson.optString("login_auth_key") + "&check=false";
            } else {
                tmpUrl = mUrl;
            }

            mWebview.loadUrl(tmpUrl);
        }
        // Shows the progress bar as loading starts.
        mLoading.setVisibility(ProgressBar.VISIBLE);
        // Exposes the object from getJavascriptObject to page scripts as local_obj. Subclasses
        // override getJavascriptObject to supply another bridge.
        mWebview.addJavascriptInterface(getJavascriptObject(), "local_obj");
        mWebview.setWebViewClient(new WebPageClient(this));
        mWebview.setWebChromeClient(new WebPageChromeClient(this));
    }

    protected Object getJavascriptObject() {
        return new WebJavascriptObject(this);
    }

    public static class WebJavascriptObject {
        final WebviewBrowserAct activity;

        protected WebJavascriptObject(WebviewBrowserAct activity) {
            this.activity = activity;
        }

        @JavascriptInterface
        public void getSource(String jsonSource) {
        }

    }

    /**
     * Empty in this class and open for subclasses to override.
     */
    protected void webviewOnPageStarted() {

    }

    /**
     * Enables each arrow only when the WebView has history in that direction.
     */
    final void updateNavButtons() {
        mBrowserLeft.setEnabled(mWebview.canGoBack());
        mBrowserRight.setEnabled(mWebview.canGoForward());
    }

    @Override
    public int dip2px(float dpValue) {
        float scale = getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    @Override
    protected void onPause() {
        // Pauses the WebView before the activity's own onPause runs.
        invokeWebViewMethod("onPause");
        super.onPause();
    }

    @Override
    protected void onResume() {
        // Resumes the WebView before the activity's own onResume runs.
        invokeWebViewMethod("onResume");
        super.onResume();
    }

    // 通过反射调用WebView的同名方法
    private void invokeWebViewMethod(String methodName) {
        // A null WebView skips the call, and reflection exceptions are swallowed, so a missing
        // method has no effect.
        try {
            if (mWebview != null) {
                WebView.class.getMethod(methodName).invoke(mWebview);
            }
        } catch (NoSuchMethodException e) {
        } catch (IllegalAccessException e) {
        } catch (InvocationTargetException e) {
        }
    }

    @Override
    protected boolean handleMessage(Message msg) {
        // Claims no messages, so every message is left unhandled here.
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.web_browser_left:
                // Going back also updates the header buttons. Going forward does not.
                if (mWebview.canGoBack()) {
                    mWebview.goBack();
                    hideHeaderButtons();
                }
                break;
            case R.id.web_browser_right:
                if (mWebview.canGoForward()) {
                    mWebview.goForward();
                }
                break;
            case R.id.web_browser_refresh:
                // Reloads the current page, whatever its history.
                mWebview.reload();
                break;
        }
    }

    final void hideHeaderButtons() {
        // The close button is hidden only once no history is left. The right buttons are hidden
        // every time.
        if (!mWebview.canGoBack()) {
            mHeaderHolder.closeBtn.setVisibility(View.GONE);
        }
        mHeaderHolder.rightButton.setVisibility(View.GONE);
        mHeaderHolder.rightImageBtn.setVisibility(View.GONE);
    }

    final void showCloseButtonIfBack() {
        // Shows the close button once there is history to go back through.
        if (mWebview.canGoBack()) {
            mHeaderHolder.closeBtn.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean returnValue = false;
        // The back key walks WebView history first. Only with no history left does the key pass to
        // the base class.
        if (keyCode == KeyEvent.KEYCODE_BACK && mWebview.canGoBack()) {
            mWebview.goBack();
            hideHeaderButtons();
            returnValue = true;
        } else {
            returnValue = super.onKeyDown(keyCode, event);
        }
        return returnValue;
    }

    @Override
    protected void onDestroy() {
        // Starts CookieSyncManager before removing session cookies. The WebView is then stopped,
        // cleared and destroyed before super.onDestroy.
        CookieSyncManager.createInstance(this);
        CookieSyncManager.getInstance().startSync();
        CookieManager.getInstance().removeSessionCookie();
        mWebview.stopLoading();
        mWebview.removeAllViews();
        mWebview.clearCache(true);
        mWebview.clearHistory();
        mWebview.destroy();
        super.onDestroy();
    }
}
