/*
 * Builds a ServiceRegistry from fresh module objects, with the last two arguments null. It then
 * prints what a few of its providers return: the app info value, asked for twice to show whether
 * it is shared; the keys of the renderer map; the service behind one renderer key; and the
 * aggregate service with its resolved inputs.
 */
import java.util.Map;
import unnamed.AdModule;
import unnamed.CallbackSource;
import unnamed.EventModule;
import unnamed.MeasurementModule;
import unnamed.NetworkModule;
import unnamed.Provider;
import unnamed.RenderModule;
import unnamed.RequestModule;
import unnamed.RootRegistry;
import unnamed.Service;
import unnamed.ServiceRegistry;

// Builds a registry as a caller does and asks a few of its providers for services.
public class Example {
   public static void main(String[] args) {
      ServiceRegistry registry = new ServiceRegistry(
         new RootRegistry(),
         new CallbackSource(),
         new RequestModule(),
         new EventModule(),
         new AdModule(),
         new NetworkModule(),
         new MeasurementModule(),
         new RenderModule(),
         new RequestModule(),
         null,
         null
      );
      // The second get is compared by identity, so true means this provider hands out one cached
      // object rather than building a new one each time.
      Object appInfo = registry.appInfoProvider.get();
      boolean same = appInfo == registry.appInfoProvider.get();
      System.out.println("appInfo: " + appInfo + ", same on the second call: " + same);
      // The renderer map is the first input of the service that rendererMapProvider builds. Its
      // values are providers, not services that are already built.
      Map renderers = (Map) ((Service) registry.rendererMapProvider.get()).inputs.get(0);
      System.out.println("renderers: " + renderers.keySet());
      // Calling the stored provider is what builds the renderer; printing it shows just name#id,
      // through Service.toString.
      System.out.println("RtbRendererBanner: " + ((Provider) renderers.get("RtbRendererBanner")).get());
      Service aggregate = (Service) registry.aggregateProvider.get();
      System.out.println("aggregate: " + aggregate + " " + aggregate.inputs);
   }
}
