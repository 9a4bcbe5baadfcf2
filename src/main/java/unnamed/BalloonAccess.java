package unnamed;

import com.skydoves.balloon.Balloon;

import java.lang.reflect.Field;

/**
 * Reads a Balloon's dismiss settings. The compiled copy of Balloon's click handlers read the
 * private builder directly; the served library keeps it private, so it is read reflectively.
 */
public final class BalloonAccess {
    private BalloonAccess() {
    }

    private static Balloon.Builder builderOf(Balloon balloon) {
        try {
            Field field = Balloon.class.getDeclaredField("builder");
            field.setAccessible(true);
            return (Balloon.Builder) field.get(balloon);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Whether a click on the balloon dismisses it. */
    public static boolean dismissWhenClicked(Balloon balloon) {
        return builderOf(balloon).getDismissWhenClicked();
    }

    /** Whether a click on the overlay dismisses the balloon. */
    public static boolean dismissWhenOverlayClicked(Balloon balloon) {
        return builderOf(balloon).getDismissWhenOverlayClicked();
    }
}
