/*
 * Hilt entry point in the activity component. Hilt_HdfcResponseActivity.inject casts the generated
 * component to this interface to inject HdfcResponseActivity.
 */
package com.pelnonor.viewers.cardbalance.recharge;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = HdfcResponseActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface HdfcResponseActivity_GeneratedInjector {
  void injectHdfcResponseActivity(HdfcResponseActivity hdfcResponseActivity);
}
