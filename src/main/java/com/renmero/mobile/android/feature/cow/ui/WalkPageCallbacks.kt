package com.renmero.mobile.android.feature.cow.ui

/** What a newer checkout walk page's controller asks its page fragment: the index of the page it draws. */
fun interface WalkPageCallbacks {
    fun pageIndex(): Int
}
