/*
 * Parses an H.265 elementary stream that arrives in PES packets. consume forwards all bytes to the
 * track output, then scans them for NAL start codes; SampleReader state decides where each sample
 * ends and whether it is a keyframe. Parameter sets (NAL types 32 VPS, 33 SPS, 34 PPS) are
 * buffered until all three are complete, and then they are combined into the track Format once.
 * Prefix (39) and suffix (40) SEI units are unescaped and passed to the seiReader outputs. Calls
 * must run in order: createTracks first, then packetStarted and consume for each packet, with
 * packetFinished(true) at the end; seek resets all parsing state.
 */
package unnamed;

import androidx.media3.common.util.Util;

import java.util.Collections;

public final class H265Reader implements ElementaryStreamReader {
    public final ParsableByteArray scratch;
    public TrackOutput output;
    public SampleReader sampleReader;
    public boolean hasOutputFormat;
    public long totalBytes;
    public final SeiReader seiReader;
    public final boolean[] prefixFlags;
    public String codecId;
    public final NalUnitBuffer vpsBuffer;
    public final NalUnitBuffer spsBuffer;
    public final NalUnitBuffer ppsBuffer;
    public final NalUnitBuffer seiBuffer;
    public final NalUnitBuffer suffixBuffer;
    public long pesTimeUs;

    public H265Reader(SeiReader seiReader) {
        this.seiReader = seiReader;
        // Scratch state for NalUnitUtil.findNalUnit, which keeps a start code that is split across
        // two consume calls.
        this.prefixFlags = new boolean[3];
        // Each buffer collects only the NAL type it is given: 32 VPS, 33 SPS, 34 PPS, 39 prefix
        // SEI, 40 suffix SEI.
        this.vpsBuffer = new NalUnitBuffer(32);
        this.spsBuffer = new NalUnitBuffer(33);
        this.ppsBuffer = new NalUnitBuffer(34);
        this.seiBuffer = new NalUnitBuffer(39);
        this.suffixBuffer = new NalUnitBuffer(40);
        // Long.MIN_VALUE + 1, the media3 value for an unset time, kept until packetStarted
        // supplies a real timestamp.
        this.pesTimeUs = -9223372036854775807L;
        this.scratch = new ParsableByteArray();
    }

    @Override
    public void seek() {
        // Clears the byte count, the timestamp, the partial start codes and every buffer, and
        // drops any half-finished sample state, so parsing can restart mid-stream.
        this.totalBytes = 0;
        this.pesTimeUs = -9223372036854775807L;
        NalUnitUtil.clearPrefixFlags(this.prefixFlags);
        this.vpsBuffer.reset();
        this.spsBuffer.reset();
        this.ppsBuffer.reset();
        this.seiBuffer.reset();
        this.suffixBuffer.reset();
        SampleReader sampleReader = this.sampleReader;
        if (sampleReader != null) {
            sampleReader.needsFirstSlice = false;
            sampleReader.firstSlice = false;
            sampleReader.isIdr = false;
            sampleReader.waitingForSampleEnd = false;
            sampleReader.waitingForHeader = false;
        }
    }

