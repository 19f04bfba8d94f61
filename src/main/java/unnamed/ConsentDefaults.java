/*
 * A single shared constant; the registry test expects one consent setting to return this very
 * object.
 */
package unnamed;

// The consent values used where none is set.
public final class ConsentDefaults {
   public static final Boolean DEFAULT_VALUE = Boolean.FALSE;
}
