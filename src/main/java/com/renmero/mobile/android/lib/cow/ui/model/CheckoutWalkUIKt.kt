/*
 * Rebuilds a checkout walk so that each section's product list passes through a mapper supplied by
 * the caller. Page and section fields and the button flag are kept as they are.
 */
package com.renmero.mobile.android.lib.cow.ui.model

import com.renmero.mobile.android.core.common.domain.model.ProductItem
import com.renmero.mobile.android.lib.cow.domain.model.CheckoutWalk

/**
 * Builds new page and section objects and leaves the receiver unchanged. The mapper runs once per
 * section, and an empty page list gives a walk with no pages.
 */
internal fun CheckoutWalkUI.mapProducts(productMapper: (List<ProductItem>) -> List<ProductItem>): CheckoutWalkUI {
    val checkoutWalkPages = checkoutWalk.pages.map { page ->
        CheckoutWalk.CheckoutWalkPage(
            key = page.key,
            title = page.title,
            screenTitle = page.screenTitle,
            sections = page.sections.map {
                CheckoutWalk.CheckoutWalkPage.CheckoutWalkSection(
                    title = it.title,
                    engine = it.engine,
                    products = productMapper(it.products)
                )
            }
        )
    }
    return CheckoutWalkUI(
        checkoutWalk = CheckoutWalk(
            pages = checkoutWalkPages
        ),
        shouldShowContinueButton = shouldShowContinueButton
    )
}
