/*
 * Builds the application's dependency graph in the constructor and hands out its parts afterwards.
 * The constructor turns five modules into providers and factories, each made from ones assigned
 * earlier, so the order of assignments is what wires the graph together. Most providers are passed
 * through CachedProvider.of, one goes through DoubleCheck.wrap, and a few factories are stored
 * bare. Static getters expose the fields to code holding an AppComponent, and the typed accessors
 * cast what a provider yields. Each scope-builder method returns a new builder bound to this
 * component.
 */
package app.inject;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

/**
 * All fields are public and final, so the wiring cannot be swapped once the constructor returns,
 * and every accessor below reads these fields.
 */
public final class AppComponent extends ComponentBase {
  /**
   * Same object as this, set by its initializer before the constructor body runs; the
   * scope-builder and sessionScope methods pass this alias along.
   */
  public final AppComponent component = this;

  /**
   * The only module kept after construction; storageModule, activityModule, sharedModule and
   * clockModule are read only inside the constructor.
   */
  public final ApplicationModule applicationModule;

  public final ValueProvider contextProvider;

  public final ValueProvider storageContextProvider;

  public final ValueProvider taskProvider;

  public final AppContextFactory appContextFactory;

  public final AppSettingsFactory appSettingsFactory;

  public final ValueProvider parsedTaskProvider;

  public final ValueProvider threadFactoryProvider;

  public final ValueProvider scheduledExecutorProvider;

  public final ValueProvider requestProcessorProvider;

  public final ValueProvider executorProvider;

  public final ValueProvider internalProvider;

  public final ValueProvider clockProvider;

  public final ValueProvider sessionProvider;

  public final ValueProvider sessionInfoProvider;

  public final ValueProvider sessionStoreProvider;

  public final ValueProvider scheduledTaskProvider;

  public final ValueProvider preferencesProvider;

  public final ValueProvider requestBuilderProvider;

  public final ValueProvider cachedRequestProvider;

  public final ValueProvider processorBindingProvider;

  public final ValueProvider asyncProcessorProvider;

  public final ValueProvider activityProvider;

  public final ValueProvider activityBindingProvider;

  public final ValueProvider reporterProvider;

  public final ValueProvider configurationProvider;

  public final ValueProvider sharedModuleProvider;

  public final ValueProvider backgroundTaskProvider;

  public final ValueProvider storageProvider;

  public final ValueProvider cacheProvider;

  public final ValueProvider databaseProvider;

  public final ValueProvider configSessionProvider;

  public final ValueProvider policyStoreProvider;

  public final ValueProvider loaderProvider;

  public final ValueProvider adapterProvider;

  /**
   * Unlike the other providers, it wraps this component itself through InstanceProvider.of rather
   * than a factory.
   */
  public final InstanceProvider componentProvider;

  public final ValueProvider systemServiceProvider;

  public final StorageReaderFactory storageReaderFactory;

  public final ValueProvider asyncContextProvider;

  public final ValueProvider reportUploaderProvider;

  public final ValueProvider asyncRequestProvider;

  public final ValueProvider signalConfigurationProvider;

  public final ValueProvider signalCollectorProvider;

  public final ValueProvider signalManagerProvider;

  public final ValueProvider signalServiceProvider;

  public final ValueProvider monitorProvider;

  public final ValueProvider trackerProvider;

  public final ValueProvider displayProvider;

  public final DisplayInfoFactory displayInfoFactory;

  public final ValueProvider scheduledClockTaskProvider;

  public final DisplayMetricsFactory displayMetricsFactory;

  public final ValueProvider sharedDefaultProvider;

  public final ValueProvider resourceProvider;

  public final ValueProvider promptProvider;

  public final ValueProvider connectivityStateProvider;

  public final ValueProvider timestampProvider;

  public final AudioFactory audioFactory;

  public final ValueProvider promptStateProvider;

  public final StorageWriterFactory storageWriterFactory;

  public final ValueProvider bindingProvider;

