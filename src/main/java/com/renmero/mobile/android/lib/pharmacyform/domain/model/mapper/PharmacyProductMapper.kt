package com.renmero.mobile.android.lib.pharmacyform.domain.model.mapper

class PharmacyProductMapper
