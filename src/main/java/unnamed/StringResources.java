/*
 * Two named int constants, fixed at compile time and used as identifiers elsewhere.
 */
package unnamed;

public final class StringResources {
    public static final int currencies=0x7f070000;
    public static final int dateFormats=0x7f070001;
}
