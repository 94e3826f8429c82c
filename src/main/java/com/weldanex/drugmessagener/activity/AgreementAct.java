/*
 * Displays an HTML page in a WebView under a title, both taken from the launching intent's title
 * and assert_url extras. startAgreementAct fills these with the bundled important-protocol page
 * and its localized title. handleMessage reports every message as unhandled without consulting the
 * base class.
 */
package com.weldanex.drugmessagener.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.webkit.WebView;

import com.weldanex.R;
import com.weldanex.drugmessagener.activity.base.BaseActivity;

public class AgreementAct extends BaseActivity {

    private WebView webView;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agreement);
        HeaderHolder holder = initHeader();
        holder.title.setText(getIntent().getStringExtra("title"));
        webView = (WebView) findViewById(R.id.agreement_webview);
        String url = getIntent().getStringExtra("assert_url");
        webView.getSettings().setDefaultTextEncodingName("UTF-8");
        // JavaScript is enabled for the loaded page, which the SuppressLint annotation
        // acknowledges.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl(url);
        webView.setWebChromeClient(new AgreementChromeClient(this));
    }

    @Override
    protected boolean handleMessage(Message msg) {
        return false;
    }

    public static void startAgreementAct(Context context) {
        Intent intent = new Intent(context, AgreementAct.class);
        intent.putExtra("assert_url", "file:///android_asset/important_protocol_chs.html");
        intent.putExtra("title", context.getString(R.string.important_protocol));
        context.startActivity(intent);
    }

    public static void startHelpAct(Context context) {
    }
}
