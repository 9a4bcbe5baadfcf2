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
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

/**
 * Collects launcher activities of the default SMS app and of each SmsRole package across all user
 * profiles. The result is published to installedApps grouped by category.
 */
public final class InstalledAppsLoader extends SuspendLambda implements Function2 {
    public Object value;
    public final AppContext owner;

    public InstalledAppsLoader(AppContext appContext, CoroutineResumer coroutineResumer) {
        super(2, coroutineResumer);
        this.owner = appContext;
    }

    @Override
    public final CoroutineResumer create(Object obj, CoroutineResumer coroutineResumer) {
        InstalledAppsLoader installedAppsLoader = new InstalledAppsLoader(this.owner, coroutineResumer);
        installedAppsLoader.value = obj;
        return installedAppsLoader;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs the body directly and always returns Unit.
        InstalledAppsLoader installedAppsLoader = (InstalledAppsLoader) create((CoroutineScope2) obj, (CoroutineResumer) obj2);
        Unit unit = Unit.INSTANCE;
        installedAppsLoader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit = Unit.INSTANCE;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineHelper.throwOnFailure(obj);
        CoroutineScope2 coroutineScope2 = (CoroutineScope2) this.value;
        AppContext appContext = this.owner;
        Object result;
        try {
            Context context = appContext.context;
            String packageName = Telephony.Sms.getDefaultSmsPackage(context.getApplicationContext());
            // When there is no default SMS app, an empty name is used and queried like the other
            // packages.
            if (packageName == null) {
                packageName = "";
            }
            SmsRole[] values = SmsRole.values();
            ArrayList arrayList = new ArrayList();
            for (SmsRole smsRole : values) {
                // SMS_APP is left out here because the default SMS package heads the list instead.
                // Entries that match no other role get SMS_APP below.
                if (smsRole != SmsRole.SMS_APP) {
                    arrayList.add(smsRole);
                }
            }
            ArrayList arrayList2 = new ArrayList(CollectionUtils.sizeOrDefault(arrayList, 10));
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                arrayList2.add(((SmsRole) it.next()).getPackageName());
            }
            // Duplicates are kept. A default package that equals a role's package is queried
            // twice, and its activities are listed twice.
            ArrayList packageNames = CollectionJoiner.plus((Iterable) Checks.listOf(packageName), arrayList2);
            ArrayList arrayList3 = new ArrayList();
            List<UserHandle> profiles = LauncherService.launcherApps(context).getProfiles();
            Checks.checkResult(profiles, "getProfiles(...)");
            Iterator<UserHandle> it2 = profiles.iterator();
            // Every profile is queried for every package. For example, 2 profiles and 4 packages
            // make 8 getActivityList calls.
            while (it2.hasNext()) {
                UserHandle next = it2.next();
                Iterator it3 = packageNames.iterator();
                while (it3.hasNext()) {
                    List<LauncherActivityInfo> activityList = LauncherService.launcherApps(context).getActivityList((String) it3.next(), next);
                    Checks.checkNotNull(activityList);
                    arrayList3.addAll(activityList);
                }
            }
            ArrayList arrayList4 = new ArrayList();
            Iterator it4 = arrayList3.iterator();
            int i2 = 0;
            while (it4.hasNext()) {
                Object next2 = it4.next();
                int i3 = i2 + 1;
                if (i2 < 0) {
                    Checks.throwIndexOverflow();
                    throw null;
                }
                LauncherActivityInfo launcherActivityInfo = (LauncherActivityInfo) next2;
                String packageName2 = launcherActivityInfo.getApplicationInfo().packageName;
                Checks.checkNotNull(packageName2);
                UserHandle user = launcherActivityInfo.getUser();
                Checks.checkResult(user, "getUser(...)");
                Drawable appIcon = AppInfo.getAppIcon(packageName2, user, context);
                UserHandle user2 = launcherActivityInfo.getUser();
                Checks.checkResult(user2, "getUser(...)");
                String appName = AppInfo.getAppName(packageName2, user2, appContext.context);
                AppEntry appEntry;
                // Activities without an icon are dropped.
                if (appIcon != null) {
                    int length = values.length;
                    SmsRole matchedRole = null;
                    for (int i4 = 0; i4 < length; i4++) {
                        SmsRole smsRole2 = values[i4];
                        if (Checks.areEqual(smsRole2.getPackageName(), packageName2)) {
                            matchedRole = smsRole2;
                            break;
                        }
                    }
                    // The first SmsRole whose package equals this one wins. With no match, SMS_APP
                    // is used.
                    SmsRole smsRole3 = matchedRole == null ? SmsRole.SMS_APP : matchedRole;
                    UserHandle user3 = launcherActivityInfo.getUser();
                    Checks.checkResult(user3, "getUser(...)");
                    ComponentName componentName2 = launcherActivityInfo.getComponentName();
                    Checks.checkResult(componentName2, "getComponentName(...)");
                    appEntry = new AppEntry(appIcon, appName, smsRole3, packageName2, user3, componentName2);
                } else {
                    appEntry = null;
                }
                if (appEntry != null) {
                    arrayList4.add(appEntry);
                }
                i2 = i3;
            }
            ValueHolder installedApps = appContext.installedApps;
            // Grouping happens after sorting. Categories keep the order of their first entry, and
            // each group stays sorted.
            Iterable sorted = (Iterable) CollectionJoiner.sortedWith(arrayList4, new MultiComparator(5));
            LinkedHashMap linkedHashMap = new LinkedHashMap();
            for (Object next3 : sorted) {
                Category category = ((AppEntry) next3).role.getCategory();
                Object obj2 = linkedHashMap.get(category);
                if (obj2 == null) {
                    obj2 = new ArrayList();
                    linkedHashMap.put(category, obj2);
                }
                ((List) obj2).add(next3);
            }
            installedApps.setValue(linkedHashMap);
            result = unit;
        } catch (Throwable th) {
            result = CoroutineHelper.createFailure(th);
        }
        Throwable error = ResultUtils.exceptionOrNull(result);
        if (error != null) {
            Logs.root.error(error);
        }
        return unit;
    }
}
