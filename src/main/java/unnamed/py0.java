package unnamed;

public final class py0 {
    private py0() {
    }

    /**
     * (end - start) * fraction + offset.
     */
    public static float a(float end, float start, float fraction, float offset) {
        return (end - start) * fraction + offset;
    }
}
