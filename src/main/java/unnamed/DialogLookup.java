package unnamed;

import kotlin.jvm.functions.Function0;

/** Supplies a dialog fragment's current dialog (null before it is created). */
public final class DialogLookup implements Function0<Object> {
    public final DialogFragmentBase fragment;
    public final int kind;

    public DialogLookup(DialogFragmentBase fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return fragment.getDialog();
    }
}
