/*
 * Robolectric tests that drive the drug detail screen through its views and check what it shows
 * against the server's JSON API, which is read with get. Each test opens a screen with open, which
 * starts the detail screen as a drug tap does and waits for its content to become visible. tab
 * then switches the pager by clicking a child of the indicator: index 1 holds the comments, 2 the
 * consultations and 3 the instructions. newAccount fills the shared phone and userId fields. The
 * tests use them to query the server and to make posted text unique, and newUser also saves the
 * account so the app starts logged in.
 */
package com.weldanex.drugmessagener;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.weldanex.drugmessagener.activity.DrugCommentAct;
import com.weldanex.drugmessagener.activity.DrugConsultAct;
import com.weldanex.drugmessagener.activity.DrugDetailAct;
import com.weldanex.drugmessagener.activity.GdMapActivity;
import com.weldanex.drugmessagener.activity.LoginAct;
import com.weldanex.drugmessagener.activity.WebviewBrowserAct;
import com.weldanex.drugmessagener.custom_view.widget.WheelView;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/** Drug detail: header, prices, comments, consultations, instructions, favourite, share. */
public class DrugDetailTest extends AppTestBase {

    /**
     * Set by newAccount and appended to posted comments and questions, so each test finds its own
     * row among earlier ones.
     */
    private String phone;
    private int userId;

    // ------------------------------------------------------------------ one test per job

    @Test
    public void aDrugShowsItsHeaderAndTwentyInstructionRows() throws Exception {
        DrugDetailAct act = open(launch(), 1001);
        String header = texts(act.findViewById(R.id.drug_detail_content_layout));
        // The expected strings assume each view's text is followed by a newline, so this checks
        // name, maker and use as three consecutive labels.
        assertTrue(header, header.contains("布洛芬缓释胶囊\n康宁制药有限公司\n用于缓解轻至中度疼痛"));
        double score = new JSONObject(get("/drug/detail?drug_id=1001")).getJSONObject("data").getDouble("score");
        // The stars must match the score the server reports for the same drug, within 0.01.
        assertEquals(score, ((RatingBar) act.findViewById(R.id.drug_detail_ratingBar)).getRating(), 0.01);
        // Drug 1001 shows all three badges. Drug 1014, checked further down, hides
        // drug_detail_medcare.
        for (int id : new int[] {R.id.drug_detail_otc_icon, R.id.drug_detail_medcare, R.id.drug_detail_basemed}) {
            assertEquals(View.VISIBLE, act.findViewById(id).getVisibility());
        }
        tab(act, 3);
        ViewGroup rows = (ViewGroup) act.findViewById(R.id.scrollable_ll);
        // Drug 1001 gets 20 instruction rows. Drug 1014 gets 12, so the row count depends on the
        // drug.
        assertEquals(20, rows.getChildCount());
        String text = texts(rows);
        assertTrue(text, text.contains("通用名称：布洛芬缓释胶囊\n英文名称：Ibuprofen Sustained Release Capsules"));
        assertTrue(text, text.contains("贮藏\n密封，置阴凉干燥处。"));
    }

