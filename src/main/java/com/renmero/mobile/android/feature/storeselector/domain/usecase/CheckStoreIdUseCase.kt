package com.renmero.mobile.android.feature.storeselector.domain.usecase

class CheckStoreIdUseCase(
  private val getStoreId: GetStoreIdUseCaseImpl
)
