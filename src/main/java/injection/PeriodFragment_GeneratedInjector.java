/*
 * Hilt entry point, installed in the fragment component, through which that component fills the
 * injected fields of a PeriodFragment by calling injectPeriodFragment on it.
 */
package injection;

import com.pelnonor.viewers.statements.period.PeriodFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PeriodFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PeriodFragment_GeneratedInjector {
  void injectPeriodFragment(PeriodFragment periodFragment);
}
