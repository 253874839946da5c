/*
 * Network form of a presentation mode: default style or muted.
 */
package com.renmero.mobile.android.core.common.data.datasource.network.dto

enum class PresentationModeDto {
    DEFAULT,
    MUTE_STYLE
}
