package com.renmero.mobile.android.feature.shoppinglists.ui
