package unnamed;

import com.skydoves.powermenu.PowerMenu;

/** Called with the power menu whose item or background was clicked. */
public interface PowerMenuCallback {
    void invoke(PowerMenu powerMenu);
}
