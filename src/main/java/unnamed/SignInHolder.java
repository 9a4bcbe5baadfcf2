package unnamed;

import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;

/** The loader callbacks of SignInHubActivity: they hold the activity that gets the sign-in result. */
public class SignInHolder {
    public final SignInHubActivity activity;

    public SignInHolder(SignInHubActivity activity) {
        this.activity = activity;
    }

    @Override
    public String toString() {
        return "SignInHolder{" + activity + "}";
    }
}
