/*
 * Robolectric tests of the screens reached from the mine tab: favourites, my comments, my
 * consultations, feedback, about, the version update and the in-app web browser. Most tests
 * prepare data through the server's API with get, then open a screen with openFromMine, which
 * launches the tabs, opens the mine tab and clicks one row. The version number, version name and
 * tip-dot cache are static, so they are reset before every test along with any downloaded package.
 * The pull-to-refresh lists report one more adapter entry than they have data rows, so data rows
 * begin at child 1.
 */
package com.weldanex.drugmessagener;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;

import com.weldanex.drugmessagener.activity.AboutUsAct;
import com.weldanex.drugmessagener.activity.FeedBackAct;
import com.weldanex.drugmessagener.activity.LoginAct;
import com.weldanex.drugmessagener.activity.MyCollectAct;
import com.weldanex.drugmessagener.activity.MyCommentAct;
import com.weldanex.drugmessagener.activity.MyConsultAct;
import com.weldanex.drugmessagener.activity.TabHostAct;
import com.weldanex.drugmessagener.activity.WebviewBrowserAct;
import com.weldanex.drugmessagener.custom_view.pull2refresh.PullToRefreshBase;
import com.weldanex.drugmessagener.custom_view.pull2refresh.PullToRefreshListView;
import com.weldanex.drugmessagener.manager.SdCardManager;
import com.weldanex.drugmessagener.manager.ShareDataManager;
import com.weldanex.drugmessagener.manager.VersionManager;
import com.weldanex.drugmessagener.service.dot.MineTipDot;
import com.weldanex.drugmessagener.service.dot.TipDotFactory;
import com.weldanex.drugmessagener.utils.MD5Utils;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;

/** Issue 8: favourites, my comments, my consultations, feedback, about, version update, web page. */
@Config(qualifiers = "h1000dp") // room for a few rows of a list
public class MineListsTest extends AppTestBase {

    /**
     * Set by newUser; verify is the login key that the web page test expects in the URL.
     */
    private int userId;
    private String verify;

    @Before
    public void forgetVersionState() {
        // The statics outlive one test in the same process, so a version learned earlier would
        // skip the update check.
        VersionManager.version = -1;
        VersionManager.versionName = null;
        TipDotFactory.clearCache();
        new File(SdCardManager.getDirectoryPath(SdCardManager.UserDir.DOWNLOAD), "Ypt_1.1.0").delete(); // a new device
    }

    // ------------------------------------------------------------------ jobs

    @Test
    public void favouritesOpenADrugAndDeleteTheChosenOnesAfterConfirming() throws Exception {
        newUser();
        // Collects nine drugs, with 1004 collected last.
        for (int id = 1012; id >= 1004; id--) get("/collect/toggle?user_id=" + userId + "&drug_id=" + id + "&collected=false");
        MyCollectAct act = openFromMine(R.id.mine_item_settings, MyCollectAct.class);
        ListView list = list(act, R.id.collect_refresh_listview);
        // Ten adapter entries means nine favourites plus the list's extra entry.
        waitUntil("favourites", () -> list.getAdapter().getCount() == 10);
        String rows = texts(list);
        // The newest favourite is listed first, so 感冒灵颗粒 is above 连花清瘟胶囊.
        assertTrue(rows, rows.indexOf("感冒灵颗粒(感冒灵)") < rows.indexOf("连花清瘟胶囊(清瘟胶囊)"));
        // Child 1 is the first data row, 1004; outside edit mode a tap opens that drug.
        list.getChildAt(1).findViewById(R.id.ll_collect_contain).performClick();
        assertEquals(1004, shadowOf(app).getNextStartedActivity().getIntExtra("KEY_DRUG_ID", 0));

        // The header button switches to edit mode, which shows the edit bar and a checkbox on each
        // row.
        click(act.findViewById(R.id.header_rightButton));
        assertEquals(View.VISIBLE, act.findViewById(R.id.collect_edit_bar).getVisibility());
        assertEquals(View.VISIBLE, list.getChildAt(1).findViewById(R.id.checkbox).getVisibility());
        click(act.findViewById(R.id.collect_edit_select_all));
        // Select all is clicked twice so it ticks everything and then clears it, leaving nothing
        // ticked.
        click(act.findViewById(R.id.collect_edit_select_all));
        click(list.getChildAt(1).findViewById(R.id.ll_collect_contain)); // the newest, 1004
        list.scrollListBy(2000); // scrolls down: rows leaving the top are bound anew to other drugs
        idle();
        // After the scroll, the last child is the oldest favourite, 1012.
        click(list.getChildAt(list.getChildCount() - 1).findViewById(R.id.ll_collect_contain)); // the oldest, 1012
        list.scrollListBy(-2000); // and back up: each row keeps its own drug's tick
        idle();
        // The delete needs the confirmation dialog's positive button before anything is sent.
        click(act.findViewById(R.id.collect_edit_delete));
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Two of the nine rows go, so 8 entries remain: seven rows plus the extra entry.
        waitUntil("delete", () -> list.getAdapter().getCount() == 8);
        assertFalse(texts(list).contains("感冒灵颗粒"));
        String left = get("/collect/list?user_id=" + userId);
        assertTrue(left, left.contains("1005") && !left.contains("1004") && !left.contains("1012"));
    }

