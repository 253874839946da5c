/*
 * Immutable global configuration record of a user UUID, a bundle id and the last known app
 * version; only the version may be null.
 */
package com.lokalise.sdk.storage.sqlite.model

data class SdkGlobalConfig constructor(
    val userUUID: String,
    val bundleId: Long,
    val lastKnownAppVersion: String?
)
