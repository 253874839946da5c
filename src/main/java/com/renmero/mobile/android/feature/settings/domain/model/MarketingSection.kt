/*
 * Domain model of one marketing section, holding preference groups, footers and
 * retailer-management details.
 */
package com.renmero.mobile.android.feature.settings.domain.model

data class MarketingSection(
    val id: String,
    val titleText: String?,
    val headerText: String?,
    val isRetailerManaged: Boolean,
    val externalManagementUrl: String?,
    val groups: List<Group>,
    val footer: List<Footer>,
)
