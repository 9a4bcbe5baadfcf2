package unnamed;

/**
 * A constant object that hands out a set of flag bits.
 */
public abstract class FlagProvider {
    public abstract int getFlags();
}
