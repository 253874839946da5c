/*
 * An empty class: it declares no members, state or behaviour.
 */
package com.renmero.mobile.android.lib.advertisement.ui.banner.horizontal.compose

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
class HomeBannerScreenTags
