/*
 * Static string steps: builderOf starts a StringBuilder from the given text, and concat joins two
 * strings.
 */
package unnamed;

/**
 * String building steps that R8 outlined.
 */
public final class Strings {
    private Strings() {
    }

    public static StringBuilder builderOf(String start) {
        return new StringBuilder(start);
    }

    public static String concat(String first, String second) {
        return first + second;
    }
}
