package com.renmero.mobile.android.feature.orderdetails.ui
