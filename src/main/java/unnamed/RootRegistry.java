/*
 * Holds the registry's root bindings: two factories with no inputs and many named slots. Each slot
 * is a cached provider that always returns one Service named after the slot, with id 0 and no
 * inputs. Public slots are read as fields; the private ones, and a few public ones, are reached
 * through static accessors that take the instance. Each RootRegistry builds its own slot services,
 * so two instances never share them, while repeated gets on one slot return the same object.
 */
package unnamed;

import java.util.Collections;

// Stands in for the app's root registry, whose slots the host fills.
public final class RootRegistry {
   /**
    * A Factory, not a cached slot: each get builds a new ContextFactory#0 service, which the
    * registry test finds as the second input of the app info service.
    */
   public final ContextFactory contextFactory = new ContextFactory();
   /**
    * Like contextFactory, this builds a new service with no inputs on every get rather than
    * sharing one.
    */
   public final IdentityFactory identityFactory = new IdentityFactory();
   /**
    * Each slot's Service takes the field name as its binding, so printing it shows, for example,
    * adMobSource#0.
    */
   public final CachingProvider adMobSource = slot("adMobSource");
   public final CachingProvider adapterConfig = slot("adapterConfig");
   public final CachingProvider adapterRegistry = slot("adapterRegistry");
   /**
    * The slots do not depend on one another, so the order in which these fields are declared and
    * initialized does not change any value.
    */
   public final CachingProvider appInfoSource = slot("appInfoSource");
   public final CachingProvider backgroundExecutor = slot("backgroundExecutor");
   public final CachingProvider consentStore = slot("consentStore");
   public final CachingProvider cookieStore = slot("cookieStore");
   public final CachingProvider customRendererConfig = slot("customRendererConfig");
   public final CachingProvider customRendererSource = slot("customRendererSource");
   public final CachingProvider customRendererState = slot("customRendererState");
   public final CachingProvider deviceIdSource = slot("deviceIdSource");
   public final CachingProvider gdprSource = slot("gdprSource");
   public final CachingProvider gdprStore = slot("gdprStore");
   public final CachingProvider gestureConfig = slot("gestureConfig");
   public final CachingProvider inspectorConfig = slot("inspectorConfig");
   public final CachingProvider inspectorStore = slot("inspectorStore");
   public final CachingProvider loaderConfig = slot("loaderConfig");
   public final CachingProvider loaderSource = slot("loaderSource");
   public final CachingProvider measurementNpa = slot("measurementNpa");
   public final CachingProvider measurementSource = slot("measurementSource");
   public final CachingProvider networkState = slot("networkState");
   public final CachingProvider networkStateStore = slot("networkStateStore");
   public final CachingProvider outputSource = slot("outputSource");
   public final CachingProvider permissionPolicy = slot("permissionPolicy");
   public final CachingProvider permissionState = slot("permissionState");
   public final CachingProvider permissionStore = slot("permissionStore");
   public final CachingProvider preferences = slot("preferences");
   public final CachingProvider privacyConfig = slot("privacyConfig");
   public final CachingProvider renderInBrowser = slot("renderInBrowser");
   public final CachingProvider renderSource = slot("renderSource");
   public final CachingProvider rendererSwitch = slot("rendererSwitch");
   public final CachingProvider reportSink = slot("reportSink");
   public final CachingProvider reporter = slot("reporter");
   public final CachingProvider requestQueue = slot("requestQueue");
   public final CachingProvider signalSource = slot("signalSource");
   public final CachingProvider testModeConfig = slot("testModeConfig");
   public final CachingProvider thirdPartyRenderer = slot("thirdPartyRenderer");
   public final CachingProvider timeSource = slot("timeSource");
   public final CachingProvider tokenCache = slot("tokenCache");
   public final CachingProvider tokenPolicy = slot("tokenPolicy");
   public final CachingProvider tokenStore = slot("tokenStore");
   public final CachingProvider uiExecutor = slot("uiExecutor");
   public final CachingProvider userConfig = slot("userConfig");
   public final CachingProvider userStore = slot("userStore");
   public final CachingProvider viewConfig = slot("viewConfig");
   /**
    * Private slots are reached only through the static accessors below, for example
    * bannerOf(root).
    */
   private final CachingProvider banner = slot("banner");
   private final CachingProvider cache = slot("cache");
   private final CachingProvider dispatcher = slot("dispatcher");
   private final CachingProvider events = slot("events");
   private final CachingProvider executor = slot("executor");
   private final CachingProvider factory = slot("factory");
   private final CachingProvider gateway = slot("gateway");
   private final CachingProvider handler = slot("handler");
   private final CachingProvider history = slot("history");
   private final CachingProvider io = slot("io");
   private final CachingProvider keyStore = slot("keyStore");
   private final CachingProvider linked = slot("linked");
   private final CachingProvider loader = slot("loader");
   private final CachingProvider notifier = slot("notifier");
   private final CachingProvider output = slot("output");
   private final CachingProvider queue = slot("queue");
   private final CachingProvider result = slot("result");
   private final CachingProvider signals = slot("signals");
   private final CachingProvider storage = slot("storage");
   private final CachingProvider task = slot("task");
   private final CachingProvider ui = slot("ui");
   private final CachingProvider worker = slot("worker");

