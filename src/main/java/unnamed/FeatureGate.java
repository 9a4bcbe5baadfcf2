package unnamed;

/** Tells whether a command is currently available (media3's Player.isCommandAvailable). */
public interface FeatureGate extends MenuState {
    boolean isEnabled(int command);
}
