/*
 * Holds the RetailerRegionRestClient that RetailerRegionRepositoryImpl uses for region checks.
 */
package com.renmero.mobile.android.feature.storeselector.data.datasource.preferences.regionid

internal class RetailerRegionNetworkDataSource(val restClient: RetailerRegionRestClient)
