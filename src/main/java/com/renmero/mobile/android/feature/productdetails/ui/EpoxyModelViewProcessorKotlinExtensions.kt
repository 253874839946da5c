package com.renmero.mobile.android.feature.productdetails.ui