   /**
    * Builds the slot's Service once, while the fields are being initialized, and wraps it so every
    * get returns that same object.
    */
   private static CachingProvider slot(String name) {
      // The Service is created on this same line and is never null, so InstanceProvider.of never
      // throws here; the empty input list makes it print as name#0.
      return CachingProvider.wrap(InstanceProvider.of(new Service(name, 0, Collections.emptyList())));
   }

   /**
    * Each accessor takes the registry explicitly and returns the field itself, so callers share
    * the one cached provider rather than a copy.
    */
   public static CachingProvider bannerOf(RootRegistry root) {
      return root.banner;
   }

   public static CachingProvider cacheOf(RootRegistry root) {
      return root.cache;
   }

   /**
    * consentStore is public and also has an accessor; both routes return the same provider.
    */
   public static CachingProvider consentStoreOf(RootRegistry root) {
      return root.consentStore;
   }

   /**
    * Returns the factory, not a value, so each get on it still builds a new service.
    */
   public static ContextFactory contextOf(RootRegistry root) {
      return root.contextFactory;
   }

   public static CachingProvider dispatcherOf(RootRegistry root) {
      return root.dispatcher;
   }

   public static CachingProvider eventsOf(RootRegistry root) {
      return root.events;
   }

   public static CachingProvider executorOf(RootRegistry root) {
      return root.executor;
   }

   public static CachingProvider factoryOf(RootRegistry root) {
      return root.factory;
   }

   public static CachingProvider gatewayOf(RootRegistry root) {
      return root.gateway;
   }

   public static CachingProvider handlerOf(RootRegistry root) {
      return root.handler;
   }

   public static CachingProvider historyOf(RootRegistry root) {
      return root.history;
   }

   /**
    * Like contextOf, this hands back the factory, so every get yields a distinct IdentityFactory#0
    * service.
    */
   public static IdentityFactory identityOf(RootRegistry root) {
      return root.identityFactory;
   }

   public static CachingProvider ioOf(RootRegistry root) {
      return root.io;
   }

   public static CachingProvider keyStoreOf(RootRegistry root) {
      return root.keyStore;
   }

   public static CachingProvider linkedOf(RootRegistry root) {
      return root.linked;
   }

   public static CachingProvider loaderOf(RootRegistry root) {
      return root.loader;
   }

   public static CachingProvider notifierOf(RootRegistry root) {
      return root.notifier;
   }

   public static CachingProvider outputOf(RootRegistry root) {
      return root.output;
   }

   public static CachingProvider queueOf(RootRegistry root) {
      return root.queue;
   }

   public static CachingProvider resultOf(RootRegistry root) {
      return root.result;
   }

   /**
    * The signals slot is private; this accessor is its only way out of the class.
    */
   public static CachingProvider signalsOf(RootRegistry root) {
      return root.signals;
   }

   public static CachingProvider storageOf(RootRegistry root) {
      return root.storage;
   }

   public static CachingProvider taskOf(RootRegistry root) {
      return root.task;
   }

   /**
    * timeSource is also a public field; this accessor returns that very provider.
    */
   public static CachingProvider timeSourceOf(RootRegistry root) {
      return root.timeSource;
   }

   public static CachingProvider uiOf(RootRegistry root) {
      return root.ui;
   }

   /**
    * Every accessor returns a CachingProvider except contextOf and identityOf, which return
    * factories.
    */
   public static CachingProvider workerOf(RootRegistry root) {
      return root.worker;
   }
}
