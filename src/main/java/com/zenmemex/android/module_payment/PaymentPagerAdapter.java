/*
 * Supplies two payment pages to a view pager, a plan page at position 0 and a status page at
 * position 1, with tab titles taken from the given array.
 */
package com.zenmemex.android.module_payment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.zenmemex.android.module_payment.plan.PlanFragment;
import com.zenmemex.android.module_payment.status.StatusFragment;

public class PaymentPagerAdapter extends FragmentPagerAdapter {
  private String[] titles;

  @Override
  public int getCount() {
    // The page count follows the titles array, so any position past 1 gets another plan page;
    // titles must not be null.
    return titles.length;
  }

  @Override
  public Fragment getItem(int position) {
    if (position == 0) {
      return new PlanFragment();
    } else if (position == 1) {
      return new StatusFragment();
    }
    return new PlanFragment();
  }

  @Override
  public CharSequence getPageTitle(int position) {
    return titles[position];
  }

  protected PaymentPagerAdapter(FragmentManager fm, String[] titles) {
    super(fm);
    this.titles = titles;
  }
}
