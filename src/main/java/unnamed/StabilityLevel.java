/*
 * Three stability levels in declaration order, with their entries list cached for enumeration.
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum StabilityLevel {
    STABLE,
    FIR_UNSTABLE,
    IR_UNSTABLE;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
}
