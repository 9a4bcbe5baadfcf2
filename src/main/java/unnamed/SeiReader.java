/*
 * Creates one caption track per format given to the constructor. outputs starts with null slots,
 * so createTracks must run before it is read. Each pass fills the slot at the same index as its
 * format.
 */
package unnamed;

import java.util.List;

/**
 * Makes one caption track per closed-caption format carried in SEI messages (media3 SeiReader);
 * outputs holds them, in the formats' order.
 */
public final class SeiReader {
    public final List<androidx.media3.common.Format> formats;
    public final TrackOutput[] outputs;

    public SeiReader(List<androidx.media3.common.Format> formats) {
        this.formats = formats;
        this.outputs = new TrackOutput[formats.size()];
    }

    public void createTracks(ExtractorOutput extractorOutput, TrackIdGenerator idGenerator) {
        for (int i = 0; i < outputs.length; i++) {
            idGenerator.generateNewId();
            idGenerator.ensureId();
            TrackOutput output = extractorOutput.track(idGenerator.trackId, 3);
            androidx.media3.common.Format channel = formats.get(i);
            FormatBuilder builder = new FormatBuilder();
            // The format id comes from the generator, not from the source format. Only the MIME
            // type, language, accessibility channel and initialization data are carried over.
            builder.id = idGenerator.formatId;
            builder.sampleMimeType = channel.sampleMimeType;
            builder.language = channel.language;
            builder.accessibilityChannel = channel.accessibilityChannel;
            builder.initializationData = channel.initializationData;
            output.format(new Format(builder));
            outputs[i] = output;
        }
    }
}
