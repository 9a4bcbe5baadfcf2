package unnamed;

/**
 * Holds the panel whose visibility VisibilityAnimatorListener switches.
 */
public class AnimatedHost {
    public final Panel panel;

    public AnimatedHost(Panel panel) {
        this.panel = panel;
    }

    /**
     * A panel that can be shown or hidden.
     */
    public interface Panel {
        void setVisible(boolean visible);
    }
}
