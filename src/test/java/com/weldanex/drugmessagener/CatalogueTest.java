/*
 * Robolectric tests that drive the catalogue screens (home, brand list, categories, search and
 * search by illness) and compare what they show with what the server returns for the same request.
 * Each test starts with launch() from AppTestBase, then reads the expected data straight from the
 * server with data() and names(), and waits with waitUntil, because replies arrive on background
 * threads and are only handled when the main looper runs. Taps go through clickItem and filter,
 * which first move the looper clock a second on. Screens the app asks for are either built with
 * startNext or only checked through the intent that getNextStartedActivity returns.
 */
package com.weldanex.drugmessagener;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AbsListView;
import android.widget.Adapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.weldanex.drugmessagener.activity.BrandListAct;
import com.weldanex.drugmessagener.activity.DrugDetailAct;
import com.weldanex.drugmessagener.activity.DrugTypeListActivity;
import com.weldanex.drugmessagener.activity.HomeBannerDetailAct;
import com.weldanex.drugmessagener.activity.SearchByIllsActivity;
import com.weldanex.drugmessagener.activity.SearchDrugAct;
import com.weldanex.drugmessagener.activity.SearchResultListAct;
import com.weldanex.drugmessagener.activity.TabHostAct;
import com.weldanex.drugmessagener.activity.WebviewBrowserAct;
import com.weldanex.drugmessagener.custom_view.DrugTypeView;
import com.weldanex.drugmessagener.custom_view.pull2refresh.PullToRefreshGridView;
import com.weldanex.drugmessagener.manager.DBManager;
import com.weldanex.drugmessagener.manager.ShareDataManager;
import com.weldanex.drugmessagener.model.BannerInfo;
import com.weldanex.drugmessagener.model.BrandInfo;
import com.weldanex.drugmessagener.model.DrugInfo;
import com.weldanex.drugmessagener.model.HomeDrugInfo;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

/** Issue 6: home, brands, categories, search and search by illness against the replacement server. */
public class CatalogueTest extends AppTestBase {

    // ---------------------------------------------------------------- the jobs

