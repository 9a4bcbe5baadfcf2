package unnamed;

import android.view.View;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

/**
 * A Material Snackbar as SharedUi.showSnackbar drives it: {@link #i} is its view, {@link #l} the
 * anchor listener, {@link #E} whether it has an action, and {@link #u} its callbacks (added
 * callbacks are registered on the snackbar).
 */
public final class up5 {
    private static final WeakHashMap<View, up5> BY_VIEW = new WeakHashMap<>();

    public final Snackbar snackbar;
    public final Snackbar.SnackbarLayout i;
    public gy l;
    public boolean E;
    public List<Object> u;

    private up5(Snackbar snackbar) {
        this.snackbar = snackbar;
        this.i = (Snackbar.SnackbarLayout) snackbar.getView();
        this.u = new CallbackList(snackbar);
        BY_VIEW.put(this.i, this);
    }

    /** Snackbar.make. */
    public static up5 g(View view, CharSequence text, int duration) {
        return new up5(Snackbar.make(view, text, duration));
    }

    /** The snackbar whose view is {@code view}, or null. */
    public static up5 of(View view) {
        return BY_VIEW.get(view);
    }

    /** The snackbar's callbacks; adding one registers it on the snackbar. */
    private static final class CallbackList extends AbstractList<Object> {
        private final Snackbar snackbar;
        private final ArrayList<Object> items = new ArrayList<>();

        CallbackList(Snackbar snackbar) {
            this.snackbar = snackbar;
        }

        @Override
        @SuppressWarnings("unchecked")
        public void add(int index, Object element) {
            items.add(index, element);
            snackbar.addCallback((BaseTransientBottomBar.BaseCallback<Snackbar>) element);
        }

        @Override
        @SuppressWarnings("unchecked")
        public Object remove(int index) {
            Object element = items.remove(index);
            snackbar.removeCallback((BaseTransientBottomBar.BaseCallback<Snackbar>) element);
            return element;
        }

        @Override
        public Object get(int index) {
            return items.get(index);
        }

        @Override
        public int size() {
            return items.size();
        }
    }
}
