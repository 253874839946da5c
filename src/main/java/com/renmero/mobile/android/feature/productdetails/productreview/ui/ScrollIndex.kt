package com.renmero.mobile.android.feature.productdetails.productreview.ui

/**
 * The part of the write-review form to scroll to after a failed submit. NONE asks for no scroll.
 */
enum class ScrollIndex {
    NONE,
    RATING,
    TITLE,
    REVIEW,
    NICKNAME,
}
