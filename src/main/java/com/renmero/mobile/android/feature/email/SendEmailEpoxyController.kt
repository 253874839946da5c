/*
 * Builds Epoxy models from the list passed to setData: one header model with a fixed id, then one
 * text row per EmailType in list order, each row forwarding its click to the Callbacks given at
 * construction.
 */
package com.renmero.mobile.android.feature.email

import app.email.viewmodel.EmailType
import app.email.viewmodel.SendEmailHeaderViewModel
import app.email.viewmodel.SendEmailTextViewModel
import com.airbnb.epoxy.TypedEpoxyController

/**
 * Shows a header followed by one clickable row per email type.
 */
internal class SendEmailEpoxyController(private val callbacks: Callbacks) : TypedEpoxyController<List<EmailType>>() {

    override fun buildModels(data: List<EmailType>) {
        add(
            SendEmailHeaderViewModel()
                .id("send_email_header_view")
        )

        data.forEach { emailType ->
            add(
                SendEmailTextViewModel().apply {
                    // The display text is also the model id, and ids must be unique within one
                    // build, so every type needs distinct display text.
                    id(emailType.typeForDisplay)
                    sendEmailText(emailType.typeForDisplay)
                    // The lambda captures this row's own emailType.
                    clickListener { _ -> callbacks.onEmailClicked(emailType) }
                }
            )
        }
    }

    interface Callbacks {
        fun onEmailClicked(emailType: EmailType)
    }
}
