/*
 * Drives the nearby-pharmacy tab, its shop list and the single-shop map through Robolectric, and
 * checks what ends up on the AMap maps. Each tab test launches the tab host, clicks the nearby tab
 * and polls with waitUntil until a search has put markers on the map. It then reads the marker
 * titles, their positions, the radius popup or the list activity that the menu button starts. One
 * test moves the location fix by setting the system properties amap.lat, amap.lng and amap.city,
 * and the @After clears them. The shop-map tests read the camera from the fragment's saved-state
 * bundle instead of the map object.
 */
package com.weldanex.drugmessagener;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.SupportMapFragment;
import com.amap.api.maps2d.model.Marker;
import com.weldanex.drugmessagener.activity.GdMapActivity;
import com.weldanex.drugmessagener.activity.NearShopDetailListAct;
import com.weldanex.drugmessagener.activity.TabHostAct;
import com.weldanex.drugmessagener.manager.ShareDataManager;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** Nearby pharmacies: the tab's map and radius, the shop list, one shop on the map. */
public class NearbyTest extends AppTestBase {

    /**
     * System properties live for the whole JVM, so a fix set by one test would otherwise carry
     * into every later test.
     */
    @After
    public void forgetTheFix() {
        System.clearProperty("amap.lat");
        System.clearProperty("amap.lng");
        System.clearProperty("amap.city");
    }

    @Test
    public void theTabCentresOnTheStoredFixAndMarksThePharmaciesWithin1000m() throws Exception {
        TabHostAct tabs = launch();
        AMap map = openNearby(tabs);
        List<String> titles = markersAfterSearch(map);
        // With the default 1000 m radius the search gives three pharmacies, followed by the
        // centre, in the order getMapScreenMarkers returns them.
        assertEquals("[同仁堂药店(王府井店), 金象大药房(西单店), 嘉事堂药店(前门店), 北京市东城区东长安街]", titles.toString());
        // The centre marker comes after the pharmacies, so it is at index 3. Its info window is
        // the one open.
        Marker centre = map.getMapScreenMarkers().get(3);
        assertEquals(39.9087, centre.getPosition().latitude, 1e-9);
        assertEquals(116.3975, centre.getPosition().longitude, 1e-9);
        assertTrue(centre.isInfoWindowShown());
    }

    @Test
    public void theRadiusMenuSearchesAgainAndItsLabelShowsTheRadius() throws Exception {
        TabHostAct tabs = launch();
        final AMap map = openNearby(tabs);
        markersAfterSearch(map);
        TextView label = (TextView) tabs.findViewById(R.id.map_tv_city);
        // The popup's rows are 500米, 1000米 and 2000米. Position 0 picks the first radius, and
        // position 2 picks the last.
        String[] radii = {"500米", "2000米"};
        // These are totals of every marker on the map. At 1000 m the first test counts 4, three
        // pharmacies plus the centre.
        int[] counts = {3, 6};
        for (int i = 0; i < radii.length; i++) {
            idleFor(1000);
            label.performClick();
            idle();
            PopupWindow popup = shadowOf(app).getLatestPopupWindow();
            ListView menu = (ListView) popup.getContentView().findViewById(R.id.lvPopupList);
            assertEquals("500米\n1000米\n2000米\n", texts(menu));
            int position = i == 0 ? 0 : 2;
            // The list's item id is passed as the position as well.
            menu.performItemClick(menu.getChildAt(position), position, position);
            idle();
            // Picking a radius closes the popup before the new search is awaited.
            assertFalse(popup.isShowing());
            assertEquals(radii[i], label.getText().toString());
            final int count = counts[i];
            // The count is copied into a final local so that the polling lambda can capture it.
            waitUntil(radii[i] + " pharmacies", () -> map.getMapScreenMarkers().size() == count);
        }
    }

