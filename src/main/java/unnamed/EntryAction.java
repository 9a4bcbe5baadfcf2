package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** A deferred action on one entry: invoking it hands the entry to its host. */
public final class EntryAction implements Function0<Unit> {
    public final int action;
    public final EntryHost host;
    public final EntryModel entry;

    public EntryAction(int action, EntryHost host, EntryModel entry) {
        this.action = action;
        this.host = host;
        this.entry = entry;
    }

    @Override
    public Unit invoke() {
        this.host.onEntryAction(this.action, this.entry);
        return Unit.INSTANCE;
    }
}
