/*
 * Parcelable navigation entry that can hold child entries of its own type, forming a tree. Its
 * secondary constructor fills in fixed profile values and leaves only the children and link type
 * to the caller.
 */
package com.renmero.mobile.android.core.common.domain.model.shopinshop

import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import kotlinx.parcelize.Parcelize

/**
 * navigationBarItems may be null as well as empty, so code that walks the tree must treat both as
 * having no children.
 */
@Parcelize
@StabilityInferred(parameters = 0)
data class NavigationBarItem(
    val id: String,
    val name: String,
    val label: String,
    val targetUri: String?,
    val campaignId: String,
    val navigationBarItems: List<NavigationBarItem>?,
    val destinationLinkType: String
) : Parcelable {

    /**
     * Builds the profile entry of the navigation bar with the given child items.
     */
    constructor(navigationBarItems: List<NavigationBarItem>?, destinationLinkType: String) : this(
        id = "profile",
        name = "Profile",
        label = "Profile",
        targetUri = "/profile",
        campaignId = "",
        navigationBarItems = navigationBarItems,
        destinationLinkType = destinationLinkType
    )
}
