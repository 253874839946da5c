/*
 * Domain model of one home area, made of an id, a label and its component sections.
 */
package com.renmero.mobile.android.lib.home.domain.model

import com.renmero.mobile.android.core.common.domain.model.shopinshop.ComponentsSection

data class ComponentisedArea(
    val id: String,
    val label: String,
    val componentsSections: List<ComponentsSection>
)