    @Test
    public void pricesAreSortedAndOpenShopsSameDrugsAndNearbyPharmacies() throws Exception {
        DrugDetailAct act = open(launch(), 1001);
        // Prices arrive after the header, so the label is polled until it switches to the
        // lowest-price wording.
        waitUntil("prices", () -> label(act, R.id.drug_detail_get_price).startsWith("最低价"));
        assertEquals("最低价：¥15.80", label(act, R.id.drug_detail_get_price));
        ViewGroup shops = (ViewGroup) act.findViewById(R.id.dd_priceboxlistcontainer);
        // The shops are listed by ascending price, and the cheapest (15.80) is the one quoted in
        // the lowest-price label above.
        assertEquals("￥15.80\n好药师商城\n￥16.30\n百草堂在线\n￥16.80\n健康100网上药房\n￥18.10\n阳光大药房网店\n", texts(shops));

        // Row index 2 is the ￥16.80 offer, and it opens shop S1's page. The lowest-price label
        // opens shop S2's page instead, so each row carries its own shop.
        click(shops.getChildAt(2).findViewById(R.id.price_text));
        assertTrue(next(WebviewBrowserAct.class).getStringExtra("url_name").endsWith("/page/shop_S1_1001.html"));
        click(act.findViewById(R.id.drug_detail_get_price));
        assertTrue(next(WebviewBrowserAct.class).getStringExtra("url_name").endsWith("/page/shop_S2_1001.html"));

        ViewGroup same = (ViewGroup) act.findViewById(R.id.dd_pricesamegridview);
        assertTrue(texts(same).startsWith("对乙酰氨基酚片\n"));
        click(same.getChildAt(0));
        // A tap in the same-drug grid reopens this screen for the other drug, passed as the
        // KEY_DRUG_ID extra.
        assertEquals(1002, next(DrugDetailAct.class).getIntExtra("KEY_DRUG_ID", 0));

        ViewGroup near = (ViewGroup) act.findViewById(R.id.dd_inCityShopContainer);
        // Nearby pharmacies load separately from the drug, so they get their own wait.
        waitUntil("nearby pharmacies", () -> near.getChildCount() > 0);
        assertEquals(3, near.getChildCount());
        // Three pharmacies are shown at first, and the more link stays visible while more exist.
        assertEquals(View.VISIBLE, act.findViewById(R.id.dd_inCityShopMoreTV).getVisibility());
        View first = near.getChildAt(0);
        String tel = label(first, R.id.telePhone);
        click(first.findViewById(R.id.telephone_rl));
        // The dial intent is implicit, so it is read directly instead of through next, which
        // expects a component class.
        Intent dial = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals(Uri.parse("tel:" + tel), dial.getData());
        click(first.findViewById(R.id.toHereRl));
        // The directions row hands the shop's name to the map screen.
        assertEquals(label(first, R.id.shop_name), next(GdMapActivity.class).getStringExtra("KEY_SHOP_NAME"));
        click(act.findViewById(R.id.dd_inCityShopMoreTV));
        // After the more link is tapped, the container holds more than the three rows shown
        // before.
        assertTrue("all pharmacies of the page", near.getChildCount() > 3);
    }

    @Test
    public void aCommentWrittenShowsInTheListAndItsPraiseRisesOnce() throws Exception {
        // The saved account makes the app start logged in, which the comment form needs.
        newUser();
        DrugDetailAct act = open(launch(), 1026);
        tab(act, 1);
        // On the comments tab this bottom button opens the comment form. On the consultations tab
        // the same button opens the consult form.
        click(act.findViewById(R.id.drug_detail_buy_now));
        DrugCommentAct comment = startNext(DrugCommentAct.class);
        click(comment.findViewById(R.id.drug_comment_category));
        // The category is picked on a wheel in a dialog, and item 1 is confirmed by the dialog's
        // submit view.
        Dialog wheel = ShadowDialog.getLatestDialog();
        ((WheelView) wheel.findViewById(R.id.item_wheel_view)).setCurrentItem(1);
        click(wheel.findViewById(R.id.wheel_submit_view));
        ((RatingBar) comment.findViewById(R.id.drug_comment_star)).setRating(3.5f);
        String content = "饭后吃两片，胃胀好多了。" + phone;
        ((EditText) comment.findViewById(R.id.comments)).setText(content);
        click(comment.findViewById(R.id.drug_comment_submit));
        // The form closes itself once the server accepts the comment.
        waitUntil("sent", comment::isFinishing);
        assertEquals("点评成功", ShadowToast.getTextOfLatestToast());
        JSONObject mine = find(new JSONObject(get("/comment/list?drug_id=1026")).getJSONArray("data"), content);
        // The server keeps the score at twice the stars: 3.5 stars become 7.
        assertEquals(7, mine.getInt("score"));

        // The detail screen is reopened so the row is bound from fresh server data and not from
        // the first load.
        View row = commentRow(open(act, 1026), content);
        TextView praise = (TextView) row.findViewById(R.id.comment_praise);
        assertEquals("0", praise.getText().toString());
        click(praise);
        // The second tap leaves the count at 1, so a user can praise a comment only once and a
        // repeat neither adds nor takes back.
        click(praise);
        assertEquals("1", praise.getText().toString());
        View again = commentRow(open(act, 1026), content);
        assertEquals("1", label(again, R.id.comment_praise));
        assertTrue("praised by this user", again.findViewById(R.id.comment_praise).isSelected());
    }

