package com.renmero.mobile.android.feature.shopinshop.ui.menu
