/*
 * Single-argument Kotlin function whose behaviour is chosen by classId, an integer fixed at
 * construction, with receiver holding the object that branch acts on. invoke casts both the
 * argument and the receiver to the types that id expects, so a mismatched pair fails with
 * ClassCastException when invoked. Most ids return Unit; ids 12, 16, 17 and 18 return a computed
 * value. Some ids forward to helpers that switch on classId again: 6, 7 and 11 go to
 * onStringSelected, 3 and 13 to applyVisibility, and 1, 15, 19, 21, 23 to 25, 28 and any unlisted
 * id to invoke(Throwable).
 */
package unnamed;

import ai.coaching.advise.gurus.R;
import ai.coaching.advise.gurus.appfinity.VideoViewModel;
import ai.coaching.advise.gurus.chat.ChatFragment;
import ai.coaching.advise.gurus.extension_function.FragmentViewBindingDelegate$1$onCreate$1$1;
import ai.coaching.advise.gurus.global.GurusApp;
import ai.coaching.advise.gurus.global.LaunchActivity;
import ai.coaching.advise.gurus.global.MainViewModel;
import ai.coaching.advise.gurus.global.NavigationActivity;
import ai.coaching.advise.gurus.models.AppUser;
import ai.coaching.advise.gurus.more.MoreFragment;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.LocaleList;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.datastore.preferences.core.Preferences;
import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.AnimBuilder;
import androidx.navigation.NavOptions;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.CancellationException;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DispatchLambda extends Lambda implements Function1 {
    /**
     * Read again by every helper, so each helper's cases must match the ids that invoke forwards
     * to it.
     */
    public final int classId;
    public final Object receiver;

    public DispatchLambda(Object receiver, int classId) {
        super(1);
        this.classId = classId;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.classId) {
            case 0: {
                ChatItem item = (ChatItem) value;
                Intrinsics.checkNotNullParameter(item, "it");
                // Wraps the chosen locale in a one-element list that both branches below use.
                Locale[] locales = {item.locale};
                LocaleListCompat localeListCompat = LocaleListCompat.EMPTY;
                LocaleList forLanguageTags = LocaleListHelper.create(locales);
                PlatformLocaleList platformLocaleList = new PlatformLocaleList(forLanguageTags);
                LocaleListCompat localeListForLanguageTags = new LocaleListCompat(platformLocaleList);
                LocaleStorageExecutor localeStorageExecutor = AppLocaleStore.localeStorageExecutor;
                // From API 33 the list goes to the system locale manager, converted through its
                // language-tag string, and nothing is applied when no manager is returned; earlier
                // versions keep it in AppLocaleStore.
                if (Build.VERSION.SDK_INT >= 33) {
                    Object localeManager = AppLocaleStore.getLocaleManager();
                    if (localeManager != null) {
                        LocaleManagerHelper.setApplicationLocales(localeManager, LocaleListParser.forLanguageTags(platformLocaleList.localeList.toLanguageTags()));
                    }
                } else if (!localeListForLanguageTags.equals(AppLocaleStore.currentLocales)) {
                    // On older versions the store is updated and applied under LOCK, and only when
                    // the new list differs from the current one, so choosing the active language
                    // again changes nothing here.
                    synchronized (AppLocaleStore.LOCK) {
                        AppLocaleStore.currentLocales = localeListForLanguageTags;
                        AppLocaleStore.applyLocales();
                    }
                }
                // The locale is applied before this check, so an uninitialized dataStoreManager
                // throws only after the language has already changed.
                DataStoreManager dataStoreManager = ((AppLanguageFragment) this.receiver).dataStoreManager;
                if (dataStoreManager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dataStoreManager");
                    throw null;
                }
                Preferences.Key<String> preferenceKey = dataStoreManager.getLanguageKey();
                String language = item.locale.getLanguage();
                Intrinsics.checkNotNullExpressionValue(language, "getLanguage(...)");
                // Persists only the language code, for example "fr" for a French locale, dropping
                // any country part.
                dataStoreManager.putString(preferenceKey, language);
                AppInfo appInfo = AppInfo.instance;
                // The event name carries the English display name, for example
                // set_app_language_French for a French locale.
                AppInfo.logEvent("set_app_language_" + item.locale.getDisplayLanguage(Locale.ENGLISH));
                return Unit.INSTANCE;
            }
            case 1:
                invoke((Throwable) value);
                return Unit.INSTANCE;
            case 2: {
                Object result = Unit.INSTANCE;
                ChatMessage conversation = (ChatMessage) value;
                Intrinsics.checkNotNullParameter(conversation, "conversation");
                ChatFragment chatFragment = (ChatFragment) this.receiver;
                try {
                    // The conversation travels to the destination as JSON under the
                    // chatConversationKey argument; serialization and navigation errors are both
                    // caught below.
                    NavigationHelper.navigate(chatFragment, R.id.conversationOwner, false, NavigationHelper.defaultOptions, BundleFactory.createBundle(new Pair[]{new Pair("chatConversationKey", JsonHolder.instance.encodeToString(ChatMessage.Companion.serializer(), conversation))}), 2);
                } catch (Throwable throwable) {
                    // Turns the throwable into a failure result so the check below handles it
                    // instead of the caller.
                    result = ResultKt.createFailure(throwable);
                }
                Throwable failure = RawResult.exceptionOrNull(result);
                // On failure the error is logged and an error snackbar is shown at the host
                // activity's snackbar anchor, tied to the fragment's view lifecycle.
                if (failure != null) {
                    Logger.instance.error(failure);
                    NavigationActivity navigationActivity = (NavigationActivity) chatFragment.requireActivity();
                    SharedUi.showSnackbar(navigationActivity.getSnackbarAnchor(), R.string.all_error_failed_back, R.drawable.ic_error, null, 0, R.color.colorError, 0, null, chatFragment.getViewLifecycleOwner(), null, null, null, 32184);
                }
                return Unit.INSTANCE;
            }
            case 3:
                applyVisibility((Boolean) value);
                return Unit.INSTANCE;
            case 4: {
                Object result = Unit.INSTANCE;
                Intrinsics.checkNotNullParameter((View) value, "it");
                ConversationOwner conversationOwner = (ConversationOwner) this.receiver;
                Intent intent = new Intent();
                // Targets the system text-to-speech settings screen, started with the new-task
                // flag.
                intent.setAction("com.android.settings.TTS_SETTINGS");
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try {
                    conversationOwner.startActivity(intent);
                } catch (Throwable throwable) {
                    result = ResultKt.createFailure(throwable);
                }
                Throwable failure = RawResult.exceptionOrNull(result);
                // A missing settings screen or any other start failure shows an error snackbar
                // instead of propagating.
                if (failure != null) {
                    Logger.instance.error(failure);
                    NavigationActivity navigationActivity = (NavigationActivity) conversationOwner.requireActivity();
                    SharedUi.showSnackbar(navigationActivity.getSnackbarAnchor(), R.string.settings_open_system_settings_failed, R.drawable.ic_error, null, 1, R.color.colorError, 0, null, conversationOwner.getViewLifecycleOwner(), null, null, null, 32168);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                LifecycleOwner viewLifecycleOwner = (LifecycleOwner) value;
                // Attaches a lifecycle observer bound to the receiving binding delegate to each
                // view lifecycle owner passed in.
                viewLifecycleOwner.getLifecycle().addObserver(new FragmentViewBindingDelegate$1$onCreate$1$1((BindingDelegate) this.receiver));
                return Unit.INSTANCE;
            }
            case 6:
                onStringSelected((String) value);
                return Unit.INSTANCE;
            case 7:
                onStringSelected((String) value);
                return Unit.INSTANCE;
            case 8: {
                UserUpdate userUpdate = (UserUpdate) value;
                // A null update or plan, a null user, or an inactive plan ends the branch without
                // a dialog.
                PlanInfo planInfo = userUpdate != null ? userUpdate.plan : null;
                if (planInfo != null) {
                    AppUser user = userUpdate.user;
                    if (user != null) {
                        PlanInfo plan = userUpdate.plan;
                        if (plan.active) {
                            boolean notBlocked = !user.isUserBlocked();
                            int destinationId = userUpdate.navController.getCurrentDestination().getId();
                            boolean outsidePaywall = destinationId != R.id.payWallFragment && destinationId != R.id.paywall;
                            // Limits are strict: 1300 does not trigger and 1301 does. For example
                            // primaryCount 1301 with secondaryCount 0 sets primaryOverLimit and
                            // condition 1, while primaryCount 900 with secondaryCount 1500 leaves
                            // primaryOverLimit false but still meets condition 1 through the
                            // secondary count.
                            boolean primaryOverLimit = plan.primaryCount > 1300;
                            boolean secondaryOverLimit = 1300 < plan.secondaryCount;
                            // The primary limit picks which title and message resources are shown;
                            // the secondary limit alone uses the other pair.
                            int titleRes = primaryOverLimit ? 2132017784 : 2132017781;
                            int messageRes = primaryOverLimit ? 2132017785 : 2132017783;
                            Boolean[] conditions = new Boolean[4];
                            conditions[0] = notBlocked;
                            conditions[1] = secondaryOverLimit || primaryOverLimit;
                            conditions[2] = outsidePaywall;
                            NavigationActivity host = (NavigationActivity) this.receiver;
                            // A busy main view model suppresses the dialog for this update.
                            conditions[3] = !((MainViewModel) host.mainViewModel.getValue()).isBusy();
                            // The dialog is only shown when every condition holds.
                            for (Object condition : (Iterable) ArraysKt.asList(conditions)) {
                                if (!((Boolean) condition)) {
                                    return Unit.INSTANCE;
                                }
                            }
                            // primaryOverLimit goes to the confirm callback and its negation is
                            // passed as a further argument, so the two limit cases differ beyond
                            // their texts.
                            SharedUi.showConfirmDialog(host, titleRes, plan.title, messageRes, plan.message, null, null, 2132017782, 2132017521, new NavigationCallback(host, 3), new ConfirmCallback(0, host, primaryOverLimit), !primaryOverLimit, R.drawable.ic_credits, 4192);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 9: {
                MoreMenuItem moreItem = (MoreMenuItem) value;
                Intrinsics.checkNotNullParameter(moreItem, "it");
                // Dispatches on the enum ordinal, so reordering the menu type constants changes
                // which action each item triggers; ordinals above 6 do nothing.
                int ordinal = moreItem.menuType.ordinal();
                NavOptions navOptions = NavigationHelper.clearOptions;
                Object target = this.receiver;
                AppInfo appInfo = AppInfo.instance;
                switch (ordinal) {
                    case 0: {
                        AppInfo.logEvent("share app");
                        MoreFragment moreFragment = (MoreFragment) target;
                        // The share text is a string resource formatted with the store listing
                        // address.
                        String shareText = moreFragment.getString(R.string.all_share_sub, "https://play.google.com/store/apps/details?id=ai.coaching.advise.gurus");
                        Intrinsics.checkNotNullExpressionValue(shareText, "getString(...)");
                        BundleFactory.launchShare(moreFragment, shareText, null, true, 2);
                        break;
                    }
                    case 1: {
                        MoreFragment moreFragment = (MoreFragment) target;
                        // The review event is logged whether or not opening the store listing
                        // failed; only a failure shows the snackbar.
                        if (RawResult.exceptionOrNull(LauncherService.openUrl(moreFragment.requireContext(), "https://play.google.com/store/apps/details?id=ai.coaching.advise.gurus")) != null) {
                            NavigationActivity navigationActivity = (NavigationActivity) moreFragment.requireActivity();
                            SharedUi.showSnackbar(navigationActivity.getSnackbarAnchor(), R.string.settings_cannot_open_android_market, R.drawable.ic_error, null, 0, R.color.colorError, 0, null, moreFragment.getViewLifecycleOwner(), null, null, null, 32184);
                        }
                        AppInfo.logEvent("leave a review");
                        break;
                    }
                    case 2:
                        AppInfo.logEvent("settings");
                        NavigationHelper.navigate((MoreFragment) target, R.id.settingsFragment, false, navOptions, null, 10);
                        break;
                    case 5:
                        AppInfo.logEvent("account");
                        NavigationHelper.navigate((MoreFragment) target, R.id.accountOwner, false, navOptions, null, 10);
                        break;
                    case 6:
                        AppInfo.logEvent("introduction");
                        NavigationHelper.navigate((MoreFragment) target, R.id.requestOwner, false, NavigationHelper.defaultOptions, null, 10);
                        break;
                    case 3:
                        // Contact needs a current user state: with one the customer service dialog
                        // is shown, without one the user goes to the account screen and a separate
                        // not-logged-in event is logged.
                        if (CreditRepository.currentUserState.getValue() != null) {
                            new CustomerServiceFragment().show(((MoreFragment) target).getParentFragmentManager(), "CustomerServiceFragment");
                            AppInfo.logEvent("contact us");
                            break;
                        }
                        AppInfo.logEvent("contact_us_not_logged_in");
                        NavigationHelper.navigate((MoreFragment) target, R.id.accountOwner, false, navOptions, null, 10);
                        break;
                    case 4:
                        AppInfo.logEvent("studio catalog");
                        NavigationHelper.navigate((MoreFragment) target, R.id.appfinityFragment, false, null, null, 14);
                        break;
                    default:
                        break;
                }
                return Unit.INSTANCE;
            }
            case 10: {
                List list = (List) value;
                // A null list leaves the button disabled; an empty list enables it, since no
                // element can fail the blank check.
                boolean allFilled = false;
                if (list != null) {
                    allFilled = true;
                    for (Object text : (Iterable) list) {
                        if (StringChecks.isBlank((String) text)) {
                            allFilled = false;
                            break;
                        }
                    }
                }
                ButtonHolder buttonHolder = (ButtonHolder) this.receiver;
                buttonHolder.submitButton.setEnabled(allFilled);
                // The disabled state is also dimmed to about a third of full opacity.
                buttonHolder.submitButton.setAlpha(allFilled ? 1.0f : 0.33f);
                return Unit.INSTANCE;
            }
            case 11:
                onStringSelected((String) value);
                return Unit.INSTANCE;
            case 12: {
                LanguageOption option = (LanguageOption) value;
                Intrinsics.checkNotNullParameter(option, "it");
                // Picks the option's display name for the engine held as receiver; any engine
                // other than the one compared here gets openAiName.
                return ((TranslationEngine) this.receiver) == TranslationEngine.GOOGLE_TRANSLATE ? option.googleName : option.openAiName;
            }
            case 13:
                applyVisibility((Boolean) value);
                return Unit.INSTANCE;
            case 14: {
                AnimBuilder anim = (AnimBuilder) value;
                Intrinsics.checkNotNullParameter(anim, "$this$anim");
                NavOptions navOptions = (NavOptions) this.receiver;
                // Copies the enter, exit, pop-enter and pop-exit animations from the receiver's
                // NavOptions into the builder, so the built options reuse the same transitions.
                anim.setEnter(navOptions.getEnterAnim());
                anim.setExit(navOptions.getExitAnim());
                anim.setPopEnter(navOptions.getPopEnterAnim());
                anim.setPopExit(navOptions.getPopExitAnim());
                return Unit.INSTANCE;
            }
            case 15:
                invoke((Throwable) value);
                return Unit.INSTANCE;
            case 16: {
                Map.Entry entry = (Map.Entry) value;
                Intrinsics.checkNotNullParameter(entry, "entry");
                Iterable keys = (Iterable) (Collection) this.receiver;
                // The result depends on the entry's view value, not its key: the receiver
                // collection plus that view's tag, joined by CollectionJoiner.plus.
                View view = (View) entry.getValue();
                WeakHashMap cache = ViewRegistry.cache;
                return CollectionJoiner.plus(keys, ViewTags.tagFor(view));
            }
            case 17: {
                String key = (String) value;
                Intrinsics.checkNotNullParameter(key, "key");
                SelectionState selectionState = (SelectionState) this.receiver;
                ArrayList excludedItems = selectionState.excludedItems;
                Iterable groups = ((Map) selectionState.groups.getValue()).values();
                // Flattens the items of every group into one list.
                ArrayList groupItems = new ArrayList<>();
                for (Object group : groups) {
                    CollectionUtils.addAll(((OptionGroup) group).items, groupItems);
                }
                // Selected items are the group items left after subtracting the excluded items.
                ArrayList selectedItems = CollectionJoiner.minus(groupItems, excludedItems);
                // Returns true unless the key is among the options left after subtracting the
                // selected items, so a selected key, or a key that is no option at all, yields
                // true.
                return Boolean.valueOf(!CollectionJoiner.minus((Iterable) (List) selectionState.options.getValue(), selectedItems).contains(key));
            }
            case 18: {
                EntryModel entry = (EntryModel) value;
                Intrinsics.checkNotNullParameter(entry, "entry");
                EntryHost host = (EntryHost) this.receiver;
                // Only builds the action from the host and entry with the integer 1; nothing runs
                // until that action is used.
                return new EntryAction(1, host, entry);
            }
            case 19:
                invoke((Throwable) value);
                return Unit.INSTANCE;
            case 20: {
                // Each IOException passed here sets eofReached on the receiver's read state, so a
                // read error is reported as end of input.
                IOException exception = (IOException) value;
                ((ReadState) this.receiver).eofReached = true;
                return Unit.INSTANCE;
            }
            case 21:
                invoke((Throwable) value);
                return Unit.INSTANCE;
            case 22: {
                PipelineContext scope = (PipelineContext) value;
                Intrinsics.checkNotNullParameter(scope, "scope");
                AttributeStore store = (AttributeStore) scope.context.get(StoreKeys.STORE_KEY, StoreDefaults.INSTANCE);
                KeyedFeature keyedFeature = (KeyedFeature) this.receiver;
                Object config = scope.attributes.map.get(keyedFeature.getKey());
                // A missing config for the feature key throws here, before any feature is created.
                Intrinsics.checkNotNull(config);
                Object feature = keyedFeature.create((Function1) config);
                // The feature is installed into the scope before it is stored under its key, so
                // the store gains it only if installation returns normally.
                keyedFeature.install(feature, scope);
                store.put(keyedFeature.getKey(), feature);
                return Unit.INSTANCE;
            }
            case 23:
                invoke((Throwable) value);
                return Unit.INSTANCE;
            case 24:
                invoke((Throwable) value);
                return Unit.INSTANCE;
            case 25:
                invoke((Throwable) value);
                return Unit.INSTANCE;
            case 26: {
                ValidatorConfig validatorConfig = (ValidatorConfig) value;
                Intrinsics.checkNotNullParameter(validatorConfig, "$this$HttpResponseValidator");
                // Copies expectSuccess from the client config and appends a new validator, so each
                // run adds one more entry to the validators list.
                validatorConfig.expectSuccess = ((ClientConfig) this.receiver).expectSuccess;
                ValidatorEntry block = new ValidatorEntry(2, null);
                validatorConfig.validators.add(block);
                return Unit.INSTANCE;
            }
            case 27: {
                StringBuilder sb = (StringBuilder) this.receiver;
                // byteValue keeps only the low 8 bits, for example 300 becomes 44, so each call
                // appends the hex form of one byte to the receiver builder.
                byte byteValue = ((Number) value).byteValue();
                sb.append(HexUtils.toHex(byteValue));
                return Unit.INSTANCE;
            }
            case 28:
                invoke((Throwable) value);
                return Unit.INSTANCE;
            default:
                invoke((Throwable) value);
                return Unit.INSTANCE;
        }
    }

    /**
     * Handles the string-valued ids 6, 7 and 11, with 11 reaching the default branch.
     */
    public final void onStringSelected(String value) {
        Object target = this.receiver;
        switch (this.classId) {
            case 6: {
                // value is ignored here; only the analytics user properties are refreshed.
                Context applicationContext = ((GurusApp) target).getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                SharedUi.setAnalyticsUserProperties(applicationContext);
                break;
            }
            case 7: {
                LaunchActivity launchActivity = (LaunchActivity) target;
                Intrinsics.checkNotNull(value);
                Context applicationContext = launchActivity.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                Intent intent = new Intent(applicationContext, NavigationActivity.class);
                // value becomes the first destination of the navigation activity. finish() then
                // removes the launch activity from the back stack.
                intent.putExtra("INTENT_KEY_NAV_FIRST_DESTINATION", value);
                launchActivity.startActivity(intent);
                launchActivity.finish();
                break;
            }
            default: {
                Intrinsics.checkNotNull(value);
                // valueOf throws IllegalArgumentException for a string that names no engine
                // constant, so only exact constant names are accepted.
                TranslationEngine translationEngine = TranslationEngine.valueOf(value);
                boolean isGoogle = translationEngine == TranslationEngine.GOOGLE_TRANSLATE;
                LanguageOptionsBinding languageOptionsBinding = (LanguageOptionsBinding) target;
                // Each of the two options is checked only when it matches the parsed engine.
                languageOptionsBinding.googleTranslateOption.setChecked(isGoogle);
                languageOptionsBinding.openAiOption.setChecked(translationEngine == TranslationEngine.OPEN_AI);
                break;
            }
        }
    }

    /**
     * Handles ids 3 and 13; 13 reaches the default branch and acts on a single toggle view.
     */
    public final void applyVisibility(Boolean flag) {
        Object target = this.receiver;
        switch (this.classId) {
            case 3: {
                // A null Boolean hides both views, because each one shows only on an exact TRUE or
                // FALSE match.
                ChatFragmentBinding chatFragmentBinding = (ChatFragmentBinding) target;
                ConstraintLayout root = (ConstraintLayout) chatFragmentBinding.statusBinding.rootView;
                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                root.setVisibility(Intrinsics.areEqual(flag, Boolean.TRUE) ? View.VISIBLE : View.GONE);
                View listAndTitle = chatFragmentBinding.listAndTitle;
                Intrinsics.checkNotNullExpressionValue(listAndTitle, "listAndTitle");
                listAndTitle.setVisibility(Intrinsics.areEqual(flag, Boolean.FALSE) ? View.VISIBLE : View.GONE);
                break;
            }
            default: {
                ToggleHolder toggleHolder = (ToggleHolder) target;
                // Only TRUE enables the toggle; FALSE and null both disable it and dim it to 0.33
                // alpha.
                toggleHolder.toggleView.setEnabled(Intrinsics.areEqual(flag, Boolean.TRUE));
                toggleHolder.toggleView.setAlpha(Intrinsics.areEqual(flag, Boolean.TRUE) ? 1.0f : 0.33f);
                break;
            }
        }
    }

    /**
     * Completion handler for ids 1, 15, 19, 21, 23, 24, 25, 28 and unlisted ids; several branches
     * treat a null throwable as completion without error.
     */
    public final void invoke(Throwable throwable) {
        try {
            switch (this.classId) {
                case 1:
                    // Rejects a null throwable, then marks the video as prepared whatever the
                    // throwable was.
                    Intrinsics.checkNotNullParameter(throwable, "it");
                    ((VideoViewModel) this.receiver).getPrepared().setValue(Boolean.TRUE);
                    return;
                case 15: {
                    // A non-null throwable is recorded as a final failure; the registry removal
                    // below runs in both cases.
                    if (throwable != null) {
                        CachedFile cachedFile = (CachedFile) this.receiver;
                        cachedFile.errorState.setValue(new FinalFailure(throwable));
                    }
                    Object lock = CachedFile.LOCK;
                    CachedFile cachedFile = (CachedFile) this.receiver;
                    synchronized (lock) {
                        // Removal happens under the shared LOCK and is keyed by the file's
                        // absolute path, so this path leaves INSTANCES on every completion.
                        CachedFile.INSTANCES.remove(cachedFile.getFile().getAbsolutePath());
                    }
                    return;
                }
                case 19: {
                    Object holder = this.receiver;
                    if (throwable == null) {
                        // Without a throwable the deferred must already be done, otherwise this
                        // throws IllegalArgumentException with the message Failed requirement.
                        if (!((DeferredHolder) holder).deferred.isDone()) {
                            throw new IllegalArgumentException("Failed requirement.".toString());
                        }
                    } else if (throwable instanceof CancellationException) {
                        ((DeferredHolder) holder).deferred.cancel(true);
                    } else {
                        // Other failures complete the deferred with the cause when one exists,
                        // unwrapping one level: a wrapper around an IOException completes it with
                        // that IOException.
                        CompletableResult completableResult = ((DeferredHolder) holder).deferred;
                        Throwable cause = throwable.getCause();
                        completableResult.completeExceptionally(cause != null ? cause : throwable);
                    }
                    return;
                }
                case 21:
                    // The resource is released only on failure; a null throwable leaves it alone.
                    if (throwable != null) {
                        LauncherService.release(((PipelineContext) this.receiver).resource, null);
                    }
                    return;
                case 23:
                    ((CloseableHandle) this.receiver).close();
                    return;
                case 24: {
                    NullableCloseable nullableCloseable = (NullableCloseable) this.receiver;
                    // A null receiver is allowed here and skips closing.
                    if (nullableCloseable != null) {
                        nullableCloseable.close();
                    }
                    return;
                }
                case 25:
                    ((SessionHandle) (SessionBase) this.receiver).dispose();
                    return;
                case 28:
                    ((ResultChannelBase) (ResultChannel) this.receiver).handleFailure(throwable);
                    return;
                default:
                    // Only a failure resumes the continuation; with a null throwable nothing is
                    // resumed.
                    if (throwable != null) {
                        ((ContinuationHolder) this.receiver).continuation.resumeWith(ResultKt.createFailure(throwable));
                    }
                    return;
            }
        } catch (Throwable thrown) {
            // Every throwable is passed back out unchanged through rethrowUnchecked; the leading
            // throw tells the compiler this path never completes normally.
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so the original throwable is thrown as
        // it is.
        throw (T) thrown;
    }
}
