package com.renmero.mobile.android.lib.product.ui.model
