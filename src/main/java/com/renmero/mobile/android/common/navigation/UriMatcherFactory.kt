package com.renmero.mobile.android.common.navigation

import android.content.UriMatcher

/**
 * Makes a new UriMatcher whose root answers the given code; the link handlers add their paths to it.
 */
class UriMatcherFactory : (Int) -> UriMatcher {
    override fun invoke(code: Int): UriMatcher = UriMatcher(code)
}
