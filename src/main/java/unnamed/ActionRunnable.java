/*
 * Runs one of three deferred actions chosen by mode, with its inputs kept in generic fields so a
 * single Runnable type can be posted for each. Mode 0 applies a typeface and style to a text view.
 * Mode 1 asks the service's callbacks whether the job for a start id has stopped and, if so, logs
 * and completes the wakeful intent. Any other mode reports a resource whose closed flag is still
 * false through an event logger, then runs a wrapped runnable. The five-argument constructor lets
 * callers pick the mode; the four-argument one always builds mode 0.
 */
package unnamed;

import android.content.Intent;
import android.graphics.Typeface;
import android.util.Log;
import android.widget.TextView;

import com.google.android.gms.internal.mlkit_common.zzmx;
import com.google.android.gms.internal.mlkit_common.zzmy;
import com.google.android.gms.internal.mlkit_common.zzng;
import com.google.android.gms.internal.mlkit_common.zznh;
import com.google.android.gms.internal.mlkit_common.zzss;
import com.google.android.gms.internal.mlkit_common.zzsv;

import java.util.Locale;

public final class ActionRunnable implements Runnable {
    public final Object target;
    public final Object extra;
    public final Object payload;
    public final int id;
    public final int mode;

    public ActionRunnable(Object target, int id, Object payload, Object extra, int mode) {
        this.mode = mode;

        this.target = target;
        this.id = id;
        this.payload = payload;
        this.extra = extra;
    }

    public ActionRunnable(StyleHolder styleHolder, TextView textView, Typeface typeface, int style) {
        this.mode = 0;

        this.extra = styleHolder;
        this.target = textView;
        this.payload = typeface;
        this.id = style;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                ((TextView) target).setTypeface((Typeface) payload, id);
                break;
            case 1:
                WakefulService wakefulService = (WakefulService) target;
                int startId = id;
                Logger2 serviceLogger = (Logger2) payload;
                Intent intent = (Intent) extra;
                // The log lines and the intent completion happen only when onStopJob returns true
                // for this start id; a false result ends the run without completing the intent.
                if (((JobServiceCallbacks) wakefulService.callbacks).onStopJob(startId)) {
                    Logger logger = serviceLogger.output;
                    logger.debug("Local AppMeasurementService processed last upload request. StartId", startId);

                    wakefulService.getLogger().output.info("Completed wakeful intent.");

                    ((JobServiceCallbacks) wakefulService.callbacks).completeWakefulIntent(intent);
                    return;
                }
                break;
            default:
                LeakGuard leakGuard = (LeakGuard) target;
                zzss eventLogger = (zzss) payload;
                Runnable runnable = (Runnable) extra;
                // The leak is reported only while the guard's closed flag is still false; the
                // wrapped runnable below runs in both cases.
                if (!leakGuard.closed.get()) {
                    Log.e("MlKitCloseGuard", String.format(Locale.ENGLISH, "%s has not been closed", leakGuard.name));

                    zznh event = new zznh();
                    zzmy details = new zzmy();

                    // In this mode id is not a style: it is passed as-is into the event details.
                    details.zzb(zzmx.zzb(id));

                    event.zzh(details.zzc());

                    eventLogger.zzd(zzsv.zzf(event), zzng.zzbH);
                }
                runnable.run();
                break;
        }
    }
}
