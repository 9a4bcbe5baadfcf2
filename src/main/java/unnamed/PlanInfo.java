package unnamed;

/**
 * The user's credit plan as the navigation screen sees it: whether it is active, the two credit
 * counts checked against the plan's limit, and an optional title and message for the limit dialog.
 */
public class PlanInfo {
    public final boolean active;
    public final int primaryCount;
    public final int secondaryCount;
    public final String title;
    public final String message;

    public PlanInfo(boolean active, int primaryCount, int secondaryCount, String title, String message) {
        this.active = active;
        this.primaryCount = primaryCount;
        this.secondaryCount = secondaryCount;
        this.title = title;
        this.message = message;
    }
}
