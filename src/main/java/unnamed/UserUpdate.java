package unnamed;

import ai.coaching.advise.gurus.models.AppUser;

import androidx.navigation.NavController;

/**
 * What the navigation screen checks the credit-limit dialog against: the user's plan, the signed-in
 * user, and the controller whose current destination tells whether a paywall is showing.
 */
public class UserUpdate {
    public final PlanInfo plan;
    public final AppUser user;
    public final NavController navController;

    public UserUpdate(PlanInfo plan, AppUser user, NavController navController) {
        this.plan = plan;
        this.user = user;
        this.navController = navController;
    }
}
