/*
 * Uncaught-exception handler that shows a crash screen and then passes the error on. When a thread
 * dies, it starts CrashActivity in a fresh task, packing the message, the stack trace and the
 * cause into one string extra. After that it always hands the throwable to the wrapped default
 * handler.
 */
package unnamed;

import ai.coaching.advise.gurus.crash.CrashActivity;

import android.content.Context;
import android.content.Intent;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

public final class CrashReportHandler implements Thread.UncaughtExceptionHandler {
    public final Context context;
    public final Thread.UncaughtExceptionHandler defaultHandler;

    public CrashReportHandler(Context context, Thread.UncaughtExceptionHandler uncaughtExceptionHandler) {
        this.context = context;
        this.defaultHandler = uncaughtExceptionHandler;
    }

    public final void startCrashActivity(Throwable th) {
        Intent intent = new Intent(this.context, CrashActivity.class);
        // Arrays.toString joins the stack frames; a null message or cause appears as the text
        // "null".
        intent.putExtra("KEY_CRASH_MSG", th.getMessage() + " " + Arrays.toString(th.getStackTrace()) + " " + th.getCause());
        // NEW_TASK lets an activity start from a non-activity context, and CLEAR_TASK empties that
        // task so the crash screen stands alone.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        this.context.startActivity(intent);
    }

    @Override // java.lang.Thread.UncaughtExceptionHandler
    public final void uncaughtException(Thread thread, Throwable th) {
        Thread.UncaughtExceptionHandler uncaughtExceptionHandler = this.defaultHandler;
        Intrinsics.checkNotNullParameter(thread, "thread");
        Intrinsics.checkNotNullParameter(th, "throwable");
        try {
            startCrashActivity(th);
        } catch (Exception e) {
            // A failure to launch is logged and not rethrown, so the finally block still runs.
            AppLogger.INSTANCE.error(e);
        } finally {
            uncaughtExceptionHandler.uncaughtException(thread, th);
        }
    }
}
