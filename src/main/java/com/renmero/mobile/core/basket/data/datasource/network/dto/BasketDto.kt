package com.renmero.mobile.core.basket.data.datasource.network.dto