    @Test
    public void consultationsShowAndOneAskedShowsThereToo() throws Exception {
        newUser();
        DrugDetailAct act = open(launch(), 1017);
        tab(act, 2);
        // listed is used because it binds every adapter row, including rows of pager pages that
        // are not laid out.
        waitUntil("consultations", () -> listed(act.findViewById(R.id.drug_detail_viewpager)).contains("硝苯地平控释片漏服了一次需要补服吗？"));
        click(act.findViewById(R.id.drug_detail_buy_now));
        DrugConsultAct consult = startNext(DrugConsultAct.class);
        click(consult.findViewById(R.id.personal_female));
        ((EditText) consult.findViewById(R.id.text_consult)).setText("56");
        String question = "晚上服用会不会头晕？" + phone;
        ((EditText) consult.findViewById(R.id.comments)).setText(question);
        click(consult.findViewById(R.id.drug_comment_submit));
        waitUntil("sent", consult::isFinishing);
        assertEquals("咨询已提交", ShadowToast.getTextOfLatestToast());

        DrugDetailAct reopened = open(act, 1017);
        tab(reopened, 2);
        waitUntil("the new consultation", () -> listed(reopened.findViewById(R.id.drug_detail_viewpager))
                .contains("56\n关于“硝苯地平控释片”的咨询：" + question));
    }

    @Test
    public void collectingNeedsLoginThenTogglesAndTheFavouritesAgree() throws Exception {
        // The account is registered but not saved, so the app starts logged out.
        newAccount();
        get("/collect/toggle?user_id=" + userId + "&drug_id=1005&collected=false"); // held before; shown uncollected
        DrugDetailAct act = open(launch(), 1005);
        // Collecting while logged out opens the login screen first.
        click(act.findViewById(R.id.drug_detail_collect_btn));
        LoginAct login = startNext(LoginAct.class);
        ((EditText) login.findViewById(R.id.phone_input)).setText(phone);
        ((EditText) login.findViewById(R.id.password_input)).setText("pass123");
        click(login.findViewById(R.id.logon));
        waitUntil("login", () -> tip().contains(login.getString(R.string.TIP_LOGIN_SUCCESS_SETTING)));
        // Lets the login screen close after its success tip, so the detail screen is in front
        // again.
        idleFor(2000);
        assertTrue(login.isFinishing());

        ImageButton collect = (ImageButton) act.findViewById(R.id.drug_detail_collect_btn);
        click(collect);
        // The tip must not contain "取消", because the uncollect tip "取消收藏成功" also contains "收藏成功".
        waitUntil("collected", () -> tip().contains("收藏成功") && !tip().contains("取消"));
        // Once the drug is collected, the button shows the cancel-collect drawable. Uncollecting
        // restores ic_drug_collect.
        assertEquals(R.drawable.ic_drug_cancel_collect, shadowOf(collect.getDrawable()).getCreatedFromResId());
        assertEquals("[1005]", favourites());
        idleFor(2000);
        click(collect);
        waitUntil("uncollected", () -> tip().contains("取消收藏成功"));
        assertEquals(R.drawable.ic_drug_collect, shadowOf(collect.getDrawable()).getCreatedFromResId());
        assertEquals("[]", favourites());
    }

