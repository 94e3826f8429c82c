/*
 * Drives the app's start under Robolectric: it launches the tab host, clicks through the tab
 * buttons and checks which fragment is current and visible, checks the timed double-back exit, and
 * checks the swipe-to-close layout. It also checks that user data saved before launch ends up as
 * the logged-in master shown on the mine tab, either a last-login id with a stored record or an
 * older username and password. Saved data lives in singletons (ShareDataManager, DBManager,
 * MasterManager), so each test writes it before calling launch() for start-up to read it.
 */
package com.weldanex.drugmessagener;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.SystemClock;
import android.support.v4.app.FragmentTabHost;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.weldanex.drugmessagener.activity.AboutUsAct;
import com.weldanex.drugmessagener.activity.DrugTypeFragment;
import com.weldanex.drugmessagener.activity.MainActivity;
import com.weldanex.drugmessagener.activity.HomeFragment;
import com.weldanex.drugmessagener.activity.MineFragment;
import com.weldanex.drugmessagener.activity.NearByFragment;
import com.weldanex.drugmessagener.activity.TabHostAct;
import com.weldanex.drugmessagener.manager.DBManager;
import com.weldanex.drugmessagener.manager.MasterManager;
import com.weldanex.drugmessagener.manager.ShareDataManager;
import com.weldanex.drugmessagener.model.MasterInfo;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** The start: from the launcher to the four tabs. */
public class StartTest extends AppTestBase {

    @Test
    public void opensOnHomeAndEachTabShowsItsScreen() {
        // The first tab, index 0, must be current on open, with HomeFragment visible under its
        // simple class name.
        TabHostAct tabs = launch();
        FragmentTabHost host = (FragmentTabHost) tabs.findViewById(R.id.tabhost);
        assertEquals(0, host.getCurrentTab());
        assertTrue(tabs.getSupportFragmentManager().findFragmentByTag(HomeFragment.class.getSimpleName()).isVisible());

        // buttons and screens are parallel: clicking buttons[i] must make the tab tagged with
        // screens[i]'s simple name current and visible. Ending on home also checks the way back to
        // the first tab.
        int[] buttons = {R.id.tab_btn_scan, R.id.tab_btn_sharedoc, R.id.tab_btn_mine, R.id.tab_btn_home};
        Class<?>[] screens = {DrugTypeFragment.class, NearByFragment.class, MineFragment.class, HomeFragment.class};
        for (int i = 0; i < buttons.length; i++) {
            idleFor(1000);
            tabs.findViewById(buttons[i]).performClick();
            idle();
            String tag = screens[i].getSimpleName();
            assertEquals(tag, host.getCurrentTabTag());
            assertTrue(tag, tabs.getSupportFragmentManager().findFragmentByTag(tag).isVisible());
        }
    }

    @Test
    public void backTwiceWithinThreeSecondsMovesTheTaskBack() {
        TabHostAct tabs = launch();
        idleFor(4000); // a device's uptime is past 3 s when the user first presses back
        tabs.onBackPressed();
        assertEquals(tabs.getString(R.string.tip_double_click_to_exit), ShadowToast.getTextOfLatestToast());
        // 4000 ms is past the 3 s window, so this press only warns again. The press after 1000 ms
        // falls inside the window and moves the task back.
        idleFor(4000);
        tabs.onBackPressed();
        assertFalse("a second back after 3 s only warns again", shadowOf(tabs).isTaskMovedToBack());
        idleFor(1000);
        tabs.onBackPressed();
        assertTrue(shadowOf(tabs).isTaskMovedToBack());
    }

    @Test
    public void aUserSavedByAnEarlierLoginIsRestored() {
        // The id must match the userId of the saved record (77), so start-up can find that record
        // by it.
        ShareDataManager.getInstance().getSystemData().setData("SDKEY_LAST_LOGIN_USER_ID", 77);
        MasterInfo saved = new MasterInfo();
        saved.setUserId(77);
        saved.setPhoneNumber("13700001111");
        saved.setSex(-1);
        saved.setVerify("token");
        DBManager.getInstance().saveInfo("TMasterinfo", saved);

        TabHostAct tabs = launch();
        assertEquals(77, MasterManager.getInstance().getMasterInfo().getUserId());
        // For this user, the mine tab's name_first_char shows the phone number.
        assertEquals("13700001111", mineName(tabs));
    }

    @Test
    public void aUserSavedByAnOlderVersionIsLoggedInAtStart() throws Exception {
        // Credentials under the older keys. After start-up logs in with them, userName is expected
        // to be cleared to "" and a non-zero last-login id to be stored.
        ShareDataManager.getInstance().getOldUserData().setData("userName", "13800138000");
        ShareDataManager.getInstance().getOldUserData().setData("userPwd", "123456");

        final TabHostAct tabs = launch();
        // The login finishes after launch() returns, so the test waits for a non-zero user id
        // before checking.
        waitUntil("the login at start", () -> MasterManager.getInstance().getMasterInfo().getUserId() != 0);
        assertEquals("", ShareDataManager.getInstance().getOldUserData().getString("userName"));
        assertTrue(ShareDataManager.getInstance().getSystemData().getInt("SDKEY_LAST_LOGIN_USER_ID", 0) != 0);
        assertEquals("13800138000", mineName(tabs));
    }

    @Test
    public void aSwipeToTheRightClosesAScreenThatAllowsItButNotMainActivity() {
        launch();
        AboutUsAct about = Robolectric.buildActivity(AboutUsAct.class).setup().get();
        swipeRight(about);
        assertTrue(about.isFinishing());

        // MainActivity has a touchCloseLayout too, yet the same swipe must leave it open.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        swipeRight(main);
        assertFalse(main.isFinishing());
    }

    /**
     * Opens the mine tab and returns the text shown in name_first_char.
     */
    private String mineName(TabHostAct tabs) {
        idleFor(1000);
        tabs.findViewById(R.id.tab_btn_mine).performClick();
        idle();
        return ((TextView) tabs.findViewById(R.id.name_first_char)).getText().toString();
    }

    /** Swipes across the screen, rests the finger until the slide settles, then lifts it. */
    private static void swipeRight(Activity activity) {
        View view = activity.findViewById(R.id.touchCloseLayout);
        int width = view.getResources().getDisplayMetrics().widthPixels;
        long t = SystemClock.uptimeMillis();
        // Down at x=10. The moves then step 30 px from x=40 with event time t+x. On a 480 px
        // screen that gives 15 moves, x=40 to 460.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 300, 0));
        for (int x = 40; x < width; x += 30) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + x, MotionEvent.ACTION_MOVE, x, 300, 0));
        }
        settle(view);
        // The slide alone must not close the activity; only lifting the finger near the right edge
        // (width-5) may.
        assertFalse("closed before the finger lifted", activity.isFinishing());
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + width, MotionEvent.ACTION_UP, width - 5, 300, 0));
        settle(view);
    }

    private static void settle(View view) {
        // 20 steps of 50 ms advance the clock by 1 s, and each step calls computeScroll.
        for (int i = 0; i < 20; i++) { // the slide runs as the layout is drawn
            idleFor(50);
            view.computeScroll();
        }
    }
}
