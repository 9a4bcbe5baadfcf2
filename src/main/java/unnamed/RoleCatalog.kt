package unnamed

/**
 * The gurus catalog as SessionFlowCollector reads it: one entry per persona, in enum order (the
 * list GuruListFlow shows), each a [Entry.role] with its image ([Entry.details]).
 */
object RoleCatalog {
    class Entry(@JvmField val role: PersonaType, @JvmField val details: Int)

    @JvmField
    val items: List<Entry> = PersonaType.entries.map { Entry(it, Guru(it).avatarRes) }
}

/** A guru of the list with its favourite mark (the tree's GuruItem: persona, image, selected). */
typealias RoleItem = GuruItem
