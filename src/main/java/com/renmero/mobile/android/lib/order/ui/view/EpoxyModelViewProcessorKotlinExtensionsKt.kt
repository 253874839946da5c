package com.renmero.mobile.android.lib.order.ui.view
