/*
 * An empty Dagger module class carrying Hilt's InstallIn and OriginatingElement annotations, with
 * no bindings of its own.
 */
package com.renmero.mobile.android.lib.summarywidget.di;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

@dagger.Module
@InstallIn
@OriginatingElement
public final class HiltWrapper_SummaryWidgetModule {}
