package unnamed;

/**
 * The consent settings that a ConsentType groups.
 */
public enum ConsentSetting {
    AD_STORAGE,
    ANALYTICS_STORAGE,
    AD_USER_DATA
}