  public final ComponentFactory componentFactory;

  public final ReportingFactory reportingFactory;

  public final ValueProvider queueProvider;

  public final StorageCleanerFactory storageCleanerFactory;

  public final ValueProvider activityTrackerProvider;

  public final StorageIndexFactory storageIndexFactory;

  public final TimerFactory timerFactory;

  public final ValueProvider activityStateProvider;

  public final ValueProvider supportDefaultProvider;

  public final ValueProvider permissionProvider;

  public final ValueProvider supportAlternateProvider;

  public final ValueProvider networkProvider;

  /**
   * A factory receives whatever a field holds at the moment the factory is built, and a final
   * field read through this before its assignment is still null. Each line must therefore follow
   * every line whose field it reads; for example, contextProvider has to be set before
   * storageContextProvider is built from it on the next line.
   */
  public AppComponent(ApplicationModule applicationModule, StorageModule storageModule, androidx.activity.p activityModule, shared.SharedModule sharedModule, ClockModule clockModule) {
    this.applicationModule = applicationModule;
    // Kept local because only storageContextProvider uses it; the same storageModule later yields
    // the reader, writer, cleaner and index factories.
    ModuleFactory storageModuleFactory = new ModuleFactory(0, storageModule);
    this.contextProvider = CachedProvider.of(new ContextFactory(0, applicationModule));
    // The only provider made through DoubleCheck.wrap. The LinkedFactory is wrapped unless it is
    // already a DoubleCheck or CachedProvider, so its first result is stored and reused.
    // taskProvider, requestBuilderProvider, reportUploaderProvider and monitorProvider all receive
    // this one provider.
    this.storageContextProvider = DoubleCheck.wrap(new LinkedFactory(storageModuleFactory, this.contextProvider, 0));
    // One shared BACKGROUND factory is passed to eleven providers below, from taskProvider to
    // signalCollectorProvider.
    BackgroundFactory backgroundFactory = FactoryHolder.BACKGROUND;
    this.taskProvider = CachedProvider.of(new TaskFactory(backgroundFactory, this.storageContextProvider, 3));
    this.appContextFactory = new AppContextFactory(applicationModule);
    this.appSettingsFactory = new AppSettingsFactory(applicationModule);
    // Combines appContextFactory and appSettingsFactory, so it must come after both;
    // parsedTaskProvider, the local bindingFactory and requestBuilderProvider all share this one
    // instance.
    RequestConfigFactory requestConfigFactory = new RequestConfigFactory(this.appContextFactory, this.appSettingsFactory);
    ParserFactory parserFactory = common.CommonFactories.PARSER;
    this.parsedTaskProvider = CachedProvider.of(new ParsedTaskFactory(this.taskProvider, parserFactory, requestConfigFactory, 3));
    // Local and used only by requestProcessorProvider; the bindingProvider field is a different
    // BindingFactory built from applicationModule and sessionInfoProvider.
    BindingFactory bindingFactory = new BindingFactory(parserFactory, requestConfigFactory, 5);
    this.threadFactoryProvider = CachedProvider.of(androidx.biometric.i0_2.O);
    // Built on threadFactoryProvider; besides requestProcessorProvider, it is read by
    // configurationProvider, signalManagerProvider, timerFactory and the taskScheduler and
    // scheduledExecutor accessors.
    this.scheduledExecutorProvider = CachedProvider.of(new ScheduledExecutorFactory(this.threadFactoryProvider, 5));
    // Joins parsedTaskProvider (task, parser and request config), bindingFactory and the scheduled
    // executor. The result is shared with processorBindingProvider, the signal configuration,
    // monitorProvider and requestProcessor().
    this.requestProcessorProvider = CachedProvider.of(new RequestProcessorFactory(this.parsedTaskProvider, bindingFactory, this.scheduledExecutorProvider, 6));
    this.executorProvider = CachedProvider.of(ExecutorFactories.EXECUTOR);
    this.internalProvider = CachedProvider.of(internal.InternalFactories.DEFAULT);
    // clockModule is used only here; the resulting clockProvider feeds scheduledClockTaskProvider,
    // resourceProvider, connectivityStateProvider, timestampProvider, timerFactory and
    // taskScheduler().
    this.clockProvider = CachedProvider.of(new ClockFactory(1, clockModule));
    // Local; read by sessionInfoProvider and, as a separate argument, by adapterProvider.
    AppInfoFactory appInfoFactory = new AppInfoFactory(this.appContextFactory);
    this.sessionProvider = CachedProvider.of(ServiceFactories.SESSION);
    // Needs sessionProvider from the line above; its readers are sessionStoreProvider,
    // configurationProvider, adapterProvider and bindingProvider.
    this.sessionInfoProvider = CachedProvider.of(new SessionInfoFactory(appInfoFactory, this.sessionProvider, 0));
    this.sessionStoreProvider = CachedProvider.of(new SessionStoreFactory(applicationModule, this.sessionInfoProvider));
    this.scheduledTaskProvider = CachedProvider.of(new ScheduledTaskFactory(backgroundFactory, 4));
    PackageInfoFactory packageInfoFactory = new PackageInfoFactory(applicationModule);
    this.preferencesProvider = CachedProvider.of(new PreferencesFactory(0, applicationModule));
    this.requestBuilderProvider = CachedProvider.of(new RequestBuilderFactory(backgroundFactory, this.storageContextProvider, requestConfigFactory, parserFactory, 0));
    // Combines preferencesProvider and requestBuilderProvider, both assigned just above;
    // configurationProvider receives the result.
    this.cachedRequestProvider = CachedProvider.of(new CachedRequestFactory(this.preferencesProvider, this.requestBuilderProvider, 1));
    this.processorBindingProvider = CachedProvider.of(new ProcessorBindingFactory(this.preferencesProvider, this.requestProcessorProvider, 2));
    // Wraps processorBindingProvider with the background factory; it becomes one of the two
    // entries in the listener set built below.
    this.asyncProcessorProvider = CachedProvider.of(new AsyncFactory(this.processorBindingProvider, backgroundFactory, 0));
    this.activityProvider = CachedProvider.of(androidx.activity.p.y);
    this.activityBindingProvider = CachedProvider.of(new ActivityBindingFactory(this.activityProvider, backgroundFactory, 0));
    int setMarker = SetProvider.MARKER;
    List singleProviders = androidx.activity.r.A(0);
    List collectionProviders = androidx.activity.r.A(2);
    // Only these two providers are added to the collection list, and nothing is added to
    // singleProviders. SetProvider combines the two lists, and the listenerSetFactory over it is
    // handed to configurationProvider.
    collectionProviders.add(this.asyncProcessorProvider);
    collectionProviders.add(this.activityBindingProvider);
    SetProvider listenerSetProvider = new SetProvider(singleProviders, collectionProviders);
    ListenerSetFactory listenerSetFactory = new ListenerSetFactory(listenerSetProvider);
    FormatFactory formatFactory = ServiceFactories.FORMAT;
    SettingsFactory settingsFactory = FactoryHolder.SETTINGS;
    // Must exist before configurationProvider; the same reporterProvider later goes to
    // adapterProvider, reportUploaderProvider, reportingFactory and activityTrackerProvider, and
    // reporter() returns it.
    this.reporterProvider = CachedProvider.of(new ReporterFactory(this.appContextFactory, this.appSettingsFactory, this.sessionProvider, formatFactory, settingsFactory, 1));
    // Its eleven arguments include the executor, the scheduled executor, sessionInfoProvider,
    // cachedRequestProvider, the listener set and the reporter, so every one of them must already
    // be assigned. configSessionProvider and adapterProvider read it.
    this.configurationProvider = CachedProvider.of(new ConfigurationFactory(this.executorProvider, this.appContextFactory, packageInfoFactory, backgroundFactory, this.sessionInfoProvider, this.scheduledExecutorProvider, this.cachedRequestProvider, this.appSettingsFactory, listenerSetFactory, this.reporterProvider, 1));
    this.sharedModuleProvider = CachedProvider.of(new ModuleFactory(1, sharedModule));
    this.backgroundTaskProvider = CachedProvider.of(new BackgroundTaskFactory(backgroundFactory, 1));
    this.storageProvider = CachedProvider.of(new StorageFactory(this.appContextFactory, this.appSettingsFactory, 1));
    this.cacheProvider = CachedProvider.of(new CacheFactory(this.appContextFactory, 1));
    this.databaseProvider = CachedProvider.of(new DatabaseFactory(this.appContextFactory, 3));
    // Pairs configurationProvider with sessionProvider; loaderProvider reads the result.
    this.configSessionProvider = CachedProvider.of(new ConfigSessionFactory(this.configurationProvider, this.sessionProvider, 2));
    PolicyFactory policyFactory = base.BaseFactories.POLICY;
    this.policyStoreProvider = CachedProvider.of(new PolicyStoreFactory(this.appContextFactory, this.storageProvider, policyFactory, backgroundFactory, 0));
    // Joins storage, cache, database, configSessionProvider and policyStoreProvider, so it has to
    // follow all five; loader() resolves through it.
    this.loaderProvider = CachedProvider.of(new LoaderFactory(this.storageProvider, this.cacheProvider, this.databaseProvider, this.appContextFactory, this.appSettingsFactory, this.configSessionProvider, this.policyStoreProvider, 0));
    DeviceInfoFactory deviceInfoFactory = new DeviceInfoFactory(applicationModule);
    // Reads twelve inputs, among them loaderProvider, configurationProvider and
    // sharedModuleProvider, so it is placed after all of them.
    this.adapterProvider = CachedProvider.of(new AdapterFactory(this.appContextFactory, this.appSettingsFactory, this.sessionInfoProvider, this.sessionStoreProvider, this.scheduledTaskProvider, this.configurationProvider, this.sharedModuleProvider, this.backgroundTaskProvider, this.loaderProvider, deviceInfoFactory, this.reporterProvider, appInfoFactory));
    // Wraps this component while the constructor is still running, so fields assigned after this
    // line are still null at this point. signalManagerProvider and componentFactory receive it.
    this.componentProvider = InstanceProvider.of(this);
    this.systemServiceProvider = CachedProvider.of(new SystemServiceFactory(0, applicationModule));
    // One of four bare factories over storageModule; the reader, writer, cleaner and index
    // factories are each stored as a field without CachedProvider.of.
    this.storageReaderFactory = new StorageReaderFactory(0, storageModule);
    // AsyncFactory again, here over appContextFactory rather than processorBindingProvider; the
    // signal configuration and monitorProvider read it.
    this.asyncContextProvider = CachedProvider.of(new AsyncFactory(this.appContextFactory, backgroundFactory, 8));
    this.reportUploaderProvider = CachedProvider.of(new ReportUploaderFactory(this.appContextFactory, this.storageContextProvider, this.reporterProvider));
    this.asyncRequestProvider = CachedProvider.of(new AsyncRequestFactory(this.requestBuilderProvider, backgroundFactory, 1));
    PolicyFactory configPolicy = ConfigFactories.POLICY;
    // A second ConfigurationFactory with a different argument list and the ConfigFactories policy,
    // stored separately from configurationProvider. It needs the async context, report uploader,
    // async request and request processor providers set above, and it feeds
    // signalCollectorProvider.
    this.signalConfigurationProvider = CachedProvider.of(new ConfigurationFactory(this.appContextFactory, this.executorProvider, this.systemServiceProvider, this.appSettingsFactory, this.storageReaderFactory, configPolicy, this.asyncContextProvider, this.reportUploaderProvider, this.asyncRequestProvider, this.requestProcessorProvider, 0));
    this.signalCollectorProvider = CachedProvider.of(new SignalCollectorFactory(this.signalConfigurationProvider, backgroundFactory, 0));
    // Gets the component through componentProvider, along with the collector, scheduled executor,
    // request builder and report uploader providers.
    this.signalManagerProvider = CachedProvider.of(new signals.SignalManagerFactory(this.componentProvider, this.appContextFactory, this.systemServiceProvider, this.signalCollectorProvider, this.scheduledExecutorProvider, this.requestBuilderProvider, this.reportUploaderProvider, this.appSettingsFactory));
    this.signalServiceProvider = CachedProvider.of(new signals.SignalServiceFactory(this.requestBuilderProvider, 0));
    this.monitorProvider = CachedProvider.of(new MonitorFactory(this.appContextFactory, this.asyncContextProvider, this.storageContextProvider, this.asyncRequestProvider, this.requestProcessorProvider));
    this.trackerProvider = CachedProvider.of(androidx.biometric.i0_2.N);
    this.displayProvider = CachedProvider.of(new DisplayFactory(0, applicationModule));
    // Both display factories are stored bare over the same displayProvider, which therefore has to
    // be assigned first.
    this.displayInfoFactory = new DisplayInfoFactory(this.displayProvider);
    // Same factory class as scheduledTaskProvider, but built from clockProvider instead of the
    // background factory.
    this.scheduledClockTaskProvider = CachedProvider.of(new ScheduledTaskFactory(this.clockProvider, 3));
    this.displayMetricsFactory = new DisplayMetricsFactory(this.displayProvider);
    this.sharedDefaultProvider = CachedProvider.of(shared.SharedModule.DEFAULT_FACTORY);
    ResourceFactory resourceFactory = new ResourceFactory(this.appContextFactory);
    // LinkedFactory reused, this time joining the local resourceFactory with clockProvider.
    this.resourceProvider = CachedProvider.of(new LinkedFactory(resourceFactory, this.clockProvider, 5));
    this.promptProvider = CachedProvider.of(androidx.biometric.j0_2.C);
    ConnectivityFactory connectivityFactory = new ConnectivityFactory(this.appContextFactory);
    // A local connectivityFactory over the app context, paired with clockProvider.
    this.connectivityStateProvider = CachedProvider.of(new ConnectivityStateFactory(connectivityFactory, this.clockProvider, 4));
    this.timestampProvider = CachedProvider.of(new TimestampFactory(this.clockProvider, 3));
    this.audioFactory = new AudioFactory(this.appContextFactory);
    this.promptStateProvider = CachedProvider.of(androidx.biometric.j0_2.D);
    this.storageWriterFactory = new StorageWriterFactory(0, storageModule);
    // Built from applicationModule and sessionInfoProvider; getBindingProvider is its only reader
    // in this component.
    this.bindingProvider = CachedProvider.of(new BindingFactory(applicationModule, this.sessionInfoProvider));
    this.componentFactory = new ComponentFactory(this.componentProvider);
    this.reportingFactory = new ReportingFactory(this.appContextFactory, this.reporterProvider);
    this.queueProvider = CachedProvider.of(ExecutorFactories.QUEUE);
    this.storageCleanerFactory = new StorageCleanerFactory(0, storageModule);
    // The only place activityModule is used.
    this.activityTrackerProvider = CachedProvider.of(new ActivityTrackerFactory(activityModule, this.appContextFactory, this.appSettingsFactory, this.reporterProvider));
    this.storageIndexFactory = new StorageIndexFactory(0, storageModule);
    // Holds the same scheduled executor and clock providers that taskScheduler() reads.
    this.timerFactory = new TimerFactory(this.scheduledExecutorProvider, this.clockProvider);
    this.activityStateProvider = CachedProvider.of(androidx.activity.p.z);
    this.supportDefaultProvider = CachedProvider.of(support.SupportFactories.DEFAULT);
    this.permissionProvider = CachedProvider.of(new PermissionFactory(0, this.appContextFactory));
    this.supportAlternateProvider = CachedProvider.of(support.SupportFactories.ALTERNATE);
    this.networkProvider = CachedProvider.of(new NetworkFactory(4, this.appContextFactory));
  }