    @Test
    public void shareSendsTheBarcodeImageThroughAChooser() throws Exception {
        DrugDetailAct act = open(launch(), 1001);
        click(act.findViewById(R.id.drug_detail_back_btn));
        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/jpeg", send.getType());
        File image = new File(((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getPath());
        // The shared file has as many bytes as the raw barcode resource, so the image is written
        // out whole before sending.
        assertEquals(app.getResources().openRawResource(R.drawable.app_barcode).available(), image.length());
    }

    // ------------------------------------------------------------------ rules the jobs rest on

    @Test
    public void aPraiseWhileLoggedOutIsCountedToo() throws Exception {
        // A comment already present for drug 1001 before any test posts one.
        String content = "头痛的时候吃一粒，半小时左右就缓解了，家里一直备着。";
        DrugDetailAct act = open(launch(), 1001);
        TextView praise = (TextView) commentRow(act, content).findViewById(R.id.comment_praise);
        int before = Integer.parseInt(praise.getText().toString());
        click(praise);
        // Without a saved user the tap is still sent and counted, as the reopened screen shows the
        // count one higher.
        assertEquals(String.valueOf(before + 1), label(commentRow(open(act, 1001), content), R.id.comment_praise));
    }

    @Test
    public void anUnknownDrugShowsNotFoundAndClosesAndType3HasTwelveInstructionRows() throws Exception {
        Activity tabs = launch();
        DrugDetailAct.startActivity(tabs, 999999);
        DrugDetailAct unknown = startNext(DrugDetailAct.class);
        // An id the server does not know gives a not-found tip, and the screen closes about two
        // seconds later.
        waitUntil("not found", () -> tip().contains("该药品信息不存在"));
        idleFor(2000);
        assertTrue(unknown.isFinishing());

        DrugDetailAct vitamin = open(tabs, 1014);
        assertEquals(View.GONE, vitamin.findViewById(R.id.drug_detail_medcare).getVisibility());
        tab(vitamin, 3);
        assertEquals(12, ((ViewGroup) vitamin.findViewById(R.id.scrollable_ll)).getChildCount());
    }

    @Test
    public void theLowestPriceFollowsTheChosenSizeOnBothLabels() throws Exception {
        DrugDetailAct act = open(launch(), 1001);
        waitUntil("prices", () -> label(act, R.id.drug_detail_get_price).startsWith("最低价"));
        ViewGroup sizes = (ViewGroup) act.findViewById(R.id.dd_pricesizegrid);
        for (int i = 0; i < sizes.getChildCount(); i++) {
            // Only the size whose text is exactly "0.3g*24粒" is clicked, and the click goes to its
            // item_size view.
            if (texts(sizes.getChildAt(i)).equals("0.3g*24粒\n")) click(sizes.getChildAt(i).findViewById(R.id.item_size));
        }
        assertEquals("最低价：¥28.60", label(act, R.id.drug_detail_get_price));
        tab(act, 1);
        // The buy label on the comments tab follows the chosen size too, and it now leads to shop
        // S1's page.
        assertEquals("最低价：¥28.60", label(act, R.id.drug_detail_click_gotobuy));
        click(act.findViewById(R.id.drug_detail_click_gotobuy));
        assertTrue(next(WebviewBrowserAct.class).getStringExtra("url_name").endsWith("/page/shop_S1_1001.html"));
    }

    @Test
    public void aCommentNeedsTenCharactersAndATag() throws Exception {
        newUser();
        DrugDetailAct act = open(launch(), 1026);
        tab(act, 1);
        click(act.findViewById(R.id.drug_detail_buy_now));
        DrugCommentAct comment = startNext(DrugCommentAct.class);
        EditText edit = (EditText) comment.findViewById(R.id.comments);
        edit.setText("还不错的药片");
        click(comment.findViewById(R.id.drug_comment_submit));
        // Six characters are below the ten-character minimum, which is checked before the
        // category.
        assertEquals("点评内容不能少于10个字", ShadowToast.getTextOfLatestToast());
        edit.setText("吃了三天，胃口好了很多。");
        click(comment.findViewById(R.id.drug_comment_submit));
        // This text has twelve characters, so the length check passes. The missing category then
        // stops the send.
        assertEquals("请选择病症名称", ShadowToast.getTextOfLatestToast());
        assertFalse(comment.isFinishing());
        // Nothing reached the server: the user's comment list has no drug entry.
        assertFalse(get("/comment/mine?user_id=" + userId).contains("drugid"));
    }

    // ------------------------------------------------------------------ helpers

    /** Opens a drug's detail from a screen, as a drug tap does, and waits for it to load. */
    private DrugDetailAct open(Activity from, int drugId) throws Exception {
        DrugDetailAct.startActivity(from, drugId);
        DrugDetailAct act = startNext(DrugDetailAct.class);
        // The content layout stays hidden until the drug has loaded, so its visibility marks the
        // end of loading.
        waitUntil("the drug", () -> act.findViewById(R.id.drug_detail_content_layout).getVisibility() == View.VISIBLE);
        return act;
    }

    private static void tab(DrugDetailAct act, int index) {
        click(((ViewGroup) act.findViewById(R.id.drug_detail_pager_indicator)).getChildAt(index));
    }

    /**
     * Switches to the comments tab and returns the first laid-out row whose text holds content.
     */
    private View commentRow(DrugDetailAct act, String content) throws Exception {
        tab(act, 1);
        ViewGroup list = (ViewGroup) act.findViewById(R.id.listView);
        waitUntil("the comment", () -> texts(list).contains(content));
        // The loop has no bound because the wait above ensures that some child of the list holds
        // the text.
        for (int i = 0; ; i++) {
            if (texts(list.getChildAt(i)).contains(content)) return list.getChildAt(i);
        }
    }

    /** The rows of the lists under a view, as their adapters bind them (a user scrolls to them). */
    private static String listed(View root) {
        StringBuilder sb = new StringBuilder();
        // A ListView is read through its adapter, with getView and no view to reuse, so rows never
        // laid out are bound too. An adapter that is null yields nothing.
        if (root instanceof ListView) {
            ListView list = (ListView) root;
            for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
                sb.append(texts(list.getAdapter().getView(i, null, list)));
            }
        } else if (root instanceof ViewGroup) {
            // Other groups are searched child by child, and views that are not groups add nothing.
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) sb.append(listed(((ViewGroup) root).getChildAt(i)));
        }
        return sb.toString();
    }

