package unnamed;

/** A decoder of subtitle samples into subtitles (media3 SubtitleDecoder). */
public interface SubtitleDecoder {
}