    @Test
    public void myCommentsComeNewestFirstAndOpenTheirDrug() throws Exception {
        newUser();
        get("/comment/add?user_id=" + userId + "&drug_id=1004&score=8&content=first%20comment%20here");
        get("/comment/add?user_id=" + userId + "&drug_id=1009&score=6&content=second%20comment%20here");
        MyCommentAct act = openFromMine(R.id.mine_item_comment, MyCommentAct.class);
        ListView list = list(act, R.id.comment_refresh_listview);
        // Three children are the extra entry and two comment rows.
        waitUntil("comments", () -> list.getChildCount() == 3);
        String rows = texts(list);
        assertTrue(rows, rows.indexOf("second comment here") < rows.indexOf("first comment here"));
        // A row shows the drug's name and a date as year-month-day followed by a newline.
        assertTrue(rows, rows.contains("蒙脱石散") && rows.matches("(?s).*\\d{4}-\\d{2}-\\d{2}\n.*"));
        // Position 1 is the newest comment, whose drug is 1009.
        list.performItemClick(list.getChildAt(1), 1, 0);
        assertEquals(1009, shadowOf(app).getNextStartedActivity().getIntExtra("KEY_DRUG_ID", 0));
    }

    @Test
    public void myConsultationsShowTheDoctorsAnswerWhereThereIsOne() throws Exception {
        // the seeded account (read only): one answered question, one waiting
        saveUser(new JSONObject(get("/user/login?phone=13800138000&password=123456")).getJSONObject("data"));
        // In this app the row id mine_item_collect leads to the consultations screen.
        MyConsultAct act = openFromMine(R.id.mine_item_collect, MyConsultAct.class);
        ListView list = list(act, R.id.consult_refresh_listview);
        waitUntil("consultations", () -> list.getChildCount() == 3);
        View waiting = list.getChildAt(1), answered = list.getChildAt(2);
        assertTrue(texts(waiting).contains("蒙脱石散孩子三岁"));
        // A question without an answer hides its answer block entirely.
        assertEquals(View.GONE, waiting.findViewById(R.id.rl_answer).getVisibility());
        String answer = texts(answered);
        assertTrue(answer, answer.contains("刘医生") && answer.contains("不建议同时服用") && answer.contains("2015-03-01 14:20"));
    }

