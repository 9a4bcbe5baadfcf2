// Stand-in for firebase-database's com.google.firebase.database.core.view.EventRaiser (not
// served): raises listener events, logging them to its logger.
package com.google.firebase.database.core.view

import com.google.firebase.database.logging.LogWrapper

class EventRaiser(@JvmField val logger: LogWrapper)
