/*
 * Gson-mapped group of method steps, each holding one text line, with an optional group name and a
 * list declared non-null.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName

data class MethodDto(
    @SerializedName("methodGroupSteps")
    val methodGroupSteps: List<MethodStepDto>,
    @SerializedName("methodGroupName")
    val methodGroupName: String?
)
