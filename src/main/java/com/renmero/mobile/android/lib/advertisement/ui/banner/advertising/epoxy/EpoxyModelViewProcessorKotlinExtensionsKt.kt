package com.renmero.mobile.android.lib.advertisement.ui.banner.advertising.epoxy
