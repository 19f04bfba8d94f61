/*
 * Has a single method, so a lambda can implement it, as the tests do.
 */
package unnamed;

// Hands out a value when asked.
public interface Provider {
   Object get();
}
