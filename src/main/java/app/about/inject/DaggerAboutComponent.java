/*
 * Wires an AboutFragment with an analytics logger. The nested Factory checks its arguments and
 * builds a component with a fresh AnalyticsModule. initialize wraps that module's factory in
 * DoubleCheck, so one logger is created lazily and reused by this component. injectAboutFragment
 * then hands that logger to the fragment through AboutFragmentMembersInjector.
 */
package app.about.inject;

import android.content.Context;

import app.analytics.AnalyticsLogger;

import com.welderex.about.view.AboutFragment;
import com.welderex.about.view.AboutFragmentMembersInjector;
import com.welderex.core.CoreComponent;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerAboutComponent implements AboutFragmentInjector {
  // Set once in initialize. It is memoized, so every injection from this component receives the
  // same logger instance.
  private javax.inject.Provider<AnalyticsLogger> analyticsProvider;

  private DaggerAboutComponent(AnalyticsModule analyticsModule, CoreComponent coreComponentParam,
      Context contextParam) {

    initialize(analyticsModule, coreComponentParam, contextParam);
  }

  // The component comes from the factory's create method.
  public static AboutFragmentInjector.ComponentFactory factory() {
    return new Factory();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AnalyticsModule analyticsModule,
      final CoreComponent coreComponentParam, final Context contextParam) {
    this.analyticsProvider = dagger.internal.DoubleCheck.provider(ProvideAnalyticsFactory.create(analyticsModule));
  }

  @Override
  public void injectAboutFragment(AboutFragment aboutFragment) {
    injectFragment(aboutFragment);
  }

  private AboutFragment injectFragment(AboutFragment fragment) {
    AboutFragmentMembersInjector.injectAnalyticsApi(fragment, analyticsProvider.get());
    return fragment;
  }

  private static final class Factory implements AboutFragmentInjector.ComponentFactory {
    @Override
    public AboutFragmentInjector create(Context context, CoreComponent coreComponent) {
      // Fails fast with a NullPointerException when either argument is null, before any component
      // is built.
      dagger.internal.Preconditions.checkNotNull(context);
      dagger.internal.Preconditions.checkNotNull(coreComponent);
      return new DaggerAboutComponent(new AnalyticsModule(), coreComponent, context);
    }
  }
}
