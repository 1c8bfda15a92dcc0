/*
 * Implements BrowserComponent with Dagger's runtime helpers. The constructor calls initialize,
 * which builds the provider graph once; the inject methods then set an analytics logger and a
 * view-model factory on each screen. Providers wrapped in DoubleCheck create their object on first
 * get and return that same object afterwards, so those objects are shared by every screen this
 * component injects. RoverPreferences is not wrapped, so it is created afresh on each request.
 */
package app.di;

import android.content.Context;

import app.analytics.AnalyticsLogger;
import app.data.repository.MarsRepository;
import app.fullscreen.viewmodel.SolDetailViewModelFactory;
import app.fullscreen.viewmodel.FullScreenBrowserViewModelFactory;
import app.network.mars.MarsDataSource;
import app.prefs.rover.RoverPreferences;
import app.prefs.rover.RoverPreferencesFactory;
import repository.service.RepositoryService;
import com.welderex.core.CoreComponent;
import com.welderex.database.DatabaseService;
import com.welderex.feature.imagebrowser.view.CameraInfoBottomSheet;
import com.welderex.feature.imagebrowser.view.FullScreenBrowserFragment;
import com.welderex.feature.imagebrowser.view.FullScreenBrowserFragmentInjector;
import com.welderex.feature.imagebrowser.view.ImageBrowserFragment;
import com.welderex.feature.imagebrowser.view.ImageBrowserFragmentInjector;
import com.welderex.feature.imagebrowser.view.CameraInfoBottomSheetInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BrowserComponentImpl implements BrowserComponent {
  /**
   * Wraps the Context passed to the factory; get always returns that instance.
   */
  private Provider<Context> contextProvider;

  private Provider<DatabaseService> databaseProvider;

  private Provider<MarsDataSource> nasaFeedProvider;

  private Provider<MarsRepository> marsFeedProvider;

  private Provider<RepositoryService> imageRepositoryProvider;

  private Provider<RoverPreferences> roverPreferencesProvider;

  private Provider<AnalyticsLogger> analyticsProvider;

  private BrowserComponentImpl(ServiceModule serviceModuleParam, CoreComponent coreComponentParam,
      Context contextParam) {
    initialize(serviceModuleParam, coreComponentParam, contextParam);
  }

  public static BrowserComponent.Factory factory() {
    return new Factory();
  }

  /**
   * Passes the providers themselves, not their values, so the repository and preferences are
   * resolved only when the view-model factory asks for them. A new view-model factory is built on
   * each injection.
   */
  private FullScreenBrowserViewModelFactory createFullScreenViewModelFactory() {
    return new FullScreenBrowserViewModelFactory(imageRepositoryProvider, roverPreferencesProvider);
  }

  private SolDetailViewModelFactory createImageBrowserViewModelFactory() {
    return new SolDetailViewModelFactory(imageRepositoryProvider, roverPreferencesProvider);
  }

  private void initialize(final ServiceModule serviceModuleParam,
      final CoreComponent coreComponentParam, final Context contextParam) {
    // Memoized, so all three screens receive one shared AnalyticsLogger per component.
    this.analyticsProvider = DoubleCheck.provider(AnalyticsProvider.create(serviceModuleParam));
    this.nasaFeedProvider = DoubleCheck.provider(NasaFeedProvider.create(serviceModuleParam));
    this.marsFeedProvider = DoubleCheck.provider(MarsFeedProvider.create(serviceModuleParam));
    this.contextProvider = InstanceFactory.create(contextParam);
    // Must run after contextProvider is assigned, because create captures the current field value;
    // running it earlier would hand the database factory a null provider.
    this.databaseProvider = DoubleCheck.provider(DatabaseProvider.create(serviceModuleParam, this.contextProvider));
    // Placed after the three providers it depends on for the same reason. The repository and,
    // through it, the database and feeds are created once per component.
    this.imageRepositoryProvider = DoubleCheck.provider(ImageRepositoryProvider.create(serviceModuleParam, this.nasaFeedProvider, this.marsFeedProvider, this.databaseProvider));
    // Not wrapped in DoubleCheck, so each get builds a new RoverPreferences from the context.
    this.roverPreferencesProvider = RoverPreferencesFactory.create(this.contextProvider);
  }

  private CameraInfoBottomSheet injectCameraInfoBottomSheet(CameraInfoBottomSheet instance) {
    // The first get creates the logger; later injections reuse it.
    CameraInfoBottomSheetInjector.setAnalyticsApi(instance, analyticsProvider.get());
    return instance;
  }

  private FullScreenBrowserFragment injectFullScreenBrowserFragment(
      FullScreenBrowserFragment instance) {
    FullScreenBrowserFragmentInjector.setAnalyticsApi(instance, analyticsProvider.get());
    FullScreenBrowserFragmentInjector.setViewModelFactory(instance, createFullScreenViewModelFactory());
    return instance;
  }

  private ImageBrowserFragment injectImageBrowserFragment(ImageBrowserFragment instance) {
    ImageBrowserFragmentInjector.setAnalyticsApi(instance, analyticsProvider.get());
    ImageBrowserFragmentInjector.setViewModelFactory(instance, createImageBrowserViewModelFactory());
    return instance;
  }

  @Override
  public void inject(final ImageBrowserFragment fragment) {
    injectImageBrowserFragment(fragment);
  }

  @Override
  public void injectFullScreen(final FullScreenBrowserFragment fragment) {
    injectFullScreenBrowserFragment(fragment);
  }

  @Override
  public void injectDetail(final CameraInfoBottomSheet fragment) {
    injectCameraInfoBottomSheet(fragment);
  }

  private static final class Factory implements BrowserComponent.Factory {
    @Override
    public BrowserComponent create(Context context, CoreComponent coreComponent) {
      Preconditions.checkNotNull(context);
      Preconditions.checkNotNull(coreComponent);
      // Each call builds a new ServiceModule and component, so the cached objects are shared only
      // within one component instance.
      return new BrowserComponentImpl(new ServiceModule(), coreComponent, context);
    }
  }
}
