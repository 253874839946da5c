package com.renmero.mobile.android.core.util.uuid

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Module with dependencies that are replaced in tests.
 */
@Module
@InstallIn(SingletonComponent::class)
class DependenciesReplacedInTestsModule
