/*
 * Builds the sheet's list: one header row, then one clickable row per email type, and each click
 * reports its type to the Callbacks owner.
 */
package com.renmero.mobile.android.feature.email.ui

import com.airbnb.epoxy.TypedEpoxyController
import com.renmero.mobile.android.feature.email.data.EmailType

internal class SendEmailEpoxyController(
    private val callbacks: Callbacks
) : TypedEpoxyController<List<EmailType>>() {

    override fun buildModels(data: List<EmailType>) {
        val headerModel = SendEmailHeaderViewModel_()
        headerModel.show()
        add(headerModel)

        // An empty list leaves only the header; each row shows typeForDisplay as both label and
        // text.
        data.forEach { emailType ->
            val textModel = SendEmailTextViewModel_()
            textModel.sendEmailTextLabel(emailType.typeForDisplay)
            textModel.sendEmailText(emailType.typeForDisplay)
            textModel.clickListener { _ -> callbacks.onEmailTypeSelected(emailType) }
            add(textModel)
        }
    }

    interface Callbacks {
        fun onEmailTypeSelected(emailType: EmailType)
    }
}
