/*
 * Builds a fresh ServiceRegistry for each test, with new modules, one shared NetworkModule and an
 * optional ConfigSource. It then checks what the providers return: which ones are cached, how sets
 * and maps are ordered, how the registry refers to itself, and the full aggregate. The expected
 * strings are name#id pairs from Service.toString.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import org.junit.jupiter.api.Test;

// Builds the registry as a caller does and checks what its providers hand out.
class ServiceRegistryTest {
   /**
    * Kept as a field so a test can check by identity that this exact module reaches the app info
    * service.
    */
   private final NetworkModule networkModule = new NetworkModule();

   /**
    * The last argument is always null here; only the tenth, the ConfigSource, varies between
    * calls.
    */
   private ServiceRegistry registry(ConfigSource configSource) {
      return new ServiceRegistry(
         new RootRegistry(),
         new CallbackSource(),
         new RequestModule(),
         new EventModule(),
         new AdModule(),
         this.networkModule,
         new MeasurementModule(),
         new RenderModule(),
         new RequestModule(),
         configSource,
         null
      );
   }

   /**
    * The cast is needed because Provider.get returns Object; a Factory subclass always returns a
    * Service.
    */
   private static Service service(Provider provider) {
      return (Service) provider.get();
   }

   @Test
   void buildsEveryProviderWithOrWithoutConfig() throws IllegalAccessException {
      ServiceRegistry registry = registry(null);
      assertNull(registry.configProvider.get());
      assertNull(registry.optionalInstance.get());
      // getFields lists only public fields, so this checks every public provider but no private
      // state.
      for (Field field : ServiceRegistry.class.getFields()) {
         assertNotNull(field.get(registry), field.getName());
      }
      ConfigSource config = new ConfigSource();
      ServiceRegistry configured = registry(config);
      assertSame(config, configured.configProvider.get());
      // The settings service receives the config as its second input, confirmed by identity.
      assertSame(config, service(configured.settingsProvider).inputs.get(1));
   }

   @Test
   void cachedProvidersShareOneServiceAndFactoriesBuildNewOnes() {
      ServiceRegistry registry = registry(null);
      Service appInfo = service(registry.appInfoProvider);
      assertSame(appInfo, registry.appInfoProvider.get());
      assertSame(this.networkModule, appInfo.inputs.get(0));
      assertEquals("ContextFactory#0", appInfo.inputs.get(1).toString());
      // Two gets on userProvider give distinct objects, so this provider builds a new service each
      // time.
      assertNotSame(registry.userProvider.get(), registry.userProvider.get());
   }

   @Test
   void setsGatherTheirProvidersValues() {
      ServiceRegistry registry = registry(null);
      // The fields are reassigned before the set is read, yet the expected output still shows
      // WrapperFactory#28 and AdFactory#12, not 99 and 98, so the set holds the providers it was
      // given earlier.
      registry.adapterSetEntry = new WrapperFactory(registry.adapterProvider, 99);
      registry.adSetEntry = new AdFactory(registry.adModule, 98);
      Collection entries = (Collection) service(registry.entrySetProvider).inputs.get(0);
      assertEquals("[WrapperFactory#28, AdFactory#12]", entries.toString());
      Service accountSet = (Service) service(registry.accountProvider).inputs.get(1);
      Collection accounts = (Collection) accountSet.inputs.get(0);
      assertEquals("[WrapperFactory#20, AdapterFactory#23, AdapterFactory#20, SingleFactory#1]", accounts.toString());
      // Service does not override equals, so this passes only if bannerProvider hands out the very
      // object the set holds.
      assertTrue(accounts.contains(registry.bannerProvider.get()));
   }

   @Test
   void mapsHandOutProvidersByKey() {
      ServiceRegistry registry = registry(null);
      Map renderers = (Map) service(registry.rendererMapProvider).inputs.get(0);
      assertEquals(
         List.of(
            "RtbRendererBanner",
            "FirstPartyRendererBanner",
            "RecursiveRendererSwitcher",
            "ThirdPartyRendererBanner",
            "CustomRenderer",
            "RecursiveRendererBanner"
         ),
         new ArrayList<>(renderers.keySet())
      );
      // The map values are providers; calling one builds the renderer service, here
      // BridgeFactory#1.
      assertEquals("BridgeFactory#1", ((Provider) renderers.get("RtbRendererBanner")).get().toString());
      Service handlers = (Service) registry.eventHandlers.get();
      Map measurement = (Map) handlers.inputs.get(0);
      Map settings = (Map) handlers.inputs.get(1);
      List measurementKeys = new ArrayList<>(measurement.keySet());
      assertEquals(List.of("setAppMeasurementNPA", "setInspectorServerData"), measurementKeys);
      // Only the number of keys in the settings map is pinned, not their order.
      assertEquals(9, settings.size());
      Provider consent = (Provider) settings.get("setPrivacyPreservingApiConsent");
      // The same object, not just an equal one: the consent entry hands out
      // ConsentDefaults.DEFAULT_VALUE itself.
      assertSame(ConsentDefaults.DEFAULT_VALUE, consent.get());
      Service keyedJoin = (Service) service(registry.bannerProvider).inputs.get(0);
      Map keyed = (Map) keyedJoin.inputs.get(1);
      // Insertion order here matches the order the enum declares, SIGNALS and then RENDERER.
      assertEquals(List.of(ProviderKey.SIGNALS, ProviderKey.RENDERER), new ArrayList<>(keyed.keySet()));
   }

   @Test
   void selfInstanceHandsOnTheRegistry() {
      ServiceRegistry registry = registry(null);
      Service selfLink = (Service) service(registry.rtbRendererBanner).inputs.get(2);
      // The third input of rtbRendererBanner links back to the very registry that built it.
      assertSame(registry, selfLink.inputs.get(1));
   }

   @Test
   void aggregateResolvesTheWholeGraph() {
      Service aggregate = service(registry(null).aggregateProvider);
      // Eleven inputs are pinned in order. Factory records a null input, or a provider's null
      // result, as null in the list.
      assertEquals(
         "[SettingsFactory#0, NetworkFactory#4, ExecutorFactory#17, JoinFactory#2, ManagerFactory#0, "
            + "SetFactory#14, null, JoinFactory#25, ManagerFactory#0, JoinFactory#24, JoinFactory#10]",
         aggregate.inputs.toString()
      );
   }
}