  @Override
  public final TaskScheduler taskScheduler() {
    // Each call reads both providers and builds a new TaskScheduler; the casts throw
    // ClassCastException if a provider yields another type.
    ScheduledExecutorService service = (ScheduledExecutorService) scheduledExecutorProvider.get();
    runtime.Clock clock = (runtime.Clock) clockProvider.get();
    return new TaskScheduler(service, clock);
  }

  /**
   * The static getters take the component as an argument and return a field unchanged, giving
   * outside code the provider itself rather than a resolved value.
   */
  public static ValueProvider getSessionProvider(AppComponent component) {
    return component.sessionProvider;
  }

  public static ValueProvider getBackgroundTaskProvider(AppComponent component) {
    return component.backgroundTaskProvider;
  }

  public static ValueProvider getTrackerProvider(AppComponent component) {
    return component.trackerProvider;
  }

  public static ValueProvider getAsyncRequestProvider(AppComponent component) {
    return component.asyncRequestProvider;
  }

  public static ValueProvider getSessionInfoProvider(AppComponent component) {
    return component.sessionInfoProvider;
  }

  public static ValueProvider getPromptStateProvider(AppComponent component) {
    return component.promptStateProvider;
  }

  public static ValueProvider getActivityProvider(AppComponent component) {
    return component.activityProvider;
  }

