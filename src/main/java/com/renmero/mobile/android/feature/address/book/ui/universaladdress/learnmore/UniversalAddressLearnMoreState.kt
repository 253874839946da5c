/*
 * Holds an immutable snapshot of the learn-more page. Its content is empty strings and nulls until
 * a load succeeds.
 */
package com.renmero.mobile.android.feature.address.book.ui.universaladdress.learnmore

import com.renmero.mobile.android.lib.staticcontent.domain.model.StaticContent

data class UniversalAddressLearnMoreState(
    val loading: Boolean = false,
    val error: Boolean = false,
    val content: StaticContent = StaticContent("", "", null, null),
)
