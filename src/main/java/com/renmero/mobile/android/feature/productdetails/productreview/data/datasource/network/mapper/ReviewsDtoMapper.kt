package com.renmero.mobile.android.feature.productdetails.productreview.data.datasource.network.mapper

import javax.inject.Inject

/**
 * Has no dependencies and no scope, so each injection builds a new instance.
 */
internal class ReviewsDtoMapper @Inject constructor()
