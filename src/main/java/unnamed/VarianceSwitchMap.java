/*
 * Maps each Variance constant's ordinal to a case number from 1 to 3 for use by switch statements.
 * The empty catch blocks leave 0 for any constant missing at runtime.
 */
package unnamed;

public abstract class VarianceSwitchMap {
    public static final int[] $SwitchMap$unnamed$Variance;

    static {
        int[] map = new int[Variance.values().length];
        try {
            map[Variance.INVARIANT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[Variance.IN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[Variance.OUT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$Variance = map;
    }
}
