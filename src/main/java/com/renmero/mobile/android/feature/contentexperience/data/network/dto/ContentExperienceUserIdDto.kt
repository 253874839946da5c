/*
 * Gson maps the JSON field contentExperienceUserId to cxUserId, which may be null.
 */
package com.renmero.mobile.android.feature.contentexperience.data.network.dto

import com.google.gson.annotations.SerializedName

data class ContentExperienceUserIdDto(@SerializedName(value = "contentExperienceUserId") val cxUserId: String?)
