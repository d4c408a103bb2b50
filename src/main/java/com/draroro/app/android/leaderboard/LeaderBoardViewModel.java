/*
 * Holds the data-binding adapters that wire the leaderboard tabs to their pager. One fills a
 * ViewPager with a LeaderBoardViewPagerAdapter. The other links a TabLayout to that pager, gives
 * each tab a custom view and keeps tab styling in step with the selection.
 */
package com.draroro.app.android.leaderboard;

import android.view.View;

import androidx.databinding.BindingAdapter;
import androidx.viewpager.widget.ViewPager;

import com.draroro.android.lib_base.base.BaseViewModel;
import com.draroro.android.lib_base.prefs.AppPreferencesHelper;
import com.draroro.app.android.leaderboard.adapter.LeaderBoardViewPagerAdapter;
import com.google.android.material.tabs.TabLayout;

public class LeaderBoardViewModel extends BaseViewModel<AppPreferencesHelper, LeaderBoardNavigator> {

    public LeaderBoardViewModel(AppPreferencesHelper dataManager) {
        super(dataManager);
    }

    /**
     * Data binding runs this for a ViewPager whose layout binds bind:handler to a
     * LeaderBoardActivity; the adapter is built from that activity's fragment manager.
     */
    @BindingAdapter(value = "bind:handler")
    public static void setHandler(final ViewPager viewPager, LeaderBoardActivity leaderBoardActivity){
        final LeaderBoardViewPagerAdapter pagerAdapter = new LeaderBoardViewPagerAdapter(viewPager.getContext(), leaderBoardActivity.getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
    }

    @BindingAdapter(value={"bind:pager"})
    public static void setPager(TabLayout tabLayout, final ViewPager viewPager){
        // Tabs are built from the pager adapter's page titles, so the pager needs its adapter
        // before this runs, or the loop below sees no tabs.
        tabLayout.setupWithViewPager(viewPager, true);
        for(int i = 0; i<tabLayout.getTabCount(); i++) {

            if(tabLayout.getTabAt(i)==null ) return;
            tabLayout.getTabAt(i).setCustomView(LeaderBoardViewPagerAdapter.createTabView(i));
        }
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The custom view made by createTabView is restyled in place and then set back on
                // the same tab.
                View view  = tab.getCustomView();
                LeaderBoardViewPagerAdapter.decorateSelectedTab(view, tab.getPosition());
                tab.setCustomView(view);
                viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View view = tab.getCustomView();
                LeaderBoardViewPagerAdapter.decorateUnselectedTab(view, tab.getPosition());
                tab.setCustomView(view);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // The listener is attached only after setup has already selected a tab, so it does not
        // fire for that first tab; it is styled here instead. getTabAt returns null when no tab is
        // selected.
        TabLayout.Tab selectedTab = tabLayout.getTabAt(tabLayout.getSelectedTabPosition());
        if (selectedTab != null) {
            LeaderBoardViewPagerAdapter.decorateSelectedTab(selectedTab.getCustomView(), selectedTab.getPosition());
        }
    }

}
