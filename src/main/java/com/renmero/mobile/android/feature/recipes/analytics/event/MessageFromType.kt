package com.renmero.mobile.android.feature.recipes.analytics.event

/**
 * Who sent a displayed recipe assistant message; reportableName is the Firebase value.
 */
enum class MessageFromType(val reportableName: String) {
    USER("user"),
    ASSISTANT("assistant")
}
