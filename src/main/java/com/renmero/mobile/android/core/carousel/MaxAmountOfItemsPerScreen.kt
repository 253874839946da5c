package com.renmero.mobile.android.core.carousel

@Suppress("unused")
class MaxAmountOfItemsPerScreen
