package unnamed;

/**
 * The insets builder of API level 30 and up (WindowInsetsCompat.Builder picks the platform's).
 */
public class Api30Builder extends Api29Builder {
    public Api30Builder(jx6 start) {
        super(start);
    }
}
