/*
 * Pairs a ConfigKey with an int limit. DEFAULT is an IndexedFactory built with 17.
 */
package unnamed;

public final class Config {
    public final ConfigKey key;

    public final int limit;


    public Config(ConfigKey key, int limit) {
        this.key = key;
        this.limit = limit;
    }


    public static final IndexedFactory DEFAULT = new IndexedFactory(17);
}
