package unnamed

import androidx.room.InvalidationTracker

/** An observer of table invalidations (Room InvalidationTracker.Observer). */
typealias ChangeObserver = InvalidationTracker.Observer
