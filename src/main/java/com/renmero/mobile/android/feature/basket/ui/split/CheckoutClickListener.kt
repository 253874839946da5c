package com.renmero.mobile.android.feature.basket.ui.split

/**
 * A group's checkout button click.
 */
typealias CheckoutClickListener = () -> Unit
