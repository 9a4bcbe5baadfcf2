/*
 * One supplier class serves many lazily computed values for a CreditsFragment, and the type given
 * at construction decides what compute returns. compute dispatches to helper methods that switch
 * on type again, so each helper's cases must line up with the types that reach it. The results
 * include translated plan names, FAQ entries, a package adapter, boolean flags, view-model
 * creation extras, the fragment or its parent, and a typeface. Types 8 to 10 return UnitValue
 * after a side effect such as clearing the snackbar or showing a toast.
 */
package unnamed;

import ai.coaching.advise.gurus.R;
import ai.coaching.advise.gurus.credits.CreditsFragment;

import android.graphics.Typeface;
import android.os.BaseBundle;
import android.os.Bundle;

import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.MutableCreationExtras;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Lambda;

public final class CreditsLazySupplier extends Lambda implements ValueSupplier {
    public final int type; // selects the value that compute() produces
    public final CreditsFragment fragment;

    public CreditsLazySupplier(CreditsFragment fragment, int type) {
        super(0);
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final Object compute() {
        UnitValue unit = UnitValue.INSTANCE;
        switch (this.type) {
            // Types 0 and 2 both call buildOptions(). Type 0 gets a list of strings; type 2 gets
            // FaqItem entries.
            case 0: return buildOptions();
            // The adapter is built with a callback bound to the same fragment.
            case 1: return new PackageAdapter(new PackageCallback(this.fragment, 0));
            case 2: return buildOptions();
            // Types 3 and 4 share getBooleanArg, which tells them apart again by type.
            case 3: return getBooleanArg();
            case 4: return getBooleanArg();
            case 5: return getUserViewModel();
            case 6: {
                SharedUi companion = CreditsFragment.companion;
                // While onboarding, the parent fragment is returned in place of this fragment.
                return this.fragment.isInOnboarding() ? this.fragment.requireParentFragment() : this.fragment;
            }
            // The font is loaded from the app assets on every call to compute.
            case 7: return Typeface.createFromAsset(this.fragment.requireContext().getAssets(), "fonts/aquire_bold.otf");
            // Types 8, 9 and 10 run undoFix only for its effect and return UnitValue.
            case 8: undoFix(); return unit;
            case 9: undoFix(); return unit;
            case 10: undoFix(); return unit;
            case 11: {
                MenuOwner provider = (MenuOwner) this.fragment.productsFlag.getValue();
                return provider;
            }
            // Any other type, negative or 12 and above, falls through to getUserViewModel and gets
            // tierFlag's value.
            default: return getUserViewModel();
        }
    }

    public final Boolean getBooleanArg() {
        switch (this.type) {
            case 3: return AppInfo.isPlayServicesAvailable(this.fragment.requireActivity());
            // The default branch serves type 4. It reads the boolean stored under onboardingKey,
            // giving false when there is no arguments bundle or the key is absent.
            default: BaseBundle args = this.fragment.getArguments(); return (args != null ? args.getBoolean(this.fragment.onboardingKey, false) : false);
        }
    }

    public final void undoFix() {
        switch (this.type) {
            // Type 8 drops the fragment's snackbar reference.
            case 8: this.fragment.snackbar = null; return;
            case 9: SharedUi.showToastForScope(this.fragment, R.string.credits_offers_reloading, null, false, 30); return;
            // The default branch serves type 10: it shows the fixed toast and logs the
            // fix_google_play_offers event.
            default: SharedUi.showToastForScope(this.fragment, R.string.credits_offers_fixed, null, false, 30); AppInfo.logEvent("fix_google_play_offers"); return;
        }
    }

    public final List buildOptions() {
        switch (this.type) {
            case 0: {
                // The plan names are resolved in the order starter, regular, pro.
                Integer[] ids = {R.string.credits_plan_starter, R.string.credits_plan_regular, R.string.credits_plan_pro};
                Iterable<Number> list = (Iterable) ArraysKt.asList(ids);
                ArrayList result = new ArrayList(CollectionSizes.collectionSizeOrDefault(list, 10));
                Iterator<Number> it = list.iterator();
                while (it.hasNext()) {
                    result.add(this.fragment.getString(it.next().intValue()));
                }
                return result;
            }
            // The default branch serves type 2 and builds four FAQ entries in question order.
            default: {
                OptionSpec option1 = new OptionSpec(R.string.credits_faq_question_1, R.string.credits_faq_answer_1, (Integer) null);
                OptionSpec option2 = new OptionSpec(R.string.credits_faq_question_2, R.string.credits_faq_answer_2, (Integer) null);
                ValueRange defaults = ChoiceValues.defaults;
                // Only the third answer takes a format argument: ChoiceValues.getValue() divided
                // by CoroutineUtils.getScale(), rounded to an int. For example, 5000 divided by
                // 1000 gives 5.
                Integer arg = CoroutineUtils.roundToInt(ChoiceValues.getValue() / CoroutineUtils.getScale());
                OptionSpec option3 = new OptionSpec(R.string.credits_faq_question_3, R.string.credits_faq_answer_3, arg);
                OptionSpec option4 = new OptionSpec(R.string.credits_faq_question_4, R.string.credits_faq_answer_4, (Integer) null);
                OptionSpec[] options = {option1, option2, option3, option4};
                Iterable<OptionSpec> list = (Iterable) ArraysKt.asList(options);
                ArrayList result = new ArrayList(CollectionSizes.collectionSizeOrDefault(list, 10));
                Iterator<OptionSpec> it = list.iterator();
                while (it.hasNext()) {
                    OptionSpec spec = it.next();
                    CreditsFragment fragment = this.fragment;
                    int title = ((Number) spec.title).intValue();
                    int desc = ((Number) spec.desc).intValue();
                    Integer arg2 = (Integer) spec.arg;
                    // When an argument is present it is formatted into the answer string;
                    // otherwise the plain string is used.
                    String message = arg2 != null ? fragment.getString(desc, arg2) : fragment.getString(desc);
                    String titleStr = this.fragment.getString(title);
                    result.add(new FaqItem(titleStr, message));
                }
                return result;
            }
        }
    }

    public final CreationExtras getUserViewModel() {
        switch (this.type) {
            case 5: {
                // Starts from the default creation extras of the products owner.
                CreationExtras extras = ((MenuOwner) this.fragment.productsFlag.getValue()).getDefaultViewModelCreationExtras();
                KeyValuePair[] pairs = new KeyValuePair[1];
                Boolean onboarding = this.fragment.isInOnboarding();
                pairs[0] = new KeyValuePair("IS_ONBOARDING_KEY", onboarding);
                Bundle args = BundleFactory.of(pairs);
                MutableCreationExtras mutable = new MutableCreationExtras(extras);
                // Placing the bundle under DEFAULT_ARGS_KEY gives a SavedStateHandle-backed view
                // model the IS_ONBOARDING_KEY flag as its default arguments.
                mutable.set(SavedStateHandleSupport.DEFAULT_ARGS_KEY, args);
                return mutable;
            }
            // Reached by every type other than 5, which through compute means negative types and
            // types of 12 and above.
            default: return (CreationExtras) this.fragment.tierFlag.getValue();
        }
    }
}
