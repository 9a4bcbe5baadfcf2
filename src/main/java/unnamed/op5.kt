package unnamed

/** A small list the type checker collects types into (kotlin-reflect SmartList). */
class op5 : ArrayList<Any?>()