  public static ValueProvider getAsyncContextProvider(AppComponent component) {
    return component.asyncContextProvider;
  }

  public static ValueProvider getSignalCollectorProvider(AppComponent component) {
    return component.signalCollectorProvider;
  }

  public static ValueProvider getScheduledTaskProvider(AppComponent component) {
    return component.scheduledTaskProvider;
  }

  public static DisplayInfoFactory getDisplayInfoFactory(AppComponent component) {
    return component.displayInfoFactory;
  }

  public static ValueProvider getReportUploaderProvider(AppComponent component) {
    return component.reportUploaderProvider;
  }

  public static StorageReaderFactory getStorageReaderFactory(AppComponent component) {
    return component.storageReaderFactory;
  }

  public static ValueProvider getDisplayProvider(AppComponent component) {
    return component.displayProvider;
  }

  public static ValueProvider getQueueProvider(AppComponent component) {
    return component.queueProvider;
  }

  public static ValueProvider getClockProvider(AppComponent component) {
    return component.clockProvider;
  }

  public static AppContextFactory getAppContextFactory(AppComponent component) {
    return component.appContextFactory;
  }

  public static ValueProvider getReporterProvider(AppComponent component) {
    return component.reporterProvider;
  }

  public static StorageWriterFactory getStorageWriterFactory(AppComponent component) {
    return component.storageWriterFactory;
  }

