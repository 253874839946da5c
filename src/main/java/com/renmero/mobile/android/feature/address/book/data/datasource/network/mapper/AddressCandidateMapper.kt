package com.renmero.mobile.android.feature.address.book.data.datasource.network.mapper

class AddressCandidateMapper
