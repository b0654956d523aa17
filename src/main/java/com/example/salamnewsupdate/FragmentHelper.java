package com.example.salamnewsupdate;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

/**
 * Opens screens by adding their fragment over the container, on the back stack, tagged with the
 * fragment's class name so it can be found again with findFragmentByTag.
 */
public class FragmentHelper {

    /**
     * Adds rather than replaces, so the previous fragment keeps its view. Back pops only the new
     * one.
     */
    public static void addFragment(FragmentManager fragmentManager, int containerId, Fragment fragment) {
        // Two screens of the same class get the same tag and back-stack name.
        String tag = fragment.getClass().getName();
        fragmentManager.beginTransaction()
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                .add(containerId, fragment, tag)
                .addToBackStack(tag)
                .commit();
    }

    /**
     * Same as addFragment, but without the open transition.
     */
    public static void addFragmentWithoutAnim(FragmentManager fragmentManager, int containerId, Fragment fragment) {
        String tag = fragment.getClass().getName();
        fragmentManager.beginTransaction()
                .add(containerId, fragment, tag)
                .addToBackStack(tag)
                .commit();
    }
}
