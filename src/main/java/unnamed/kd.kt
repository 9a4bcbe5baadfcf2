package unnamed

/** A plain lock object SharedUi keeps among its shared instances. */
class kd
