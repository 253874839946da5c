/*
 * Wraps one nullable deliverable flag, so null, true and false stay distinct.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName

data class DeliverableDto(@SerializedName("deliverable") val deliverable: Boolean?)
