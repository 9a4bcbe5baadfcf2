package unnamed

/** Called once a piece of work (speaking an utterance, choosing translate settings) has finished. */
fun interface OnDoneCallback {
    fun onDone()
}
