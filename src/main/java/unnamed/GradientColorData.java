package unnamed;

/** The colours of a gradient with their positions from 0 to 1 (Lottie GradientColor). */
public final class GradientColorData {
    public final int[] colors;
    public final float[] positions;

    public GradientColorData(float[] positions, int[] colors) {
        this.positions = positions;
        this.colors = colors;
    }
}
