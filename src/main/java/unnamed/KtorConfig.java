/*
 * Computes two static flags once, at class load: a browser-platform check and development mode.
 */
package unnamed;

public abstract class KtorConfig {
    public static final boolean IS_BROWSER = PlatformType.Jvm == PlatformType.Browser;
    public static final boolean IS_DEVELOPMENT;

    static {
        String property = System.getProperty("io.ktor.development");
        // A missing property, or any value other than a case-insensitive "true", gives false.
        IS_DEVELOPMENT = property != null && Boolean.parseBoolean(property);
    }
}
