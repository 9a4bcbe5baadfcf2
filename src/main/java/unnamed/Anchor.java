/*
 * Five position constants, exposed in declaration order through one cached EnumEntries list built
 * from values().
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum Anchor {
	RIGHT_BOTTOM,
	LEFT_BOTTOM,
	CENTER,
	RIGHT_TOP,
	LEFT_TOP;

	private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

	public static EnumEntries getEntries() {
		return $ENTRIES;
	}
}
