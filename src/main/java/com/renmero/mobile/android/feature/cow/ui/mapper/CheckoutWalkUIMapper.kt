package com.renmero.mobile.android.feature.cow.ui.mapper

class CheckoutWalkUIMapper()
