package com.renmero.mobile.android.core.common.toolbar

import androidx.appcompat.app.AppCompatActivity

/**
 * Sets up an activity's toolbar with its title, Up navigation and an optional navigation icon.
 */
interface ToolbarWithActionBinder {
    fun bind(activity: AppCompatActivity, title: String, canNavigateUpEnabled: Boolean, navigationIcon: Int?)

    /**
     * Binds the basket action of the toolbar; with canDisplayBasketToolbarState the regular basket
     * state is shown first.
     */
    fun initBasketToolbar(activity: AppCompatActivity, canDisplayBasketToolbarState: Boolean)
}
