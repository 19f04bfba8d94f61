/*
 * Builds one fixed object graph of providers and factories in a single constructor, from a
 * RootRegistry and ten module or source arguments, and keeps the pieces in public fields. A few
 * base objects are created first and then passed by reference into many later factories, so one
 * instance is shared across the graph. These base objects include networkClient,
 * httpClientProvider, accountProvider, appInfoProvider, measurementTracker and
 * sharedSignalsProvider. Related factories are grouped into ProviderSets, keyed maps and joins.
 * Those groups feed the large assemblies bannerManager and rendererManager, and finally
 * aggregateProvider. Each step may only use what earlier steps have already assigned, so the order
 * of the constructor body is its main rule.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;

// Wires the registry's providers from the root registry and its modules.
public final class ServiceRegistry {
   /**
    * Java runs field initializers before the constructor body, so self already refers to this
    * registry when it is wrapped into selfInstance further down.
    */
   public final ServiceRegistry self = this;
   /**
    * Supplies most shared dependencies, both through its own fields and through RootRegistry
    * static accessors such as executorOf, contextOf and handlerOf.
    */
   public final RootRegistry root;
   public final AdModule adModule;
   public final NetworkModule networkModule;
   public final RequestModule requestModule;
   /**
    * Built from root.contextFactory and the identity factory; the module set reaches it only
    * through contextHolder.
    */
   public final CachingProvider contextProvider;
   public final SingleFactory contextHolder;
   public final SchedulerFactory threadScheduler;
   public final CachingProvider clockProvider;
   public final CachingProvider cacheProvider;
   /**
    * Holds the constructor's configSource through ofNullable; settingsProvider and configInstance
    * in the main provider set both read this same instance.
    */
   public final InstanceProvider configProvider;
   public final CachingProvider settingsProvider;
   public final CachingProvider eventBusProvider;
   /**
    * A single NetworkFactory over networkModule whose reference is handed to most of the graph,
    * including consent, topics, user, locale, device, reflection, banner and renderer factories.
    */
   public final NetworkFactory networkClient;
   public final CachingProvider networkClientProvider;
   public final CachingProvider httpClientProvider;
   public final CachingProvider storageProvider;
   public final CachingProvider requestProvider;
   public final CachingProvider loggerProvider;
   /**
    * Joins root.adapterConfig with root.adapterRegistry; many holders and entry fields below wrap
    * this one instance, each with its own integer argument.
    */
   public final CachingProvider adapterProvider;
   public final WrapperFactory adapterHolder;
   public final AdFactory factoryHolder;
   public final CachingProvider consentProvider;
   public final SingleFactory consentHolder;
   public final CachingProvider signalsProvider;
   public final CachingProvider rendererProvider;
   public final CachingProvider bannerProvider;
   public final CachingProvider timerProvider;
   public final JoinFactory reporterProvider;
   /**
    * Shared by sessionProvider, bannerManager, rendererManager, rtbRendererBanner,
    * thirdPartyBanner, customRenderer and the aggregate, so any change to it reaches all of them.
    */
   public final CachingProvider accountProvider;
   /**
    * Joins networkModule with root.contextFactory; besides the session provider it feeds the
    * record merge, outputAssembly, trackerAssembly, the first-party renderer pieces and
    * appInfoJoin.
    */
   public final CachingProvider appInfoProvider;
   public final CachingProvider sessionProvider;
   public final AdapterFactory callbackHolder;
   public final JoinFactory topicsProvider;
   public final JoinFactory observerProvider;
   public final JoinFactory recordProvider;
   public final ExecutorFactory userProvider;
   public final ExecutorFactory authProvider;
   public final ExecutorFactory tokenProvider;
   public final ExecutorFactory sessionTokenProvider;
   public final PermissionFactory permissionProvider;
   public final BridgeFactory gestureProvider;
   public final BridgeFactory inspectorProvider;
   public final CombineFactory viewStateProvider;
   public final BridgeFactory testModeProvider;
   public final CombineFactory rendererSwitchProvider;
   public final TripleFactory viewProvider;
   public final ExecutorFactory measurementProvider;
   public final SingleFactory measurementHolder;
   public final ExecutorFactory consentConfigProvider;
   public final BridgeFactory privacyProvider;
   public final ExecutorFactory apiProvider;
   public final ExecutorFactory sessionIdProvider;
   public final ExecutorFactory adMobProvider;
   public final SingleFactory clockHolder;
   public final ExecutorFactory bundleProvider;
   public final ExecutorFactory localeProvider;
   public final ExecutorFactory deviceIdProvider;
   public final StoreFactory cookieProvider;
   public final ExecutorFactory pageProvider;
   public final BridgeFactory networkStateProvider;
   public final ExecutorFactory uriProvider;
   public final BridgeFactory gdprProvider;
   public final ExecutorFactory playerProvider;
   /**
    * Combines the worker from RootRegistry.workerOf with a cached merge of worker, identity and
    * networkClient; vmHolder and several LinkedFactory entries sit on top of it.
    */
   public final CachingProvider reflectionProvider;
   public final HolderFactory vmHolder;
   public final CachingProvider outputProvider;
   public final ContextBoundFactory topicsApiFactory;
   public final CachingProvider sharedSignalsProvider;
   public final CachingProvider workerProvider;
   public final ManagerFactory bannerManager;
   public final CachingProvider bannerManagerProvider;
   public final CachingProvider adModuleProvider;
   public final SettingsFactory loaderSettings;
   public final JoinFactory eventHandlers;
   public final CachingProvider networkModuleProvider;
   public final CachingProvider measurementTracker;
   public final CachingProvider trackerAssembly;
   public final BridgeFactory rtbRendererBanner;
   public final CachingProvider contextSignalsProvider;
   public final RequestBoundFactory requestSideFactory;
   public final CachingProvider rendererMapProvider;
   public final ManagerFactory rendererManager;
   public final CachingProvider listenerSetProvider;
   /**
    * Built from a literal null through ofNullable and passed into the aggregate.
    */
   public final InstanceProvider optionalInstance;
   public final JoinFactory customRendererJoin;
   public final CachingProvider loaderStateProvider;
   public final CachingProvider aggregateProvider;
   public final WrapperFactory adapterEntry;
   public final SimpleFactory defaultEntry;
   public final LinkedFactory reflectionEntry;
   public final WrapperFactory adapterStateEntry;
   public final AdFactory adLoaderEntry;
   public final NetworkFactory networkEntry;
   public final LinkedFactory reflectionStateEntry;
   public final CachingProvider settingsEntryProvider;
   public final WrapperFactory adapterEventEntry;
   public final AdFactory adRequestEntry;
   public final LinkedFactory reflectionEventEntry;
   public final CachingProvider settingsStateProvider;
   public final SingleFactory adapterHolderEntry;
   public final AdFactory adListenerEntry;
   public final AdFactory adConfigEntry;
   /**
    * From plainEntry through requestStateEntry the fields are not final, so any code holding this
    * registry can reassign them after construction; the other fields are final and fixed once
    * assigned here.
    */
   public SimpleFactory plainEntry;
   public SimpleFactory flaggedEntry;
   public AdFactory adOptionsEntry;
   public CachingProvider reflectionCacheProvider;
   public CachingProvider workerCacheProvider;
   public CachingProvider settingsCacheProvider;
   public CachingProvider requestCacheProvider;
   public CachingProvider loaderStateCacheProvider;
   public CachingProvider bannerManagerCacheProvider;
   public AdFactory adEventEntry;
   public WrapperFactory adapterSetEntry;
   public AdFactory adSetEntry;
   public CachingProvider entrySetProvider;
   public AdFactory adStateEntry;
   public SimpleFactory markedEntry;
   public AdFactory adSizeEntry;
   public RequestModuleFactory requestEntry;
   public WrapperFactory eventEntry;
   public AdFactory adClickEntry;
   public SimpleFactory adModuleEntry;
   public AdFactory adVideoEntry;
   public AdFactory adImpressionEntry;
   public SingleFactory consentEntry;
   public RequestModuleFactory requestStateEntry;
   /**
    * The last three fields are final again and are assigned at the very end of the constructor.
    */
   public final CachingProvider adSetProvider;
   public final SimpleFactory extraEntry;
   public final SimpleFactory spareEntry;

   /**
    * Every final field is assigned exactly once, in dependency order, and each later constructor
    * call needs its arguments built first. Parameters enter at fixed points: eventModule only in
    * eventEntry, measurementModule only in measurementTracker, and renderModule only in the
    * recursive and custom render factories.
    */
   public ServiceRegistry(
      RootRegistry root,
      CallbackSource callbackSource,
      RequestModule requestModule,
      EventModule eventModule,
      AdModule adModule,
      NetworkModule networkModule,
      MeasurementModule measurementModule,
      RenderModule renderModule,
      RequestModule rendererRequestModule,
      ConfigSource configSource,
      SessionSource sessionSource
   ) {
      // Only these four inputs are kept as fields. The other parameters are used while building
      // and reach the graph only through the factories that wrap them.
      this.root = root;
      this.adModule = adModule;
      this.networkModule = networkModule;
      this.requestModule = requestModule;
      // Read once into a local so that contextProvider and httpClientProvider receive the same
      // identity factory.
      IdentityFactory identity = root.identityFactory;
      this.contextProvider = CachingProvider.wrap(new ExecutorFactory(root.contextFactory, identity, 16));
      this.contextHolder = new SingleFactory(this.contextProvider, 21);
      // sharedContext here, and rootContext further down, each read root.contextFactory, which
      // contextProvider also reads directly.
      ContextFactory sharedContext = root.contextFactory;
      // Besides cacheProvider, this scheduler is passed on to bannerManager.
      this.threadScheduler = new SchedulerFactory(sharedContext, 0);
      this.clockProvider = CachingProvider.wrap(ClockFactories.CLOCK);
      // Combines context, thread scheduler, root time source, the default scheduler factory and
      // clockProvider. settingsProvider, the keyed SIGNALS/RENDERER join and firstPartyAssembly
      // all reuse this one cached composite.
      this.cacheProvider = CachingProvider.wrap(
         new CompositeFactory(
            sharedContext,
            this.threadScheduler,
            root.timeSource,
            SchedulerFactories.DEFAULT,
            this.clockProvider,
            7
         )
      );
      this.configProvider = InstanceProvider.ofNullable(configSource);
      // Links cacheProvider with configProvider. It is the base of eventBusProvider and of five
      // more WrapperFactory instances below, which differ only in their integers: 13, 15, 10, 12
      // and 14.
      this.settingsProvider = CachingProvider.wrap(
         new LinkFactory(this.cacheProvider, this.configProvider, 1)
      );
      this.eventBusProvider = CachingProvider.wrap(new WrapperFactory(this.settingsProvider, 11));
      // The constructor builds six NetworkFactory instances over networkModule, with the integers
      // 4, 2, 0, 3, 5 and 1, and no two share an integer. This one, with 4, is the widely shared
      // networkClient.
      this.networkClient = new NetworkFactory(networkModule, 4);
      // observerClient and localeClient are two more ClientFactory instances over the same
      // networkClient, with 3 and 4 instead of 2.
      this.networkClientProvider = CachingProvider.wrap(new ClientFactory(this.networkClient, 2));
      SimpleFactory defaultFactory = SharedFactories.DEFAULT_FACTORY;
      CachingProvider networkState = root.networkState;
      // Takes networkClient and also its provider, plus root network state, request queue and the
      // default factory. requestProvider, mergedHttp, reflectionAssembly, loaderSettings,
      // firstPartyRequest and rendererManager all reuse this instance.
      this.httpClientProvider = CachingProvider.wrap(
         new RequestFactory(
            sharedContext,
            networkState,
            identity,
            this.networkClient,
            this.networkClientProvider,
            defaultFactory,
            root.requestQueue
         )
      );
      // A second NetworkFactory over networkModule, distinct from networkClient by its integer. It
      // reaches requestProvider, deviceConsent, outputAssembly, storageCombine and bannerManager.
      this.storageProvider = CachingProvider.wrap(new NetworkFactory(networkModule, 2));
      // Combines the HTTP client, the root network state and storage. loggerProvider,
      // requestWrapper in the entry set and requestCacheProvider each wrap it with their own
      // integer.
      this.requestProvider = CachingProvider.wrap(
         new TripleFactory(this.httpClientProvider, networkState, this.storageProvider, 2)
      );
      this.loggerProvider = CachingProvider.wrap(new WrapperFactory(this.requestProvider, 17));
      this.adapterProvider = CachingProvider.wrap(
         new JoinFactory(root.adapterConfig, root.adapterRegistry, 21)
      );
      this.adapterHolder = new WrapperFactory(this.adapterProvider, 24);
      // Added to the module set as a collection entry, not as an individual provider.
      this.factoryHolder = new AdFactory(adModule, 2);
      // consentHolder, consentSingle and consentEntry are three SingleFactory views of this
      // provider, with 4, 3 and 2.
      this.consentProvider = CachingProvider.wrap(
         new ConsentFactory(root.consentStore, this.networkClient, this.networkClientProvider)
      );
      this.consentHolder = new SingleFactory(this.consentProvider, 4);
      this.signalsProvider = CachingProvider.wrap(TimingFactories.SIGNALS);
      this.rendererProvider = CachingProvider.wrap(RendererFactories.DEFAULT);
      // A LinkedHashMap keeps insertion order, so SIGNALS comes before RENDERER when the keyed map
      // is iterated. The helper is asked for room for exactly these two entries.
      LinkedHashMap keyedProviders = MapHelper.newLinkedHashMap(2);
      CachingProvider signals = this.signalsProvider;
      Checks.checkNotNull(signals, "provider");
      keyedProviders.put(ProviderKey.SIGNALS, signals);
      CachingProvider renderer = this.rendererProvider;
      Checks.checkNotNull(renderer, "provider");
      keyedProviders.put(ProviderKey.RENDERER, renderer);
      ProviderMap keyedMap = new ProviderMap(keyedProviders);
      // The keyed map is joined with cacheProvider, and the result becomes bannerProvider, one of
      // the account set's collection entries.
      JoinFactory keyedJoin = new JoinFactory(this.cacheProvider, keyedMap, 20);
      this.bannerProvider = CachingProvider.wrap(new AdapterFactory(keyedJoin, 20));
      // In every builder in this constructor, the two builder arguments equal the number of
      // addProvider calls and then addCollectionProvider calls that follow. Here they are 2 and 0;
      // for the main set they are 41 and 2, so keep them in step when entries change.
      ProviderSetBuilder listenerSetBuilder = ProviderSet.builder(2, 0);
      listenerSetBuilder.addProvider(SharedFactories.LISTENER_FACTORY);
      listenerSetBuilder.addProvider(ListenerFactories.DEFAULT);
      ProviderSet listenerSet = listenerSetBuilder.build();
      // Merges the HTTP client with the two-listener set and root.preferences. The cached result
      // is wrapped once more before it joins the account set.
      CachingProvider mergedHttp = CachingProvider.wrap(
         new MergeFactory(this.httpClientProvider, listenerSet, root.preferences, 12)
      );
      CachingProvider mergedHttpWrapper = CachingProvider.wrap(new WrapperFactory(mergedHttp, 20));
      // A SingleFactory view of adapterProvider that enters the account set as its second
      // collection entry.
      SingleFactory adapterSingle = new SingleFactory(this.adapterProvider, 1);
      this.timerProvider = CachingProvider.wrap(TimingFactories.TIMER);
      // The reporter chain nests step by step: the context is joined with root.reporter, that with
      // root.reportSink, and that with the timer. Only the outermost join is adapted and cached,
      // while the inner reporterProvider is also kept as a field for bannerComposite.
      ContextBoundFactory reporterContext = new ContextBoundFactory(root.contextFactory, 12);
      this.reporterProvider = new JoinFactory(reporterContext, root.reporter, 26);
      JoinFactory reportSinkJoin = new JoinFactory(this.reporterProvider, root.reportSink, 28);
      JoinFactory timerJoin = new JoinFactory(this.timerProvider, reportSinkJoin, 29);
      CachingProvider timerAdapter = CachingProvider.wrap(new AdapterFactory(timerJoin, 23));
      // Two individual entries (mergedHttpWrapper and timerAdapter) and two collection entries
      // (bannerProvider and adapterSingle), matching builder(2, 2). The adds of the two kinds are
      // interleaved.
      ProviderSetBuilder accountSetBuilder = ProviderSet.builder(2, 2);
      accountSetBuilder.addCollectionProvider(this.bannerProvider);
      accountSetBuilder.addProvider(mergedHttpWrapper);
      accountSetBuilder.addCollectionProvider(adapterSingle);
      accountSetBuilder.addProvider(timerAdapter);
      ProviderSet accountSet = accountSetBuilder.build();
      SetFactory accountSetFactory = new SetFactory(accountSet, 24);
      // The account set factory is paired with root.backgroundExecutor. It must exist before
      // sessionProvider, which combines it with appInfoProvider.
      this.accountProvider = CachingProvider.wrap(
         new ExecutorFactory(root.backgroundExecutor, accountSetFactory, 17)
      );
      this.appInfoProvider = CachingProvider.wrap(new JoinFactory(networkModule, root.contextFactory, 11));
      this.sessionProvider = CachingProvider.wrap(
         new CombineFactory(this.accountProvider, this.appInfoProvider, 19)
      );
      // Wraps the constructor's callbackSource. topicsMerge, recordMerge and recursiveBanner all
      // receive this same holder.
      this.callbackHolder = new AdapterFactory(callbackSource, 4);
      MergeFactory topicsMerge = new MergeFactory(
         root.contextFactory, this.networkClient, this.callbackHolder, 16
      );
      // The topics, observer and record providers each join a different source with
      // root.backgroundExecutor, using 5, 6 and 7, and they open the main provider set in that
      // order.
      this.topicsProvider = new JoinFactory(topicsMerge, root.backgroundExecutor, 5);
      ClientFactory observerClient = new ClientFactory(this.networkClient, 3);
      this.observerProvider = new JoinFactory(observerClient, root.backgroundExecutor, 6);
      // A one-entry set holding only the default factory. It is reused both by recordMerge and by
      // defaultSetScheduler in the main set.
      ProviderSetBuilder defaultSetBuilder = ProviderSet.builder(1, 0);
      defaultSetBuilder.addProvider(defaultFactory);
      ProviderSet defaultSet = defaultSetBuilder.build();
      MergeFactory recordMerge = new MergeFactory(this.callbackHolder, this.appInfoProvider, defaultSet, 27);
      this.recordProvider = new JoinFactory(recordMerge, root.backgroundExecutor, 7);
      // These locals are read from root once and reused by the user, auth, token and session-token
      // providers and the UI-bound bridges that follow. userStore also feeds viewStateProvider.
      CachingProvider userStore = root.userStore;
      ContextFactory rootContext = root.contextFactory;
      CachingProvider userConfig = root.userConfig;
      SourceFactory userSource = new SourceFactory(userStore, this.networkClient, rootContext, userConfig);
      CachingProvider executor = root.backgroundExecutor;
      this.userProvider = new ExecutorFactory(userSource, executor, 2);
      this.authProvider = new ExecutorFactory(
         new ContextBoundFactory(rootContext, 23), executor, 12
      );
      this.tokenProvider = new ExecutorFactory(
         new TripleFactory(root.tokenStore, root.tokenCache, root.tokenPolicy, 4),
         executor,
         3
      );
      this.sessionTokenProvider = new ExecutorFactory(
         new ContextBoundFactory(rootContext, 21), executor, 7
      );
      // root.permissionState is read here and again by bannerManager, so both see the same root
      // field.
      ServiceFactory permissionService = new ServiceFactory(root.permissionState, root.permissionPolicy, rootContext);
      // This UI executor is shared by the permission provider, the gesture, inspector, test-mode
      // and privacy bridges, and viewProvider.
      CachingProvider uiExecutor = root.uiExecutor;
      this.permissionProvider = new PermissionFactory(
         permissionService,
         root.permissionStore,
         uiExecutor,
         1
      );
      // The gesture, inspector, test-mode and privacy bridges share one shape: a factory, a root
      // config or store, the UI executor, the background executor and an integer (14, 16, 17 and
      // 12).
      this.gestureProvider = new BridgeFactory(
         new ContextBoundFactory(rootContext, 19),
         root.gestureConfig,
         uiExecutor,
         executor,
         14
      );
      ModeFactory inspectorMode = new ModeFactory(rootContext, root.timeSource, root.inspectorConfig, 0);
      this.inspectorProvider = new BridgeFactory(
         inspectorMode,
         root.inspectorStore,
         uiExecutor,
         executor,
         16
      );
      // viewStateProvider and rendererSwitchProvider pair a root value with the background
      // executor, using 25 and 24.
      this.viewStateProvider = new CombineFactory(
         userStore, executor, 25
      );
      this.testModeProvider = new BridgeFactory(
         new ContextBoundFactory(rootContext, 27),
         root.testModeConfig,
         uiExecutor,
         executor,
         17
      );
      this.rendererSwitchProvider = new CombineFactory(
         root.rendererSwitch, executor, 24
      );
      this.viewProvider = new TripleFactory(
         root.viewConfig, uiExecutor, executor, 5
      );
      // root.measurementSource is paired with the context before the executor wrapper.
      // measurementHolder, by contrast, wraps only the executor.
      this.measurementProvider = new ExecutorFactory(
         new ContextPairFactory(root.measurementSource, rootContext, 6),
         executor,
         14
      );
      this.measurementHolder = new SingleFactory(executor, 15);
      this.consentConfigProvider = new ExecutorFactory(
         new SingleFactory(root.renderInBrowser, 17), executor, 11
      );
      this.privacyProvider = new BridgeFactory(
         new SingleFactory(userConfig, 13),
         root.privacyConfig,
         uiExecutor,
         executor,
         12
      );
      // From here on the executor argument comes from RootRegistry.executorOf(root), a different
      // expression from the backgroundExecutor local used above.
      this.apiProvider = new ExecutorFactory(
         new ContextBoundFactory(rootContext, 24),
         RootRegistry.executorOf(root),
         15
      );
      // sessionSource is taken through ofNullable, the same way configSource is taken for
      // configProvider.
      InstanceBoundFactory sessionInstance = new InstanceBoundFactory(InstanceProvider.ofNullable(sessionSource), 3);
      this.sessionIdProvider = new ExecutorFactory(
         sessionInstance, RootRegistry.executorOf(root), 5
      );
      // Merges root.adMobSource with networkClient and the default factory before the executor
      // wraps it.
      MergeFactory adMobMerge = new MergeFactory(
         root.adMobSource,
         this.networkClient,
         defaultFactory,
         17
      );
      this.adMobProvider = new ExecutorFactory(
         adMobMerge,
         RootRegistry.executorOf(root),
         6
      );
      // This holder and uriProvider are the two collection entries of the main set; every other
      // entry there is added individually.
      this.clockHolder = new SingleFactory(RootRegistry.executorOf(root), 14);
      SingleFactory timeSingle = new SingleFactory(RootRegistry.timeSourceOf(root), 16);
      this.bundleProvider = new ExecutorFactory(
         timeSingle, RootRegistry.executorOf(root), 10
      );
      ClientFactory localeClient = new ClientFactory(this.networkClient, 4);
      this.localeProvider = new ExecutorFactory(
         localeClient, RootRegistry.executorOf(root), 9
      );
      // Uses the same three-argument ConsentFactory constructor as consentProvider, but here
      // networkClient comes first and storageProvider last, while consentProvider starts with
      // root.consentStore.
      ConsentFactory deviceConsent = new ConsentFactory(
         this.networkClient, root.deviceIdSource, this.storageProvider
      );
      this.deviceIdProvider = new ExecutorFactory(
         deviceConsent,
         RootRegistry.executorOf(root),
         1
      );
      // Combines a context-bound factory with root.cookieStore and the consent store from
      // RootRegistry.
      ContextBoundFactory cookieContext = new ContextBoundFactory(RootRegistry.contextOf(root), 17);
      this.cookieProvider = new StoreFactory(
         cookieContext,
         root.cookieStore,
         RootRegistry.consentStoreOf(root),
         1
      );
      MergeFactory pageMerge = new MergeFactory(
         RootRegistry.contextOf(root),
         this.networkClient,
         RootRegistry.handlerOf(root),
         29
      );
      this.pageProvider = new ExecutorFactory(
         pageMerge,
         RootRegistry.executorOf(root),
         13
      );
      // Like the gdpr bridge further down, this one takes a factory, a root store, RootRegistry's
      // consent store and the executor.
      HandlerBoundFactory networkStateHandler = new HandlerBoundFactory(RootRegistry.handlerOf(root), 1);
      this.networkStateProvider = new BridgeFactory(
         networkStateHandler,
         root.networkStateStore,
         RootRegistry.consentStoreOf(root),
         RootRegistry.executorOf(root),
         13
      );
      ContextBoundFactory uriContext = new ContextBoundFactory(RootRegistry.contextOf(root), 22);
      this.uriProvider = new ExecutorFactory(
         uriContext,
         RootRegistry.contextOf(root),
         8
      );
      ContextPairFactory gdprPair = new ContextPairFactory(RootRegistry.contextOf(root), root.gdprSource, 5);
      this.gdprProvider = new BridgeFactory(
         gdprPair,
         root.gdprStore,
         RootRegistry.consentStoreOf(root),
         RootRegistry.executorOf(root),
         15
      );
      this.playerProvider = new ExecutorFactory(
         new ContextBoundFactory(RootRegistry.contextOf(root), 18), RootRegistry.executorOf(root), 4
      );
      // A cached merge of worker, identity and networkClient that reaches the graph only through
      // reflectionProvider.
      CachingProvider identityMerge = CachingProvider.wrap(
         new MergeFactory(RootRegistry.workerOf(root), RootRegistry.identityOf(root), this.networkClient, 4)
      );
      this.reflectionProvider = CachingProvider.wrap(
         new CombineFactory(
            RootRegistry.workerOf(root),
            identityMerge,
            6
         )
      );
      // Holds reflectionProvider. Both reflectionAssembly and trackerAssembly receive this same
      // holder.
      this.vmHolder = new HolderFactory(this.reflectionProvider, 19);
      // Nine inputs, among them reflectionProvider, contextProvider, networkClient and
      // httpClientProvider. It is used only as an individual entry of the main set.
      AssemblyFactory reflectionAssembly = new AssemblyFactory(
         RootRegistry.contextOf(root),
         this.vmHolder,
         RootRegistry.outputOf(root),
         this.reflectionProvider,
         this.contextProvider,
         this.networkClient,
         this.httpClientProvider,
         RootRegistry.dispatcherOf(root),
         RootRegistry.queueOf(root)
      );
      // The locals from here to handlerEntry are built only for the main provider set and are not
      // stored in fields.
      ForwardFactory workerForward = new ForwardFactory(
         RootRegistry.workerOf(root), this.networkClient, 1
      );
      SchedulerFactory defaultSetScheduler = new SchedulerFactory(defaultSet, 1);
      AdapterFactory networkAdapter = new AdapterFactory(new NetworkFactory(networkModule, 0), 24);
      InstanceBoundFactory configInstance = new InstanceBoundFactory(this.configProvider, 4);
      ExecutorFactory identityExecutor = new ExecutorFactory(this.networkClient, RootRegistry.identityOf(root), 0);
      // This cached token source is combined with the executor in tokenCombine.
      CachingProvider tokenSource = CachingProvider.wrap(
         new SourceFactory(
            RootRegistry.ioOf(root),
            RootRegistry.contextOf(root),
            this.networkClient,
            RootRegistry.queueOf(root)
         )
      );
      CombineFactory tokenCombine = new CombineFactory(tokenSource, RootRegistry.executorOf(root), 21);
      // outputAssembly and outputCombine both receive this provider, and each also takes
      // RootRegistry.resultOf directly.
      this.outputProvider = CachingProvider.wrap(
         new SingleFactory(RootRegistry.resultOf(root), 11)
      );
      // Pulls appInfoSource, appInfoProvider, networkClient, outputProvider and storageProvider
      // into one assembly for the main set.
      AssemblyFactory outputAssembly = new AssemblyFactory(
         RootRegistry.executorOf(root),
         defaultFactory,
         root.appInfoSource,
         this.appInfoProvider,
         this.networkClient,
         this.outputProvider,
         RootRegistry.resultOf(root),
         root.outputSource,
         this.storageProvider
      );
      CombineFactory storageCombine = new CombineFactory(this.networkClientProvider, this.storageProvider, 26);
      ServiceFactory uiService = new ServiceFactory(
         RootRegistry.contextOf(root), RootRegistry.uiOf(root), RootRegistry.executorOf(root), 1
      );
      // Stored as a field because two consumers share it: handlerEntry in the main set and the
      // topics-observation adapter in the settings map.
      this.topicsApiFactory = new ContextBoundFactory(RootRegistry.contextOf(root), 16);
      NetworkEntryFactory handlerEntry = new NetworkEntryFactory(
         RootRegistry.linkedOf(root),
         RootRegistry.contextOf(root),
         RootRegistry.executorOf(root),
         this.topicsApiFactory,
         this.networkClient,
         RootRegistry.handlerOf(root)
      );
      // Holds 41 individual and 2 collection providers. Apart from root.signalSource, every entry
      // was built earlier in this constructor, so the set must stay after all of them.
      ProviderSetBuilder mainSetBuilder = ProviderSet.builder(41, 2);
      mainSetBuilder.addProvider(this.topicsProvider);
      mainSetBuilder.addProvider(this.observerProvider);
      mainSetBuilder.addProvider(this.recordProvider);
      mainSetBuilder.addProvider(this.userProvider);
      mainSetBuilder.addProvider(this.authProvider);
      mainSetBuilder.addProvider(this.tokenProvider);
      mainSetBuilder.addProvider(this.sessionTokenProvider);
      mainSetBuilder.addProvider(this.permissionProvider);
      mainSetBuilder.addProvider(this.gestureProvider);
      mainSetBuilder.addProvider(this.inspectorProvider);
      mainSetBuilder.addProvider(this.viewStateProvider);
      mainSetBuilder.addProvider(this.testModeProvider);
      mainSetBuilder.addProvider(this.rendererSwitchProvider);
      mainSetBuilder.addProvider(this.viewProvider);
      mainSetBuilder.addProvider(this.measurementProvider);
      mainSetBuilder.addProvider(this.measurementHolder);
      mainSetBuilder.addProvider(this.consentConfigProvider);
      mainSetBuilder.addProvider(this.privacyProvider);
      mainSetBuilder.addProvider(this.apiProvider);
      mainSetBuilder.addProvider(this.sessionIdProvider);
      mainSetBuilder.addProvider(this.adMobProvider);
      mainSetBuilder.addCollectionProvider(this.clockHolder);
      mainSetBuilder.addProvider(this.bundleProvider);
      mainSetBuilder.addProvider(this.localeProvider);
      mainSetBuilder.addProvider(this.deviceIdProvider);
      mainSetBuilder.addProvider(this.cookieProvider);
      mainSetBuilder.addProvider(this.pageProvider);
      mainSetBuilder.addProvider(this.networkStateProvider);
      mainSetBuilder.addCollectionProvider(this.uriProvider);
      mainSetBuilder.addProvider(this.gdprProvider);
      mainSetBuilder.addProvider(this.playerProvider);
      mainSetBuilder.addProvider(reflectionAssembly);
      mainSetBuilder.addProvider(workerForward);
      mainSetBuilder.addProvider(defaultSetScheduler);
      mainSetBuilder.addProvider(networkAdapter);
      mainSetBuilder.addProvider(configInstance);
      mainSetBuilder.addProvider(identityExecutor);
      mainSetBuilder.addProvider(tokenCombine);
      mainSetBuilder.addProvider(this.root.signalSource);
      mainSetBuilder.addProvider(outputAssembly);
      mainSetBuilder.addProvider(storageCombine);
      mainSetBuilder.addProvider(uiService);
      mainSetBuilder.addProvider(handlerEntry);
      ProviderSet mainSet = mainSetBuilder.build();
      // Shared by mainSetBridge, loaderSettings, contextSignalsProvider, rendererManager and
      // networkLoader.
      this.sharedSignalsProvider = CachingProvider.wrap(new SingleFactory(RootRegistry.signalsOf(root), 24));
      // The main set enters the rest of the graph only through this bridge, and the bridge goes
      // only into bannerManager.
      BridgeFactory mainSetBridge = new BridgeFactory(
         RootRegistry.contextOf(root),
         mainSet,
         this.sharedSignalsProvider,
         RootRegistry.historyOf(root),
         18
      );
      // Built from worker, dispatcher and both network client objects. workerLink and
      // workerCacheProvider each wrap it in a LinkedFactory, with 28 and 27.
      this.workerProvider = CachingProvider.wrap(
         new BridgeFactory(
            RootRegistry.workerOf(root),
            RootRegistry.dispatcherOf(root),
            this.networkClient,
            this.networkClientProvider,
            2
         )
      );
      CachingProvider workerLink = CachingProvider.wrap(new LinkedFactory(this.workerProvider, 28));
      // A set with no individual providers and one collection provider, the cached worker link.
      ProviderSetBuilder workerSetBuilder = ProviderSet.builder(0, 1);
      workerSetBuilder.addCollectionProvider(workerLink);
      ProviderSet workerSet = workerSetBuilder.build();
      CachingProvider workerSetProvider = CachingProvider.wrap(new SetFactory(workerSet, 15));
      // Takes twelve dependencies, including the main-set bridge and the worker set.
      // bannerComposite and the aggregate receive it directly, while the module set reaches it
      // through bannerManagerProvider.
      this.bannerManager = new ManagerFactory(
         this.accountProvider,
         RootRegistry.handlerOf(root),
         root.permissionState,
         this.threadScheduler,
         RootRegistry.loaderOf(root),
         this.sessionProvider,
         RootRegistry.linkedOf(root),
         this.clockProvider,
         mainSetBridge,
         this.networkClient,
         workerSetProvider,
         this.storageProvider
      );
      CompositeFactory bannerComposite = new CompositeFactory(
         RootRegistry.contextOf(root),
         this.bannerManager,
         this.timerProvider,
         this.reporterProvider,
         RootRegistry.linkedOf(root)
      );
      // bannerManagerSingle with 9 and bannerManagerCacheProvider with 10 are separate cached
      // views of this provider.
      this.bannerManagerProvider = CachingProvider.wrap(
         new JoinFactory(bannerComposite, RootRegistry.linkedOf(root), 27)
      );
      CachingProvider bannerManagerSingle = CachingProvider.wrap(new SingleFactory(this.bannerManagerProvider, 9));
      // Five individual and two collection entries. The collection ones are adapterHolder and
      // factoryHolder.
      ProviderSetBuilder moduleSetBuilder = ProviderSet.builder(5, 2);
      moduleSetBuilder.addProvider(this.contextHolder);
      moduleSetBuilder.addProvider(this.eventBusProvider);
      moduleSetBuilder.addProvider(this.loggerProvider);
      moduleSetBuilder.addCollectionProvider(this.adapterHolder);
      moduleSetBuilder.addCollectionProvider(this.factoryHolder);
      moduleSetBuilder.addProvider(this.consentHolder);
      moduleSetBuilder.addProvider(bannerManagerSingle);
      ProviderSet moduleSet = moduleSetBuilder.build();
      // Joins adModule with the module set; rendererManager takes the cached result.
      this.adModuleProvider = CachingProvider.wrap(new JoinFactory(adModule, moduleSet, 13));
      // Eight inputs from the root, network and signal parts. The aggregate is its only consumer
      // here.
      this.loaderSettings = new SettingsFactory(
         RootRegistry.factoryOf(root),
         RootRegistry.contextOf(root),
         RootRegistry.handlerOf(root),
         this.networkClient,
         defaultFactory,
         this.sharedSignalsProvider,
         this.httpClientProvider,
         RootRegistry.executorOf(root)
      );
      // The measurement map holds two entries under literal setter-name strings. Renaming a string
      // changes the key under which that provider is registered.
      AdapterFactory npaAdapter = new AdapterFactory(root.measurementNpa, 3);
      LinkedFactory inspectorServerData = new LinkedFactory(RootRegistry.timeSourceOf(root), 8);
      ProviderMapBuilder measurementMapBuilder = ProviderMap.builder(2);
      measurementMapBuilder.put("setAppMeasurementNPA", npaAdapter);
      measurementMapBuilder.put("setInspectorServerData", inspectorServerData);
      ProviderMap measurementMap = measurementMapBuilder.build();
      LinkedFactory cookieSetter = new LinkedFactory(this.appInfoProvider, 10);
      LinkedFactory renderInBrowser = new LinkedFactory(root.renderInBrowser, 9);
      // The URL opt-out setting is cached through CachingProvider.wrap, while the vertical one,
      // built the same way but with 1 instead of 0, goes into the map unwrapped.
      CachingProvider urlOptOut = CachingProvider.wrap(new OptOutSettingFactory(RootRegistry.linkedOf(root), 0));
      OptOutSettingFactory verticalOptOut = new OptOutSettingFactory(RootRegistry.linkedOf(root), 1);
      ContextBoundFactory consentConfig = new ContextBoundFactory(RootRegistry.contextOf(root), 7);
      LinkedFactory inspectorGesture = new LinkedFactory(RootRegistry.timeSourceOf(root), 7);
      LinkedFactory testMode = new LinkedFactory(RootRegistry.timeSourceOf(root), 11);
      // The only map entry here that does not wrap another provider; it is built from
      // ConsentDefaults.DEFAULT_VALUE.
      ConstantFactory privacyConsent = ConstantFactories.of(ConsentDefaults.DEFAULT_VALUE);
      AdapterFactory topicsObservation = new AdapterFactory(this.topicsApiFactory, 2);
      // Nine entries, matching the builder's size argument. Every key is a literal string, as in
      // the measurement map.
      ProviderMapBuilder settingsMapBuilder = ProviderMap.builder(9);
      settingsMapBuilder.put("setCookie", cookieSetter);
      settingsMapBuilder.put("setRenderInBrowser", renderInBrowser);
      settingsMapBuilder.put("contentUrlOptedOutSetting", urlOptOut);
      settingsMapBuilder.put("contentVerticalOptedOutSetting", verticalOptOut);
      settingsMapBuilder.put("setAppMeasurementConsentConfig", consentConfig);
      settingsMapBuilder.put("setInspectorGesture", inspectorGesture);
      settingsMapBuilder.put("setTestMode", testMode);
      settingsMapBuilder.put("setPrivacyPreservingApiConsent", privacyConsent);
      settingsMapBuilder.put("invokeGetTopicsApiWithRecordObservation", topicsObservation);
      ProviderMap settingsMap = settingsMapBuilder.build();
      // Joins the measurement map, passed first, with the settings map, and the result is handed
      // to the aggregate.
      this.eventHandlers = new JoinFactory(measurementMap, settingsMap, 2);
      TripleFactory loaderTriple = new TripleFactory(root.loaderSource, root.loaderConfig, RootRegistry.historyOf(root), 3);
      // Joins networkModule with networkClientProvider. measurementTracker, recursiveBanner,
      // rendererManager and the aggregate all share this instance.
      this.networkModuleProvider = CachingProvider.wrap(
         new JoinFactory(networkModule, this.networkClientProvider, 10)
      );
      // Combines measurementModule, the worker, the loader triple, networkModuleProvider and
      // RootRegistry's banner source. trackerAssembly, recursiveBanner, rendererListener and
      // rendererManager all reuse it.
      this.measurementTracker = CachingProvider.wrap(
         new CompositeFactory(
            measurementModule,
            RootRegistry.workerOf(root),
            loaderTriple,
            this.networkModuleProvider,
            RootRegistry.bannerOf(root),
            14
         )
      );
      NetworkFactory trackerNetwork = new NetworkFactory(networkModule, 3);
      CachingProvider trackerState = CachingProvider.wrap(SharedFactories.STATE_FACTORY);
      // Brings together measurementTracker, vmHolder, appInfoProvider and a separate
      // NetworkFactory and state factory. rendererListener and rendererManager receive it.
      this.trackerAssembly = CachingProvider.wrap(
         new AssemblyFactory(
            this.measurementTracker,
            RootRegistry.handlerOf(root),
            this.vmHolder,
            RootRegistry.outputOf(root),
            this.appInfoProvider,
            trackerNetwork,
            trackerState,
            RootRegistry.workerOf(root),
            RootRegistry.ioOf(root)
         )
      );
      // selfInstance wraps this registry while its constructor is still running. Fields assigned
      // after this point, from rtbRendererBanner to spareEntry, are not yet set when selfLink,
      // firstPartyRequest, thirdPartyGateway and customRenderer are built.
      InstanceProvider selfInstance = InstanceProvider.of(this.self);
      CachingProvider appInfo = this.appInfoProvider;
      LinkFactory selfLink = new LinkFactory(appInfo, selfInstance, 4);
      CombineFactory outputCombine = new CombineFactory(this.outputProvider, RootRegistry.resultOf(root), 20);
      CachingProvider account = this.accountProvider;
      // Kept as a field and also registered in the renderer map under the key RtbRendererBanner.
      this.rtbRendererBanner = new BridgeFactory(
         account,
         RootRegistry.keyStoreOf(root),
         selfLink,
         outputCombine,
         1
      );
      // Combines context, executor and the shared signals; it feeds only firstPartyAssembly.
      this.contextSignalsProvider = CachingProvider.wrap(
         new ServiceFactory(RootRegistry.contextOf(root), RootRegistry.executorOf(root), this.sharedSignalsProvider, 0)
      );
      // rendererRequestModule is wrapped by three RequestBoundFactory instances. This one uses 2,
      // the recursive one uses 1, and the entry-set one uses 0.
      this.requestSideFactory = new RequestBoundFactory(rendererRequestModule, 2);
      // Nine inputs, including cacheProvider, contextSignalsProvider and requestSideFactory. Only
      // firstPartyRequest consumes it.
      CachingProvider firstPartyAssembly = CachingProvider.wrap(
         new AssemblyFactory(
            appInfo,
            RootRegistry.ioOf(root),
            this.contextSignalsProvider,
            RootRegistry.handlerOf(root),
            RootRegistry.taskOf(root),
            this.cacheProvider,
            this.requestSideFactory,
            RootRegistry.storageOf(root),
            RootRegistry.cacheOf(root)
         )
      );
      CachingProvider firstPartyMerge = CachingProvider.wrap(
         new MergeFactory(
            appInfo,
            RootRegistry.handlerOf(root),
            this.networkClient,
            5
         )
      );
      // Takes selfInstance, appInfo, the gateway, the first-party assembly and merge,
      // networkClient and the HTTP client, and is then adapted into the first-party renderer
      // banner.
      RequestFactory firstPartyRequest = new RequestFactory(
         selfInstance,
         appInfo,
         RootRegistry.gatewayOf(root),
         firstPartyAssembly,
         this.networkClient,
         firstPartyMerge,
         this.httpClientProvider
      );
      AdapterFactory firstPartyBanner = new AdapterFactory(firstPartyRequest, 9);
      // Fresh factories over the network, render, ad and request modules, built only for
      // recursiveBanner.
      NetworkFactory recursiveNetwork = new NetworkFactory(networkModule, 5);
      RenderFactory recursiveRender = new RenderFactory(renderModule, 1);
      AdFactory recursiveAd = new AdFactory(adModule, 14);
      RequestModuleFactory recursiveRequest = new RequestModuleFactory(requestModule, 1);
      CachingProvider recursiveRequestSide = CachingProvider.wrap(new RequestBoundFactory(rendererRequestModule, 1));
      // Ten inputs, and it also reuses requestSideFactory, callbackHolder, measurementTracker and
      // networkModuleProvider built earlier.
      RecursiveBannerFactory recursiveBanner = new RecursiveBannerFactory(
         RootRegistry.factoryOf(root),
         recursiveNetwork,
         recursiveRender,
         recursiveAd,
         recursiveRequest,
         this.requestSideFactory,
         this.callbackHolder,
         recursiveRequestSide,
         this.measurementTracker,
         this.networkModuleProvider
      );
      // thirdPartyGateway and thirdPartyBanner follow the same account, key store and self pattern
      // as the RTB banner, but use root.thirdPartyRenderer.
      ThirdPartyFactory thirdPartyGateway = new ThirdPartyFactory(appInfo, selfInstance, RootRegistry.gatewayOf(root), 0);
      BridgeFactory thirdPartyBanner = new BridgeFactory(
         account,
         RootRegistry.keyStoreOf(root),
         root.thirdPartyRenderer,
         thirdPartyGateway,
         10
      );
      // recursiveBanner and thirdPartyBanner each appear both inside this switcher and under their
      // own keys in the renderer map, so the map holds those instances twice.
      JoinFactory recursiveSwitcher = new JoinFactory(recursiveBanner, thirdPartyBanner, 8);
      RenderFactory customRender = new RenderFactory(renderModule, 0);
      // Brings together appInfo, the registry itself, the account provider, the key store and a
      // RenderFactory over renderModule with 0.
      CompositeFactory customRenderer = new CompositeFactory(
         appInfo,
         selfInstance,
         account,
         RootRegistry.keyStoreOf(root),
         customRender
      );
      // Six renderer keys, matching the builder's size. Each maps to a banner or renderer built
      // just above.
      ProviderMapBuilder rendererMapBuilder = ProviderMap.builder(6);
      rendererMapBuilder.put("RtbRendererBanner", this.rtbRendererBanner);
      rendererMapBuilder.put("FirstPartyRendererBanner", firstPartyBanner);
      rendererMapBuilder.put("RecursiveRendererSwitcher", recursiveSwitcher);
      rendererMapBuilder.put("ThirdPartyRendererBanner", thirdPartyBanner);
      rendererMapBuilder.put("CustomRenderer", customRenderer);
      rendererMapBuilder.put("RecursiveRendererBanner", recursiveBanner);
      ProviderMap rendererMap = rendererMapBuilder.build();
      // Both rendererListener and rendererManager take this cached adapter over the renderer map.
      this.rendererMapProvider = CachingProvider.wrap(new AdapterFactory(rendererMap, 11));
      ListenerFactory rendererListener = new ListenerFactory(
         RootRegistry.executorOf(root),
         this.rendererMapProvider,
         this.measurementTracker,
         this.trackerAssembly,
         3
      );
      // Twelve inputs, among them adModuleProvider, rendererMapProvider, trackerAssembly and
      // rendererListener. It must follow all of them and goes into the aggregate.
      this.rendererManager = new ManagerFactory(
         RootRegistry.contextOf(root),
         this.accountProvider,
         this.measurementTracker,
         this.adModuleProvider,
         this.trackerAssembly,
         RootRegistry.bannerOf(root),
         this.rendererMapProvider,
         RootRegistry.executorOf(root),
         this.networkModuleProvider,
         this.sharedSignalsProvider,
         rendererListener,
         this.httpClientProvider
      );
      // This reflection and settings pair uses 26 and 13. A parallel pair in the entry set uses 25
      // and 15, and the cached field pair uses 24 and 14, so each is a distinct instance.
      LinkedFactory reflectionLink = new LinkedFactory(this.reflectionProvider, 26);
      CachingProvider settingsWrapper = CachingProvider.wrap(new WrapperFactory(this.settingsProvider, 13));
      ProviderSetBuilder rendererSetBuilder = ProviderSet.builder(2, 0);
      rendererSetBuilder.addProvider(reflectionLink);
      rendererSetBuilder.addProvider(settingsWrapper);
      ProviderSet rendererSet = rendererSetBuilder.build();
      this.listenerSetProvider = CachingProvider.wrap(new SetFactory(rendererSet, 14));
      this.optionalInstance = InstanceProvider.ofNullable(null);
      ContextBoundFactory customContext = new ContextBoundFactory(RootRegistry.contextOf(root), 11);
      AdapterFactory customConfig = new AdapterFactory(root.customRendererConfig, 22);
      // customState is shared by customRendererJoin and appInfoJoin, so both joins hold the same
      // composite.
      CompositeFactory customState = new CompositeFactory(
         RootRegistry.contextOf(root),
         root.customRendererState,
         customConfig,
         root.customRendererSource,
         RootRegistry.signalsOf(root),
         8
      );
      this.customRendererJoin = new JoinFactory(customContext, customState, 25);
      SingleFactory appInfoSingle = new SingleFactory(this.appInfoProvider, 8);
      JoinFactory appInfoJoin = new JoinFactory(appInfoSingle, customState, 23);
      // The only entry of the named map, stored under the key Network.
      NetworkEntryFactory networkLoader = new NetworkEntryFactory(
         RootRegistry.contextOf(root),
         this.networkClient,
         appInfoJoin,
         RootRegistry.executorOf(root),
         this.timerProvider,
         this.sharedSignalsProvider
      );
      LinkedHashMap namedProviders = MapHelper.newLinkedHashMap(1);
      namedProviders.put("Network", networkLoader);
      NamedProviderMap networkMap = new NamedProviderMap(namedProviders);
      LinkedFactory reflectionSetLink = new LinkedFactory(this.reflectionProvider, 25);
      CachingProvider settingsSetWrapper = CachingProvider.wrap(new WrapperFactory(this.settingsProvider, 15));
      // Built from context, network client, handler, linked, events and signals, then cached and
      // held by loaderHolder.
      CachingProvider loaderEntry = CachingProvider.wrap(
         new NetworkEntryFactory(
            RootRegistry.contextOf(root),
            this.networkClient,
            RootRegistry.handlerOf(root),
            RootRegistry.linkedOf(root),
            RootRegistry.eventsOf(root),
            RootRegistry.signalsOf(root)
         )
      );
      CachingProvider loaderHolder = CachingProvider.wrap(new HolderFactory(loaderEntry, 16));
      CachingProvider renderHolder = CachingProvider.wrap(new HolderFactory(root.renderSource, 14));
      CachingProvider requestWrapper = CachingProvider.wrap(new WrapperFactory(this.requestProvider, 16));
      WrapperFactory adapterWrapper = new WrapperFactory(this.adapterProvider, 27);
      AdFactory adSetFactory = new AdFactory(adModule, 11);
      SingleFactory consentSingle = new SingleFactory(this.consentProvider, 3);
      ContextPairFactory notifierPair = new ContextPairFactory(RootRegistry.contextOf(root), RootRegistry.notifierOf(root), 4);
      CachingProvider notifierAdapter = CachingProvider.wrap(new AdapterFactory(notifierPair, 21));
      // loaderStateSingle with 6 and loaderStateCacheProvider with 5 are two cached views of this
      // pair.
      this.loaderStateProvider = CachingProvider.wrap(
         new ContextPairFactory(RootRegistry.contextOf(root), RootRegistry.historyOf(root), 3)
      );
      CachingProvider loaderStateSingle = CachingProvider.wrap(new SingleFactory(this.loaderStateProvider, 6));
      CachingProvider requestSide = CachingProvider.wrap(new RequestBoundFactory(rendererRequestModule, 0));
      // Nine individual entries and two collection entries, the latter being adapterWrapper and
      // adSetFactory.
      ProviderSetBuilder entrySetBuilder = ProviderSet.builder(9, 2);
      entrySetBuilder.addProvider(reflectionSetLink);
      entrySetBuilder.addProvider(settingsSetWrapper);
      entrySetBuilder.addProvider(loaderHolder);
      entrySetBuilder.addProvider(renderHolder);
      entrySetBuilder.addProvider(requestWrapper);
      entrySetBuilder.addCollectionProvider(adapterWrapper);
      entrySetBuilder.addCollectionProvider(adSetFactory);
      entrySetBuilder.addProvider(consentSingle);
      entrySetBuilder.addProvider(notifierAdapter);
      entrySetBuilder.addProvider(loaderStateSingle);
      entrySetBuilder.addProvider(requestSide);
      ProviderSet entrySet = entrySetBuilder.build();
      SetFactory entrySetFactory = new SetFactory(entrySet, 10);
      // Joins the Network-keyed map with the entry set, and the result is one of the aggregate's
      // inputs.
      JoinFactory networkJoin = new JoinFactory(networkMap, entrySetFactory, 24);
      // The last assembly, with eleven inputs including loaderSettings, eventHandlers,
      // rendererManager, bannerManager and networkJoin. It depends on nearly every group above and
      // must stay after them.
      this.aggregateProvider = CachingProvider.wrap(
         new AggregateFactory(
            this.loaderSettings,
            this.networkClient,
            this.accountProvider,
            this.eventHandlers,
            this.rendererManager,
            this.listenerSetProvider,
            this.optionalInstance,
            this.customRendererJoin,
            this.bannerManager,
            networkJoin,
            this.networkModuleProvider
         )
      );
      // The rest of the constructor builds factories over providers that already exist, or over
      // the modules, and stores them in fields. Most instances of one class here differ only in
      // their integer argument.
      CachingProvider adapter = this.adapterProvider;
      this.adapterEntry = new WrapperFactory(adapter, 25);
      // SimpleFactory is built through three constructors here: one with an integer, one with an
      // integer and false, and one with adModule.
      this.defaultEntry = new SimpleFactory(17);
      CachingProvider reflection = this.reflectionProvider;
      this.reflectionEntry = new LinkedFactory(reflection, 22);
      this.adapterStateEntry = new WrapperFactory(adapter, 23);
      this.adLoaderEntry = new AdFactory(adModule, 5);
      this.networkEntry = new NetworkFactory(networkModule, 1);
      this.reflectionStateEntry = new LinkedFactory(reflection, 21);
      CachingProvider settings = this.settingsProvider;
      this.settingsEntryProvider = CachingProvider.wrap(new WrapperFactory(settings, 10));
      // WrapperFactory instances over adapterProvider use the integers 24, 27, 25, 23, 29 and 28
      // across the constructor, and no integer repeats.
      this.adapterEventEntry = new WrapperFactory(adapter, 29);
      this.adRequestEntry = new AdFactory(adModule, 1);
      this.reflectionEventEntry = new LinkedFactory(reflection, 23);
      this.settingsStateProvider = CachingProvider.wrap(new WrapperFactory(settings, 12));
      this.adapterHolderEntry = new SingleFactory(adapter, 0);
      this.adListenerEntry = new AdFactory(adModule, 4);
      this.adConfigEntry = new AdFactory(adModule, 10);
      this.plainEntry = new SimpleFactory(20, false);
      this.flaggedEntry = new SimpleFactory(22, false);
      this.adOptionsEntry = new AdFactory(adModule, 13);
      this.reflectionCacheProvider = CachingProvider.wrap(new LinkedFactory(this.reflectionProvider, 24));
      this.workerCacheProvider = CachingProvider.wrap(new LinkedFactory(this.workerProvider, 27));
      this.settingsCacheProvider = CachingProvider.wrap(
         new WrapperFactory(this.settingsProvider, 14)
      );
      this.requestCacheProvider = CachingProvider.wrap(
         new WrapperFactory(this.requestProvider, 18)
      );
      this.loaderStateCacheProvider = CachingProvider.wrap(new SingleFactory(this.loaderStateProvider, 5));
      this.bannerManagerCacheProvider = CachingProvider.wrap(new SingleFactory(this.bannerManagerProvider, 10));
      this.adEventEntry = new AdFactory(adModule, 9);
      this.adapterSetEntry = new WrapperFactory(this.adapterProvider, 28);
      this.adSetEntry = new AdFactory(adModule, 12);
      // This set is built directly from two lists instead of a builder. The first argument is an
      // empty list of individual providers, and the second holds the two collection entries.
      List individualProviders = Collections.emptyList();
      List collectionProviders = new ArrayList<>(2);
      collectionProviders.add(this.adapterSetEntry);
      collectionProviders.add(this.adSetEntry);
      ProviderSet entryPair = new ProviderSet(individualProviders, collectionProviders);
      this.entrySetProvider = CachingProvider.wrap(new SetFactory(entryPair, 13));
      // The constructor builds sixteen AdFactory instances over adModule, and their integers cover
      // each value from 0 to 15 exactly once.
      this.adStateEntry = new AdFactory(adModule, 0);
      this.markedEntry = new SimpleFactory(23, false);
      this.adSizeEntry = new AdFactory(adModule, 3);
      this.requestEntry = new RequestModuleFactory(requestModule, 0);
      // Unlike the other WrapperFactory instances, this one takes a module and a provider instead
      // of an integer. It is the only place eventModule is used.
      this.eventEntry = new WrapperFactory(eventModule, this.adapterProvider);
      this.adClickEntry = new AdFactory(adModule, 6);
      this.adModuleEntry = new SimpleFactory(adModule);
      this.adVideoEntry = new AdFactory(adModule, 15);
      this.adImpressionEntry = new AdFactory(adModule, 7);
      this.consentEntry = new SingleFactory(this.consentProvider, 2);
      // RequestModuleFactory over requestModule appears with 1 in the recursive group, 0 in
      // requestEntry and 2 here.
      this.requestStateEntry = new RequestModuleFactory(requestModule, 2);
      AdFactory adSetSource = new AdFactory(adModule, 8);
      ProviderSetBuilder adSetBuilder = ProviderSet.builder(0, 1);
      adSetBuilder.addCollectionProvider(adSetSource);
      ProviderSet adSet = adSetBuilder.build();
      // A set with a single collection entry, the AdFactory with 8, which is cached as a field.
      this.adSetProvider = CachingProvider.wrap(new SetFactory(adSet, 7));
      // The integers given to the one- and two-argument SimpleFactory constructors are 17, 20, 22,
      // 23, 21 and 19, and none repeats.
      this.extraEntry = new SimpleFactory(21);
      this.spareEntry = new SimpleFactory(19);
   }
}
