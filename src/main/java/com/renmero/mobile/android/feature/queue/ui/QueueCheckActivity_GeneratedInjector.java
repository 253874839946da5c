/*
 * Hilt entry point installed in ActivityComponent whose single method takes a QueueCheckActivity;
 * the context-available listener calls it once on the component returned by n().
 */
package com.renmero.mobile.android.feature.queue.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = QueueCheckActivity.class
)
@GeneratedEntryPoint
public interface QueueCheckActivity_GeneratedInjector {
  void injectQueueCheckActivity(QueueCheckActivity queueCheckActivity);
}