    @Test
    public void homeShowsTheServersBannersSectionsAndBrandsAndOpensThem() throws Exception {
        // launch() binds DataService, runs MainActivity and returns the tabs after 2 seconds of
        // looper time.
        TabHostAct tabs = launch();
        final ViewPager pager = (ViewPager) tabs.findViewById(R.id.bannerPager);
        final LinearLayout sections = (LinearLayout) tabs.findViewById(R.id.typeContainer);
        final GridView brands = (GridView) tabs.findViewById(R.id.brandGrid);
        // The expected sections come from the server itself, so the test follows whatever the
        // server holds; they set both the wait condition and the text checks below.
        final JSONArray types = ((JSONObject) data("/home/info")).getJSONArray("types");
        // All three parts must be ready before the wait ends: three banners in the pager, one
        // child view per server type, and six brands in the home grid.
        waitUntil("home data", () -> pager.getAdapter() != null && pager.getAdapter().getCount() == 3
                && sections.getChildCount() == types.length() && brands.getAdapter().getCount() == 6);
        String shown = texts(sections);
        for (int i = 0; i < types.length(); i++) {
            JSONObject type = types.getJSONObject(i);
            assertTrue(shown, shown.contains(type.getString("type_name")));
            // Only the first drug of each section is checked by name.
            assertTrue(shown, shown.contains(type.getJSONArray("drug_list").getJSONObject(0).getString("NameCN")));
        }
        JSONArray allBrands = (JSONArray) data("/home/brands");
        // The home grid must show the server's first six brands in the server's order.
        for (int i = 0; i < 6; i++) {
            assertEquals(allBrands.getJSONObject(i).getString("namecn"), ((BrandInfo) brands.getAdapter().getItem(i)).getName());
        }
        RadioGroup dots = (RadioGroup) tabs.findViewById(R.id.indicatorGroup);
        // The indicator holds one dot per banner.
        assertEquals(3, dots.getChildCount());

        // The carousel moves on by itself and wraps from the last banner to the first.
        pager.setCurrentItem(2);
        // Starting on index 2, the last of three, this wait can only end when the carousel wraps
        // to index 0.
        waitUntil("auto-scroll", () -> pager.getCurrentItem() == 0);
        assertEquals(dots.getChildAt(0).getId(), dots.getCheckedRadioButtonId());

        // Banner 1 (motion 0) opens its web page; banner 2 (motion 1) its drug list.
        pager.getChildAt(0).performClick();
        // Robolectric's getNextStartedActivity takes the intent off its queue, so each later call
        // sees the next screen the app asked for.
        Intent web = shadowOf(app).getNextStartedActivity();
        assertEquals(WebviewBrowserAct.class.getName(), web.getComponent().getClassName());
        assertTrue(web.getStringExtra("url_name").endsWith("/page/flu_guide.html"));
        pager.setCurrentItem(1);
        pager.getChildAt(0).performClick();
        // startNext checks the class of the requested screen, builds it from the intent and runs
        // the looper once.
        HomeBannerDetailAct detail = startNext(HomeBannerDetailAct.class);
        final GridView bannerDrugs = (GridView) detail.findViewById(R.id.bannerItemGrid);
        JSONObject activity = (JSONObject) data("/home/banner?activity_id=1");
        // The banner screen loads its drugs asynchronously, and the grid must hold exactly as many
        // as activity 1's drug_list.
        waitUntil("banner drugs", () -> bannerDrugs.getAdapter().getCount() == activity.getJSONArray("drug_list").length());
        assertTrue(texts(detail.getWindow().getDecorView()).contains(activity.getString("activity_name")));

        // The topic images: the left one (motion 1) opens its drug list, the right one (motion 0) its page.
        tabs.findViewById(R.id.leftImage).performClick();
        assertEquals(3, shadowOf(app).getNextStartedActivity().getIntExtra("KEY_ID", -1));
        tabs.findViewById(R.id.rightImage).performClick();
        assertTrue(shadowOf(app).getNextStartedActivity().getStringExtra("url_name").endsWith("/page/safe_use.html"));

        // A section title opens its category, a section drug its detail.
        View section = sections.getChildAt(1);
        section.findViewById(R.id.hctitletv).performClick();
        Intent category = shadowOf(app).getNextStartedActivity();
        assertEquals(DrugTypeListActivity.class.getName(), category.getComponent().getClassName());
        // The category intent carries the position of the section's type_name within
        // R.array.hometypes.
        assertEquals(indexOf(R.array.hometypes, types.getJSONObject(1).getString("type_name")), category.getIntExtra("KEY_POSITION", -1));
        GridView sectionGrid = (GridView) section.findViewById(R.id.hcgridview);
        // clickItem builds the row from the adapter, so the tap works whether or not the row is
        // laid out.
        clickItem(sectionGrid, 0);
        Intent drug = shadowOf(app).getNextStartedActivity();
        assertEquals(DrugDetailAct.class.getName(), drug.getComponent().getClassName());
        assertEquals(types.getJSONObject(1).getJSONArray("drug_list").getJSONObject(0).getInt("id"), drug.getIntExtra("KEY_DRUG_ID", -1));
    }

