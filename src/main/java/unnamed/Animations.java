package unnamed;

/** Shared animation timing of the app's expanding views. */
public final class Animations {
    /** Fade duration in milliseconds. */
    public static final int DURATION = 300;

    private Animations() {
    }
}