    @Override
    public void consume(ParsableByteArray data) {
        // Throws if createTracks has not yet run.
        CoroutineIntrinsics.checkStateNotNull(this.output);
        int currentSdkVersion = Util.SDK_INT;

        while (data.bytesLeft() > 0) {
            int offset = data.position;
            int limit = data.limit;
            byte[] dataArray = data.data;
            this.totalBytes += (long) data.bytesLeft();
            // The whole chunk goes to the output before parsing, and finishSample later marks
            // sample boundaries within the data already written.
            this.output.sampleData(data.bytesLeft(), 0, data);

            int nextOffset;
            for (; offset < limit; offset = nextOffset) {
                // Returns the position of the next start code, or limit if there is none in the
                // rest of the chunk.
                int nalUnitOffset = NalUnitUtil.findNalUnit(dataArray, offset, limit, this.prefixFlags);
                
                // No further start code: the tail belongs to the current NAL unit, and return ends
                // consume entirely.
                if (nalUnitOffset == limit) {
                    consumeNalBytes(dataArray, offset, limit);
                    return;
                }
                
                // nextOffset skips the three-byte start code to the first NAL header byte, and the
                // type is bits 1 to 6 of that byte; for example, header byte 0x40 gives (0x40 &
                // 0x7E) >> 1 = 32, a VPS.
                nextOffset = nalUnitOffset + 3;
                int nalUnitType = (dataArray[nextOffset] & 0x7E) >> 1;
                // Count of bytes before the start code that still belong to the previous NAL unit;
                // it is negative when the start code began before offset, and then its magnitude
                // becomes nalUnitLength for the endNalUnit calls.
                int nalHeaderSize = nalUnitOffset - offset;
                
                if (nalHeaderSize > 0) {
                    consumeNalBytes(dataArray, offset, nalUnitOffset);
                }
                
                int remainingBytes = limit - nalUnitOffset;
                // Absolute stream position of this start code; for example, totalBytes 1000 with
                // 200 bytes from the start code to limit gives 800.
                long offsetInStream = this.totalBytes - remainingBytes;
                int nalUnitLength = 0;
                if (nalHeaderSize < 0) {
                    nalUnitLength = -nalHeaderSize;
                }
                
                long currentPresentationTime = this.pesTimeUs;
                
                SampleReader sr = this.sampleReader;
                boolean hasOutputFmt = this.hasOutputFormat;
                
                // A first slice after a run of header units sets the keyframe flag for the sample
                // already started. Otherwise an IDR or first slice closes the pending sample and
                // opens a new one at the last NAL position.
                if (sr.waitingForHeader && sr.firstSlice) {
                    sr.sampleIsKeyframe = sr.nalUnitHasKeyframeData;
                    sr.waitingForHeader = false;
                } else if (sr.isIdr || sr.firstSlice) {
                    if (hasOutputFmt && sr.waitingForSampleEnd) {
                        // Worked sizes: lastNalPosition 600, offsetInStream 800 and remainingBytes
                        // 200 give finishSample(400).
                        sr.finishSample(remainingBytes + (int) (offsetInStream - sr.lastNalPosition));
                    }
                    sr.previousNalPosition = sr.lastNalPosition;
                    sr.previousNalPts = sr.sampleTime;
                    sr.sampleIsKeyframe = sr.nalUnitHasKeyframeData;
                    sr.waitingForSampleEnd = true;
                }
                
                boolean outputFormatReady = this.hasOutputFormat;
                NalUnitBuffer currentVpsBuffer = this.vpsBuffer;
                NalUnitBuffer currentSpsBuffer = this.spsBuffer;
                NalUnitBuffer currentPpsBuffer = this.ppsBuffer;
                
                // Parameter sets are gathered only until the format has been sent once.
                if (!outputFormatReady) {
                    currentVpsBuffer.endNalUnit(nalUnitLength);
                    currentSpsBuffer.endNalUnit(nalUnitLength);
                    currentPpsBuffer.endNalUnit(nalUnitLength);
                    
                    if (currentVpsBuffer.isComplete && currentSpsBuffer.isComplete && currentPpsBuffer.isComplete) {
                        TrackOutput outputTrack = this.output;
                        String currentCodecId = this.codecId;
                        
                        // The initialization data is VPS, SPS and PPS concatenated in that order,
                        // each with its buffered bytes.
                        int totalSize = currentVpsBuffer.length + currentSpsBuffer.length + currentPpsBuffer.length;
                        byte[] formatData = new byte[totalSize];
                        
                        System.arraycopy((byte[]) currentVpsBuffer.buffer, 0, formatData, 0, currentVpsBuffer.length);
                        System.arraycopy((byte[]) currentSpsBuffer.buffer, 0, formatData, currentVpsBuffer.length, currentSpsBuffer.length);
                        System.arraycopy((byte[]) currentPpsBuffer.buffer, 0, formatData, currentVpsBuffer.length + currentSpsBuffer.length, currentPpsBuffer.length);
                        
                        // Parsing starts 3 bytes in, past the start-code prefix; the SEI handling
                        // below likewise skips 5 bytes, the prefix plus the two-byte NAL header.
                        SpsData spsData = NalUnitUtil.parseSpsNalUnit(
                            (byte[]) currentSpsBuffer.buffer, 3, currentSpsBuffer.length
                        );
                        
                        int profileSpace = spsData.profileSpace;
                        boolean tier = spsData.tierFlag;
                        int profile = spsData.profileIdc;
                        int level = spsData.levelIdc;
                        int[] compatFlags = spsData.compatibilityFlags;
                        int width = spsData.width;
                        int height = spsData.height;
                        
                        String codecString = CodecStrings.buildHevcCodecString(
                            profileSpace, profile, level, 
                            spsData.constraintFlags, tier, compatFlags
                        );
                        
                        FormatBuilder formatBuilder = new FormatBuilder();
                        formatBuilder.id = currentCodecId;
                        formatBuilder.sampleMimeType = MimeTypes.toMimeType("video/hevc");
                        formatBuilder.codecs = codecString;
                        formatBuilder.width = width;
                        formatBuilder.height = height;
                        
                        int colorSpace = spsData.colorSpace;
                        int colorRange = spsData.colorRange;
                        int colorTransfer = spsData.colorTransfer;
                        // The SPS stores bit depth minus 8, so a stored 2 becomes 10-bit.
                        int bitDepthLuma = spsData.bitDepthLumaMinus8 + 8;
                        int bitDepthChroma = spsData.bitDepthChromaMinus8 + 8;
                        
                        formatBuilder.colorInfo = new ColorInfo(colorSpace, colorRange, colorTransfer, null, bitDepthLuma, bitDepthChroma);
                        formatBuilder.pixelWidthHeightRatio = spsData.pixelAspectRatio;
                        formatBuilder.frameRate = spsData.frameRate;
                        formatBuilder.initializationData = Collections.singletonList(formatData);
                        
                        Format format = new Format(formatBuilder);
                        outputTrack.format(format);
                        // Once set, parameter sets are no longer buffered or parsed, so later VPS,
                        // SPS or PPS units do not change the format.
                        this.hasOutputFormat = true;
                    }
                }
                
                // true when the SEI buffer has just completed a unit of its type.
                boolean outputSeiData = this.seiBuffer.endNalUnit(nalUnitLength);
                if (outputSeiData) {
                    byte[] seiData = (byte[]) this.seiBuffer.buffer;
                    // Removes emulation-prevention bytes in place and returns the shortened
                    // length, which bounds the scratch reader.
                    int length = NalUnitUtil.unescapeLength(this.seiBuffer.length, seiData);
                    this.scratch.reset(length, (byte[]) this.seiBuffer.buffer);
                    // Skips the 3-byte start code and the 2-byte NAL header, so the reader starts
                    // at the SEI payload.
                    this.scratch.skipBytes(5);
                    CoroutineIntrinsics.consumeSeiPayload(currentPresentationTime, this.scratch, (TrackOutput[]) this.seiReader.outputs);
                }
                
                boolean outputSuffix = this.suffixBuffer.endNalUnit(nalUnitLength);
                if (outputSuffix) {
                    byte[] suffixData = (byte[]) this.suffixBuffer.buffer;
                    int length = NalUnitUtil.unescapeLength(this.suffixBuffer.length, suffixData);
                    this.scratch.reset(length, (byte[]) this.suffixBuffer.buffer);
                    this.scratch.skipBytes(5);
                    CoroutineIntrinsics.consumeSeiPayload(currentPresentationTime, this.scratch, (TrackOutput[]) this.seiReader.outputs);
                }
                
                currentPresentationTime = this.pesTimeUs;
                SampleReader sampleReader = this.sampleReader;
                boolean hasFormat = this.hasOutputFormat;
                
                // Per-NAL flags are cleared and this unit's time and position recorded before the
                // new type is classified.
                sampleReader.firstSlice = false;
                sampleReader.isIdr = false;
                sampleReader.sampleTime = currentPresentationTime;
                sampleReader.bytesSeen = 0;
                sampleReader.lastNalPosition = offsetInStream;
                
                // Non-VCL units other than suffix SEI end the current sample, unless the reader is
                // already in a header run.
                if (nalUnitType >= 32 && nalUnitType != 40) {
                    if (sampleReader.waitingForSampleEnd && !sampleReader.waitingForHeader) {
                        if (hasFormat) {
                            sampleReader.finishSample(remainingBytes);
                        }
                        sampleReader.waitingForSampleEnd = false;
                    }
                    // VPS, SPS, PPS, access unit delimiter (35) or prefix SEI start a header run;
                    // isIdr becomes true only for the first unit of a run, since waitingForHeader
                    // is set just after.
                    if (32 <= nalUnitType && nalUnitType <= 35 || nalUnitType == 39) {
                        boolean isKeyframe = !sampleReader.waitingForHeader;
                        sampleReader.isIdr = isKeyframe;
                        sampleReader.waitingForHeader = true;
                    }
                }
                
                // Types 16 to 21 are random-access slices, so they carry keyframe data.
                boolean isNewSlice = nalUnitType >= 16 && nalUnitType <= 21;
                sampleReader.nalUnitHasKeyframeData = isNewSlice;
                // Slice types (0 to 9 and 16 to 21) need their first-slice flag read from the
                // bytes that follow, in consumeNalBytes.
                sampleReader.needsFirstSlice = isNewSlice || nalUnitType <= 9;
                
                if (!this.hasOutputFormat) {
                    this.vpsBuffer.startNalUnit(nalUnitType);
                    this.spsBuffer.startNalUnit(nalUnitType);
                    this.ppsBuffer.startNalUnit(nalUnitType);
                }
                
                // The SEI buffers always track new units, even after the format is known.
                this.seiBuffer.startNalUnit(nalUnitType);
                this.suffixBuffer.startNalUnit(nalUnitType);
            }
        }
    }

