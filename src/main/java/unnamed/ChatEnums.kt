package unnamed

/** Whether a saved or spoken chat text is the user's question or the guru's answer. */
enum class ChatMessageType { CHAT_QUESTION, CHAT_ANSWER }

/** The same two kinds under the name the history speaker ([HistoryTextSpeaker]) uses. */
enum class MessageKind { CHAT_QUESTION, CHAT_ANSWER }

/** Kinds of content a written text is made for. */
enum class LinkType { EMAIL, OTHER, SOCIAL_MEDIA, BLOG, PODCAST, INTERVIEW, PRESENTATION, ADVERTISEMENT, DIRECT_MESSAGE }

/** Base of the chat lookup tables ([ChatMaps]). */
abstract class ChatMapsBase
