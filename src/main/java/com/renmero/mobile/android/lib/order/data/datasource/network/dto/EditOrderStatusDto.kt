package com.renmero.mobile.android.lib.order.data.datasource.network.dto

/**
 * The outcome of an edit-order call, as the server names it.
 */
enum class EditOrderStatusDto {
    SUCCESSFUL,
    NO_ACTION,
    WITH_CONFLICTS,
    ALL_WITH_CONFLICTS,
    NO_MERGE
}
