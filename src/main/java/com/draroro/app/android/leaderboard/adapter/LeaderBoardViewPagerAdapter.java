/*
 * Supplies the five leaderboard pages to a ViewPager and styles the tab views that stand for them.
 * Titles, page kinds and both icon sets are parallel static arrays indexed by tab position, so
 * they must keep the same length and order. The static helpers read appContext, which only the
 * constructor sets, so an adapter must be built before createTabView or the decorate methods run.
 */
package com.draroro.app.android.leaderboard.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.draroro.app.android.leaderboard.community.CommunityFragment;
import com.draroro.app.android.leaderboard.network.ShareNetworkFragment;
import com.draroro.app.android.leaderboard.overall.OverallFragment;
import com.draroro.app.android.leaderboard.referral.ReferralFragment;
import com.draroro.app.android.leaderboard.walk.StepFragment;
import com.draroro.app.android.loyalty.R;

 public class LeaderBoardViewPagerAdapter extends FragmentPagerAdapter {

    private final static String[] titles = { "Network", "Referral", "Step", "Community", "Overall"};

    /**
     * Holds the application context rather than the activity, kept statically; each new adapter
     * replaces it.
     */
    private static Context appContext;

    /**
     * Position-to-page mapping read by getItem; its length is the page count returned by getCount.
     */
    private final static int[] pageTypes = {0, 1, 2, 3, 4};

    private final static int[] selectedIcons = {R.drawable.ic_network_green, R.drawable.ic_referral_green, R.drawable.ic_step_green,
            R.drawable.ic_communities_green, R.drawable.ic_overalleader_green};

    private final static int[] unselectedIcons = {R.drawable.ic_network, R.drawable.ic_referral, R.drawable.ic_step,
            R.drawable.ic_communities, R.drawable.ic_overalleader};

    /** CONSTRUCTOR **/

    public LeaderBoardViewPagerAdapter(Context context, FragmentManager m) {
        super(m);
        appContext = context.getApplicationContext();
    }


    /** GETTERS **/

    @Override
    public Fragment getItem(int position) {

        // Position 2 reads pageTypes[2] = 2, giving a StepFragment. A position outside 0..4 fails
        // on the array read before the switch, so the default branch is reached only if pageTypes
        // gains a value without a matching case.
        switch (pageTypes[position]) {

            case 0: {
                return ShareNetworkFragment.newInstance();
            }

            case 1: {
                return ReferralFragment.newInstance("", "");
            }
            case 2: {
                return StepFragment.newInstance("", "");
            }
            case 3: {
                return CommunityFragment.newInstance("", "");
            }
            case 4: {
                return OverallFragment.newInstance("", "");
            }
            default: return null;
        }
    }


    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }

    @Override
    public int getCount() {
        return  pageTypes.length;
    }

    /** CREATE CUSTOM TAB VIEWS FOR THE TABLAYOUTS **/

    public static View createTabView(int position) {
        // The tab is inflated with no parent and always starts with its unselectedIcons entry; the
        // selected look is applied later through decorateSelectedTab.
        View tab = LayoutInflater.from(appContext).inflate(R.layout.view_custom_tab, null);
        TextView textContent = tab.findViewById(R.id.tabContent);
        textContent.setTypeface(Typeface.createFromAsset(appContext.getAssets(), "fonts/RobotoThin.ttf"));
        textContent.setText(titles[position]);
        ImageView tabIcon = tab.findViewById(R.id.tabIcon);
        tabIcon.setImageResource(unselectedIcons[position]);

        return tab;
    }

    public static View decorateSelectedTab(View view, int position) {
        // Restyles a view made by createTabView in place, setting the colorAccent text colour and
        // the selectedIcons entry for that position. The font is loaded from assets again on every
        // call.
        TextView textContent = view.findViewById(R.id.tabContent);
        textContent.setTypeface(Typeface.createFromAsset(appContext.getAssets(), "fonts/RobotoThin.ttf"));
        textContent.setText(titles[position]);
        textContent.setTextColor(appContext.getResources().getColor(R.color.colorAccent));
        ImageView tabIcon = view.findViewById(R.id.tabIcon);
        tabIcon.setImageResource(selectedIcons[position]);

        return view;
    }

    public static View decorateUnselectedTab(View view, int position) {
        // Reverses decorateSelectedTab by setting black text and the unselectedIcons entry for the
        // position.
        TextView textContent = view.findViewById(R.id.tabContent);
        textContent.setTypeface(Typeface.createFromAsset(appContext.getAssets(), "fonts/RobotoThin.ttf"));
        textContent.setTextColor(appContext.getResources().getColor(R.color.black));
        textContent.setText(titles[position]);
        ImageView tabIcon = view.findViewById(R.id.tabIcon);
        tabIcon.setImageResource(unselectedIcons[position]);

        return view;
    }
}
