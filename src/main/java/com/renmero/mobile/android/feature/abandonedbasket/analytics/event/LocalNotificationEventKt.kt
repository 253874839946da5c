package com.renmero.mobile.android.feature.abandonedbasket.analytics.event
