/*
 * Two argument-passing modes: by name or by position.
 */
package unnamed;

public enum ArgumentCallMode {
    CALL_BY_NAME,
    POSITIONAL_CALL;

    // $FF: synthetic field
    private static final EnumEntryList $ENTRIES = KotlinChecks.enumEntries(values());
}
