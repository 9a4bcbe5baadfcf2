package unnamed

/** One OpenAI message (role and content) of a translation request. */
typealias TranslationMessage = ChatMessage
