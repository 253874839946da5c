package com.renmero.mobile.android.feature.orderdetails.ui

import android.view.View

/**
 * The click listener the order details cards' models hand to their buttons.
 */
typealias ButtonClickListener = View.OnClickListener
