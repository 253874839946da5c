/*
 * Wraps ProductDetailsViewModel.adBannerDisplayed as a three-argument function value. Invoking it
 * casts the bound receiver to ProductDetailsViewModel and passes the banner, the nullable string
 * and the nullable int through unchanged.
 */
package com.renmero.mobile.android.feature.productdetails.ui

import com.renmero.mobile.android.lib.advertisement.domain.model.Banner
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.FunctionReferenceImpl

internal class ProductDetailsFragmentUpdateState8(
    arity: Int,
    receiver: Any,
    owner: Class<*>?,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),
    Function3<Banner, String?, Int?, Unit> {
    override fun invoke(p1: Banner, p2: String?, p3: Int?) {
        (receiver as ProductDetailsViewModel).adBannerDisplayed(p1, p2, p3)
    }
}
