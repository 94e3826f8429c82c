package com.weldanex.drugmessagener;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.FragmentTabHost;

import com.weldanex.drugmessagener.activity.DrugTypeFragment;
import com.weldanex.drugmessagener.activity.HomeFragment;
import com.weldanex.drugmessagener.activity.MineFragment;
import com.weldanex.drugmessagener.activity.NearByFragment;
import com.weldanex.drugmessagener.activity.TabHostAct;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The start: from the launcher to the four tabs. */
public class StartTest extends AppTestBase {

    @Test
    public void opensOnHomeAndEachTabShowsItsScreen() {
        TabHostAct tabs = launch();
        FragmentTabHost host = (FragmentTabHost) tabs.findViewById(R.id.tabhost);
        assertEquals(0, host.getCurrentTab());
        assertTrue(tabs.getSupportFragmentManager().findFragmentByTag(HomeFragment.class.getSimpleName()).isVisible());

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
        idleFor(4000);
        tabs.onBackPressed();
        assertFalse("a second back after 3 s only warns again", shadowOf(tabs).isTaskMovedToBack());
        idleFor(1000);
        tabs.onBackPressed();
        assertTrue(shadowOf(tabs).isTaskMovedToBack());
    }
}
