package unnamed;

import android.view.View;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

/**
 * The app's snackbar: a Material {@link Snackbar} that SharedUi.showSnackbar builds ({@link #make}),
 * whose text and duration the fragments update while it shows, and which the action click
 * ({@link #handleClick}), the view click and the popup callback ({@link #handle}, {@link #setState})
 * dismiss. {@link #view} is its view, {@link #hasAction} whether it has an action and {@link #callbacks} its callbacks
 * (an added callback is registered on the snackbar).
 */
public class SnackbarWrapper implements BaseClickWrapper, ClickHandler {
    public final Snackbar snackbar;
    public final Snackbar.SnackbarLayout view;
    public boolean hasAction;
    public List callbacks;

    /** The duration the snackbar shows for at its next show(). */
    public int duration;

    protected SnackbarWrapper(Snackbar snackbar) {
        this.snackbar = snackbar;
        this.view = (Snackbar.SnackbarLayout) snackbar.getView();
        this.callbacks = new CallbackList(snackbar);
        this.duration = snackbar.getDuration();
    }

    /** Snackbar.make. */
    public static SnackbarWrapper make(View view, CharSequence text, int duration) {
        return new SnackbarWrapper(Snackbar.make(view, text, duration));
    }

    public void setText(CharSequence text) {
        this.snackbar.setText(text);
    }

    public void show() {
        this.snackbar.setDuration(this.duration);
        this.snackbar.show();
    }

    /** After the wrapped action click: the snackbar is dismissed (event 1, the action). */
    @Override
    public void handleClick(int event) {
        this.snackbar.dismiss();
    }

    /** Event 3 (manual): the snackbar is dismissed. */
    public void handle(int event) {
        this.snackbar.dismiss();
    }

    @Override
    public void setState(int state) {
        handle(state);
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
