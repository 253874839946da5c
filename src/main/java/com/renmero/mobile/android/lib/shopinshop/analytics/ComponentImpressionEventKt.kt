package com.renmero.mobile.android.lib.shopinshop.analytics
