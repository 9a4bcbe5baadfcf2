package unnamed

import kotlinx.coroutines.Job

/** The job of a call's coroutine context (kotlinx.coroutines.Job). */
typealias TaskJob = Job
