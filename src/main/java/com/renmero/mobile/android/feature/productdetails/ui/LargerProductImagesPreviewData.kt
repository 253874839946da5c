/*
 * Builds a fixed, read-only list of seven ProductDetailedImage values once, when the file's
 * top-level property is first initialised. Each entry wraps a hard-coded image URL and gives the
 * same second constructor argument, so the entries differ only by URL.
 */
package com.renmero.mobile.android.feature.productdetails.ui

import com.renmero.mobile.android.core.common.domain.model.product.ProductDetailedImage

/**
 * buildList returns a read-only List, so callers cannot add to or remove from these images. Their
 * order is the order of the add calls below.
 */
val previewImages = buildList {
    // The same second argument is passed to every entry, so no image is told apart from another by
    // it.
    add(
        ProductDetailedImage(
            "https://cdn-icons-png.flaticon.com/128/3222/3222791.png",
            "",
        ),
    )
    add(
        ProductDetailedImage(
            "https://red.lotteon.com/_m2_/_rsc_/LO1512414617/?sref=https://red.lotteon.com/_m2_/_rsc_/LO1512403722/?sref=http://gi.esmplus.com/bestcomm/maeil/expired/yomi_minipop.jpg",
            "",
        ),
    )
    add(
        ProductDetailedImage(
            "https://red.lotteon.com/_m2_/_rsc_/LO1512414617/?sref=https://red.lotteon.com/_m2_/_rsc_/LO1512403722/?sref=http://gi.esmplus.com/bestcomm/maeil/new_ver/yomi_minipop_1.jpg",
            "",
        ),
    )
    add(
        ProductDetailedImage(
            "https://red.lotteon.com/_m2_/_rsc_/LO1512414617/?sref=https://red.lotteon.com/_m2_/_rsc_/LO1512403722/?sref=http://gi.esmplus.com/bestcomm/maeil/new_ver/yomi_minipop_2.jpg",
            "",
        ),
    )
    add(
        ProductDetailedImage(
            "https://red.lotteon.com/_m2_/_rsc_/LO1512414617/?sref=https://red.lotteon.com/_m2_/_rsc_/LO1512403722/?sref=http://gi.esmplus.com/bestcomm/maeil/new_ver/yomi_minipop_3.jpg",
            "",
        ),
    )
    add(
        ProductDetailedImage(
            "https://red.lotteon.com/_m2_/_rsc_/LO1512414617/?sref=https://red.lotteon.com/_m2_/_rsc_/LO1512403722/?sref=http://gi.esmplus.com/bestcomm/maeil/new_ver/yomi_minipop_4.jpg",
            "",
        ),
    )
    // This is the last of the seven entries and has a shorter URL than the nested ones before it.
    add(
        ProductDetailedImage(
            "https://gi.esmplus.com/bestcomm/maeil/banner/best_info.jpg",
            "",
        ),
    )
}
