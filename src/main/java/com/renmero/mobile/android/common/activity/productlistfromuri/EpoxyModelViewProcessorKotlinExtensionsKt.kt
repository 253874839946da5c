package com.renmero.mobile.android.common.activity.productlistfromuri
