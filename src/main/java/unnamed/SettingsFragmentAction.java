/*
 * Kotlin function object that serves several settings-screen callbacks; kind and the owning
 * SettingsFragment are fixed at construction, and every invoke returns Unit. The item-click kind
 * routes each item type to a dialog, a navigation target, an external page or a system settings
 * screen. Kind 0 is also reused as the snackbar action when no text-to-speech engine is available.
 * System settings launches are wrapped so that a failure is logged and reported to the user
 * instead of propagating.
 */
package unnamed;

import ai.coaching.advise.gurus.R;
import ai.coaching.advise.gurus.global.NavigationActivity;
import ai.coaching.advise.gurus.settings.SettingsFragment;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Kind 0: open the system text-to-speech settings, 1: handle a settings item click,
// 2: submit the settings items, otherwise: check the theme button for the given mode.
public final class SettingsFragmentAction extends Lambda implements Function1 {
    public final int kind;
    public final SettingsFragment fragment;

    public SettingsFragmentAction(SettingsFragment fragment, int kind) {
        super(1);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        SettingsFragment settingsFragment = this.fragment;
        switch (this.kind) {
            case 0: {
                // The clicked view is only null-checked; nothing else reads it.
                Intrinsics.checkNotNullParameter((View) obj, "it");
                Intent intent = new Intent();
                intent.setAction("com.android.settings.TTS_SETTINGS");
                // FLAG_ACTIVITY_NEW_TASK opens the system screen in its own task.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                Object result;
                // This mirrors Kotlin's runCatching: any Throwable from startActivity, for example
                // ActivityNotFoundException on a device without this settings action, becomes a
                // failure value.
                try {
                    settingsFragment.startActivity(intent);
                    result = unit;
                } catch (Throwable th) {
                    result = CoroutineHelper.createFailure(th);
                }
                Throwable error = RawResult.exceptionOrNull(result);
                if (error != null) {
                    Logger.instance.error(error);
                    // The cast requires the hosting activity to be a NavigationActivity; any other
                    // host throws ClassCastException.
                    SharedUi.showSnackbar(((NavigationActivity) settingsFragment.requireActivity()).getSnackbarAnchor(), R.string.settings_tts_settings_failed, R.drawable.ic_settings_warning, null, 1, R.color.settings_snackbar_text, 0, null, settingsFragment.getScope(), null, null, null, 32168);
                }
                return unit;
            }
            case 1: {
                ItemModel model = (ItemModel) obj;
                Intrinsics.checkNotNullParameter(model, "it");
                // requireContext throws IllegalStateException if the fragment is not attached to a
                // context.
                Context requireContext = settingsFragment.requireContext();
                // Item types not listed here fall to default and do nothing.
                switch (model.type) {
                    case APP_LANGUAGE:
                        new AppLanguageFragment().show(settingsFragment.getParentFragmentManager(), "AppLanguageFragment");
                        break;
                    case STORAGE_MONTHS:
                        BundleFactory.launchIn(settingsFragment, new StorageLoader(settingsFragment, null));
                        break;
                    case STORAGE_DELETE_ALL_WRITING:
                        // Both delete confirmations share the same message and buttons; they
                        // differ in title, in the DeleteConfirmAction kind (1 for writing, 0 for
                        // chat) and in the cancel action.
                        SharedUi.showConfirmDialog(requireContext, R.string.settings_delete_all_writing_title, null, R.string.settings_delete_all_message, null, null, null, R.string.settings_delete, R.string.credits_dialog_later, new DeleteConfirmAction(settingsFragment, 1), DeleteCancelAction.WRITING, false, R.drawable.ic_settings_delete, 6260);
                        break;
                    case STORAGE_DELETE_ALL_CHAT:
                        SharedUi.showConfirmDialog(requireContext, R.string.settings_delete_all_chat_title, null, R.string.settings_delete_all_message, null, null, null, R.string.settings_delete, R.string.credits_dialog_later, new DeleteConfirmAction(settingsFragment, 0), DeleteCancelAction.CHAT, false, R.drawable.ic_settings_delete, 6260);
                        break;
                    case VERSION:
                        NavigationHelper.showFragment(settingsFragment, R.id.versionInfoFragment, false, null, null, 14);
                        break;
                    case VOICE_INPUT:
                        SharedUi.newVoiceInputFragment(false).show(settingsFragment.getParentFragmentManager(), "VoiceInputFragment");
                        break;
                    case GOOGLE_TRANSLATE_DOWNLOADS:
                        BundleFactory.launchIn(settingsFragment, new LanguageDialogLoader(settingsFragment, null));
                        break;
                    case TRANSLATION_SERVICE:
                        new TranslateSettingsFragment().show(settingsFragment.getParentFragmentManager(), "TranslateSettingsFragment");
                        break;
                    case CREDITS:
                        NavigationHelper.showFragment(settingsFragment, R.id.creditsFragment, false, null, null, 14);
                        break;
                    case PRIVACY:
                        // PRIVACY and USER_POLICY open the same address.
                        LauncherService.openUrl(requireContext, "https://www.studio.example/app-privacy");
                        break;
                    case OPEN_AI_SERVERS:
                        LauncherService.openUrl(requireContext, "https://status.openai.com/");
                        break;
                    case USER_POLICY:
                        LauncherService.openUrl(requireContext, "https://www.studio.example/app-privacy");
                        break;
                    case SORT_CONTENT_BY:
                        BundleFactory.launchIn(settingsFragment, new SettingsChoiceDialog(settingsFragment, null));
                        break;
                    case PUSH_NOTIFICATIONS: {
                        SystemSettingsLauncher systemSettingsLauncher = new SystemSettingsLauncher(requireContext, 0);
                        // The event is logged before the launch is attempted, so it is recorded
                        // even when the launch fails.
                        AppInfo.logEvent("open_notification_system_settings");
                        Object result;
                        try {
                            Intent intent = new Intent("android.settings.APP_NOTIFICATION_SETTINGS");
                            // The package extra makes the system open this app's notification page
                            // and not a general list.
                            intent.putExtra("android.provider.extra.APP_PACKAGE", settingsFragment.requireContext().getPackageName());
                            settingsFragment.startActivity(intent);
                            result = unit;
                        } catch (Throwable th) {
                            result = CoroutineHelper.createFailure(th);
                        }
                        Throwable error = RawResult.exceptionOrNull(result);
                        if (error != null) {
                            SharedUi.showToastForScope(settingsFragment, R.string.settings_notification_settings_failed, null, false, 30);
                            Logger.instance.error(error);
                        }
                        // onOpened runs only when startActivity returned normally.
                        if (!(result instanceof kotlin.Result.Failure)) {
                            systemSettingsLauncher.onOpened();
                        }
                        break;
                    }
                    case TEXT_TO_SPEECH: {
                        TextToSpeechEngine textToSpeechEngine = settingsFragment.textToSpeechRepository;
                        // An unset textToSpeechRepository raises
                        // UninitializedPropertyAccessException; the throw null after it is never
                        // reached.
                        if (textToSpeechEngine == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("textToSpeechRepository");
                            throw null;
                        }
                        if (textToSpeechEngine.isAvailable()) {
                            new TextToSpeechFragment().show(settingsFragment.getParentFragmentManager(), "TextToSpeechFragment");
                            break;
                        }
                        View anchor = ((NavigationActivity) settingsFragment.requireActivity()).getSnackbarAnchor();
                        String string = requireContext.getString(R.string.settings_open_system_settings);
                        Intrinsics.checkNotNull(string);
                        // The snackbar's action is a new kind 0 instance, so tapping it opens the
                        // system text-to-speech settings.
                        SharedUi.showSnackbar(anchor, R.string.settings_no_tts_engine, R.drawable.ic_settings_warning, null, 1, R.color.settings_snackbar_text, 0, string, settingsFragment.getScope(), null, new SettingsFragmentAction(settingsFragment, 0), null, 27816);
                        break;
                    }
                    default:
                        break;
                }
                return unit;
            }
            case 2: {
                List items = (List) obj;
                // The first getValue call creates the adapter; later calls reuse it.
                settingsFragment.adapterLazy.getValue().submitList(items);
                return unit;
            }
            default: {
                // 1 selects light, 2 selects dark, and null or any other value, such as 0 or -1,
                // selects the system theme.
                Integer it = (Integer) obj;
                if (it != null && it.intValue() == 1) {
                    settingsFragment.getBinding().group.setChecked(R.id.theme_light, true);
                } else if (it != null && it.intValue() == 2) {
                    settingsFragment.getBinding().group.setChecked(R.id.theme_dark, true);
                } else {
                    settingsFragment.getBinding().group.setChecked(R.id.theme_system, true);
                }
                return unit;
            }
        }
    }
}
