package unnamed;

import kotlinx.coroutines.Job;

/** A coroutine job a screen keeps running and cancels on demand. */
public interface ActiveJob extends Job {
}
