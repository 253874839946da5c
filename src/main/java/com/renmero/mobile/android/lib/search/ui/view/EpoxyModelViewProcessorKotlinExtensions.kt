package com.renmero.mobile.android.lib.search.ui.view