    @Override
    public void packetFinished(boolean endOfStream) {
        CoroutineIntrinsics.checkStateNotNull(this.output);
        int currentSdkVersion = Util.SDK_INT;
        // At end of stream the last sample runs to totalBytes; for example, totalBytes 5000 with
        // lastNalPosition 4200 finishes an 800-byte span, then finishSample(0) flushes what is
        // left.
        if (endOfStream) {
            SampleReader sampleReader = this.sampleReader;
            long currentBytePosition = this.totalBytes;
            sampleReader.sampleIsKeyframe = sampleReader.nalUnitHasKeyframeData;
            sampleReader.finishSample((int) (currentBytePosition - sampleReader.lastNalPosition));
            sampleReader.previousNalPosition = sampleReader.lastNalPosition;
            sampleReader.lastNalPosition = currentBytePosition;
            sampleReader.finishSample(0);
            sampleReader.waitingForSampleEnd = false;
        }
    }

    @Override
    public void packetStarted(int flags, long presentationTimeUs) {
        this.pesTimeUs = presentationTimeUs;
    }

    @Override
    public void createTracks(ExtractorOutput extractorOutput, TrackIdGenerator idGenerator) {
        // A new id is generated; formatId becomes the Format id later built in consume.
        idGenerator.generateNewId();
        idGenerator.ensureId();
        this.codecId = idGenerator.formatId;
        idGenerator.ensureId();
        
        int trackId = idGenerator.trackId;
        // Track type 2 is video in media3; the SampleReader and the SEI tracks are bound to this
        // output, so consume must not run before this.
        this.output = extractorOutput.track(trackId, 2);
        this.sampleReader = new SampleReader(this.output);
        this.seiReader.createTracks(extractorOutput, idGenerator);
    }

    /**
     * Feeds bytes of the current NAL unit to first-slice detection and to the open buffers.
     */
    public final void consumeNalBytes(byte[] data, int position, int limit) {
        SampleReader reader = this.sampleReader;
        
        if (reader.needsFirstSlice) {
            // The first-slice flag is the top bit of the byte after the two-byte NAL header;
            // bytesSeen shifts the index when earlier chunks already held part of the unit. For
            // example, with position 0 and bytesSeen 1, the flag is at index 1; if that index is
            // not below limit, the chunk length is added to bytesSeen and the search waits for
            // more data.
            int offset = position + 2 - reader.bytesSeen;
            if (offset < limit) {
                reader.firstSlice = (data[offset] & 0x80) != 0;
                reader.needsFirstSlice = false;
            } else {
                reader.bytesSeen += limit - position;
            }
        }
        
        if (!this.hasOutputFormat) {
            this.vpsBuffer.appendBytes(data, position, limit);
            this.spsBuffer.appendBytes(data, position, limit);
            this.ppsBuffer.appendBytes(data, position, limit);
        }
        
        this.seiBuffer.appendBytes(data, position, limit);
        this.suffixBuffer.appendBytes(data, position, limit);
    }
}
