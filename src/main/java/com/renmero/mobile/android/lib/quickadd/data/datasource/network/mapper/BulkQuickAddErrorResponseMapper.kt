package com.renmero.mobile.android.lib.quickadd.data.datasource.network.mapper

class BulkQuickAddErrorResponseMapper
