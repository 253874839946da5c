/*
 * Header row for the email list; Epoxy generates SendEmailHeaderViewModel_ from this @ModelView
 * class for the controller.
 */
package com.renmero.mobile.android.feature.email.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.airbnb.epoxy.ModelView

@ModelView
internal class SendEmailHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr)