  public static ValueProvider getSystemServiceProvider(AppComponent component) {
    return component.systemServiceProvider;
  }

  public static ValueProvider getLoaderProvider(AppComponent component) {
    return component.loaderProvider;
  }

  public static ReportingFactory getReportingFactory(AppComponent component) {
    return component.reportingFactory;
  }

  public static ValueProvider getSharedDefaultProvider(AppComponent component) {
    return component.sharedDefaultProvider;
  }

  public static ValueProvider getRequestProcessorProvider(AppComponent component) {
    return component.requestProcessorProvider;
  }

  public static ValueProvider getBindingProvider(AppComponent component) {
    return component.bindingProvider;
  }

  public static ValueProvider getTimestampProvider(AppComponent component) {
    return component.timestampProvider;
  }

  public static TimerFactory getTimerFactory(AppComponent component) {
    return component.timerFactory;
  }

  public static ValueProvider getScheduledExecutorProvider(AppComponent component) {
    return component.scheduledExecutorProvider;
  }

  public static ValueProvider getSharedModuleProvider(AppComponent component) {
    return component.sharedModuleProvider;
  }

  public static ComponentFactory getComponentFactory(AppComponent component) {
    return component.componentFactory;
  }

  public static ValueProvider getPreferencesProvider(AppComponent component) {
    return component.preferencesProvider;
  }

