package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/** The measurement service's stored state: activityPaused tells that the last activity was paused and not resumed. */
public final class MeasurementPreferences {
    public final AtomicBoolean activityPaused = new AtomicBoolean();
}