    @Test
    public void feedbackNeedsTenCharactersThenIsSentAndTheScreenCloses() throws Exception {
        newUser();
        // The row id mine_item_order opens the about screen, and its rate row opens the feedback
        // form.
        AboutUsAct about = openFromMine(R.id.mine_item_order, AboutUsAct.class);
        click(about.findViewById(R.id.about_us_rate_row));
        FeedBackAct act = startNext(FeedBackAct.class);
        ((EditText) act.findViewById(R.id.feedback_input)).setText("太短了");
        click(act.findViewById(R.id.feedback_submit));
        // Text under ten characters is refused with a tip, and the form stays open.
        assertEquals(act.getString(R.string.feedback_tip), ShadowToast.getTextOfLatestToast());
        ((EditText) act.findViewById(R.id.feedback_input)).setText("搜索结果里希望能按价格排序，谢谢");
        click(act.findViewById(R.id.feedback_submit));
        waitUntil("sent", () -> tip().contains(act.getString(R.string.feedback_commitsuccess)));
        // The form closes about two seconds after the success tip.
        idleFor(2000);
        assertTrue(act.isFinishing());
    }

    @Test
    public void aboutShowsTheAppAndItsRowsOpenSiteWeiboShareAndFollowTheDot() throws Exception {
        AboutUsAct act = openFromMine(R.id.mine_item_order, AboutUsAct.class);
        String all = texts(act.getWindow().getDecorView());
        assertTrue(all, all.contains("当前版本：1.0.0") && all.contains("http://ypt.example")
                && all.contains("@示例医药助手") && all.contains(act.getString(R.string.app_copyright_content)));
        click(act.findViewById(R.id.about_us_privacy_row));
        assertEquals("http://ypt.example", shadowOf(app).getNextStartedActivity().getStringExtra("url_name"));
        click(act.findViewById(R.id.about_us_contact_us_row));
        assertTrue(shadowOf(app).getNextStartedActivity().getStringExtra("url_name").contains("weibo.com"));
        click(act.findViewById(R.id.about_us_share_row));
        Intent send = shadowOf(app).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("@示例医药助手 http://ypt.example", send.getStringExtra(Intent.EXTRA_TEXT));
        click(act.findViewById(R.id.about_us_rate_row));
        // Without a saved user, the rate row opens the login screen instead of feedback.
        startNext(LoginAct.class); // feedback wants a user

        View dot = act.findViewById(R.id.about_us_version_tip_dot);
        TipDotFactory.getTipDotFactory(MineTipDot.class).setHasVersionDot(false);
        // The dot's visibility only changes after the main looper runs.
        idle();
        assertEquals(View.GONE, dot.getVisibility());
        TipDotFactory.getTipDotFactory(MineTipDot.class).setHasVersionDot(true);
        idle();
        assertEquals(View.VISIBLE, dot.getVisibility());
    }