  public static AppSettingsFactory getAppSettingsFactory(AppComponent component) {
    return component.appSettingsFactory;
  }

  public static DisplayMetricsFactory getDisplayMetricsFactory(AppComponent component) {
    return component.displayMetricsFactory;
  }

  public static ValueProvider getConfigurationProvider(AppComponent component) {
    return component.configurationProvider;
  }

  public static ValueProvider getPromptProvider(AppComponent component) {
    return component.promptProvider;
  }

  /**
   * Returns the provider wrapping this component, the same one that signalManagerProvider and
   * componentFactory received.
   */
  public static InstanceProvider getComponentProvider(AppComponent component) {
    return component.componentProvider;
  }

  public static AudioFactory getAudioFactory(AppComponent component) {
    return component.audioFactory;
  }

  public static ValueProvider getConnectivityStateProvider(AppComponent component) {
    return component.connectivityStateProvider;
  }

  public static ValueProvider getResourceProvider(AppComponent component) {
    return component.resourceProvider;
  }

  public static ValueProvider getExecutorProvider(AppComponent component) {
    return component.executorProvider;
  }

  @Override
  public final Executor executor() {
    // Resolves through executorProvider on each call; whether the same Executor comes back depends
    // on that provider.
    return (Executor) executorProvider.get();
  }

