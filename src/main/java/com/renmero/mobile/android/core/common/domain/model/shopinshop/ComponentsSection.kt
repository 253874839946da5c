/*
 * Holds one section of components together with its layout and container type.
 */
package com.renmero.mobile.android.core.common.domain.model.shopinshop

import androidx.compose.runtime.internal.StabilityInferred

/**
 * Components are untyped, and label defaults to empty but also accepts null.
 */
@StabilityInferred(parameters = 0)
data class ComponentsSection(
    val id: String,
    val layout: ComponentLayout,
    val componentContainerType: ComponentContainerType,
    val components: List<Any>,
    val label: String? = ""
)