    @Test
    public void withNoPharmacyNearTheTipShowsAndTheListButtonOpensNothing() throws Exception {
        // These coordinates, per the assertions below, give a search with no pharmacy.
        System.setProperty("amap.lat", "31.2304");
        System.setProperty("amap.lng", "121.4737");
        System.setProperty("amap.city", "上海市");
        TabHostAct tabs = launch();
        final AMap map = openNearby(tabs);
        waitUntil("the no-pharmacy tip", () -> tipShown(tabs.getString(R.string.map_no_poi)));
        // Only the centre marker is left when nothing is found.
        assertEquals(1, map.getMapScreenMarkers().size());
        // After 1.6 s of looper time the tip dialog must already be gone by itself.
        idleFor(1600);
        assertFalse("the tip goes after a while", ShadowDialog.getLatestDialog().isShowing());
        tabs.findViewById(R.id.map_btn_menu).performClick();
        // With no results, the list button only shows the same no-pharmacy text as a toast, and
        // starts no activity.
        assertEquals(tabs.getString(R.string.map_no_poi), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void theShopListShowsEachPharmacyDialsItAndOpensItsMap() throws Exception {
        TabHostAct tabs = launch();
        markersAfterSearch(openNearby(tabs));
        tabs.findViewById(R.id.map_btn_menu).performClick();
        NearShopDetailListAct list = startNext(NearShopDetailListAct.class);
        ListView rows = (ListView) list.findViewById(R.id.act_lv_shop_detail);
        // There is one row for each of the three pharmacies the 1000 m search found.
        assertEquals(3, rows.getChildCount());
        // The row text is the name, the address and the distance, each on its own line.
        assertEquals("同仁堂药店(王府井店)\n北京市东城区王府井大街117号\n200米\n", texts(rows.getChildAt(0)));
        rows.getChildAt(1).findViewById(R.id.call_button).performClick();
        Intent dial = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The call button only opens the dialer with the number as a tel: URI. It does not place a
        // call.
        assertEquals("tel:010-66051002", dial.getDataString());
        rows.getChildAt(2).performClick();
        // peek leaves the intent queued, so startNext can still take it and build GdMapActivity
        // from it.
        Intent map = shadowOf(app).peekNextStartedActivity();
        assertEquals("北京市东城区前门大街36号", map.getStringExtra("KEY_ADDRESS"));
        GdMapActivity shop = startNext(GdMapActivity.class);
        assertEquals("嘉事堂药店(前门店)", ((TextView) shop.findViewById(R.id.header_title)).getText().toString());
    }

    @Test
    public void theShopMapGeocodesTheAddressInTheStoredCityAndMarksItAtZoom18() throws Exception {
        final SupportMapFragment map = shopMap(launch(), "北京市东城区东单北大街78号");
        // Launching the app has stored the city code that the shop map uses for geocoding.
        assertEquals("010", ShareDataManager.getInstance().getSystemData().getString("citycode"));
        // A zoom of 18 appears only once the geocode result has moved the camera.
        waitUntil("the geocoded shop", () -> camera(map).getFloat("amap_camera_zoom") == 18f);
        Marker marker = map.getMap().getMapScreenMarkers().get(0);
        assertEquals("北京市东城区东单北大街78号", marker.getTitle());
        assertEquals(39.914096, marker.getPosition().latitude, 1e-9);
        assertEquals(116.409684, marker.getPosition().longitude, 1e-9);
        assertEquals(39.914096, camera(map).getDouble("amap_camera_latitude"), 1e-9);
        // The latest dialog must be closed once the shop is marked.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void anAddressOutsideTheStoredCityIsNotFound() throws Exception {
        final SupportMapFragment map = shopMap(launch(), "贵州省贵阳市云岩区中华北路88号");
        final String none = app.getString(R.string.toast_no_location);
        waitUntil("the not-found toast", () -> none.equals(ShadowToast.getTextOfLatestToast()));
        // When the address is not found, the camera keeps zoom 15 and the starting latitude, the
        // same as the tab's default fix.
        assertEquals(15f, camera(map).getFloat("amap_camera_zoom"), 0f);
        assertEquals(39.9087, camera(map).getDouble("amap_camera_latitude"), 1e-9);
    }

    /**
     * The second of idle time runs the tab host's delayed start-up work before the nearby tab is
     * clicked.
     */
    private AMap openNearby(TabHostAct tabs) {
        idleFor(1000);
        tabs.findViewById(R.id.tab_btn_sharedoc).performClick();
        idle();
        return ((MapView) tabs.findViewById(R.id.map_view)).getMap();
    }

    /** The titles of the markers once a search has put its pharmacies and the centre on the map. */
    private static List<String> markersAfterSearch(final AMap map) throws Exception {
        // More than one marker means that pharmacies have arrived, because the centre alone is 1.
        // This helper therefore cannot be used when nothing is found.
        waitUntil("the pharmacies on the map", () -> map.getMapScreenMarkers().size() > 1);
        List<String> titles = new ArrayList<String>();
        for (Marker marker : map.getMapScreenMarkers()) {
            titles.add(marker.getTitle());
        }
        return titles;
    }

    private static boolean tipShown(String message) {
        // Before any dialog has been shown, getLatestDialog is null, which is checked first.
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing()
                && message.equals(((TextView) dialog.findViewById(R.id.tip)).getText().toString());
    }

    private SupportMapFragment shopMap(TabHostAct tabs, String address) {
        // This opens the shop map directly from the tab host, without going through the list.
        GdMapActivity.startActivityWithParameter(tabs, address, "药店");
        GdMapActivity shop = startNext(GdMapActivity.class);
        return (SupportMapFragment) shop.getSupportFragmentManager().findFragmentById(R.id.amapFragment);
    }

    /** The map's camera as it keeps it across a saved state. */
    private static Bundle camera(SupportMapFragment map) {
        Bundle state = new Bundle();
        // The fragment writes its camera into the bundle under amap_camera_* keys, which the tests
        // read back.
        map.onSaveInstanceState(state);
        return state;
    }
}
