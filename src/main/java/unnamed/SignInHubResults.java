package unnamed;

import android.content.Intent;

import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;

import java.lang.reflect.Field;

/**
 * Reads the sign-in result SignInHubActivity stored for its caller. The app's shrunk copy read the
 * fields as d (result code) and e (result Intent); play-services-auth 21.1.1 keeps them private as
 * zbe and zbf, behind synthetic accessors that Java code cannot call, so they are read
 * reflectively.
 */
public final class SignInHubResults {
    private SignInHubResults() {
    }

    /** The result code the activity stored (0, RESULT_CANCELED, when none was stored). */
    public static int resultCode(SignInHubActivity activity) {
        Object code = read(activity, "zbe");
        return code instanceof Integer ? (Integer) code : 0;
    }

    /** The result Intent the activity stored, or null. */
    public static Intent resultData(SignInHubActivity activity) {
        Object data = read(activity, "zbf");
        return data instanceof Intent ? (Intent) data : null;
    }

    private static Object read(SignInHubActivity activity, String name) {
        try {
            Field field = SignInHubActivity.class.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(activity);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("SignInHubActivity has no field " + name, e);
        }
    }
}
