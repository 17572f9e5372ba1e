/*
 * Tracks the fragment shown in one container and switches in a single transaction that hides the
 * current fragment and shows or adds the new one. current is the only state and is changed only
 * here, so switching works as expected only when done through this helper.
 */
package com.drametor.gardenfreeapp.utils;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

/**
 * Switches the tab fragments in one container: the shown fragment is hidden, not removed, so each
 * tab keeps its state; a fragment is added the first time it is shown.
 */
public class FragmentManagerHelper {

    private final FragmentManager fragmentManager;
    private final int containerViewId;
    private Fragment current;

    public FragmentManagerHelper(FragmentManager fragmentManager, int containerViewId) {
        this.fragmentManager = fragmentManager;
        this.containerViewId = containerViewId;
    }

    /**
     * 切换显示的 fragment
     */
    public void swithFragment(Fragment fragment) {
        // Null, or the fragment already shown, leaves everything unchanged without an empty
        // transaction.
        if (fragment == null || fragment == current) {
            return;
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (current != null) {
            transaction.hide(current);
        }
        if (fragment.isAdded()) {
            transaction.show(fragment);
        } else {
            transaction.add(containerViewId, fragment);
        }
        // Commits even after the state has been saved, where commit would throw; the change may
        // then be lost on restore.
        transaction.commitAllowingStateLoss();
        current = fragment;
    }
}
