package com.renmero.mobile.android.lib.payment.mapper

class CardFormLocationMapper
