/*
 * Keeps a toolbar's title and navigation icon in step with Navigation destination changes. Each
 * change sets the title from the destination label. Then, unless an ignored destination is in the
 * hierarchy, it removes the icon for top-level destinations and shows an up arrow for all others.
 * One arrow drawable is created and reused. The listener removes itself once the toolbar has been
 * collected.
 */
package com.renmero.mobile.android.feature.main.ui

import android.content.Context
import android.os.Bundle
import androidx.annotation.StringRes
import androidx.appcompat.graphics.drawable.DrawerArrowDrawable
import androidx.appcompat.widget.Toolbar
import androidx.navigation.FloatingWindow
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.ui.AppBarConfiguration
import androidx.transition.TransitionManager
import java.lang.ref.WeakReference

class MainToolbarOnDestinationChangedListener(
    toolbar: Toolbar,
    private val configuration: AppBarConfiguration,
    private val ignoredDestinations: Set<Int>,
) : NavController.OnDestinationChangedListener {

    /**
     * The toolbar is held weakly so that this listener, which the NavController keeps, does not
     * keep the toolbar's views alive.
     */
    private val toolbarRef = WeakReference(toolbar)
    private val context = toolbar.context
    /**
     * This drawable is created on the first non-top-level destination and reused after that.
     */
    private var drawerArrowDrawable: DrawerArrowDrawable? = null

    private fun updateNavigationIcon(icon: DrawerArrowDrawable?, @StringRes contentDescription: Int) {
        val toolbar = toolbarRef.get() ?: return

        // Animate only when an existing icon is being removed
        val animate = icon == null && toolbar.navigationIcon != null

        toolbar.navigationIcon = icon
        toolbar.setNavigationContentDescription(contentDescription)

        if (animate) {
            TransitionManager.beginDelayedTransition(toolbar)
        }
    }

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?,
    ) {
        val toolbar = toolbarRef.get()
        if (toolbar == null) {
            // With no toolbar left, the listener unregisters so it gets no further callbacks.
            controller.removeOnDestinationChangedListener(this)
            return
        }

        // Dialogs and other floating windows leave the title and icon unchanged.
        if (destination is FloatingWindow) {
            return
        }

        val label = destination.fillInLabel(context, arguments)
        if (label != null) {
            toolbarRef.get()?.title = label
        }

        val hierarchy = destination.hierarchy
        // A match on the destination or any parent graph skips the icon update, but the title set
        // above stays.
        if (hierarchy.any {
            it.id in ignoredDestinations
        }
        ) {
            return
        }

        if (configuration.isTopLevelDestination(destination)) {
            updateNavigationIcon(null, 0)
        } else {
            val icon = drawerArrowDrawable ?: run {
                val newIcon = DrawerArrowDrawable(context)
                this.drawerArrowDrawable = newIcon
                newIcon
            }
            updateNavigationIcon(icon, R.string.nav_app_bar_navigate_up_description)
            // A progress of 1 draws the drawable fully as an arrow.
            icon.progress = 1f
        }
    }
}
