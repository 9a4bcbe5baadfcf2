/*
 * Writes a conversation to the ChatConversation table, carrying over the stored reply flag. run
 * looks for a row with the same created value through a query flow, then passes either a rebuilt
 * copy or the given conversation to ConversationWriteCallable.
 */
package unnamed

class ConversationSyncer(
    private val dao: ChatDao,
    private val conversation: ChatMessage
) {
    suspend fun run() {
        val created = conversation.created
        val daoImpl = dao as AppDao
        val query = SqlQuery.acquire(1, "SELECT * FROM ChatConversation WHERE created = ?")
        query.bindLong(1, created)
        val flow = DbCoroutines.createFlow(
            daoImpl.database,
            arrayOf("ChatConversation"),
            ChatQueryCallable(daoImpl, query, 3)
        )
        // Only the first emission of the flow is read, so later table changes do not trigger
        // another write.
        val existingConversation: ChatMessage? = FlowUtils.first(flow)
        val replaceConversation =
            if (existingConversation != null) {
                conversation.run {
                    // keep the reply flag that is already stored
                    ChatMessage(created, this.conversation, guru, existingConversation.reply)
                }
            } else {
                conversation
            }
        DbCoroutines.execute(daoImpl.database, ConversationWriteCallable(daoImpl, replaceConversation, 0))
    }
}
