package unnamed;

/**
 * String concatenation that R8 outlined.
 */
public final class StringConcat {
    private StringConcat() {
    }

    public static String concat(String first, String second) {
        return first + second;
    }
}