    /**
     * The home brand grid, the full brand list and the results for one brand, with the expected
     * results read from the server's search for that brand's namecn.
     */
    @Test
    public void brandListShowsAllBrandsAndABrandOpensItsResults() throws Exception {
        TabHostAct tabs = launch();
        final GridView homeBrands = (GridView) tabs.findViewById(R.id.brandGrid);
        waitUntil("home brands", () -> homeBrands.getAdapter().getCount() == 6);
        JSONArray all = (JSONArray) data("/home/brands");
        clickItem(homeBrands, 1); // a brand on home opens its results too
        assertEquals(all.getJSONObject(1).getString("namecn"), shadowOf(app).getNextStartedActivity().getStringExtra("KEY_WORD"));
        // A second of looper time passes before the next tap, because the app ignores quicker
        // taps.
        idleFor(1000);
        tabs.findViewById(R.id.moreBanner).performClick();
        BrandListAct list = startNext(BrandListAct.class);
        GridView grid = (GridView) list.findViewById(R.id.brand_list);
        // The full list shows every brand the server returns, not only the six on home.
        assertEquals(all.length(), grid.getAdapter().getCount());
        // Index 7 lies beyond the six home brands, so only the full list can reach it.
        String brand = all.getJSONObject(7).getString("namecn");
        clickItem(grid, 7);
        SearchResultListAct results = startNext(SearchResultListAct.class);
        // The results must equal the server's search for the brand name, in order and in number.
        assertEquals(names("/drug/search?keyword=" + enc(brand)), shownDrugs(results));
    }

    /**
     * A category opens one page per sub-category title; each page loads its own drugs, and the
     * brand filter reloads the page.
     */
    @Test
    public void aCategoryListsItsDrugsPerSubCategoryAndTheFilterNarrowsThem() throws Exception {
        TabHostAct tabs = launch();
        idleFor(1000);
        // The scan tab shows the category grid, which is expected to hold seven categories.
        tabs.findViewById(R.id.tab_btn_scan).performClick();
        idle();
        GridView categories = (GridView) tabs.findViewById(R.id.fragment_drug_type_main_gridview);
        assertEquals(7, categories.getAdapter().getCount());
        clickItem(categories, 1);
        DrugTypeListActivity list = startNext(DrugTypeListActivity.class);
        GridView titles = (GridView) list.findViewById(R.id.drug_type_listView);
        // The sub-category titles come from the app's COLD_DRUG_KEYWORD array, one title per
        // keyword.
        String[] keywords = app.getResources().getStringArray(R.array.COLD_DRUG_KEYWORD);
        assertEquals(keywords.length, titles.getAdapter().getCount());
        // page() reaches the activity's own list of pages, because the pager keeps only some of
        // them attached.
        final DrugTypeView first = page(list, 0);
        final List<String> all = names("/drug/category?type_name=" + enc(keywords[0]));
        idleFor(1000); // the first page loads 300 ms after the grid is first drawn
        // List equality, so the order of the names must match the server's as well.
        waitUntil("first page", () -> drugNames(grid(first)).equals(all));

        // A sub-category title opens its page, which loads its own drugs.
        clickItem(titles, 1);
        final DrugTypeView second = page(list, 1);
        final List<String> cold = names("/drug/category?type_name=" + enc(keywords[1]));
        idleFor(1000);
        waitUntil("sub-category page", () -> drugNames(grid(second)).equals(cold));

        // Tapping the first drug must send that drug's id as KEY_DRUG_ID.
        clickItem(grid(second), 0);
        assertEquals(((DrugInfo) grid(second).getAdapter().getItem(0)).getId(), shadowOf(app).getNextStartedActivity().getIntExtra("KEY_DRUG_ID", -1));

        // The brand filter (brands of the page's list) reloads the page with that brand's drugs.
        String brand = ((JSONObject) data("/drug/category?type_name=" + enc(keywords[1]))).getJSONArray("brands").getString(1);
        // The test pairs menu position 2 with the server's brands[1] (and position 1 with
        // brands[0] further down), so menu positions run one ahead of that array; position 0 is
        // used later to clear the filter.
        filter(list, R.id.ds_brandtv, 2);
        final List<String> narrowed = names("/drug/category?type_name=" + enc(keywords[1]) + "&filter=" + enc(brand));
        // This guard makes sure the filter really changes the list, so the wait below cannot pass
        // on the unfiltered page.
        assertTrue(narrowed.size() > 0 && narrowed.size() < cold.size());
        idleFor(1000);
        waitUntil("filtered page", () -> drugNames(grid(second)).equals(narrowed));
    }

