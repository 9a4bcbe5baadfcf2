package unnamed;

/** Decoded subtitle cues over time (media3 Subtitle). */
public interface ww5 {
}
