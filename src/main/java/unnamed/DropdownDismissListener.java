/*
 * Marks the host as dismissed, stamps the dismissal time in milliseconds and collapses it whenever
 * the dropdown closes.
 */
package unnamed;

import android.widget.AutoCompleteTextView;

public final class DropdownDismissListener implements AutoCompleteTextView.OnDismissListener {
    public final DropdownHost host;

    public DropdownDismissListener(DropdownHost dropdownHost) {
        this.host = dropdownHost;
    }

    @Override
    public final void onDismiss() {
        DropdownHost self = this.host;
        self.dismissed = true;
        self.dismissedAt = System.currentTimeMillis();
        self.setExpanded(false);
    }
}