    /**
     * Suggestions appear while typing; a suggestion, the button beside the input and the
     * keyboard's search action each open results.
     */
    @Test
    public void searchSuggestsAsTheUserTypesAndOpensPagedResults() throws Exception {
        TabHostAct tabs = launch();
        tabs.findViewById(R.id.searchHome).performClick();
        SearchDrugAct search = startNext(SearchDrugAct.class);
        EditText input = (EditText) search.findViewById(R.id.act_box_edt_input);
        final ListView suggestions = (ListView) search.findViewById(R.id.act_box_result_list);
        // Setting the text starts the suggestion request; the rows arrive later, hence the wait.
        input.setText("布洛");
        waitUntil("suggestions", () -> suggestions.getAdapter().getCount() > 0);
        assertTrue(texts(suggestions).contains("布洛芬缓释胶囊"));

        clickItem(suggestions, 0);
        assertEquals("布洛芬缓释胶囊", shadowOf(app).getNextStartedActivity().getStringExtra("KEY_WORD"));
        // Tapping this button opens results for the text typed so far, which the next line checks.
        search.findViewById(R.id.act_box_btn_clear).performClick();
        assertEquals("布洛", shadowOf(app).getNextStartedActivity().getStringExtra("KEY_WORD"));
        input.setText("有限公司");
        // Fires the keyboard's search action directly on the field.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        SearchResultListAct results = startNext(SearchResultListAct.class);
        List<String> all = names("/drug/search?keyword=" + enc("有限公司"));
        // More than 20 results means a second page exists; only the first 20 show at first.
        assertTrue(all.size() > 20);
        assertEquals(all.subList(0, 20), shownDrugs(results));
        final PullToRefreshGridView grid = (PullToRefreshGridView) results.findViewById(R.id.act_search_drug_pgv);
        // Position 19 is the last row of the first page.
        clickItem(grid.getRefreshableView(), 19);
        assertEquals(DrugDetailAct.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Search by illness: a list indexed by letters, a bubble showing the touched letter, and a row
     * that opens the results for that illness.
     */
    @Test
    public void searchByIllnessIndexesTheIllnessesAndOpensTheirResults() throws Exception {
        TabHostAct tabs = launch();
        tabs.findViewById(R.id.callHome).performClick();
        SearchByIllsActivity ills = startNext(SearchByIllsActivity.class);
        ListView list = (ListView) ills.findViewById(R.id.act_lv_search_ills);
        View letters = ills.findViewById(R.id.qll_letters);
        TextView bubble = (TextView) ills.findViewById(R.id.overlay_text);
        int illnesses = 0;
        for (String s : app.getResources().getStringArray(R.array.search_by_ills)) {
            // Entries that are a single capital letter are left out of the count, since the list
            // rows are expected to be the other entries.
            illnesses += s.matches("[A-Z]") ? 0 : 1;
        }
        assertEquals(illnesses, list.getAdapter().getCount());
        // Touching G on the index moves the list to 感冒 and shows the letter.
        long t = SystemClock.uptimeMillis();
        // The index is split into 27 equal bands; 6.5/27 of the height is the middle of band 6
        // counted from 0, which the test expects to be G. For a 540-pixel index, y is 130.
        float y = letters.getHeight() * 6.5f / 27;
        letters.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, y, 0));
        idle();
        assertEquals(View.VISIBLE, bubble.getVisibility());
        assertEquals("G", bubble.getText().toString());
        // The row the index scrolled to is read while the finger is still down.
        int gan = list.getFirstVisiblePosition();
        letters.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 5, y, 0));
        assertEquals(View.GONE, bubble.getVisibility());
        clickItem(list, gan);
        SearchResultListAct results = startNext(SearchResultListAct.class);
        assertEquals("感冒", results.getIntent().getStringExtra("KEY_WORD"));
        assertEquals(names("/drug/search?keyword=" + enc("感冒")), shownDrugs(results));
    }

    // ---------------------------------------------------------------- the rules

    /** Stale cached home data (a topic banner, no pager banner) with a changed server token is fetched again; taps use the new banners. */
    @Test
    public void aChangedClientTokenRefetchesTheHomeData() throws Exception {
        // The cache is seeded before launch: a topic banner (type 1), an empty home drug entry,
        // and both home tokens set to 1.
        BannerInfo topic = new BannerInfo();
        topic.setType(1);
        DBManager.getInstance().saveInfo("TBannerInfo", topic);
        DBManager.getInstance().saveInfo("THomeDrugInfo", new HomeDrugInfo());
        ShareDataManager.getInstance().getSystemData().setData("SDKEY_HOME_INFO_BANNER_TOKEN", 1);
        ShareDataManager.getInstance().getSystemData().setData("SDKEY_HOME_INFO_DRUG_TOKEN", 1);
        TabHostAct tabs = launch();
        final ViewPager pager = (ViewPager) tabs.findViewById(R.id.bannerPager);
        // The pager can only hold three banners once the home data has been fetched again from the
        // server.
        waitUntil("new banners", () -> pager.getAdapter().getCount() == 3);
        pager.setCurrentItem(0);
        pager.getChildAt(0).performClick();
        assertTrue(shadowOf(app).getNextStartedActivity().getStringExtra("url_name").endsWith("/page/flu_guide.html"));
    }

    /** Filters narrow the results from the first page on, and clearing them restores the list. */
    @Test
    public void filtersNarrowSearchResultsAndTheLastPageEndsPaging() throws Exception {
        // Opens the results screen with the tabs as the starting context; startNext then builds it
        // from the requested intent.
        SearchResultListAct.startActivity(launch(), "有限公司", "");
        SearchResultListAct results = startNext(SearchResultListAct.class);
        final PullToRefreshGridView grid = (PullToRefreshGridView) results.findViewById(R.id.act_search_drug_pgv);
        final List<String> all = names("/drug/search?keyword=" + enc("有限公司"));
        pullUp(grid);
        // After one pull the grid must hold the server's whole list, so the test expects the list
        // to fit in two pages.
        waitUntil("second page", () -> drugNames(grid.getRefreshableView()).equals(all));
        pullUp(grid);
        // A pull past the last page must end its refresh; the next line checks that no rows were
        // added.
        waitUntil("past the last page", () -> !grid.isRefreshing());
        assertEquals(all, drugNames(grid.getRefreshableView()));

        // Brand (from the first page's brands) and price band combine, from page 1 on.
        String kw = enc("有限公司");
        // The brand is taken from the brands of the unfiltered first page.
        String brand = ((JSONObject) data("/drug/search?keyword=" + kw)).getJSONArray("brands").getString(0);
        filter(results, R.id.ds_brandtv, 1);
        final List<String> ofBrand = names("/drug/search?keyword=" + kw + "&filter=" + enc(brand));
        waitUntil("brand", () -> drugNames(grid.getRefreshableView()).equals(ofBrand));
        filter(results, R.id.ds_pricetv, 2);
        // Brand and price band are sent to the server as one comma-joined filter value.
        final List<String> band = names("/drug/search?keyword=" + kw + "&filter=" + enc(brand + ",G20L50"));
        assertTrue(band.size() > 0 && band.size() < ofBrand.size());
        waitUntil("brand and price band", () -> drugNames(grid.getRefreshableView()).equals(band));
        // A filter that matches nothing empties the grid and shows the no-result image.
        filter(results, R.id.ds_medcaretv, 3);
        // The wait ends only when the grid is empty; the loading image then stays visible.
        waitUntil("nothing", () -> grid.getRefreshableView().getAdapter().getCount() == 0);
        assertEquals(View.VISIBLE, results.findViewById(R.id.act_img_loading).getVisibility());
        filter(results, R.id.ds_medcaretv, 0);
        filter(results, R.id.ds_brandtv, 0);
        filter(results, R.id.ds_pricetv, 0);
        // With all three filters cleared, the grid goes back to the first 20 results.
        waitUntil("no filter", () -> drugNames(grid.getRefreshableView()).equals(all.subList(0, 20)));
    }

    // ---------------------------------------------------------------- helpers

    /** The data of the server's answer to a GET of the path. */
    private static Object data(String path) throws Exception {
        // Unwraps the answer's data member; callers cast it to JSONObject or JSONArray according
        // to the path.
        return new JSONObject(get(path)).get("data");
    }

    /** The names of all drugs a drug-list request gives, over all pages. */
    private static List<String> names(String path) throws Exception {
        // A page size of 1000 fetches the whole list in one request; the path must already hold a
        // query, since the page parameters are appended with '&'.
        JSONArray list = ((JSONObject) data(path + "&page=1&page_size=1000")).getJSONArray("list");
        List<String> out = new ArrayList<String>();
        for (int i = 0; i < list.length(); i++) {
            out.add(list.getJSONObject(i).getString("namecn"));
        }
        return out;
    }

    private static String enc(String s) throws Exception {
        // The keywords are Chinese, so they must be percent-encoded as UTF-8 before going into a
        // query string.
        return URLEncoder.encode(s, "UTF-8");
    }

    /**
     * Every adapter item is cast to DrugInfo, so this helper only suits drug grids.
     */
    private static List<String> drugNames(AbsListView view) {
        Adapter a = view.getAdapter();
        List<String> out = new ArrayList<String>();
        for (int i = 0; i < a.getCount(); i++) {
            out.add(((DrugInfo) a.getItem(i)).getName());
        }
        return out;
    }

    private List<String> shownDrugs(SearchResultListAct results) throws Exception {
        final PullToRefreshGridView grid = (PullToRefreshGridView) results.findViewById(R.id.act_search_drug_pgv);
        // Waits for at least one row, so an empty result fails after the ten-second limit of
        // waitUntil.
        waitUntil("results", () -> grid.getRefreshableView().getAdapter().getCount() > 0);
        return drugNames(grid.getRefreshableView());
    }

    private static GridView grid(DrugTypeView page) {
        return ((PullToRefreshGridView) page.findViewById(R.id.dtv_drungrid)).getRefreshableView();
    }

    /** Page i of the category screen (the pager keeps only the pages near the current one). */
    @SuppressWarnings("unchecked")
    private static DrugTypeView page(DrugTypeListActivity list, int index) throws Exception {
        // The private field views is read by reflection, so renaming it in the activity breaks
        // this helper.
        java.lang.reflect.Field f = DrugTypeListActivity.class.getDeclaredField("views");
        f.setAccessible(true);
        return ((List<DrugTypeView>) f.get(list)).get(index);
    }

    private int indexOf(int array, String s) {
        // Gives -1 when the string is not in the array.
        return java.util.Arrays.asList(app.getResources().getStringArray(array)).indexOf(s);
    }

    private static void clickItem(AbsListView list, int position) {
        idleFor(1000);
        // A null convertView makes the adapter build a new row view.
        View v = list.getAdapter().getView(position, null, list);
        list.performItemClick(v, position, list.getAdapter().getItemId(position));
        idle();
    }

    /** Opens a menu of the filter bar and picks one of its items. */
    private void filter(Activity screen, int menu, int position) throws Exception {
        Thread.sleep(150); // the menu ignores a tap within 100 ms of its last closing
        // The sleep above covers the menu's check; this moves the looper clock past the app's
        // one-second tap guard.
        idleFor(1000);
        screen.findViewById(menu).performClick();
        // The tap is expected to show the filter bar's popup, which Robolectric records as the
        // latest popup window.
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        ListView items = (ListView) popup.getContentView().findViewById(R.id.more_pline_list);
        clickItem(items, position);
        // Picking an item must close the menu.
        assertFalse(popup.isShowing());
    }
}
