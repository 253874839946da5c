/*
 * Parcelable navigation bar holding a named, indexed list of item trees, so it can travel through
 * Android bundles.
 */
package com.renmero.mobile.android.core.common.domain.model.shopinshop

import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import kotlinx.parcelize.Parcelize

@Parcelize
@StabilityInferred(parameters = 0)
data class NavigationBar(
    val id: String,
    val name: String,
    val navigationBarItems: List<NavigationBarItem>,
    val index: Int
) : Parcelable
