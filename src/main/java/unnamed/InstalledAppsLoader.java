/*
 * Runs as a coroutine body that collects launcher activities for the default SMS app and for every
 * SmsRole package except SMS_APP's, across every user profile. Each activity with an icon becomes
 * an AppEntry. The entries are sorted and grouped by category into appContext.installedApps. Any
 * throwable in the body is caught and logged, and the call still returns Unit, so installedApps
 * keeps its old value on failure. create copies owner into a new instance and stores the argument
 * in value, and invoke runs that instance's body straight away.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.LauncherActivityInfo;
import android.graphics.drawable.Drawable;
import android.os.UserHandle;
import android.provider.Telephony;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class InstalledAppsLoader extends SuspendLambda implements Function2 {
    /**
     * Holds the argument given to create. invokeSuspend does not read it.
     */
    public Object value;
    public final AppContext owner;

    public InstalledAppsLoader(AppContext appContext, CoroutineResumer coroutineResumer) {
        super(2, coroutineResumer);
        this.owner = appContext;
    }

    @Override
    public final CoroutineResumer create(Object value, CoroutineResumer coroutineResumer) {
        InstalledAppsLoader installedAppsLoader = new InstalledAppsLoader(this.owner, coroutineResumer);
        installedAppsLoader.value = value;
        return installedAppsLoader;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each invoke works on a fresh instance. The body's return value is ignored and Unit is
        // returned.
        InstalledAppsLoader installedAppsLoader = (InstalledAppsLoader) create((CoroutineScope2) scope, (CoroutineResumer) continuation);
        Unit unit = Unit.INSTANCE;
        installedAppsLoader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        Unit unit = Unit.INSTANCE;
        // A failed resume value is rethrown before any work starts.
        CoroutineHelper.throwOnFailure(outcome);
        AppContext appContext = this.owner;
        Object result;
        try {
            Context context = appContext.context;
            // With no default SMS app, the empty string is queried like any other package name.
            String packageName = Telephony.Sms.getDefaultSmsPackage(context.getApplicationContext());
            if (packageName == null) {
                packageName = "";
            }
            SmsRole[] values = SmsRole.values();
            ArrayList roles = new ArrayList();
            for (SmsRole smsRole : values) {
                // SMS_APP's package is left out of the queries. SMS_APP instead serves as the
                // fallback role below.
                if (smsRole != SmsRole.SMS_APP) {
                    roles.add(smsRole);
                }
            }
            ArrayList rolePackages = new ArrayList(CollectionUtils.sizeOrDefault(roles, 10));
            Iterator it = roles.iterator();
            while (it.hasNext()) {
                rolePackages.add(((SmsRole) it.next()).getPackageName());
            }
            // The default SMS package comes first, then the role packages in enum order. A package
            // in both places is queried twice, and its activities appear twice.
            ArrayList packageNames = CollectionJoiner.plus((Iterable) Checks.listOf(packageName), rolePackages);
            ArrayList activities = new ArrayList();
            List<UserHandle> profiles = LauncherService.launcherApps(context).getProfiles();
            Checks.checkResult(profiles, "getProfiles(...)");
            Iterator<UserHandle> profileIterator = profiles.iterator();
            // Activities are collected profile by profile, then package by package within each
            // profile.
            while (profileIterator.hasNext()) {
                UserHandle profile = profileIterator.next();
                Iterator packageIterator = packageNames.iterator();
                while (packageIterator.hasNext()) {
                    List<LauncherActivityInfo> activityList = LauncherService.launcherApps(context).getActivityList((String) packageIterator.next(), profile);
                    Checks.checkNotNull(activityList);
                    activities.addAll(activityList);
                }
            }
            ArrayList entries = new ArrayList();
            Iterator activityIterator = activities.iterator();
            int index = 0;
            while (activityIterator.hasNext()) {
                Object element = activityIterator.next();
                int nextIndex = index + 1;
                // index goes negative only after int overflow. Past Integer.MAX_VALUE elements the
                // loop fails here instead of continuing.
                if (index < 0) {
                    Checks.throwIndexOverflow();
                    throw null;
                }
                LauncherActivityInfo launcherActivityInfo = (LauncherActivityInfo) element;
                String appPackage = launcherActivityInfo.getApplicationInfo().packageName;
                Checks.checkNotNull(appPackage);
                UserHandle user = launcherActivityInfo.getUser();
                Checks.checkResult(user, "getUser(...)");
                // The icon and name are looked up for the activity's own user, so the same package
                // in another profile is resolved separately.
                Drawable appIcon = AppInfo.getAppIcon(appPackage, user, context);
                UserHandle nameUser = launcherActivityInfo.getUser();
                Checks.checkResult(nameUser, "getUser(...)");
                String appName = AppInfo.getAppName(appPackage, nameUser, appContext.context);
                AppEntry appEntry;
                // Activities with no icon produce no entry and are dropped.
                if (appIcon != null) {
                    int length = values.length;
                    SmsRole matchedRole = null;
                    // The first role in enum order whose package equals appPackage wins. Example:
                    // a default SMS app matching no role package gets SMS_APP.
                    for (int roleIndex = 0; roleIndex < length; roleIndex++) {
                        SmsRole role = values[roleIndex];
                        if (Checks.areEqual(role.getPackageName(), appPackage)) {
                            matchedRole = role;
                            break;
                        }
                    }
                    SmsRole entryRole = matchedRole == null ? SmsRole.SMS_APP : matchedRole;
                    UserHandle entryUser = launcherActivityInfo.getUser();
                    Checks.checkResult(entryUser, "getUser(...)");
                    ComponentName componentName = launcherActivityInfo.getComponentName();
                    Checks.checkResult(componentName, "getComponentName(...)");
                    appEntry = new AppEntry(appIcon, appName, entryRole, appPackage, entryUser, componentName);
                } else {
                    appEntry = null;
                }
                if (appEntry != null) {
                    entries.add(appEntry);
                }
                index = nextIndex;
            }
            ValueHolder installedApps = appContext.installedApps;
            // Entries are sorted before grouping, so each category list keeps the sorted order.
            Iterable sorted = (Iterable) CollectionJoiner.sortedWith(entries, new MultiComparator(5));
            // A LinkedHashMap keeps categories in the order they first appear in the sorted list.
            LinkedHashMap byCategory = new LinkedHashMap();
            for (Object entry : sorted) {
                Category category = ((AppEntry) entry).role.getCategory();
                Object group = byCategory.get(category);
                if (group == null) {
                    group = new ArrayList();
                    byCategory.put(category, group);
                }
                ((List) group).add(entry);
            }
            // Published only when every step above succeeds.
            installedApps.setValue(byCategory);
            result = unit;
        } catch (Throwable th) {
            result = CoroutineHelper.createFailure(th);
        }
        // The failure is only logged. Nothing is rethrown to the caller.
        Throwable error = ResultUtils.exceptionOrNull(result);
        if (error != null) {
            Logs.root.error(error);
        }
        return unit;
    }
}