    /**
     * Takes the next started intent and asserts it targets the given screen class, so only
     * explicit intents can be checked here.
     */
    private Intent next(Class<?> screen) {
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }

    private static String label(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Searches the whole window, so views outside the content layout can be found too.
     */
    private static String label(Activity act, int id) {
        return label(act.getWindow().getDecorView(), id);
    }

    /**
     * Returns the row whose content equals content exactly, and fails the test when no row
     * matches.
     */
    private static JSONObject find(JSONArray rows, String content) throws Exception {
        for (int i = 0; i < rows.length(); i++) {
            if (content.equals(rows.getJSONObject(i).getString("content"))) return rows.getJSONObject(i);
        }
        throw new AssertionError("not on the server: " + content);
    }

    private String favourites() throws Exception {
        JSONArray rows = new JSONObject(get("/collect/list?user_id=" + userId)).getJSONArray("data");
        // Gives "[]" when there are no favourites, otherwise only the first row's id, e.g.
        // "[1005]". This is enough for tests that hold at most one favourite.
        return rows.length() == 0 ? "[]" : "[" + rows.getJSONObject(0).getInt("_id") + "]";
    }

    /** A fresh account registered through the server's API (password pass123). */
    private JSONObject newAccount() throws Exception {
        JSONObject user = newAccount("pass123");
        phone = user.getString("Phone");
        userId = user.getInt("pid");
        return user;
    }

    /** A fresh account, saved as a login leaves it, so the tabs restore it at start. */
    private void newUser() throws Exception {
        saveUser(newAccount());
    }
}
