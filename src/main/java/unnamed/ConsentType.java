/*
 * Groups consent settings into two categories: STORAGE covers ad and analytics storage, and DMA
 * covers ad user data.
 */
package unnamed;

public enum ConsentType {
    STORAGE(ConsentSetting.AD_STORAGE, ConsentSetting.ANALYTICS_STORAGE),
    DMA(ConsentSetting.AD_USER_DATA);

    private final ConsentSetting[] consentTypes;

    ConsentType(ConsentSetting... consentSettingArr) {
        this.consentTypes = consentSettingArr;
    }

    public final ConsentSetting[] getConsentTypes() {
        return this.consentTypes;
    }

    public static ConsentSetting[] consentTypesOf(ConsentType consentType) {
        return consentType.consentTypes;
    }
}