    @Test
    public void aNewerVersionSetsTheDotAndDownloadHandsTheCheckedApkToTheInstaller() throws Exception {
        JSONObject version = new JSONObject(get("/version")).getJSONObject("data");
        TabHostAct tabs = launch();
        // Launching the tabs checks the server version and offers 1.1.0 in a dialog.
        waitUntil("update dialog", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog update = ShadowAlertDialog.getLatestAlertDialog();
        String shown = texts(update.getWindow().getDecorView());
        assertTrue(shown, shown.contains("1.1.0") && shown.contains(version.getString("pkg_size"))
                && shown.contains("优化药品搜索"));
        assertTrue("1.0.0 is above the limit: the update may be cancelled",
                update.getButton(DialogInterface.BUTTON_NEGATIVE).isShown());
        click(tabs.findViewById(R.id.tab_btn_mine));
        // A pending update also marks the mine tab with a dot.
        assertEquals(View.VISIBLE, tabs.findViewById(R.id.name_firsi_char_right).getVisibility());

        update.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        ProgressDialog progress = (ProgressDialog) ShadowDialog.getLatestDialog();
        // The download runs in the background, and its end is seen as the installer being started.
        waitUntil("installer", () -> shadowOf(app).peekNextStartedActivity() != null);
        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        File apk = new File(install.getData().getPath());
        // The downloaded package's MD5 equals the server's check_code, so the installer is only
        // given a checked file.
        assertEquals(version.getString("check_code"), MD5Utils.getFileMD5String(apk));
        assertEquals(100, progress.getProgress());
        assertFalse(progress.isShowing());
        // Starting the install clears the mine tab's update dot.
        assertEquals(View.GONE, tabs.findViewById(R.id.name_firsi_char_right).getVisibility());
    }

    @Test
    public void upToDateWhenTheServerHasNothingNewer() throws Exception {
        // Raising the installed version before launch leaves nothing newer on the server, so no
        // dialog appears.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "10.1.0";
        AboutUsAct act = openFromMine(R.id.mine_item_order, AboutUsAct.class);
        assertNull("no update offered at start", ShadowAlertDialog.getLatestAlertDialog());
        assertTrue(texts(act.getWindow().getDecorView()).contains("当前版本：10.1.0"));
        click(act.findViewById(R.id.about_us_version_row));
        // A manual check from the version row ends with this toast, and the checking tip is gone
        // afterwards.
        waitUntil("answer", () -> "当前已经是最新版本".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(tip().contains(act.getString(R.string.checking_version)));
    }

    @Test
    public void aWebPageGetsTheUsersParametersTitleHistoryAndDownloads() throws Exception {
        newUser();
        TabHostAct tabs = launch();
        String base = app.getString(R.string.server_url) + "/page/";
        WebviewBrowserAct.startActivity(tabs, base + "help.html");
        WebviewBrowserAct act = startNext(WebviewBrowserAct.class);
        WebView web = (WebView) act.findViewById(R.id.inner_webview);
        String url = shadowOf(web).getLastLoadedUrl();
        // The page URL gets the user id, client type, client version, login key and check=false
        // added as query parameters.
        assertEquals(base + "help.html?pp_user_id=" + userId + "&pp_c_type=android&pp_c_ver=10000&pp_login_auth_key="
                + verify + "&check=false", url);
        // The shadow WebView loads nothing, so the page's title, progress and finish are reported
        // by hand.
        pageLoads(web, url);
        assertEquals("help", ((android.widget.TextView) act.findViewById(R.id.title_text)).getText().toString());

        // A link followed inside the page stays in the WebView and adds a history entry.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, base + "faq.html");
        pageLoads(web, base + "faq.html");
        // With more than one page in history, a close button appears next to back.
        assertEquals(View.VISIBLE, act.findViewById(R.id.btn_close).getVisibility());
        click(act.findViewById(R.id.btn_back));
        // The first back returns to the previous page and keeps the screen open. The second back,
        // with no history left, closes it.
        assertEquals(url, web.getUrl());
        assertFalse(act.isFinishing());
        click(act.findViewById(R.id.btn_back));
        assertTrue(act.isFinishing());

        // A download from the page is handed to another app as a view intent for its URL.
        shadowOf(web).getDownloadListener().onDownloadStart(base + "x.apk", "", "", "application/octet-stream", 1);
        Intent view = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(base + "x.apk", view.getDataString());

        // A link without an address (a web banner or shop with none) says so and closes.
        WebviewBrowserAct.startActivity(tabs, null);
        assertTrue(startNext(WebviewBrowserAct.class).isFinishing());
        assertEquals(app.getString(R.string.HttpUrlError), ShadowToast.getTextOfLatestToast());
    }

    // ------------------------------------------------------------------ rules

    @Test
    public void aPullUpAppendsTheNextPageAndTheListCanBePulledAgain() throws Exception {
        newUser();
        for (int id = 1001; id <= 1012; id++) get("/collect/toggle?user_id=" + userId + "&drug_id=" + id + "&collected=false");
        MyCollectAct act = openFromMine(R.id.mine_item_settings, MyCollectAct.class);
        PullToRefreshListView pull = (PullToRefreshListView) act.findViewById(R.id.collect_refresh_listview);
        // Twelve favourites arrive ten at a time: 11 entries on page 1, 13 after the pull brings
        // the last two.
        waitUntil("page 1", () -> pull.getRefreshableView().getAdapter().getCount() == 11);
        pullUp(pull);
        waitUntil("page 2", () -> pull.getRefreshableView().getAdapter().getCount() == 13);
        assertFalse("the pull ends", pull.isRefreshing());

        get("/comment/add?user_id=" + userId + "&drug_id=1004&score=8&content=the%20only%20comment");
        MyCommentAct.startActivity(act);
        MyCommentAct comments = startNext(MyCommentAct.class);
        PullToRefreshListView commentPull = (PullToRefreshListView) comments.findViewById(R.id.comment_refresh_listview);
        waitUntil("comments", () -> commentPull.getRefreshableView().getAdapter().getCount() == 2);
        pullUp(commentPull);
        // A pull past the last page of comments gives a toast and turns pulling off.
        waitUntil("no more", () -> "没有更多评论数据了".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(PullToRefreshBase.Mode.DISABLED, commentPull.getMode());
    }

    @Test
    public void belowTheLimitTheUpdateIsForcedAndADownloadWhoseMd5IsNotTheServersIsNotInstalled() throws Exception {
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "0.8.0";
        launch();
        waitUntil("update dialog", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
        // Below the minimum version there is no cancel button, so the update cannot be declined.
        assertFalse(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).isShown());
        // Replaces the expected digest kept in user data, so the finished file's MD5 does not
        // match it.
        ShareDataManager.getInstance().getUserData().setData("SDKEY_NEW_VERSION_MD5", "0123456789abcdef");
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        ProgressDialog progress = (ProgressDialog) ShadowDialog.getLatestDialog();
        waitUntil("download", () -> !progress.isShowing());
        assertEquals(100, progress.getProgress());
        // The download completes, but no installer is started for a file that fails the check.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void anEmptyFavouritesListShowsTheEmptyImageAndNoEditButton() throws Exception {
        newUser();
        MyCollectAct act = openFromMine(R.id.mine_item_settings, MyCollectAct.class);
        // An account with no favourites gets a tip, the empty-list image and no edit button.
        waitUntil("answer", () -> tip().contains(act.getString(R.string.no_collect)));
        assertEquals(View.VISIBLE, act.findViewById(R.id.collect_empty_image).getVisibility());
        assertEquals(View.GONE, act.findViewById(R.id.header_rightButton).getVisibility());
    }

    // ------------------------------------------------------------------ helpers

    /** A fresh account registered through the server's API, saved as a login leaves it. */
    private void newUser() throws Exception {
        // Registers with password pass123 and saves the account as a login would, so the tabs
        // start logged in.
        JSONObject user = newAccount("pass123");
        saveUser(user);
        userId = user.getInt("pid");
        verify = user.getString("Verify");
    }

    /**
     * Clicks the given row on the mine tab and returns the screen it starts.
     */
    private <T extends Activity> T openFromMine(int row, Class<T> screen) {
        TabHostAct tabs = launch();
        click(tabs.findViewById(R.id.tab_btn_mine));
        click(tabs.findViewById(row));
        return startNext(screen);
    }

    private static ListView list(Activity act, int id) {
        // Returns the ListView inside the pull-to-refresh wrapper, where rows and adapter live.
        return ((PullToRefreshListView) act.findViewById(id)).getRefreshableView();
    }

    /** What the WebView reports while it loads a page that the server serves. */
    private static void pageLoads(WebView web, String url) throws Exception {
        String html = read(url);
        ShadowWebView shadow = shadowOf(web);
        // History is pushed first so canGoBack and the close button see the page.
        shadow.pushEntryToHistory(url);
        // The title is the text between the title tags, matched across lines. A page without a
        // title tag would pass its whole HTML.
        shadow.getWebChromeClient().onReceivedTitle(web, html.replaceAll("(?s).*<title>(.*)</title>.*", "$1"));
        shadow.getWebChromeClient().onProgressChanged(web, 100);
        // Progress reaches 100 before the page reports finished, the order a real WebView uses.
        shadow.getWebViewClient().onPageFinished(web, url);
    }

}
