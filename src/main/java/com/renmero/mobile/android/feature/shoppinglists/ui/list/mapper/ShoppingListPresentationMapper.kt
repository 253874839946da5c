/*
 * Holds, as one injected instance, the resources, money formatter and image URL provider it is
 * built with, which are kept as read-only properties for this mapper's use.
 */
package com.renmero.mobile.android.feature.shoppinglists.ui.list.mapper

import android.content.Context
import android.content.res.Resources

import com.renmero.mobile.android.core.common.datamodel.MoneyPresentationFormatter
import com.renmero.mobile.android.network.ImageUrlProvider

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ShoppingListPresentationMapper @Inject constructor(
    @ApplicationContext context: Context,
    private val resources: Resources,
    private val moneyFormatter: MoneyPresentationFormatter,
    private val imageUrlProvider: ImageUrlProvider,
)
