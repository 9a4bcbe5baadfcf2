/*
 * On success, sets the result code and data computed for the sign-in hub activity as that
 * activity's result, finishes it, and marks this callback finished. toString delegates to the
 * holder.
 */
package unnamed;

import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;

public final class SignInCallback implements SuccessCallback {
    public final SignInHolder holder;
    public boolean finished = false;

    public SignInCallback(SignInClient signInClient, SignInHolder signInHolder) {
        this.holder = signInHolder;
    }

    @Override
    public final void onSuccess(Object obj) {
        SignInHolder holder = this.holder;
        // getClass throws NullPointerException early if the holder is null.
        holder.getClass();
        Void result = (Void) obj;
        SignInHubActivity signInHubActivity = (SignInHubActivity) holder.activity;
        // The result must be set before finish so that it is delivered to the activity that
        // started the hub.
        signInHubActivity.setResult(SignInHubResults.resultCode(signInHubActivity), SignInHubResults.resultData(signInHubActivity));
        ((SignInHubActivity) holder.activity).finish();
        this.finished = true;
    }

    @Override
    public final String toString() {
        return this.holder.toString();
    }
}
