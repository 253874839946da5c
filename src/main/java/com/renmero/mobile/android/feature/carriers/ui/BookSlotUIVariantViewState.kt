/*
 * Pairs an untyped layout resource with the slot items, which default to an empty list.
 */
package com.renmero.mobile.android.feature.carriers.ui

import com.renmero.mobile.android.core.util.archcomponents.Resource

internal data class BookSlotUIVariantViewState(
    val layoutData: Resource<*, *>,
    val slotsItemsData: List<Any> = emptyList()
)
