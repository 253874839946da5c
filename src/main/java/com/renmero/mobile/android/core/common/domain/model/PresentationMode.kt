package com.renmero.mobile.android.core.common.domain.model

/**
 * How a promotion is shown: in the default style or muted.
 */
enum class PresentationMode {
    DEFAULT,
    MUTE_STYLE
}
