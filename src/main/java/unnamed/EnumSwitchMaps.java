/*
 * Builds lookup tables from an enum ordinal to a small case number for switches over AnswerLength
 * and TranslationEngine; constants not listed keep 0.
 */
package unnamed;

public abstract class EnumSwitchMaps {
    public static final int[] $SwitchMap$unnamed$AnswerLength;
    public static final int[] $SwitchMap$unnamed$TranslationEngine;

    static {
        int[] lengthMap = new int[AnswerLength.values().length];
        try {
            // Each store is guarded so a constant missing at run time raises NoSuchFieldError,
            // which is caught, leaving that slot at 0; here STANDARD maps to 1 and LONG to 2.
            lengthMap[AnswerLength.STANDARD.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            lengthMap[AnswerLength.LONG.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$AnswerLength = lengthMap;
        int[] engineMap = new int[TranslationEngine.values().length];
        try {
            engineMap[TranslationEngine.GOOGLE_TRANSLATE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            engineMap[TranslationEngine.OPEN_AI.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$TranslationEngine = engineMap;
    }
}
