/*
 * Guards NavController navigation so a fragment navigates only while the controller is still on
 * the destination that fragment recorded on its first successful check. Each navigateSafely
 * wrapper asks isNavigationSafe about the fragment's view and calls the matching navigate overload
 * only on true. The recorded id is stored as a view tag, so every wrapper called for the same view
 * reads and writes the same value.
 */
@file:JvmName("NavigateSafelyKt")

package com.renmero.mobile.android.core.util.navigation

import android.os.Bundle
import android.view.View

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions

import com.renmero.mobile.android.core.R

import timber.log.Timber

/*
 * Utility to swiftly deal with issues around JetPack navigation component
 *
 * Do not use the basic `NavController.navigate` methods.
 * Use these safe utility functions instead.
 */
fun NavController.navigateSafelyWithDirections(fragment: Fragment, direction: NavDirections) {
    if (isNavigationSafe(fragment.view, this)) {
        this.navigate(direction)
    }
}

fun NavController.navigateSafelyById(fragment: Fragment, @IdRes destId: Int) {
    if (isNavigationSafe(fragment.view, this)) {
        this.navigate(destId)
    }
}

fun NavController.navigateSafelyWithOptions(
    fragment: Fragment,
    @IdRes destId: Int,
    args: Bundle?,
    options: NavOptions?
) {
    if (isNavigationSafe(fragment.view, this)) {
        this.navigate(destId, args, options)
    }
}

fun NavController.navigateSafelyWithArgs(fragment: Fragment, @IdRes destId: Int, args: Bundle?) {
    if (isNavigationSafe(fragment.view, this)) {
        this.navigate(destId, args)
    }
}

fun isNavigationSafe(fragmentView: View?, navController: NavController): Boolean {
    Timber.d("NavSafe: FragmentView ${if (fragmentView != null) "exists" else "is null"}.")

    //get current and desired
    val currId = navController.currentDestination?.id
    // Holds the id stored by an earlier successful check; it is null on the first call and
    // whenever the view is null.
    val savedId = fragmentView?.getTag(R.id.tag_favoritesFragment_navigation_destination)

    Timber.d("NavSafe: Saved DestId ${if (savedId != null) "exists" else "is null"}.")

    val destId = savedId ?: currId

    // Example: the tag holds 1 from leaving destination 1, and the controller is now on 2, so 2 !=
    // 1 blocks the call. With no view or no tag, destId equals currId and the check passes.
    if (currId != destId) {
        Timber.w("NavSafe: Prevented invalid navigation exception: already navigating somewhere else!")
        return false
    }

    // Storing the id pins this view to the current destination for later calls.
    fragmentView?.setTag(R.id.tag_favoritesFragment_navigation_destination, destId)
    Timber.d("NavSafe: OK.")
    return true
}
