/*
 * Maps each LinkType constant's ordinal to a case number from 1 to 9, so a switch can branch on
 * fixed numbers rather than raw ordinals.
 */
package unnamed;

// Ordinal lookup table used by switches over LinkType.
public abstract class LinkTypeMapping {
    /**
     * Sized to the enum's constant count. A slot that is never assigned stays 0, which a switch
     * treats as matching none of its cases.
     */
    public static final int[] $SwitchMap$unnamed$LinkType = new int[LinkType.values().length];

    static {
        // Each assignment sits in its own try, so a constant missing at run time raises a
        // NoSuchFieldError that is swallowed. That slot stays 0 while the remaining slots are
        // still filled.
        try {
            $SwitchMap$unnamed$LinkType[LinkType.EMAIL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$LinkType[LinkType.OTHER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$LinkType[LinkType.SOCIAL_MEDIA.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$LinkType[LinkType.BLOG.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$LinkType[LinkType.PODCAST.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$LinkType[LinkType.INTERVIEW.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$LinkType[LinkType.PRESENTATION.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$LinkType[LinkType.ADVERTISEMENT.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$LinkType[LinkType.DIRECT_MESSAGE.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
    }
}
