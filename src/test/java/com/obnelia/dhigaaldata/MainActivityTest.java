/*
 * Robolectric test that starts whichever activity the manifest marks as launcher, then checks its
 * tab titles and that each selected page shows the expected fragment. launch and select are static
 * so TabsTest reuses them.
 */
package com.obnelia.dhigaaldata;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /** Starts the activity that the launcher intent resolves to, as the phone's launcher does. */
    static Activity launch() throws Exception {
        // Limiting the intent to this app's package makes resolution return the app's own launcher
        // entry, which the first test checks is MainActivity.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launcher, 0);
        // setup() drives create, start and resume, so views and fragments exist when the activity
        // is returned.
        return Robolectric.buildActivity(Class.forName(info.activityInfo.name).asSubclass(Activity.class))
                .setup().get();
    }

    /** Selects page index of the pager pagerId under root and returns that page's fragment. */
    static Fragment select(View root, int pagerId, int index) {
        ViewPager pager = root.findViewById(pagerId);
        pager.setCurrentItem(index);
        // Idling the main looper runs the pager's pending fragment work, so the selected page's
        // view exists before callers read it.
        shadowOf(Looper.getMainLooper()).idle();
        // Reads the fragment from the adapter's list; the cast requires the pager to use
        // ViewPagerAdapter.
        return ((ViewPagerAdapter) pager.getAdapter()).getItem(index);
    }

    @Test
    public void launcherStartsMainActivityWithThreeOperatorTabs() throws Exception {
        Activity activity = launch();
        assertTrue(activity instanceof MainActivity);
        TabLayout tabs = activity.findViewById(R.id.tabLayout_id);
        String[] titles = {"Somnet", "Somtel", "Hormuud"};
        Class<?>[] pages = {OneFragment.class, TwoFragment.class, ThreeFragment.class};
        assertEquals(3, tabs.getTabCount());
        for (int i = 0; i < 3; i++) {
            // Tab text comes from getPageTitle, so this also checks the adapter's title order.
            assertEquals(titles[i], tabs.getTabAt(i).getText());
            Fragment page = select(activity.getWindow().getDecorView(), R.id.viewPager_id, i);
            assertEquals(pages[i], page.getClass());
            // isShown needs the view and every ancestor to be visible and attached, so the
            // selected page must really be on screen.
            assertTrue(page.getView().isShown());
        }
    }
}
