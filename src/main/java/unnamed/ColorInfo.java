package unnamed;

/**
 * The colour of a video track (media3 ColorInfo): colour space, range and transfer, the HDR static
 * info (null for none) and the luma and chroma bit depths.
 */
public final class ColorInfo {
    public final int colorSpace;
    public final int colorRange;
    public final int colorTransfer;
    public final byte[] hdrStaticInfo;
    public final int lumaBitdepth;
    public final int chromaBitdepth;

    public ColorInfo(int colorSpace, int colorRange, int colorTransfer, byte[] hdrStaticInfo,
            int lumaBitdepth, int chromaBitdepth) {
        this.colorSpace = colorSpace;
        this.colorRange = colorRange;
        this.colorTransfer = colorTransfer;
        this.hdrStaticInfo = hdrStaticInfo;
        this.lumaBitdepth = lumaBitdepth;
        this.chromaBitdepth = chromaBitdepth;
    }

    /** The same colour as media3's ColorInfo. */
    public androidx.media3.common.ColorInfo toMedia3() {
        return new androidx.media3.common.ColorInfo.Builder()
                .setColorSpace(colorSpace)
                .setColorRange(colorRange)
                .setColorTransfer(colorTransfer)
                .setHdrStaticInfo(hdrStaticInfo)
                .setLumaBitdepth(lumaBitdepth)
                .setChromaBitdepth(chromaBitdepth)
                .build();
    }
}
