/*
 * Copies a parsed H.265 sequence parameter set into flat final fields, pulling profile space,
 * tier, profile and level out of its nested profile-tier-level record. All fields are set once, in
 * the constructor.
 */
package unnamed;

import androidx.media3.common.Format;
import androidx.media3.container.NalUnitUtil;

/** What an H.265 sequence parameter set tells (media3 NalUnitUtil.H265SpsData), as the reader reads it. */
public final class SpsData {
    public final int profileSpace;
    public final boolean tierFlag;
    public final int profileIdc;
    public final int levelIdc;
    public final int[] compatibilityFlags;
    public final int[] constraintFlags;
    public final int width;
    public final int height;
    public final int colorSpace;
    public final int colorRange;
    public final int colorTransfer;
    public final int bitDepthLumaMinus8;
    public final int bitDepthChromaMinus8;
    public final float pixelAspectRatio;
    public final float frameRate;

    public SpsData(NalUnitUtil.H265SpsData sps) {
        NalUnitUtil.H265ProfileTierLevel level = sps.profileTierLevel;
        this.profileSpace = level.generalProfileSpace;
        this.tierFlag = level.generalTierFlag;
        this.profileIdc = level.generalProfileIdc;
        this.levelIdc = level.generalLevelIdc;
        // The general compatibility flags come as one int and are kept as a one-element array.
        this.compatibilityFlags = new int[] {level.generalProfileCompatibilityFlags};
        // Stores the same constraint-bytes array that the profile-tier-level record holds, so a
        // change made through either one is seen by both.
        this.constraintFlags = level.constraintBytes;
        this.width = sps.width;
        this.height = sps.height;
        this.colorSpace = sps.colorSpace;
        this.colorRange = sps.colorRange;
        this.colorTransfer = sps.colorTransfer;
        this.bitDepthLumaMinus8 = sps.bitDepthLumaMinus8;
        this.bitDepthChromaMinus8 = sps.bitDepthChromaMinus8;
        // Takes the parsed pixel width-to-height ratio unchanged.
        this.pixelAspectRatio = sps.pixelWidthHeightRatio;
        // The SPS carries no frame rate.
        this.frameRate = Format.NO_VALUE;
    }
}
