/*
 * Holds a UriHandler passed in through its constructor.
 */
package com.renmero.mobile.android.lib.advertisement.ui.action

import com.renmero.mobile.android.core.util.UriHandler

class BannerClickAction(
    private val uriHandler: UriHandler,
)
