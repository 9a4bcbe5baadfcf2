package unnamed;

/**
 * Copies SettingsSnapshot values for changing (media3's TrackSelectionParameters.Builder): mode is
 * the track type whose overrides are cleared, flags the track type turned back on, sortOrder the
 * ignored text selection flags.
 */
public class SettingsBuilder {
    public int mode;
    public int flags;
    public int sortOrder;

    public SettingsBuilder(SettingsSnapshot settings) {
        this.mode = settings.mode;
        this.flags = settings.flags;
        this.sortOrder = settings.sortOrder;
    }

    public SettingsBuilder setMode(int mode) {
        this.mode = mode;
        return this;
    }

    public SettingsBuilder setFlags(int flags) {
        this.flags = flags;
        return this;
    }
}
