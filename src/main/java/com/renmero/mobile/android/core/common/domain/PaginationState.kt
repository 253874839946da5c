/*
 * Turns a page number into an item offset, using a fixed page size of 100 less any removed items.
 */
package com.renmero.mobile.android.core.common.domain

data class PaginationState(
    val page: Int,
    val nextPageToken: String?,
    val hasMoreToLoad: Boolean,
    val removeOffset: Int,
) {
    val pageSize = 100

    /**
     * Starts at NO_PAGE, so getOffset throws until nextPage moves page to 0.
     */
    constructor() : this(NO_PAGE, null, true, NO_REMOVE_OFFSET)

    fun getOffset(): Int {
        check(page != NO_PAGE) { "Page is not set" }

        // Example: page 2 with removeOffset 5 gives 2*100-5 = 195.
        return page * pageSize - removeOffset
    }

    fun nextPage(): PaginationState =
        copy(page = page + 1)

    companion object {
        const val NO_REMOVE_OFFSET = 0
        const val NO_PAGE = -1
    }
}
