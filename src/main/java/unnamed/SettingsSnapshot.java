package unnamed;

/** Immutable track selection settings (media3's TrackSelectionParameters), built by a SettingsBuilder. */
public class SettingsSnapshot {
    public final int mode;
    public final int flags;
    public final int sortOrder;

    public SettingsSnapshot(SettingsBuilder builder) {
        this.mode = builder.mode;
        this.flags = builder.flags;
        this.sortOrder = builder.sortOrder;
    }
}
