package unnamed;

import ai.coaching.advise.gurus.models.AppUser;

import com.google.firebase.database.DataSnapshot;

/**
 * A supplier chosen by index over one captured value. Index 11 reads a
 * users/{uid} snapshot as an AppUser (CurrentUserListener.onDataChange).
 */
public final class IndexedAction implements ValueSupplier {
    private final Object target;
    private final int index;

    public IndexedAction(Object target, int index) {
        this.target = target;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 11:
                return ((DataSnapshot) this.target).getValue(AppUser.class);
            default:
                throw new IllegalStateException("No action " + this.index);
        }
    }
}
