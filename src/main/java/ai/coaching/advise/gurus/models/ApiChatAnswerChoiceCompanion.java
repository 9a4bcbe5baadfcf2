/*
 * Hands out the single shared serializer instance for a chat answer choice.
 */
package ai.coaching.advise.gurus.models;

import unnamed.KSerializer;

public final class ApiChatAnswerChoiceCompanion {

    public final KSerializer serializer() {
        return ApiChatAnswerChoiceSerializer.INSTANCE;
    }
}
