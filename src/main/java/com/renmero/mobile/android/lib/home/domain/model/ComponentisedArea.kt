package com.renmero.mobile.android.lib.home.domain.model

/**
 * Plain value type; equality compares id, label and every section in order.
 */
data class ComponentisedArea(
    val id: String,
    val label: String,
    val componentsSections: List<ComponentSection>
)
