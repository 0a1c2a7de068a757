/*
 * Launches the app fresh before each test, opens a page by index, and checks its views. Clicking a
 * view must start a dial intent with a given tel URI, and a header must colour exactly one word
 * red. The third top page holds a nested pager with its own tab strip, so hormuudPage selects that
 * tab first and then a page inside it.
 */
package com.obnelia.dhigaaldata;

import static com.obnelia.dhigaaldata.MainActivityTest.launch;
import static com.obnelia.dhigaaldata.MainActivityTest.select;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.support.design.widget.TabLayout;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Each operator tab and Hormuud page, opened from MainActivity, dials its own codes. */
@RunWith(RobolectricTestRunner.class)
public class TabsTest {
    Activity activity;

    @Before
    public void start() throws Exception {
        // A new activity for each test, so intents started in one test never reach another's
        // getNextStartedActivity.
        activity = launch();
    }

    View tab(int index) {
        // select idles the looper, so the page's view is attached before ids are looked up in it.
        return select(activity.getWindow().getDecorView(), R.id.viewPager_id, index).getView();
    }

    View hormuudPage(int index) {
        // Searches only under the third top page; the inner pager has its own id, and the view
        // returned belongs to the inner fragment at index.
        return select(tab(2), R.id.viewPager_id1, index).getView();
    }

    void assertDials(View page, int id, String uri) {
        // The click listener runs at once; a view with no listener starts nothing, which leaves
        // dial null and fails with an exception on the next line.
        page.findViewById(id).performClick();
        // Takes the oldest started intent not yet consumed, so each call checks exactly one click,
        // in order.
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The hash sign is expected percent-encoded as %23 in the URI text.
        assertEquals(uri, dial.getData().toString());
    }

    void assertRed(View page, String word) {
        Spanned header = (Spanned) ((TextView) page.findViewById(R.id.txt)).getText();
        // Gathers every foreground-colour span over the whole text; only one is allowed, so any
        // extra coloured run fails.
        ForegroundColorSpan[] spans = header.getSpans(0, header.length(), ForegroundColorSpan.class);
        assertEquals(1, spans.length);
        assertEquals(Color.RED, spans[0].getForegroundColor());
        // Compares the characters between the span's start and end; for example, a span over
        // "submit" yields that word.
        assertEquals(word, header.subSequence(header.getSpanStart(spans[0]), header.getSpanEnd(spans[0])).toString());
    }

    @Test
    public void somnetDialsItsCodes() {
        View page = tab(0);
        assertRed(page, "submit");
        assertDials(page, R.id.button, "tel:*712*610000000*05%23");
        assertDials(page, R.id.button6, "tel:*799*30000000*10%23");
        assertDials(page, R.id.button9, "tel:*799*30000000*30%23");
        assertDials(page, R.id.txt3, "tel:0610000000");
    }

    @Test
    public void somnetHidesOnlySpacing() {
        View page = tab(0);
        for (int id : new int[] {R.id.button, R.id.button1, R.id.button3, R.id.button4, R.id.button5, R.id.button6}) {
            // The cast requires each label's text to be a Spanned, not plain text.
            Spanned label = (Spanned) ((TextView) page.findViewById(id)).getText();
            // Every coloured span must be transparent and cover only whitespace, so no visible
            // text is hidden; a label with no spans passes.
            for (ForegroundColorSpan hidden : label.getSpans(0, label.length(), ForegroundColorSpan.class)) {
                assertEquals(Color.TRANSPARENT, hidden.getForegroundColor());
                String run = label.subSequence(label.getSpanStart(hidden), label.getSpanEnd(hidden)).toString();
                assertEquals("", run.trim());
            }
        }
    }

    @Test
    public void somtelDialsItsCodes() {
        View page = tab(1);
        assertRed(page, "submit");
        assertDials(page, R.id.button, "tel:*799*30000000*1%23");
        assertDials(page, R.id.button4, "tel:*799*30000000*4%23");
        assertDials(page, R.id.txt3, "tel:0610000000");
    }

    @Test
    public void hormuudShowsThreeIconTabsAndBille() {
        TabLayout tabs = tab(2).findViewById(R.id.tabLayout_id1);
        // Four tabs: the first three carry custom views with an icon background, and the fourth
        // keeps plain text.
        assertEquals(4, tabs.getTabCount());
        for (int i = 0; i < 3; i++) {
            // A tab without a custom view makes getCustomView null and fails with an exception
            // rather than an assertion.
            assertNotNull(tabs.getTabAt(i).getCustomView().findViewById(R.id.icon).getBackground());
        }
        assertEquals("Bille", tabs.getTabAt(3).getText());
    }

    @Test
    public void hormuudPage1DialsItsCodes() {
        View page = hormuudPage(0);
        assertRed(page, "confirm");
        assertDials(page, R.id.button, "tel:*712*610000000*2*7%23");
        assertDials(page, R.id.button7, "tel:*799*30000000*1%23");
        assertDials(page, R.id.txt3, "tel:0610000000");
    }

    @Test
    public void hormuudPage2DialsItsCodes() {
        View page = hormuudPage(1);
        assertDials(page, R.id.button3, "tel:*712*610000000*13*5%23");
        assertDials(page, R.id.button6, "tel:*799*30000000*45%23");
        assertDials(page, R.id.txt3, "tel:0610000000");
    }

    @Test
    public void hormuudPage3DialsItsCodes() {
        View page = hormuudPage(2);
        assertDials(page, R.id.button, "tel:*799*30000000*1%23");
        assertDials(page, R.id.button9, "tel:*799*30000000*45%23");
        assertDials(page, R.id.txt3, "tel:0610000000");
    }

    @Test
    public void hormuudPage4DialsItsCodes() {
        View page = hormuudPage(3);
        assertDials(page, R.id.button1, "tel:*799*30000000*54%23");
        assertDials(page, R.id.button3, "tel:*799*30000000*81%23");
        assertDials(page, R.id.txt3, "tel:0610000000");
    }
}
