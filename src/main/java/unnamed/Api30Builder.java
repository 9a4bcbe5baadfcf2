package unnamed;

import androidx.core.view.WindowInsetsCompat;

/**
 * The insets builder of API level 30 and up (WindowInsetsCompat.Builder picks the platform's).
 */
public class Api30Builder extends Api29Builder {
    public Api30Builder(WindowInsetsCompat start) {
        super(start);
    }
}
