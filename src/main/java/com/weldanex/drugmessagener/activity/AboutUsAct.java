package com.weldanex.drugmessagener.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.weldanex.R;
import com.weldanex.drugmessagener.activity.base.BaseActivity;
import com.weldanex.drugmessagener.manager.VersionManager;
import com.weldanex.drugmessagener.service.dot.MineTipDot;
import com.weldanex.drugmessagener.service.dot.TipDotFactory;
import com.weldanex.drugmessagener.utils.ViewUtils;

/**
 * 关于我们Activity
 */
public class AboutUsAct extends BaseActivity {

    private HeaderHolder header;
    private RelativeLayout versionRow;
    private TextView versionText;
    private ImageView versionDot;
    private RelativeLayout contactRow;
    private RelativeLayout feedbackRow;
    private RelativeLayout shareRow;
    private RelativeLayout websiteRow;

    private TextView urlText;
    private TextView nameText;
    private TextView copyrightText;
    String websiteUrl = "http://ypt.example";
    String appName = "@示例医药助手";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);
        registerMessages(2011);
        initContentView();
        initData();
        bindListeners();
    }

    /**
     * 初始化View
     */
    private void initContentView() {
        header = initHeader();
        header.title.setText(R.string.caption_about_us);

        versionRow = (RelativeLayout) findViewById(R.id.about_us_version_row);
        versionText = (TextView) findViewById(R.id.about_us_current_version);
        contactRow = (RelativeLayout) findViewById(R.id.about_us_contact_us_row);
        // The rate row's id backs the feedback row and the privacy row's id backs the website row,
        // so the listeners follow these fields, not the layout id names.
        feedbackRow = (RelativeLayout) findViewById(R.id.about_us_rate_row);
        shareRow = (RelativeLayout) findViewById(R.id.about_us_share_row);
        websiteRow = (RelativeLayout) findViewById(R.id.about_us_privacy_row);
        urlText = (TextView) findViewById(R.id.about_us_app_url);
        nameText = (TextView) findViewById(R.id.about_us_app_name);
        copyrightText = (TextView) findViewById(R.id.about_us_app_copyright);
        versionDot = (ImageView) findViewById(R.id.about_us_version_tip_dot);
    }

    /**
     * 给View赋值
     */
    private void initData() {
        // The version from VersionManager is formatted with an empty prefix and inserted into the
        // current_version string resource.
        versionText.setText(getString(R.string.current_version, VersionManager.formatVersion("", VersionManager.getVersion())));
        urlText.setText(websiteUrl);
        nameText.setText(appName);
        copyrightText.setText(R.string.app_copyright_content);
        // The dot is shown only when the MineTipDot factory reports a version dot; otherwise it is
        // GONE and takes no space.
        ViewUtils.setVisibility(versionDot, TipDotFactory.getTipDotFactory(MineTipDot.class).isHasVersionDot() ? View.VISIBLE : View.GONE);
    }

    /**
     * 注册事件
     */
    private void bindListeners() {
        versionRow.setOnClickListener(new CheckVersionClickListener(this));
        contactRow.setOnClickListener(new AboutUsWeiboClickListener(this));
        feedbackRow.setOnClickListener(new AboutUsFeedbackClickListener(this));
        shareRow.setOnClickListener(new ShareRowClickListener(this));
        websiteRow.setOnClickListener(new AboutUsWebsiteClickListener(this));
    }

    /**
     * 跳转到关于我们页面
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, AboutUsAct.class);
        context.startActivity(intent);
    }

    @Override
    protected boolean handleMessage(Message msg) {
        // Starts true so a handled 2011 message is reported as consumed; any other id returns
        // whatever the base class returns.
        boolean result = true;
        switch (msg.what) {
            case 2011:
                // If the dot view has not been assigned, the message is still reported as handled
                // but nothing changes.
                if (versionDot != null) {
                    ViewUtils.setVisibility(versionDot, TipDotFactory.getTipDotFactory(MineTipDot.class).isHasVersionDot() ? View.VISIBLE : View.GONE);
                }
                break;
            default:
                result = super.handleMessage(msg);
                break;
        }
        return result;
    }

}
