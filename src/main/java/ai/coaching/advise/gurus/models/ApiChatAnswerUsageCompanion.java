/*
 * Supplies the shared serializer instance for an answer's token usage record.
 */
package ai.coaching.advise.gurus.models;

import unnamed.KSerializer;

public final class ApiChatAnswerUsageCompanion {

    public final KSerializer serializer() {
        return ApiChatAnswerUsageSerializer.INSTANCE;
    }
}
