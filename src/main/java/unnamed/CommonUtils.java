package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

import com.google.android.gms.common.internal.GmsLogger;

public abstract class CommonUtils {
    public static final GmsLogger logger = new GmsLogger("CommonUtils", "");

    /**
     * Returns versionCode as a decimal string. If the own package lookup fails, it logs the error
     * and returns "".
     */
    public static String getAppVersionCode(Context context) {
        try {
            return String.valueOf(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            logger.e("CommonUtils", "Exception thrown when trying to get app version ".concat(e.toString()));
            return "";
        }
    }

    /** The type of the first type argument of an expected body type (Ktor's argumentTypeInfo). */
    public static io.ktor.util.reflect.TypeInfo argumentType(io.ktor.util.reflect.TypeInfo typeInfo) {
        return JsonExtensionsKt.argumentTypeOf(typeInfo);
    }

    /** The body channel as a blocking stream of its bytes (io.ktor.utils.io.jvm.javaio.toInputStream). */
    public static java.io.InputStream readerFor(io.ktor.utils.io.ByteReadChannel channel, java.nio.charset.Charset charset) {
        return io.ktor.utils.io.jvm.javaio.BlockingKt.toInputStream(channel, null);
    }
}
