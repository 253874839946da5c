package com.renmero.mobile.android.feature.order.ui.orders
