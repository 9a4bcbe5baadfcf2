package unnamed;

/** Reads and replaces a player's track selection settings. */
public interface SettingsStore extends MenuState {
    SettingsSnapshot getSettings();

    void save(SettingsSnapshot settings);
}
