package unnamed;

public enum Anchor {
	RIGHT_BOTTOM,
	LEFT_BOTTOM,
	CENTER,
	RIGHT_TOP,
	LEFT_TOP;

	/**
	 * Built once from values(), so order follows declaration, with RIGHT_BOTTOM first.
	 */
	private static final dp1 $ENTRIES = fl2.h0(values());

	public static dp1 getEntries() {
		return $ENTRIES;
	}
}
