/*
 * Backs a ViewPager with a fixed list of fragments, which is held by reference and not copied.
 */
package com.v594240366.ann.base;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * A pager's pages: the given fragments, in order.
 */
public class BaseViewPagerFragmentAdapter extends FragmentPagerAdapter {
	private final List<Fragment> fragments;

	public BaseViewPagerFragmentAdapter(FragmentManager fm, List<Fragment> fragments) {
		super(fm);
		this.fragments = fragments;
	}

	@Override
	public Fragment getItem(int position) {
		// The pager asks only for positions below getCount(), which is the list size.
		return fragments.get(position);
	}

	@Override
	public int getCount() {
		return fragments.size();
	}
}
