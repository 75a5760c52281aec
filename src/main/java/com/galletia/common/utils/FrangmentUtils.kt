/*
 * Adds a fragment to a container in one committed transaction.
 */
package com.galletia.common.utils

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

object FrangmentUtils {
    /** Shows fragment in containerId, optionally on the back stack. */
    fun addFragment(fragmentManager: FragmentManager, fragment: Fragment, containerId: Int, addToBackStack: Boolean) {
        val transaction = fragmentManager.beginTransaction().add(containerId, fragment)
        if (addToBackStack) {
            // The class name labels the back stack entry, so a back press removes the fragment.
            transaction.addToBackStack(fragment.javaClass.simpleName)
        }
        // commit runs later and throws if the state is already saved.
        transaction.commit()
    }
}
