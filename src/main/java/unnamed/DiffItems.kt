package unnamed

// The item models whose identity and content rules DiffCallbackAdapter applies, one per list kind
// of ItemComparator; each holds the field its content rule compares.

/** An item known by its key (kind 1). */
data class KeyedItem(@JvmField val key: Any?)

/** An item known by its number (kind 2). */
data class IdentifiedItem(@JvmField val id: Long)

/** A card of a card list (kinds 3 and 4): its title and text. */
data class CardItem(@JvmField val title: String?, @JvmField val text: String?)

/** An item that points somewhere (kind 7). */
data class LinkedItem(@JvmField val link: Link?)

/** Where a link goes. */
data class Link(@JvmField val target: LinkTarget?)

/** The address of a link. */
data class LinkTarget(@JvmField val value: String?)

/** A topic of a topic list (kinds 8 and 17): its name and whether it is chosen. */
data class TopicItem(@JvmField val name: String?, @JvmField val selected: Boolean)

/** An item that is its value (kind 10). */
data class ValueItem(@JvmField val value: Any?)

/** An item known by its code (kind 12). */
data class CodedItem(@JvmField val code: Int)

/** An item known by its name (kind 13). */
data class NamedItem(@JvmField val name: String?)

/** An item with nothing but its identity (kind 14). */
data class PlainItem(@JvmField val value: Any?)

/** An item known by its type (kind 15). */
data class TypedItem(@JvmField val type: Int)

/** An item known by its rank (kind 18). */
data class RankedItem(@JvmField val rank: Int)

/** An item known by its tag (kind 19). */
data class TaggedItem(@JvmField val tag: String?)

/** An item known by its title (kind 20). */
data class TitledItem(@JvmField val title: String?)

/** An item made of three texts (kind 21). */
data class CompositeItem(@JvmField val details: ItemDetails)

/** The three texts of a composite item. */
data class ItemDetails(@JvmField val first: String?, @JvmField val second: String?, @JvmField val third: String?)

/** An item known by its label (kind 22). */
data class LabeledItem(@JvmField val label: String?)

/** An item of any other list. */
data class DefaultItem(@JvmField val value: Any?)
