/*
 * Coroutine block that writes its event name into a MutableFlag under EventParam.EVENT_NAME.
 * create binds a new instance to the given receiver, invoke builds one that way and runs its body
 * at once with Unit, and invokeSuspend does the write. The body has no suspension point, so it
 * always returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

public final class EventSender extends ContinuationImpl implements Function2 {
    public final String eventName;
    public Object receiver;

    public EventSender(String eventName, CoroutineResumer coroutineResumer) {
        super(2, coroutineResumer);

        this.eventName = eventName;
    }

    @Override
    public final CoroutineResumer create(Object obj, CoroutineResumer coroutineResumer) {
        EventSender eventSender = new EventSender(this.eventName, coroutineResumer);

        eventSender.receiver = obj;

        return eventSender;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke works on a fresh copy rather than this instance, so one EventSender can be
        // invoked for different flags.
        EventSender eventSender = (EventSender) create(
                (MutableFlag) obj, (CoroutineResumer) obj2);

        Unit unit = Unit.INSTANCE;
        eventSender.invokeSuspend(unit);

        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {

        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;

        // throwOnFailure rethrows if the resume value is a failure, before the receiver is
        // touched.
        CoroutineHelper.throwOnFailure(obj);

        ((MutableFlag) this.receiver).put(EventParam.EVENT_NAME, this.eventName);


        return Unit.INSTANCE;
    }
}
