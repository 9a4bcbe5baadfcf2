/*
 * Builds a table from each WireTypeMapEntry constant's ordinal to a fixed case number from 1 to
 * 17. Switch statements over those constants can then branch on these numbers instead of on
 * ordinals, which change if the enum's declaration order changes.
 */
package unnamed;

public abstract class WireTypeSwitchMap {
    /**
     * Sized from values() at class load; any ordinal left unassigned reads as 0, which matches
     * none of the case numbers.
     */
    public static final int[] $SwitchMap$unnamed$WireTypeMapEntry = new int[WireTypeMapEntry.values().length];

    static {
        // Each assignment has its own try block: if the enum loaded at run time lacks that
        // constant, NoSuchFieldError skips only that entry and the rest are still filled.
        try {
            $SwitchMap$unnamed$WireTypeMapEntry[WireTypeMapEntry.BOOL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$WireTypeMapEntry[WireTypeMapEntry.BYTES.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$WireTypeMapEntry[WireTypeMapEntry.DOUBLE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$WireTypeMapEntry[WireTypeMapEntry.ENUM.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$WireTypeMapEntry[WireTypeMapEntry.FIXED32.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$WireTypeMapEntry[WireTypeMapEntry.FIXED64.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$WireTypeMapEntry[WireTypeMapEntry.FLOAT.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$WireTypeMapEntry[WireTypeMapEntry.INT32.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$WireTypeMapEntry[WireTypeMapEntry.INT64.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$WireTypeMapEntry[WireTypeMapEntry.MESSAGE.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$WireTypeMapEntry[WireTypeMapEntry.SFIXED32.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$WireTypeMapEntry[WireTypeMapEntry.SFIXED64.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$WireTypeMapEntry[WireTypeMapEntry.SINT32.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$WireTypeMapEntry[WireTypeMapEntry.SINT64.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$WireTypeMapEntry[WireTypeMapEntry.STRING.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$WireTypeMapEntry[WireTypeMapEntry.UINT32.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            // UINT64 gets the last number, 17, so the numbers 1 to 17 follow the order listed here
            // and not the enum's ordinals.
            $SwitchMap$unnamed$WireTypeMapEntry[WireTypeMapEntry.UINT64.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
    }
}
