/*
 * Builds the list name reported for product lists, with one parcelable case for each kind of
 * screen. Each subclass formats its name when constructed and passes it to the base class, whose
 * listName returns it unchanged.
 */
package com.renmero.mobile.android.service.analytics.events

import android.os.Parcelable

import com.renmero.mobile.android.core.common.domain.model.analytics.AnalyticsProductList
import com.renmero.mobile.android.service.analytics.CategoryStringMapper

import kotlinx.parcelize.Parcelize

sealed class AnalyticsProductListImpl(private val analyticsName: String) : AnalyticsProductList {
    override val listName: String get() = analyticsName

    /**
     * Joins the screen and section values with a colon and a space, so "home" and "offers" give
     * "home: offers".
     */
    @Parcelize
    data class Sectioned(
        val screenName: ImpressionScreenName,
        private val screenSection: ImpressionScreenSection
    ) : AnalyticsProductListImpl("${screenName.value}: ${screenSection.value}"), Parcelable

    @Parcelize
    data class UnSectioned(val screenName: ImpressionScreenName) : AnalyticsProductListImpl(screenName.value), Parcelable

    @Parcelize
    data class UnSectionedCategory(private val categoriesName: String) : AnalyticsProductListImpl(
        "categories-${CategoryStringMapper.toSlug(categoriesName)}"
    ), Parcelable

    /**
     * The category name is slugged by CategoryStringMapper before the section is appended, giving
     * "categories-<slug>: <section>".
     */
    @Parcelize
    data class Categories(
        private val categoriesName: String,
        private val section: ImpressionScreenSection
    ) : AnalyticsProductListImpl("categories-${CategoryStringMapper.toSlug(categoriesName)}: ${section.value}"),
        Parcelable

    @Parcelize
    data class Alternatives(val screenName: ImpressionScreenName) : AnalyticsProductListImpl("${screenName.value}: alternatives"),
        Parcelable

    /**
     * Both values go in as given, so pageKey "a" and engine "b" give "checkout-walk-a: b".
     */
    @Parcelize
    data class CheckoutWalk(private val pageKey: String, private val engine: String) :
        AnalyticsProductListImpl("checkout-walk-$pageKey: $engine"),
        Parcelable
}
