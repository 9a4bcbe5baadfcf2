/*
 * Turns a list of closed-caption formats into extractor track outputs and feeds caption user data
 * from SEI payloads into them. createTracks walks the formats in order, takes fresh ids from the
 * generator, opens one track per format, checks its MIME type and publishes a rebuilt format. Each
 * output is stored at the same index as its format. consumeSeiData parses a user-data header and
 * hands the rest of the buffer, with the tracks array, to the delivery helper. The array is sized
 * in the constructor but holds null entries until createTracks fills them, so that call comes
 * first.
 */
package unnamed;

import androidx.media3.common.Format;
import androidx.media3.extractor.ExtractorOutput;
import androidx.media3.extractor.TrackOutput;

import java.util.List;

public final class CeaTrackBuilder {

   /**
    * Compared against the second int of the payload; only a match lets data through.
    */
   private static final int USER_DATA_IDENTIFIER_GA94 = 1195456820;
   private static final int USER_DATA_TYPE_CODE_MPEG_CC = 3;
   public final List formats;
   public final TrackOutput[] tracks;


   public CeaTrackBuilder(List formats) {
      super();
      this.formats = formats;
      this.tracks = new TrackOutput[formats.size()];
   }

   public final void consumeSeiData(long presentationTimeUs, ByteReader seiBuffer) {
      // The header is a 4-byte start code, a 4-byte identifier and a 1-byte type code, 9 bytes in
      // all; shorter buffers are dropped without reading.
      if (seiBuffer.bytesLeft() < 9) {
         return;
      }

      int userDataStartCode = seiBuffer.readInt();
      int userDataIdentifier = seiBuffer.readInt();
      int userDataTypeCode = seiBuffer.readUnsignedByte();

      // Only "GA94" user data carrying closed captions is passed on
      if (userDataStartCode == 434 && userDataIdentifier == USER_DATA_IDENTIFIER_GA94 && userDataTypeCode == USER_DATA_TYPE_CODE_MPEG_CC) {
         // The buffer position now sits just past the 9 header bytes, so the helper sees only what
         // follows them.
         CoroutineIntrinsics.deliverSeiData(presentationTimeUs, seiBuffer, this.tracks);
      }
   }

   public final void createTracks(ExtractorOutput output, TrackIdGenerator input) {
      // for each incoming caption channel
      for (int index = 0; index < this.tracks.length; index++) {

         // A new id is generated for each format, so each caption channel gets its own track id;
         // ensureId runs before trackId is read.
         input.generateNewId();
         input.ensureId();

         // Create a new track output
         TrackOutput trackOutput = output.track(input.trackId, 3);

         Format currentFormat = (Format) formats.get(index);
         String sampleMimeType = currentFormat.sampleMimeType;

         // Ensure the MIME type is for CEA-608 or CEA-708
         boolean ok =
            "application/cea-608".equals(sampleMimeType) ||
            "application/cea-708".equals(sampleMimeType);

         // The message and the flag are passed to the check; a format with any other MIME type, or
         // none, fails it.
         CoroutineIntrinsics.checkArgumentWithMessage("Invalid closed caption MIME type provided: " + sampleMimeType, ok);

         // Build a modified version of the original format
         FormatBuilder builder = new FormatBuilder();

         input.ensureId();

         // formatId is read only after another ensureId call on the same generator.
         builder.id = input.formatId;
         builder.sampleMimeType = MimeTypeHelper.normalize(sampleMimeType);
         builder.language = currentFormat.language;
         builder.label = currentFormat.label;
         builder.accessibilityChannel = currentFormat.accessibilityChannel;
         // Only language, label, accessibility channel and initialization data are copied from the
         // original format.
         builder.initializationData = currentFormat.initializationData;

         trackOutput.format(builder.build());

         // Keep a reference to the new track output
         this.tracks[index] = trackOutput;
      }
   }
}
