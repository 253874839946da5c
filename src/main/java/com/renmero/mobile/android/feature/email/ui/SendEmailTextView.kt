/*
 * FrameLayout container for the email text row; SendEmailTextViewModel_ fills and binds its
 * content.
 */
package com.renmero.mobile.android.feature.email.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.airbnb.epoxy.ModelView

@ModelView
class SendEmailTextView(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int,
) : FrameLayout(context, attrs, defStyleAttr)
