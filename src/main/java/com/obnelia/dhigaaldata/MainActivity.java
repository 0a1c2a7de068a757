/*
 * Inflates the layout, fills a pager adapter with three fragments in a fixed order, attaches the
 * adapter to the pager, then links the tab strip so the tabs follow the pager.
 */
package com.obnelia.dhigaaldata;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;

/**
 * Launcher activity: one tab per operator, Somnet, Somtel and Hormuud, each page a fragment.
 */
public class MainActivity extends AppCompatActivity {
    ViewPager viewPager;
    TabLayout tabLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        viewPager = findViewById(R.id.viewPager_id);
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(new OneFragment(), "Somnet");
        adapter.addFragment(new TwoFragment(), "Somtel");
        adapter.addFragment(new ThreeFragment(), "Hormuud");
        // All three fragments are added before the adapter is attached, so the pager sees every
        // page from its first count.
        viewPager.setAdapter(adapter);

        tabLayout = findViewById(R.id.tabLayout_id);
        // Must come after setAdapter, because the tabs are built from the adapter's count and
        // getPageTitle; the addFragment order fixes the tab order.
        tabLayout.setupWithViewPager(viewPager);
    }
}
