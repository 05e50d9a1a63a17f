/*
 * Lets fragments consume a back press. Starting from an activity's fragment manager, it walks
 * visible fragments depth first and stops at the first one that handles the press.
 */
package com.v594240366.ann.utils;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

import com.v594240366.ann.mvp.HandleBackInterface;

import java.util.List;

/**
 * Hands a back press to the visible fragments, their own child fragments first.
 */
public class HandleBackUtil {

	public static boolean handleBackPress(FragmentActivity activity) {
		return handleBackPress(activity.getSupportFragmentManager());
	}

	private static boolean handleBackPress(FragmentManager manager) {
		List<Fragment> fragments = manager.getFragments();
		// The walk goes from the last added fragment to the first, so the fragment on top is asked
		// before those under it.
		for (int i = fragments.size() - 1; i >= 0; i--) {
			Fragment fragment = fragments.get(i);
			// Null entries can appear in the manager's list. Hidden fragments, and pages whose
			// user-visible hint is false, are skipped.
			if (fragment == null || !fragment.isVisible() || !fragment.getUserVisibleHint()) {
				continue;
			}
			// Children are asked before their parent, so the innermost visible fragment wins.
			if (handleBackPress(fragment.getChildFragmentManager())) {
				return true;
			}
			if (fragment instanceof HandleBackInterface && ((HandleBackInterface) fragment).onBackPressed()) {
				return true;
			}
		}
		return false;
	}
}
