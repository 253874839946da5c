package com.renmero.mobile.android.feature.search.results.ui
