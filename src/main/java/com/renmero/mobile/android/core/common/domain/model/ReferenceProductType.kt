package com.renmero.mobile.android.core.common.domain.model

/**
 * Which reference price a product shows: the default one, or the one for fresh or new products.
 */
enum class ReferenceProductType {
    DEFAULT,
    FRESH,
    NEW
}
