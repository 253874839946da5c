/*
 * Fetches advertising banners of the Trolley type through the banner use case.
 */
package com.renmero.mobile.android.feature.basket.ui.viewmodel

import com.renmero.mobile.android.lib.advertisement.domain.model.BannerType

private suspend fun BaseBasketViewModel.loadAdBanners() = getAdvertisingBannersUseCase.fetchBanners(bannerType = BannerType.Trolley)
