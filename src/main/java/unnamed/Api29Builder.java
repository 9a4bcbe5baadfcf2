package unnamed;

import androidx.core.view.WindowInsetsCompat;

/**
 * The insets builder of API level 29 (WindowInsetsCompat.Builder picks the platform's).
 */
public class Api29Builder extends BaseBuilder {
    public Api29Builder(WindowInsetsCompat start) {
        super(start);
    }
}
