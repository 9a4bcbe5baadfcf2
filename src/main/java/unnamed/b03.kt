package unnamed

/** Lottie JSON reader (JsonReader): [A] peek, [a] beginArray, [c] endArray, [s] nextDouble. */
interface b03 {
    fun A(): zz2

    fun a()

    fun c()

    fun s(): Double
}
