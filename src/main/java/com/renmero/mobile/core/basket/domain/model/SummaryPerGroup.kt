/*
 * A group name with optional totals and an untyped summary list.
 */
package com.renmero.mobile.core.basket.domain.model

data class SummaryPerGroup(
    val groupName: String,
    val totals: Totals?,
    val summary: List<Any>
)
