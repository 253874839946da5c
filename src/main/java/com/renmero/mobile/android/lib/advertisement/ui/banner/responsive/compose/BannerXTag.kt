/*
 * Declares an empty internal class with no members or behavior.
 */
package com.renmero.mobile.android.lib.advertisement.ui.banner.responsive.compose

internal class BannerXTag
