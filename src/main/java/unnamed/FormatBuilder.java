/*
 * Collects one track format's fields in public fields and copies them into media3's Format.Builder
 * in one pass. Unset integer fields and the frame rate start at Format.NO_VALUE, and unset
 * reference fields stay null.
 */
package unnamed;

import androidx.media3.common.Format;
import java.util.List;

/**
 * The fields of a media3 Format being built; build() makes the Format.
 */
public final class FormatBuilder {
    public String id;
    public String sampleMimeType;
    public String language;
    public String label;
    public int accessibilityChannel = Format.NO_VALUE;
    public List<byte[]> initializationData;
    public String codecs;
    public int width = Format.NO_VALUE;
    public int height = Format.NO_VALUE;
    public ColorInfo colorInfo;
    /**
     * Defaults to 1, meaning square pixels, rather than to NO_VALUE like the other numeric fields.
     */
    public float pixelWidthHeightRatio = 1f;
    public float frameRate = Format.NO_VALUE;

    /**
     * Each call builds a new Format from the fields as they are at that moment. A null colorInfo
     * is passed on as null instead of being converted through toMedia3.
     */
    public Format build() {
        return new Format.Builder()
                .setId(id)
                .setSampleMimeType(sampleMimeType)
                .setLanguage(language)
                .setLabel(label)
                .setAccessibilityChannel(accessibilityChannel)
                .setInitializationData(initializationData)
                .setCodecs(codecs)
                .setWidth(width)
                .setHeight(height)
                .setColorInfo(colorInfo != null ? colorInfo.toMedia3() : null)
                .setPixelWidthHeightRatio(pixelWidthHeightRatio)
                .setFrameRate(frameRate)
                .build();
    }
}
