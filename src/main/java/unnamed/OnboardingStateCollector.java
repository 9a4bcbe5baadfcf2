/*
 * Coroutine block that receives (onboarding state, step index, purchase offer) triples and
 * configures the onboarding fragment's bottom button from them: its click action, label, enabled
 * flag, alpha, visibility, background and text colour, plus the arrow's visibility. Each emission
 * goes through invoke, which copies the block with the triple via create and then runs
 * invokeSuspend. All views are reached through the fragment's binding.
 */
package unnamed;

import ai.coaching.advise.gurus.R;
import ai.coaching.advise.gurus.onboarding.OnboardingFragment;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

public final class OnboardingStateCollector extends SuspendBlock implements BinaryFunction {
    public final OnboardingFragment fragment;
    /**
     * The emitted ValueTriple, set by create before invokeSuspend reads it.
     */
    public Object triple;

    public OnboardingStateCollector(OnboardingFragment onboardingFragment, ContinuationHandle continuation) {
        // Arity 2 matches invoke's two arguments: the triple and the continuation.
        super(2, continuation);
        this.fragment = onboardingFragment;
    }

    @Override
    public final ContinuationHandle create(Object obj, ContinuationHandle continuation) {
        OnboardingStateCollector onboardingStateCollector = new OnboardingStateCollector(this.fragment, continuation);
        onboardingStateCollector.triple = obj;
        return onboardingStateCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A fresh instance per emission keeps each triple in its own field.
        return ((OnboardingStateCollector) create((ValueTriple) obj, (ContinuationHandle) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
        // Rethrows if the resumed value carries a failure, before any view is touched.
        CoroutineHelper.throwOnFailure(obj);
        ValueTriple triple = (ValueTriple) this.triple;
        OnboardingState state = (OnboardingState) triple.first;
        // Selects the button's role: 0 start, 1 continue, any other value get credits.
        int intValue = ((Number) triple.second).intValue();
        PurchaseOffer offer = (PurchaseOffer) triple.third;
        Logger.tree.tag("~!");
        Logger.tree.debug("onboardingState: " + state);
        boolean isStepOneBlocked = state instanceof StepOneBlockedState;
        boolean isPurchaseBlocked = state instanceof PurchaseBlockedState;
        boolean isPurchaseUnavailable = state instanceof PurchaseUnavailableState;
        boolean isOfferState = state instanceof OfferState;
        OfferState offerState;
        if (isOfferState) {
            offerState = (OfferState) state;
        } else {
            offerState = null;
        }
        PurchaseOffer currentOffer;
        PurchaseInfo currentInfo;
        PackageInfo currentPackage;
        String currentPackageId;
        // Package id of an OfferState's offer; null for any other state or when offer,
        // purchaseInfo or packageInfo is null along the chain.
        if (offerState != null && (currentOffer = offerState.offer) != null
                && (currentInfo = currentOffer.purchaseInfo) != null
                && (currentPackage = currentInfo.packageInfo) != null) {
            currentPackageId = currentPackage.id;
        } else {
            currentPackageId = null;
        }
        PendingOfferState pendingState;
        if (state instanceof PendingOfferState) {
            pendingState = (PendingOfferState) state;
        } else {
            pendingState = null;
        }
        PurchaseOffer pendingOffer;
        PurchaseInfo pendingInfo;
        PackageInfo pendingPackage;
        String pendingPackageId;
        // The same chain for a PendingOfferState, so a pending free intro package also counts
        // below.
        if (pendingState != null && (pendingOffer = pendingState.offer) != null
                && (pendingInfo = pendingOffer.purchaseInfo) != null
                && (pendingPackage = pendingInfo.packageInfo) != null) {
            pendingPackageId = pendingPackage.id;
        } else {
            pendingPackageId = null;
        }
        OfferState valueState;
        if (isOfferState) {
            valueState = (OfferState) state;
        } else {
            valueState = null;
        }
        PurchaseOffer valueOffer;
        PurchaseInfo valueInfo;
        PackageInfo valuePackage;
        Long packageValue;
        // The package value is taken only from an OfferState, never from a pending one.
        if (valueState != null && (valueOffer = valueState.offer) != null
                && (valueInfo = valueOffer.purchaseInfo) != null
                && (valuePackage = valueInfo.packageInfo) != null) {
            packageValue = Long.valueOf(valuePackage.value);
        } else {
            packageValue = null;
        }
        boolean isCurrentFreeIntro = KotlinChecks.equal(currentPackageId, "app_free_intro_package");
        boolean isFreeIntro;
        // True when either the current or the pending package id equals the free intro id; with
        // two nulls it is false.
        if (!isCurrentFreeIntro && !KotlinChecks.equal(pendingPackageId, "app_free_intro_package")) {
            isFreeIntro = false;
        } else {
            isFreeIntro = true;
        }
        boolean hasPaidPackage;
        // Needs a current id that is present and not the free intro; a pending paid package leaves
        // this false.
        if (!KotlinChecks.equal(currentPackageId, "app_free_intro_package") && currentPackageId != null) {
            hasPaidPackage = true;
        } else {
            hasPaidPackage = false;
        }
        OnboardingFragment fragment = this.fragment;
        float alpha = 1.0F;
        boolean enabled;
        ClickAction clickAction;
        int textRes;
        if (intValue != 0) {
            if (intValue != 1) {
                // Later steps enable the button only when the state is neither
                // PurchaseUnavailableState nor PurchaseBlockedState and a free intro or paid
                // package exists; for example, a paid package under PurchaseBlockedState gives
                // enabled false and alpha 0.33.
                if (!isPurchaseUnavailable && !isPurchaseBlocked && (isFreeIntro || hasPaidPackage)) {
                    enabled = true;
                } else {
                    enabled = false;
                }
                // The same test narrowed to a paid package, so a free intro alone never sets it.
                boolean startsPurchase = hasPaidPackage && !isPurchaseUnavailable && !isPurchaseBlocked;
                alpha = enabled ? 1.0F : 0.33F;
                clickAction = new OfferButtonAction(startsPurchase, fragment, offer, isFreeIntro, packageValue);
                textRes = R.string.onboarding_get_credits;
            } else {
                // Step 1 dims and disables the button while the state is StepOneBlockedState.
                if (isStepOneBlocked) {
                    alpha = 0.33F;
                }
                enabled = !isStepOneBlocked;
                clickAction = new IndexedFragmentAction(1, fragment, isStepOneBlocked);
                textRes = R.string.onboarding_step_continue;
            }
        } else {
            // Step 0 is always enabled at full alpha, and its action targets index 1.
            IndexedOnboardingAction firstStepAction = new IndexedOnboardingAction(fragment, 1);
            textRes = R.string.onboarding_step_start;
            clickAction = firstStepAction;
            enabled = true;
        }
        OnboardingViewBindings binding = fragment.getBinding();
        View bottomButton = binding.bottomButton;
        bottomButton.setOnClickListener(new TargetClickDispatcher(clickAction, 9));
        bottomButton.setAlpha(alpha);
        bottomButton.setEnabled(enabled);
        // Hidden from the second step on when there is neither a paid nor a free intro package
        bottomButton.setVisibility(intValue >= 2 && !hasPaidPackage && !isFreeIntro ? View.GONE : View.VISIBLE);
        View arrow = binding.arrow;
        KotlinChecks.checkExpressionNotNull(arrow, "arrow");
        // The arrow is shown only on step 0.
        arrow.setVisibility(intValue != 0 ? View.GONE : View.VISIBLE);
        // A free intro switches the button to the tertiary theme colour with surface-coloured
        // text; otherwise the credits drawable and credits text colour are used.
        Drawable background = isFreeIntro
                ? new ColorDrawable(LauncherService.resolveColorAttr(R.attr.colorTertiary, fragment))
                : CompatResources.getDrawable(fragment.requireContext(), R.drawable.bg_credits_action);
        int textColor = isFreeIntro
                ? LauncherService.resolveColorAttr(R.attr.colorSurface, fragment)
                : BundleFactory.getColor(R.color.credits_action_text, fragment);
        String text = fragment.getString(textRes);
        TextView buttonText = binding.buttonText;
        buttonText.setText(text);
        buttonText.setTextColor(textColor);
        binding.buttonBackground.setBackground(background);
        // The block always returns Unit and never the suspended marker.
        return UnitValue.INSTANCE;
    }
}
