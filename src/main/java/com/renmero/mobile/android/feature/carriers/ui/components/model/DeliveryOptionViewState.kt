/*
 * Models one selectable delivery option for display: every option has an id and title, and is
 * either a carrier with a subtitle and optional image URL, or a method with a subtitle and its
 * DeliveryMethod.
 */
package com.renmero.mobile.android.feature.carriers.ui.components.model

import com.renmero.mobile.android.core.common.domain.model.DeliveryMethod

import javax.annotation.concurrent.Immutable

@Immutable
sealed class DeliveryOptionViewState(
    open val id: String,
    open val title: String,
) {
    data class Carrier(
        override val id: String,
        override val title: String,
        val subtitle: String,
        val imageUrl: String?,
    ) : DeliveryOptionViewState(id, title)

    data class Method(
        override val id: String,
        override val title: String,
        val subtitle: String,
        val deliveryMethod: DeliveryMethod,
    ) : DeliveryOptionViewState(id, title)
}
