package unnamed;

import androidx.media3.common.util.CodecSpecificDataUtil;

/** Codec strings of media3 (CodecSpecificDataUtil). */
public final class CodecStrings {
    private CodecStrings() {
    }

    /** The RFC 6381 codec string of an HEVC stream ("hvc1.…"); compatibilityFlags[0] holds the 32 flag bits. */
    public static String buildHevcCodecString(int profileSpace, int profileIdc, int levelIdc,
            int[] constraintBytes, boolean tierFlag, int[] compatibilityFlags) {
        return CodecSpecificDataUtil.buildHevcCodecString(profileSpace, tierFlag, profileIdc,
                compatibilityFlags[0], constraintBytes, levelIdc);
    }
}
