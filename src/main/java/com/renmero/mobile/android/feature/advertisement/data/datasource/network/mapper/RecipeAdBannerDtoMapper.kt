/*
 * Injectable class with no members, so Dagger builds it with no arguments and may reuse an
 * instance.
 */
package com.renmero.mobile.android.feature.advertisement.data.datasource.network.mapper

import dagger.Reusable
import javax.inject.Inject

@Reusable
internal class RecipeAdBannerDtoMapper @Inject constructor() {
}
