/*
 * The registry test expects these two keys, in this order, in one keyed map.
 */
package unnamed;

// The keys of the registry's keyed provider map.
public enum ProviderKey {
   SIGNALS,
   RENDERER
}
