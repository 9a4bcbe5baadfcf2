package unnamed;

import kotlin.enums.EnumEntries;

/**
 * The entries of an enum class, as kotlin.enums.EnumEntries holds them.
 */
public final class EnumEntryList<E extends Enum<E>> {
    public final EnumEntries<E> entries;

    public EnumEntryList(EnumEntries<E> entries) {
        this.entries = entries;
    }
}
