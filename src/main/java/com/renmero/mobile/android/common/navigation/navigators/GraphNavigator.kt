/*
 * Gives graph-based navigators two ways to move: to a destination id with an optional Bundle, or
 * through an action-only direction. Both ways get a NavController from the provider, passing it a
 * lookup from the fragment, and then go through the navigateSafely extensions.
 */
package com.renmero.mobile.android.common.navigation.navigators

import android.os.Bundle

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController

import com.renmero.mobile.android.core.util.archcomponents.NavControllerProvider
import com.renmero.mobile.android.core.util.navigation.navigateSafelyWithArgs
import com.renmero.mobile.android.core.util.navigation.navigateSafelyWithDirections

open class GraphNavigator(private val navControllerProvider: NavControllerProvider) {

    fun navigateToDestination(fragment: Fragment, @IdRes destination: Int, args: Bundle?) {
        // The lambda handed to getNavController looks up the fragment's own NavController.
        navControllerProvider.getNavController { fragment.findNavController() }.navigateSafelyWithArgs(fragment, destination, args)
    }

    fun navigateToDirections(fragment: Fragment, directions: ActionOnlyNavDirections) {
        val navController = navControllerProvider.getNavController { fragment.findNavController() }
        // Leaving the store selector first sets the graph start destination to the action's destination,
        // so the action runs against the updated graph.
        if (directions.actionId == R.id.action_storeSelectorFragment_to_homeGraph) {
            // When the current destination does not define this action, the start destination is
            // left unchanged and the navigation below still runs.
            navController.currentDestination?.getAction(directions.actionId)?.let { action ->
                navController.graph.setStartDestination(action.destinationId)
            }
        }
        // Runs for every action, including after the start destination has been changed above.
        navController.navigateSafelyWithDirections(fragment, directions)
    }
}
