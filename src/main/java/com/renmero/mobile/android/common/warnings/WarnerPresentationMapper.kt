/*
 * Turns a warning kind into the title and message text shown to the user, read from string
 * resources.
 */
package com.renmero.mobile.android.common.warnings

import android.content.res.Resources

class WarnerPresentationMapper(private val resources: Resources) {

    fun getTitle(type: WarnerMessage.Type): String {
        // The when is an exhaustive return over the sealed Type, so adding a type stops this
        // compiling until it has a title.
        return when (type) {
            WarnerMessage.Type.SlotExpireWarning ->
                resources.getString(
                    R.string.cutoff_slot_warning_title
                )
            WarnerMessage.Type.OrderCutoffWarning ->
                resources.getString(
                    R.string.cutoff_order_warning_title
                )
            WarnerMessage.Type.OrderCutoffExpired ->
                resources.getString(
                    R.string.cutoff_order_expired_title
                )
        }
    }

    fun getMessage(type: WarnerMessage.Type): String {
        // Same type-to-resource mapping as getTitle; add new types to both so titles and messages
        // stay paired.
        return when (type) {
            WarnerMessage.Type.SlotExpireWarning ->
                resources.getString(
                    R.string.cutoff_slot_warning_message
                )
            WarnerMessage.Type.OrderCutoffWarning ->
                resources.getString(
                    R.string.cutoff_order_warning_message
                )
            WarnerMessage.Type.OrderCutoffExpired ->
                resources.getString(
                    R.string.cutoff_order_expired_message
                )
        }
    }
}