  @Override
  public final ScheduledExecutorService scheduledExecutor() {
    return (ScheduledExecutorService) scheduledExecutorProvider.get();
  }

  @Override
  public final RequestScopeBuilder requestScopeBuilder() {
    // A new builder per call, bound to this component; none of the scope builders is stored.
    return new RequestScopeBuilder(component);
  }

  @Override
  public final ViewScopeBuilder viewScopeBuilder() {
    return new ViewScopeBuilder(component);
  }

  @Override
  public final LoaderScopeBuilder loaderScopeBuilder() {
    return new LoaderScopeBuilder(component);
  }

  public final PresenterScopeBuilder presenterScopeBuilder() {
    return new PresenterScopeBuilder(component);
  }

  @Override
  public final ListenerScopeBuilder listenerScopeBuilder() {
    return new ListenerScopeBuilder(component);
  }

  public final MediaScopeBuilder mediaScopeBuilder() {
    return new MediaScopeBuilder(component);
  }

  @Override
  public final EventScopeBuilder eventScopeBuilder() {
    return new EventScopeBuilder(component);
  }

  @Override
  public final QueryScopeBuilder queryScopeBuilder() {
    return new QueryScopeBuilder(component);
  }

  @Override
  public final Loader loader() {
    // Resolves through loaderProvider, the end of the storage, cache, database, session-config and
    // policy chain.
    return (Loader) loaderProvider.get();
  }

  @Override
  public final signals.SignalService signalService() {
    // signalServiceProvider was built only from requestBuilderProvider.
    return (signals.SignalService) signalServiceProvider.get();
  }

  @Override
  public final tasks.TaskScopeBuilder taskScopeBuilder() {
    return new tasks.TaskScopeBuilder(component);
  }

  @Override
  public final SessionScope sessionScope(SessionParams params) {
    // A new SessionScope per call, carrying the caller's params together with this component.
    return new SessionScope(component, params);
  }

  @Override
  public final Tracker tracker() {
    return (Tracker) trackerProvider.get();
  }

  @Override
  public final SignalCollector signalCollector() {
    return (SignalCollector) signalCollectorProvider.get();
  }

  @Override
  public final RequestProcessor requestProcessor() {
    return (RequestProcessor) requestProcessorProvider.get();
  }

  @Override
  public final Reporter reporter() {
    // Yields from the same reporterProvider instance that the configuration, adapter, report
    // uploader, reporting and activity tracker providers were given.
    return (Reporter) reporterProvider.get();
  }

}
