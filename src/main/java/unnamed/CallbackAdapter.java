/*
 * A two-argument Kotlin function object that packs many unrelated callbacks into one class. The
 * selector is fixed at construction and picks the behaviour invoke runs, and target is the object
 * that behaviour acts on, cast to the type its branch expects. Selectors 1 and 2 go through
 * onIndexChanged, and selectors 7, 9 and 10 go through addHeaderValues. The others run inline in
 * invoke: the chat sending state, sharing text to an app, the voice-language and voice toggles,
 * header appending, and a coroutine context check that rejects emissions from another coroutine. A
 * target of the wrong type for its selector fails with ClassCastException on its first call.
 */
package unnamed;

import ai.coaching.advise.gurus.R;
import ai.coaching.advise.gurus.chat.chatting.ChattingFragment;
import ai.coaching.advise.gurus.global.NavigationActivity;
import ai.coaching.advise.gurus.history.HistoryFragment;
import ai.coaching.advise.gurus.history.detail.WriteDetailFragment;
import ai.coaching.advise.gurus.speech.input.VoiceInputViewModel;
import ai.coaching.advise.gurus.speech.output.TextToSpeechViewModel;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.UserHandle;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CallbackAdapter extends Lambda implements Function2 {
    /**
     * Chooses the branch run by invoke, onIndexChanged and addHeaderValues; it is final, so one
     * instance always performs the same callback.
     */
    public final int selector;
    /**
     * Object the selected branch works on, cast on every call to the type that branch needs, such
     * as HistoryFragment for selector 1 or HeaderBuilder for selector 8.
     */
    public final Object target;

    public CallbackAdapter(Object target, int selector) {
        // Arity 2 matches the two arguments invoke takes.
        super(2);
        this.selector = selector;
        this.target = target;
    }

    /**
     * Reached from invoke for selectors 1 and 2. With selector 1 the target is a HistoryFragment
     * and index picks the date filter action; with any other selector the target is a
     * WriteDetailFragment and index picks which text to show.
     */
    public final void onIndexChanged(int index) {
        Object target = this.target;
        switch (this.selector) {
            case 1:
                // Index 1 opens a date range picker; every other index clears the current range
                // filter.
                if (index == 1) {
                    HistoryFragment historyFragment = (HistoryFragment) target;
                    historyFragment.getClass();
                    // Current time in epoch milliseconds, truncated to whole seconds because it
                    // goes through toEpochSecond; it bounds the calendar end, the backward
                    // validator and the default selection.
                    long now = ZonedDateTime.now().toEpochSecond() * 1000;
                    ArrayList arrayList = new ArrayList();
                    // Both validators are combined with AND below, so a day passes only if it
                    // passes the 90-days-ago bound and the now bound.
                    long earliest = ZonedDateTime.now().minusDays(90L).toEpochSecond() * 1000;
                    arrayList.add(new PointForwardValidator(earliest));
                    arrayList.add(new PointBackwardValidator(now));
                    // Fixed first month of the calendar in the device's time zone, set
                    // independently of the 90-day validator window.
                    long epochSecond = ZonedDateTime.of(2022, 12, 28, 0, 0, 0, 0, ZoneId.systemDefault()).toEpochSecond() * 1000;
                    ConstraintsBuilder constraintsBuilder = new ConstraintsBuilder();
                    constraintsBuilder.validator = new CompositeValidator(arrayList, CompositeValidator.AND);
                    constraintsBuilder.start = epochSecond;
                    constraintsBuilder.end = now;
                    constraintsBuilder.openAt = now;
                    CalendarConstraints build = constraintsBuilder.build();
                    RangeDateSelector rangeDateSelector = new RangeDateSelector();
                    String string = historyFragment.getString(R.string.history_date_picker_heading);
                    // Default selection runs from 14 days before now up to now, so with now on day
                    // D the preselected range is D-14 through D.
                    Long valueOf = Long.valueOf(ZonedDateTime.now().minusDays(14L).toEpochSecond() * 1000);
                    Long valueOf2 = Long.valueOf(now);
                    // A start after the end is refused with IllegalArgumentException; the start
                    // here is taken after now was read and is still 14 days earlier, so it is
                    // never after now and the picker branch runs.
                    if (valueOf == null || valueOf2 == null || valueOf.longValue() <= valueOf2.longValue()) {
                        rangeDateSelector.selectedStartItem = valueOf == null ? null : Long.valueOf(UtcDates.canonicalYearMonthDay(valueOf.longValue()));
                        rangeDateSelector.selectedEndItem = valueOf2 == null ? null : Long.valueOf(UtcDates.canonicalYearMonthDay(valueOf2.longValue()));
                        Month month = build.start;
                        Month month2 = build.end;
                        // Only when the built constraints carry no opening month is one chosen
                        // here, and this branch always picks a month inside start..end.
                        if (build.openAt == null) {
                            // Open at the first selected month, else today, else the start month
                            Month openMonth = null;
                            if (!rangeDateSelector.getSelectedDays().isEmpty()) {
                                openMonth = Month.create((Long) rangeDateSelector.getSelectedDays().iterator().next());
                            }
                            // Falls back when nothing is selected or the first selected month lies
                            // outside start..end; today is used only if it is inside that range,
                            // otherwise the start month.
                            if (openMonth == null || openMonth.compareTo(month) < 0 || openMonth.compareTo(month2) > 0) {
                                Month month3 = new Month(UtcDates.getTodayCalendar());
                                openMonth = month3.compareTo(month) >= 0 && month3.compareTo(month2) <= 0 ? month3 : month;
                            }
                            build.openAt = openMonth;
                        }
                        // The picker reads its setup from this argument bundle: selector,
                        // constraints, the heading as title text with R.string.apply as the title
                        // resource id, and zero ids or null texts for theme, input mode and button
                        // labels.
                        MaterialDatePicker materialDatePicker = new MaterialDatePicker();
                        Bundle bundle = new Bundle();
                        bundle.putInt("OVERRIDE_THEME_RES_ID", 0);
                        bundle.putParcelable("DATE_SELECTOR_KEY", rangeDateSelector);
                        bundle.putParcelable("CALENDAR_CONSTRAINTS_KEY", build);
                        bundle.putParcelable("DAY_VIEW_DECORATOR_KEY", null);
                        bundle.putInt("TITLE_TEXT_RES_ID_KEY", R.string.apply);
                        bundle.putCharSequence("TITLE_TEXT_KEY", string);
                        bundle.putInt("INPUT_MODE_KEY", 0);
                        bundle.putInt("POSITIVE_BUTTON_TEXT_RES_ID_KEY", 0);
                        bundle.putCharSequence("POSITIVE_BUTTON_TEXT_KEY", null);
                        bundle.putInt("NEGATIVE_BUTTON_TEXT_RES_ID_KEY", 0);
                        bundle.putCharSequence("NEGATIVE_BUTTON_TEXT_KEY", null);
                        materialDatePicker.setArguments(bundle);
                        // A positive click is routed through the wrapper to a SelectionListener
                        // built with the fragment and now; the picker is shown on the parent
                        // fragment manager under a fixed tag.
                        SelectionListener selectionListener = new SelectionListener(historyFragment, now);
                        PositiveListenerWrapper positiveListenerWrapper = new PositiveListenerWrapper(selectionListener);
                        materialDatePicker.onPositiveButtonClickListeners.add(positiveListenerWrapper);
                        materialDatePicker.show(historyFragment.getParentFragmentManager(), "genie date picker");
                    } else {
                        throw new IllegalArgumentException();
                    }
                } else {
                    HistoryFragment historyFragment2 = (HistoryFragment) target;
                    // Setting dateRangeState to null drops the range filter, and a snackbar at the
                    // activity's snackbar anchor confirms it.
                    historyFragment2.getViewModel().dateRangeState.setValue(null);
                    SharedUi.showSnackbar(((NavigationActivity) historyFragment2.requireActivity()).getSnackbarAnchor(), R.string.history_filter_list_cleared, R.drawable.ic_snackbar_info, null, 0, 0, 0, null, historyFragment2.getLifecycleScope(), null, null, null, 32248);
                }
                return;
            default:
                // Selector 2 and any other selector reaching here: index 0 shows the view model's
                // default text, and index n above 0 shows the translation at list position n-1, so
                // index 2 shows items[1].
                WriteDetailFragment writeDetailFragment = (WriteDetailFragment) target;
                TextView textView = writeDetailFragment.getBinding().textView;
                String str;
                if (index != 0) {
                    List list = (List) writeDetailFragment.getViewModel().items;
                    // A null list, a null lookup result or a null translated text returns early
                    // and leaves the TextView showing its previous text.
                    if (list == null) {
                        return;
                    }
                    AnswerTranslation answerTranslation = (AnswerTranslation) CollectionJoiner.getOrNull(index - 1, list);
                    if (answerTranslation == null) {
                        return;
                    }
                    str = answerTranslation.translatedText;
                    if (str == null) {
                        return;
                    }
                } else {
                    str = writeDetailFragment.getViewModel().defaultText;
                }
                textView.setText(str);
                return;
        }
    }

    /**
     * Receives one header name with all its values. Selector 7 filters and joins them for a
     * Function2 sink, 9 adds them to a HeadersBuilder, and any other selector (10 when called from
     * invoke) adds them to a HeaderSink.
     */
    public final void addHeaderValues(String name, List values) {
        Object target = this.target;
        switch (this.selector) {
            case 7:
                Intrinsics.checkNotNullParameter(name, "key");
                Intrinsics.checkNotNullParameter(values, "values");
                List headerNames = HeaderNames.names;
                // Content-Length and Content-Type are dropped in this branch, and nothing reaches
                // the sink for them.
                if (!Intrinsics.areEqual("Content-Length", name) && !Intrinsics.areEqual("Content-Type", name)) {
                    // Names in MultiValueHeaders.NAMES are sent once per value instead of joined,
                    // so two values give two sink calls.
                    if (MultiValueHeaders.NAMES.contains(name)) {
                        Function2 sink = (Function2) target;
                        for (String value : (Iterable<String>) values) {
                            sink.invoke(name, value);
                        }
                        return;
                    }
                    Iterable iterable = (Iterable) values;
                    String separator;
                    // Other names collapse into one value, joined with "; " for Cookie and "," for
                    // everything else, so values a and b become "a; b" for Cookie and "a,b"
                    // otherwise.
                    if (Intrinsics.areEqual("Cookie", name)) {
                        separator = "; ";
                    } else {
                        separator = ",";
                    }
                    ((Function2) target).invoke(name, CollectionJoiner.joinToString(iterable, separator, null, null, null, 62));
                    return;
                }
                return;
            case 9:
                Intrinsics.checkNotNullParameter(name, "key");
                Intrinsics.checkNotNullParameter(values, "values");
                ((HeadersBuilder) target).headers.addAll(name, (Iterable) values);
                return;
            default:
                Intrinsics.checkNotNullParameter(name, "name");
                Intrinsics.checkNotNullParameter(values, "values");
                ((HeaderSink) target).addAll(name, (Iterable) values);
                return;
        }
    }

    /**
     * Each case casts the two arguments to the types its caller supplies and returns Unit, except
     * the default branch, which returns a running count.
     */
    @Override
    public final Object invoke(Object first, Object second) {
        String str;
        Unit unit = Unit.INSTANCE;
        Object target = this.target;
        switch (this.selector) {
            // Selector 0: the view argument is only checked for null, and the boolean is written
            // to the chat view model's sending state.
            case 0: {
                View anchorView = (View) first;
                boolean isSending = ((Boolean) second).booleanValue();
                Intrinsics.checkNotNullParameter(anchorView, "<anonymous parameter 0>");
                ((ChattingFragment) target).getViewModel().isSendingState().setValue(Boolean.valueOf(isSending));
                return unit;
            }
            // Selectors 1 and 2 take an index and a SelectionItem; only the index goes on to
            // onIndexChanged, which branches on the selector again.
            case 1:
                int intValue = ((Number) first).intValue();
                SelectionItem selectionItem = (SelectionItem) second;
                onIndexChanged(intValue);
                return unit;
            case 2:
                int intValue2 = ((Number) first).intValue();
                SelectionItem selectionItem2 = (SelectionItem) second;
                onIndexChanged(intValue2);
                return unit;
            // Selector 3 shares the fragment's text with the tapped app; if that fails it falls
            // back to the clipboard and to launching the app directly.
            case 3: {
                AppEntry appEntry = (AppEntry) first;
                View view = (View) second;
                Intrinsics.checkNotNullParameter(appEntry, "app");
                Intrinsics.checkNotNullParameter(view, "v");
                ShareFragment shareFragment = (ShareFragment) target;
                // Text equal to the fragment's empty text is still shared, and the match only logs
                // a warning.
                if (Intrinsics.areEqual((String) shareFragment.textState.getValue(), (String) shareFragment.emptyText.getValue())) {
                    Logger.instance.warn("ShareFragment opened without content", new Throwable("NoContent"));
                }
                // With hasSubjectState true the subject is the notification string; otherwise it
                // is built further down from the timestamp formatted as a date.
                if (((Boolean) shareFragment.hasSubjectState.getValue()).booleanValue()) {
                    str = shareFragment.getString(R.string.notification);
                } else {
                    str = null;
                }
                String text = (String) shareFragment.textState.getValue();
                long timestamp = ((Number) shareFragment.timestampState.getValue()).longValue();
                // Built before sharing but dispatched only if both the share and the fallback
                // launch fail.
                TaskDispatcher taskDispatcher = new TaskDispatcher(shareFragment, appEntry, view, 2);
                Intrinsics.checkNotNullParameter(text, "text");
                String formattedDate = UiUtils.formatDate(timestamp, shareFragment.requireContext(), false);
                if (str == null) {
                    str = shareFragment.getString(R.string.share_subject, formattedDate);
                    Intrinsics.checkNotNullExpressionValue(str, "getString(...)");
                }
                // ACTION_SEND is limited to the chosen app's package and carries the text, the
                // subject and this app's package name as the calling package.
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("text/plain");
                intent.setPackage(appEntry.packageName);
                intent.putExtra("android.intent.extra.TEXT", text);
                intent.putExtra("android.intent.extra.SUBJECT", str);
                intent.putExtra("androidx.core.app.EXTRA_CALLING_PACKAGE", shareFragment.requireContext().getPackageName());
                Object sendResult;
                // Any Throwable from startActivity is captured as a failure result, so the
                // fallback runs instead of the exception escaping.
                try {
                    shareFragment.startActivity(intent);
                    sendResult = unit;
                } catch (Throwable th) {
                    sendResult = CoroutineHelper.createFailure(th);
                }
                // Sharing failed: copy the text and launch the app's main activity instead
                if (ResultUtils.exceptionOrNull(sendResult) != null) {
                    // The text is copied to the clipboard and a confirmation shown before the
                    // launch is tried, so the copy stays even if the launch fails; the launch
                    // bundle still carries the text as EXTRA_TEXT.
                    UserHandle userHandle = appEntry.userHandle;
                    Intrinsics.checkNotNullParameter(userHandle, "userHandle");
                    Object launchResult;
                    try {
                        Bundle bundle = UiUtils.bundleOf(new Pair("android.intent.extra.TEXT", text));
                        Context context = shareFragment.requireContext();
                        ContextUtils.copyToClipboard(context, text);
                        SharedUi.showMessage(shareFragment, R.string.copied_to_clipboard, null, false, 30);
                        ContextUtils.getLauncherApps(context).startMainActivity(appEntry.componentName, userHandle, null, bundle);
                        launchResult = unit;
                    } catch (Throwable th) {
                        launchResult = CoroutineHelper.createFailure(th);
                    }
                    // A failed launch is logged with the app entry and user handle, and the
                    // dispatcher then runs as the last resort.
                    Throwable error = ResultUtils.exceptionOrNull(launchResult);
                    if (error != null) {
                        Logger.instance.warn("error opening app=" + appEntry + " userhandle=" + userHandle, error);
                    }
                    if (ResultUtils.exceptionOrNull(launchResult) != null) {
                        taskDispatcher.dispatch();
                    }
                }
                return unit;
            }
            // Selector 4: the boolean says whether the language was enabled or removed. The view
            // model applies the change in its own scope, and the snackbar message and icon follow
            // the same flag.
            case 4:
                VoiceLanguage voiceLanguage = (VoiceLanguage) first;
                boolean booleanValue = ((Boolean) second).booleanValue();
                Intrinsics.checkNotNullParameter(voiceLanguage, "item");
                VoiceInputFragment voiceInputFragment = (VoiceInputFragment) target;
                VoiceInputViewModel voiceInputViewModel = voiceInputFragment.getViewModel();
                String languageCode = voiceLanguage.languageCode;
                Intrinsics.checkNotNullParameter(languageCode, "languageCode");
                SerializationHelper.launch(CoroutineHelper.getViewModelScope(voiceInputViewModel), null, null, new LanguageToggleCoroutine(voiceInputViewModel, booleanValue, languageCode, null), 3);
                String languageName = voiceLanguage.name;
                // Enabled uses subscriptions_enabled with the success icon, and removed uses
                // voice_language_deleted with the clear icon; both are formatted with the language
                // name.
                int messageRes = booleanValue ? R.string.subscriptions_enabled : R.string.voice_language_deleted;
                int iconRes = booleanValue ? R.drawable.circle_success : R.drawable.circle_clear;
                // The fragment holds at most one snackbar. When none is held, one is created on
                // the generate button; otherwise the existing one gets new text, a duration of
                // 3500 and a new icon instead of a second snackbar being stacked.
                if (voiceInputFragment.snackbar == null) {
                    MaterialButton materialButton = voiceInputFragment.getBinding().generateButton;
                    CoroutineScopeContext lifecycleScope = voiceInputFragment.getLifecycleScope();
                    Intrinsics.checkNotNull(materialButton);
                    voiceInputFragment.snackbar = SharedUi.showSnackbar(materialButton, messageRes, iconRes, languageName, 0, 0, 0, null, lifecycleScope, null, null, new SnackbarCallback(voiceInputFragment, 2), 24048);
                } else {
                    String string = voiceInputFragment.getString(messageRes, languageName);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    SnackbarWrapper clickListenerWrapper = voiceInputFragment.snackbar;
                    if (clickListenerWrapper != null) {
                        clickListenerWrapper.setText(string);
                    }
                    SnackbarWrapper clickListenerWrapper2 = voiceInputFragment.snackbar;
                    if (clickListenerWrapper2 != null) {
                        clickListenerWrapper2.duration = 3500;
                    }
                    if (clickListenerWrapper2 != null) {
                        SharedUi.applySnackbarIcon(clickListenerWrapper2, voiceInputFragment.requireContext(), iconRes, null, R.color.background_light);
                    }
                }
                // A further coroutine runs on the lifecycle scope after a delay of 100, once the
                // snackbar is settled.
                ScopeUtils.launchWithDelay(voiceInputFragment.getLifecycleScope(), 100L, new LanguageDelayCoroutine(voiceInputFragment, null));
                return unit;
            // Selector 5 mirrors selector 4 for text-to-speech voices. The view model coroutine
            // receives only the voice item, the boolean picks just the snackbar message and icon,
            // and the snackbar is anchored on the action button.
            case 5:
                VoiceItem voiceItem = (VoiceItem) first;
                boolean booleanValue2 = ((Boolean) second).booleanValue();
                Intrinsics.checkNotNullParameter(voiceItem, "item");
                TextToSpeechFragment textToSpeechFragment = (TextToSpeechFragment) target;
                TextToSpeechViewModel textToSpeechViewModel = textToSpeechFragment.getViewModel();
                SerializationHelper.launch(CoroutineHelper.getViewModelScope(textToSpeechViewModel), null, null, new VoiceSelectCoroutine(textToSpeechViewModel, voiceItem, null), 3);
                String voiceName = voiceItem.voice.getName();
                int messageRes2 = booleanValue2 ? R.string.subscriptions_enabled : R.string.voice_language_deleted;
                int iconRes2 = booleanValue2 ? R.drawable.circle_success : R.drawable.circle_clear;
                if (textToSpeechFragment.snackbar == null) {
                    MaterialButton materialButton2 = textToSpeechFragment.getBinding().actionButton;
                    CoroutineScopeContext lifecycleScope2 = textToSpeechFragment.getLifecycleScope();
                    Intrinsics.checkNotNull(materialButton2);
                    textToSpeechFragment.snackbar = SharedUi.showSnackbar(materialButton2, messageRes2, iconRes2, voiceName, 0, 0, 0, null, lifecycleScope2, null, null, new SpeechSnackbarCallback(textToSpeechFragment, 2), 24048);
                } else {
                    String string2 = textToSpeechFragment.getString(messageRes2, voiceName);
                    Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                    SnackbarWrapper clickListenerWrapper3 = textToSpeechFragment.snackbar;
                    if (clickListenerWrapper3 != null) {
                        clickListenerWrapper3.setText(string2);
                    }
                    SnackbarWrapper clickListenerWrapper4 = textToSpeechFragment.snackbar;
                    if (clickListenerWrapper4 != null) {
                        clickListenerWrapper4.duration = 3500;
                    }
                    if (clickListenerWrapper4 != null) {
                        SharedUi.applySnackbarIcon(clickListenerWrapper4, textToSpeechFragment.requireContext(), iconRes2, null, R.color.background_light);
                    }
                }
                ScopeUtils.launchWithDelay(textToSpeechFragment.getLifecycleScope(), 100L, new VoiceItemDelayCoroutine(textToSpeechFragment, null));
                return unit;
            // Although written before cases 7 to 10, this label catches only selector 6 and other
            // unlisted values. It takes a running count and one element of the emitting context,
            // and checks that element against the collector's element for the same key.
            default:
                int intValue3 = ((Number) first).intValue();
                ContextElement contextElement = (ContextElement) second;
                ElementKey elementKey = contextElement.getKey();
                ContextElement contextElement2 = ((FlowCollectorHolder) target).context.get(elementKey);
                if (elementKey != SharedUi.contextKey) {
                    if (contextElement != contextElement2) {
                        // An element that is not the same instance yields Integer.MIN_VALUE
                        // instead of a count; a matching one adds one, so 2 becomes 3.
                        return Integer.MIN_VALUE;
                    }
                    return Integer.valueOf(intValue3 + 1);
                }
                CoroutineJob coroutineJob = (CoroutineJob) contextElement2;
                CoroutineJob coroutineJob2 = null;
                // For the job key, walk from the emitting job up through its parents past
                // ScopedJob instances, stopping at the collector's job or at the first job that is
                // not a ScopedJob.
                for (CoroutineJob coroutineJob3 = (CoroutineJob) contextElement; coroutineJob3 != null; coroutineJob3 = coroutineJob3.getParent()) {
                    if (coroutineJob3 == coroutineJob || !(coroutineJob3 instanceof ScopedJob)) {
                        coroutineJob2 = coroutineJob3;
                        break;
                    }
                }
                // Stopping at the collector's job is accepted and adds one unless that job is
                // null; any other stop means the emission came from another coroutine and throws
                // IllegalStateException.
                if (coroutineJob2 == coroutineJob) {
                    if (coroutineJob != null) {
                        intValue3++;
                    }
                    return Integer.valueOf(intValue3);
                }
                throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " + coroutineJob2 + ", expected child of " + coroutineJob + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'").toString());
            // Selectors 7, 9 and 10 share addHeaderValues, which branches on the selector again.
            case 7:
                addHeaderValues((String) first, (List) second);
                return unit;
            // Selector 8 appends one value per call and skips Content-Length; unlike selector 7 it
            // keeps Content-Type.
            case 8:
                String key = (String) first;
                String value = (String) second;
                Intrinsics.checkNotNullParameter(key, "key");
                Intrinsics.checkNotNullParameter(value, "value");
                List headerNames = HeaderNames.names;
                if (!Intrinsics.areEqual(key, "Content-Length")) {
                    ((HeaderBuilder) target).headers.append(key, value);
                }
                return unit;
            case 9:
                addHeaderValues((String) first, (List) second);
                return unit;
            case 10:
                addHeaderValues((String) first, (List) second);
                return unit;
        }
    }
}
