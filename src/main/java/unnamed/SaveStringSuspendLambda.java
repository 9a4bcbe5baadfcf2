/*
 * Coroutine body bound to one stored text: invoke makes a fresh copy tied to the given
 * continuation and runs it, and invokeSuspend decodes the text into a Tile with the JSON format.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;

public final class SaveStringSuspendLambda extends SuspendLambda implements Function1 {

    public final String text;

    public SaveStringSuspendLambda(String text, CoroutineResumer completion) {
        super(1, completion);
        this.text = text;
    }

    @Override
    public final CoroutineResumer create(CoroutineResumer completion) {
        // Each start needs its own instance because a coroutine body carries its continuation
        // state.
        return new SaveStringSuspendLambda(text, completion);
    }

    @Override
    public final Object invoke(Object obj) {
        // Unit is passed as the first result because this body has no earlier suspension to resume
        // from.
        return ((SaveStringSuspendLambda) create((CoroutineResumer) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the incoming result holds a failure, before any decoding is done.
        CoroutineHelper.throwOnFailure(obj);

        // Decodes the stored text with the wrapped tile serializer
        JsonFormat json = JsonHolder.INSTANCE;
        return json.decode(
                Preconditions.requireSerializer(new SerializerWrapper(Tile.Companion.serializer(), 0)), this.text);
    }
}
