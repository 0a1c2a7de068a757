/*
 * Builds a tab screen whose pages are four nested fragments in a ViewPager, links a TabLayout to
 * that pager, draws thin grey dividers between tabs, and gives the first three tabs icon-only
 * custom views. Order matters: the adapter must be set before setupWithViewPager creates tabs from
 * it, and custom views can only go onto tabs that exist after that call.
 */
package com.obnelia.dhigaaldata;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class ThreeFragment extends Fragment {
    View view;
    ViewPager viewPager;
    TabLayout tabLayout;
    View view1,view2,view3;
    Toolbar toolbar;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.hormuud_tab,container,false);

        viewPager = view.findViewById(R.id.viewPager_id1);
        // The child fragment manager is used because these pages live inside this fragment rather
        // than directly in the activity.
        ViewPagerAdapter adapter1 = new ViewPagerAdapter(getChildFragmentManager());
        // tabs appear in the order they are added
        adapter1.addFragment(new subFragment1(), "");
        adapter1.addFragment(new subFragment2(),"");
        adapter1.addFragment(new subFragment3(),"");
        adapter1.addFragment(new subFragment4(), "Bille");
        viewPager.setAdapter(adapter1);

        tabLayout = view.findViewById(R.id.tabLayout_id1);
        tabLayout.setupWithViewPager(viewPager);
        // Relies on the tab strip being the TabLayout's first child and a LinearLayout. The cast
        // fails otherwise.
        LinearLayout linearLayout = (LinearLayout)tabLayout.getChildAt(0);
        linearLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(Color.GRAY);
        // The 2×1 px intrinsic size sets the divider's width. The padding of 10 px then shortens
        // it at top and bottom.
        drawable.setSize(2, 1);
        linearLayout.setDividerPadding(10);
        linearLayout.setDividerDrawable(drawable);

        //create a view
        view1 = inflater.inflate(R.layout.customtab,container,false);
        //set icon for tab
        view1.findViewById(R.id.icon).setBackgroundResource(R.mipmap.ic_mifi);
        // getTabAt(0) is non-null only because setupWithViewPager has already made four tabs. The
        // fourth tab has no custom view and keeps its "Bille" title.
        tabLayout.getTabAt(0).setCustomView(view1);

        view2 = inflater.inflate(R.layout.customtab,container,false);
        view2.findViewById(R.id.icon).setBackgroundResource(R.mipmap.ic_awdsl);
        tabLayout.getTabAt(1).setCustomView(view2);

        view3 = inflater.inflate(R.layout.customtab,container,false);
        view3.findViewById(R.id.icon).setBackgroundResource(R.mipmap.ic_calltest);
        tabLayout.getTabAt(2).setCustomView(view3);

        return view;
    }
}
