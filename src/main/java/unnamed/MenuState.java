package unnamed;

/** The player a settings menu acts on (media3's Player). */
public interface MenuState {
}
