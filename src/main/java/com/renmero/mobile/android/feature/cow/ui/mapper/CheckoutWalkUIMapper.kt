package com.renmero.mobile.android.feature.cow.ui.mapper

internal class CheckoutWalkUIMapper()
