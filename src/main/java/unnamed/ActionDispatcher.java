/*
 * Packs many unrelated one-argument callbacks into one class: the `kind` given at construction
 * picks the branch of `invoke` that runs, and `target` and `payload` are the two captured objects
 * that branch casts and uses. `invoke` handles some kinds inline and hands others to
 * `resolveName`, `onError` or `onResult`, and each of those switches on `kind` again. The branches
 * cover fragment view updates, future completion, channel cancellation, header copying, navigation
 * options, and reflection-based class, nullability and qualifier lookups. A kind must be paired
 * with `target` and `payload` of the types its branch casts to, or the call throws
 * `ClassCastException`. Any kind with no case in `invoke` falls through to `resolveName`.
 */
package unnamed;

import ai.coaching.advise.gurus.appfinity.AppfinityFragment;
import ai.coaching.advise.gurus.chat.gurus.GurusFragment;
import ai.coaching.advise.gurus.databinding.FragmentTranslateBinding;
import ai.coaching.advise.gurus.credits.CreditsFragment;
import ai.coaching.advise.gurus.introduction.IntroductionFragment;
import ai.coaching.advise.gurus.models.AppUser;
import ai.coaching.advise.gurus.R;
import ai.coaching.advise.gurus.more.MoreFragment;
import ai.coaching.advise.gurus.user.AccountFragment;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.TextAppearanceSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import kotlin.jvm.internal.Lambda;
import unnamed.IapState.ErrorState;
import unnamed.IapState.PendingState;
import java.util.Set;
import java.util.concurrent.CancellationException;
import kotlin.Lazy;

/**
 * Single-argument callback whose behaviour is selected by {@code kind}.
 */
public final class ActionDispatcher extends Lambda implements UnaryFunction {
    /**
     * Branch selector read by all four dispatch methods. It is final and set once, so one instance
     * always runs the same branch.
     */
    public final int kind;
    /**
     * Primary captured object. Its runtime type depends entirely on `kind`, for example a view
     * binding for UI kinds or a resolver for lookup kinds.
     */
    public final Object target;
    /**
     * Secondary captured object, cast per kind just like `target`. It may be a fragment, a
     * producer, a channel or a defaults array.
     */
    public final Object payload;

    public ActionDispatcher(int kind, Object target, Object payload) {
        // Passes arity 1 to the Kotlin `Lambda` base, matching the single argument that `invoke`
        // takes.
        super(1);
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Finds a class symbol by short name, or returns null when nothing matches. Kind 24 checks
     * three sources in order; any other kind reads a lazily built entry from a name map held in
     * `target`.
     */
    public final ClassSymbol resolveName(SymbolName name) {
        ClassSymbol classSymbol = null;
        Object payload = this.payload;
        Object target = this.target;
        switch (this.kind) {
            case 24: {
                ClassResolver classResolver = (ClassResolver) target;
                // The checks run in a fixed order: `classNames` first, then `packageNames`, then
                // `classMap`. The first hit wins, so a name present in `classNames` never reaches
                // the package finder or the class map.
                boolean contains = ((Set) classResolver.classNames.get()).contains(name);
                ClassSymbol owner = classResolver.descriptor;
                if (contains) {
                    ResolverContext resolverContext = (ResolverContext) payload;
                    ClassLoaderHolder loaderHolder = ((Components) resolverContext.components).loaderHolder;
                    ClassIdentifier ownerId = DescriptorIds.classIdOf(owner);
                    // Derives the binary name a class loader expects. Nested segments are joined
                    // with '$', and the package is prefixed unless it is the root. Example:
                    // package a.b with relative name Outer.Inner gives "a.b.Outer$Inner"; in the
                    // root package it gives just "Outer$Inner".
                    ClassIdentifier nestedId = ownerId.createNestedClassId(name);
                    QualifiedName packageName = nestedId.getPackageFqName();
                    String relativeName = StringHelpers.replace(nestedId.getRelativeClassName().asString(), '.', '$');
                    String binaryName = !packageName.isRoot() ? packageName.asString() + "." + relativeName : relativeName;
                    Class loadedClass = ClassLoading.tryLoadClass(loaderHolder.classLoader, binaryName);
                    RuntimeJavaClass javaClass;
                    // When the class cannot be loaded, `javaClass` stays null and no symbol is
                    // built, so `resolveName` returns null for this name.
                    if (loadedClass != null) {
                        javaClass = new RuntimeJavaClass(loadedClass);
                    } else {
                        javaClass = null;
                    }
                    if (javaClass != null) {
                        classSymbol = new LazyJavaClassSymbol(resolverContext, owner, javaClass, null);
                    }
                } else if (((Set) classResolver.packageNames.get()).contains(name)) {
                    ResolverContext resolverContext = (ResolverContext) payload;
                    // The package finder reports its results into this collector. They are then
                    // copied into a list so that the number of generated classes can be checked.
                    CollectorImpl collector = new CollectorImpl();
                    ((PackageFinder) ((Components) resolverContext.components).packageFinder).find(resolverContext, owner, name, collector);
                    ItemList generated = KotlinHelpers.buildList(collector);
                    int size = generated.size();
                    // Zero generated classes yields null and exactly one yields that symbol. Two
                    // or more is treated as a conflict and aborts with `IllegalStateException`,
                    // listing all of them.
                    if (size != 0) {
                        if (size != 1) {
                            throw new IllegalStateException("Multiple classes with same name are generated: " + generated);
                        }
                        classSymbol = (ClassSymbol) CollectionJoiner.first(generated);
                    }
                } else {
                    // Last source: metadata stored per name. A missing entry leaves `classSymbol`
                    // null.
                    KotlinClassInfo classInfo = (KotlinClassInfo) ((Map) classResolver.classMap.get()).get(name);
                    if (classInfo != null) {
                        ResolverContext resolverContext = (ResolverContext) payload;
                        StorageImpl storage = (StorageImpl) resolverContext.getStorage();
                        // The value is wrapped in the context's storage so it is computed on first
                        // use rather than while this descriptor is being built.
                        StoredLazyValue lazyValue = new StoredLazyValue(storage, new ClassLambdaAdapter(classResolver, 2));
                        classSymbol = DescriptorFactory.createDescriptor(resolverContext.getStorage(), classResolver.descriptor, name, lazyValue, KotlinHelpers.lazyAnnotations(resolverContext, classInfo), ((ClassDataFactory) ((Components) resolverContext.components).factory).create(classInfo));
                    }
                }
                return classSymbol;
            }
            default: {
                // Reached by every kind other than 24. `Holder.first` maps names to lazy entries
                // and `Holder.third` supplies the annotations applied to each created descriptor.
                Holder holder = (Holder) target;
                LazyEntry lazyEntry = (LazyEntry) ((Map) holder.first).get(name);
                if (lazyEntry != null) {
                    SymbolContext symbolContext = (SymbolContext) payload;
                    // The entry's content is deferred through a `LazyFactory`. This descriptor
                    // reports `NoSource`, unlike the kind-24 path that passes Kotlin metadata.
                    classSymbol = DescriptorFactory.createDescriptor(symbolContext.components.getStorage(), symbolContext, name, (AnnotationSet) holder.third, new LazyFactory(symbolContext.components.getStorage(), new DelegatingCallback(23, symbolContext, lazyEntry)), NoSource.INSTANCE);
                }
                return classSymbol;
            }
        }
    }

    /**
     * Shared handler for the kinds that `invoke` routes with a `Throwable` argument. Kinds 3, 16
     * and 20 ignore the argument; the other kinds act only on its presence or absence.
     */
    public final void onError(Throwable error) {
        Object payload = this.payload;
        Object target = this.target;
        switch (this.kind) {
            case 3:
                // Kind 3 applies the captured color span to the captured text view whatever the
                // argument is.
                BundleFactory.applySpan((TextView) target, (ForegroundColorSpan) payload);
                return;
            // Kind 13 completes a `ValueFuture`. A null error means success, and the value is
            // taken from the `Producer`. A `CancellationException` cancels the delegate; any other
            // error is set as its exception. The captured fields are cleared only when the
            // delegate accepts that transition.
            case 13:
                if (error != null) {
                    if (error instanceof CancellationException) {
                        FutureState futureState = (FutureState) target;
                        // `done` is set before the future is touched, so it becomes true even when
                        // `future` is already null or the delegate refuses the transition.
                        futureState.done = true;
                        ValueFuture valueFuture = futureState.future;
                        // A false return (for example, the future was already completed) leaves
                        // `value`, `future` and `source` untouched.
                        if (valueFuture != null && valueFuture.delegate.cancel(true)) {
                            futureState.value = null;
                            futureState.future = null;
                            futureState.source = null;
                        }
                    } else {
                        FutureState futureState = (FutureState) target;
                        futureState.done = true;
                        ValueFuture valueFuture = futureState.future;
                        if (valueFuture != null && valueFuture.delegate.setException(error)) {
                            futureState.value = null;
                            futureState.future = null;
                            futureState.source = null;
                        }
                    }
                } else {
                    FutureState futureState = (FutureState) target;
                    // `produce()` runs before `done` is set. If it throws, the state stays not
                    // done and the future is left pending.
                    Object produced = ((Producer) payload).produce();
                    futureState.done = true;
                    ValueFuture valueFuture = futureState.future;
                    if (valueFuture != null && valueFuture.delegate.set(produced)) {
                        futureState.value = null;
                        futureState.future = null;
                        futureState.source = null;
                    }
                }
                return;
            case 16: {
                // Cancels the signal first, then reports a null result, so the callback sees the
                // operation already cancelled.
                CancellationSignal cancellationSignal = (CancellationSignal) target;
                cancellationSignal.cancel();
                ((ResultCallback) payload).accept(null);
                return;
            }
            case 18:
                // Only a real error switches the view model to `ERROR_STATE`; null leaves the
                // current state in place.
                if (error != null) {
                    ((ViewModelHolder) target).state.setValue(BundleFactory.ERROR_STATE);
                }
                return;
            case 20: {
                // Kind 20 ignores the error. It appends the trimmed text of the captured request
                // log plus a newline to the buffer, then flushes. Example: "  GET /x \n" is
                // written as "GET /x" followed by one newline.
                LogBuffer logBuffer = (LogBuffer) target;
                String requestLog = ((StringBuilder) payload).toString();
                String trimmed = StringHelpers.trim(requestLog).toString();
                logBuffer.sb.append(trimmed).append('\n');
                logBuffer.flush();
                return;
            }
            case 21:
                // The error goes to the `target` sink before the `payload` sink. Nothing happens
                // when the error is null.
                if (error != null) {
                    ((ChannelSink) target).sendAll(error);
                    ((ChannelSink) payload).sendAll(error);
                }
                return;
            default:
                // Default kind, which covers 22 from `invoke`: cancels both sinks with the error,
                // `target` first, and only when the error is non-null.
                if (error != null) {
                    ((ChannelSink) target).cancel(error);
                    ((ChannelSink) payload).cancel(error);
                }
                return;
        }
    }

    /**
     * Applies a freshly emitted list to one screen. Kind 0 and kind 8 have their own cases; kind 9
     * from `invoke` lands in the default translate branch.
     */
    public final void onResult(List list) {
        Object payload = this.payload;
        Object target = this.target;
        switch (this.kind) {
            case 0: {
                FragmentAppfinityBinding binding = (FragmentAppfinityBinding) target;
                Collection collection = (Collection) list;
                // Both views are hidden when the list is null or empty.
                binding.moreAppsText.setVisibility(collection != null && !collection.isEmpty() ? View.VISIBLE : View.GONE);
                binding.arrow.setVisibility(collection != null && !collection.isEmpty() ? View.VISIBLE : View.GONE);
                AppfinityFragment appfinityFragment = (AppfinityFragment) payload;
                // The list is handed to the adapter even when it is null; only the visibility of
                // the header views depends on it.
                appfinityFragment.getAdapter().submitList(list);
                return;
            }
            case 8: {
                TextToSpeechFragment textToSpeechFragment = (TextToSpeechFragment) target;
                textToSpeechFragment.getVoiceAdapter().submitList(list);
                View noVoicesFound = ((FragmentTextToSpeechBinding) payload).noVoicesFound;
                Collection collection = (Collection) list;
                // Visibility here is the inverse of kind 0: the "no voices" view is shown for a
                // null or empty list and hidden otherwise.
                noVoicesFound.setVisibility(collection == null || collection.isEmpty() ? View.VISIBLE : View.GONE);
                return;
            }
            default: {
                LanguageOption firstItem;
                TranslationEngine engine;
                // The engine comes from the first option only. A null or empty list leaves it
                // null, and null is treated like any non-Google engine. Example: an empty list
                // gives the `ic_openai` icon tinted with `colorOnSurface`.
                if (list != null && (firstItem = (LanguageOption) CollectionJoiner.firstOrNull(list)) != null) {
                    engine = firstItem.getEngine();
                } else {
                    engine = null;
                }
                TranslationEngine googleTranslate = TranslationEngine.GOOGLE_TRANSLATE;
                int iconRes = engine == googleTranslate ? R.drawable.ic_google_translate : R.drawable.ic_openai;
                int colorAttr = engine == googleTranslate ? R.attr.colorOutline : R.attr.colorOnSurface;
                FragmentTranslateBinding translateBinding = (FragmentTranslateBinding) target;
                translateBinding.icon.setImageResource(iconRes);
                TranslateFragment translateFragment = (TranslateFragment) payload;
                int color = LauncherService.resolveColor(colorAttr, translateFragment);
                translateBinding.icon.setColorFilter(color);
                // Both loops stop at the first selected option, so `anySelected` is true exactly
                // when `selectedItem` is non-null.
                boolean anySelected = false;
                if (list != null) {
                    for (Object item : list) {
                        if (((LanguageOption) item).isSelected()) {
                            anySelected = true;
                            break;
                        }
                    }
                }
                LanguageOption selectedItem = null;
                if (list != null) {
                    for (Object item : list) {
                        if (((LanguageOption) item).isSelected()) {
                            selectedItem = (LanguageOption) item;
                            break;
                        }
                    }
                }
                View translateButton = translateBinding.translateButton;
                translateButton.setEnabled(anySelected);
                // A disabled button is dimmed to a third of its opacity rather than hidden.
                translateButton.setAlpha(anySelected ? 1.0f : 0.33f);
                translateFragment.getLanguageAdapter().submitList(list);
                // A new listener replaces the old one on every emission. It captures the current
                // engine and selection, which may be null when nothing is selected.
                translateButton.setOnClickListener(new ActionClickListener(engine, translateFragment, selectedItem, 4));
                return;
            }
        }
    }

    @Override
    public final Object invoke(Object value) {
        UnitValue unit = UnitValue.INSTANCE;
        Object payload = this.payload;
        Object target = this.target;
        switch (this.kind) {
            case 0:
                onResult((List) value);
                return unit;
            case 1: {
                Boolean gridSelected = (Boolean) value;
                // Tri-state input. TRUE highlights the grid button and shows the grid; FALSE
                // highlights the list button and shows the list. Null highlights neither button
                // but still shows the list, because the grid is visible only for TRUE.
                int gridColorAttr = Objects.equals(gridSelected, Boolean.TRUE) ? R.attr.colorPrimary : R.attr.colorOutline;
                int listColorAttr = Objects.equals(gridSelected, Boolean.FALSE) ? R.attr.colorPrimary : R.attr.colorOutline;
                GurusBinding gurusBinding = (GurusBinding) target;
                GurusFragment gurusFragment = (GurusFragment) payload;
                gurusBinding.gridButton.setBackgroundColor(LauncherService.resolveColor(gridColorAttr, gurusFragment));
                gurusBinding.listButton.setBackgroundColor(LauncherService.resolveColor(listColorAttr, gurusFragment));
                gurusBinding.gurusGrid.setVisibility(Objects.equals(gridSelected, Boolean.TRUE) ? View.VISIBLE : View.GONE);
                gurusBinding.gurusList.setVisibility(!Objects.equals(gridSelected, Boolean.TRUE) ? View.VISIBLE : View.GONE);
                return unit;
            }
            case 2: {
                // Kind 2 renders the whole credits screen from one purchase state, a sealed
                // hierarchy. An unknown subclass throws `NoBranchMatchedException` when credits
                // are read.
                IapState iapState = (IapState) value;
                CreditsBinding creditsBinding = (CreditsBinding) target;
                boolean googlePlay = iapState instanceof GooglePlayState;
                creditsBinding.googlePlayIcon.setVisibility(googlePlay ? View.VISIBLE : View.GONE);
                creditsBinding.googlePlayConnectedText.setVisibility(googlePlay ? View.VISIBLE : View.GONE);
                boolean notGooglePlay = !googlePlay;
                creditsBinding.licenseContent.setVisibility(notGooglePlay ? View.VISIBLE : View.GONE);
                // The offer views show for every state except `GooglePlayState` and
                // `LicenseState`. Example: `LoadingState` and `ErrorState` both show them.
                boolean showOffers = !googlePlay && !(iapState instanceof LicenseState);
                boolean loading = iapState instanceof LoadingState;
                // These nine views always share one visibility value.
                View[] views = new View[9];
                views[0] = (MaterialCardView) creditsBinding.topCardWrapper.card;
                views[1] = (MaterialCardView) creditsBinding.secondCardWrapper.card;
                views[2] = creditsBinding.hushPitchPoints;
                views[3] = creditsBinding.paymentCardA.getRoot();
                views[4] = creditsBinding.paymentCardB.getRoot();
                views[5] = creditsBinding.paymentCardC.getRoot();
                views[6] = creditsBinding.creditsList;
                views[7] = creditsBinding.faqList;
                views[8] = creditsBinding.womanWithPhone;
                for (View view : (List<View>) KotlinHelpers.listOf(views)) {
                    view.setVisibility(showOffers ? View.VISIBLE : View.GONE);
                }
                boolean purchased = iapState instanceof PurchasedState;
                PurchasedState purchasedState = purchased ? (PurchasedState) iapState : null;
                boolean hasOffer;
                // An offer counts when a `PurchasedState` carries one, or failing that a
                // `PendingState` does. Any other state has no offer.
                if ((purchasedState != null ? purchasedState.offer : null) == null) {
                    PendingState pendingState = iapState instanceof PendingState ? (PendingState) iapState : null;
                    hasOffer = (pendingState != null ? pendingState.offer : null) != null;
                } else {
                    hasOffer = true;
                }
                Offer purchasedOffer;
                ProductInfo purchasedProduct;
                ProductDetails purchasedDetails;
                String purchasedProductId;
                // Null-safe walk through offer, product info and details. A missing link anywhere
                // yields a null product id instead of an exception.
                if (purchasedState != null && (purchasedOffer = purchasedState.offer) != null && (purchasedProduct = purchasedOffer.productInfo) != null && (purchasedDetails = purchasedProduct.details) != null) {
                    purchasedProductId = purchasedDetails.productId;
                } else {
                    purchasedProductId = null;
                }
                boolean freeIntro;
                // The free-intro look is chosen when either the purchased or the pending product
                // id equals "app_free_intro_package". The purchased id is checked first and
                // short-circuits the pending check.
                if (!Objects.equals(purchasedProductId, "app_free_intro_package")) {
                    PendingState pendingState = iapState instanceof PendingState ? (PendingState) iapState : null;
                    Offer pendingOffer;
                    ProductInfo pendingProduct;
                    ProductDetails pendingDetails;
                    String pendingProductId;
                    if (pendingState != null && (pendingOffer = pendingState.offer) != null && (pendingProduct = pendingOffer.productInfo) != null && (pendingDetails = pendingProduct.details) != null) {
                        pendingProductId = pendingDetails.productId;
                    } else {
                        pendingProductId = null;
                    }
                    freeIntro = Objects.equals(pendingProductId, "app_free_intro_package");
                } else {
                    freeIntro = true;
                }
                BindingVariant purchaseItem = creditsBinding.purchaseItem;
                MaterialCardView purchaseCard = (MaterialCardView) purchaseItem.card;
                boolean pending = iapState instanceof PendingState;
                CreditsFragment creditsFragment = (CreditsFragment) payload;
                SerializationHelper.setVisibleOrGone(purchaseCard, pending, creditsFragment.getPurchaseState());
                ((MaterialCardView) purchaseItem.card).setEnabled(!loading);
                SerializationHelper.setVisibleOrGone(creditsBinding.loadingGooglePlayAnim, loading, creditsFragment.getPurchaseState());
                SerializationHelper.setVisibleOrGone(creditsBinding.loadingText, loading, creditsFragment.getPurchaseState());
                boolean license = iapState instanceof LicenseState;
                // The credit info card is hidden for both license and Google Play states, and
                // shown for every other state.
                creditsBinding.creditInfoCard.setVisibility(!license && !googlePlay ? View.VISIBLE : View.GONE);
                String creditsText;
                if (iapState != null) {
                    Long credits;
                    // A license state shows the fixed value -1. Every other state reads the
                    // balance from its user, and a null balance or null state leaves the text
                    // null.
                    if (iapState instanceof LicenseState) {
                        credits = -1L;
                    } else if (iapState instanceof LoadingState) {
                        credits = ((LoadingState) iapState).user.getCredits();
                    } else if (iapState instanceof PendingState) {
                        credits = ((PendingState) iapState).user.getCredits();
                    } else if (iapState instanceof PurchasedState) {
                        credits = ((PurchasedState) iapState).user.getCredits();
                    } else if (iapState instanceof GooglePlayState) {
                        credits = ((GooglePlayState) iapState).user.getCredits();
                    } else {
                        if (!(iapState instanceof ErrorState)) {
                            throw new NoBranchMatchedException(0, 0);
                        }
                        credits = ((ErrorState) iapState).user.getCredits();
                    }
                    if (credits != null) {
                        creditsText = credits.toString();
                        if (StringHelpers.isBlank(creditsText)) {
                            creditsText = "-";
                        }
                    } else {
                        creditsText = null;
                    }
                } else {
                    creditsText = null;
                }
                creditsBinding.creditsText.setText(creditsText);
                // The third payment card is drawn fully opaque only after a purchase; otherwise it
                // is faded to 15% opacity.
                creditsBinding.paymentCardC.getRoot().setAlpha(purchased ? 1.0f : 0.15f);
                creditsBinding.subtitleText.setVisibility(license ? View.VISIBLE : View.GONE);
                creditsBinding.bottomBanner.root.setVisibility(notGooglePlay ? View.VISIBLE : View.GONE);
                creditsBinding.loginButton.setVisibility(license ? View.VISIBLE : View.GONE);
                // The buy button needs an offer and is also suppressed while the fragment is in
                // onboarding.
                creditsBinding.buyButton.setVisibility(hasOffer && !creditsFragment.isInOnboarding() ? View.VISIBLE : View.GONE);
                creditsBinding.arrow.setVisibility(!freeIntro ? View.VISIBLE : View.GONE);
                Drawable background;
                // The free intro gets a flat color background; any other state uses a drawable,
                // and the label color switches along with it.
                if (freeIntro) {
                    background = new ColorDrawable(BundleFactory.getColor(2131099780, creditsFragment));
                } else {
                    background = ContextHelper.getDrawable(creditsFragment.requireActivity(), 2131231186);
                }
                int labelColor = freeIntro ? 2131099682 : 2131100432;
                creditsBinding.backgroundView.setBackground(background);
                creditsBinding.actionLabel.setTextColor(BundleFactory.getColor(labelColor, creditsFragment));
                int actionTextRes = !license ? 2132017747 : 2132017664;
                creditsBinding.actionText.setText(creditsFragment.getString(actionTextRes));
                // The packages adapter is held lazily; `getValue` creates it on first use.
                Lazy lazyValue = creditsFragment.getPackagesAdapter();
                if (pending) {
                    PendingState pendingState = (PendingState) iapState;
                    ((PackageAdapter) lazyValue.getValue()).submitList(pendingState.packages);
                    String message = pendingState.message;
                    // A pending message becomes a snackbar only when it is non-blank, no snackbar
                    // is already showing, and the status is null or 2. Example: status 1 shows
                    // nothing.
                    if (!StringHelpers.isBlank(message) && creditsFragment.snackbar == null) {
                        Integer status = pendingState.status;
                        if (status != null && status.intValue() == 2 || status == null) {
                            creditsFragment.showSnackbar(message, true);
                        }
                    }
                } else if (purchased) {
                    ((PackageAdapter) lazyValue.getValue()).submitList(((PurchasedState) iapState).packages);
                } else if (iapState instanceof ErrorState) {
                    // An error state carries the outcome of the last purchase attempt. Success
                    // opens a confirmation dialog, cancellation shows the store's message, and
                    // failure shows a fixed string resource.
                    ErrorState errorState = (ErrorState) iapState;
                    PurchaseOutcome outcome = errorState.outcome;
                    if (outcome instanceof PurchaseSuccess) {
                        KeyValuePair[] pairs = new KeyValuePair[3];
                        AppUser appUser = errorState.user;
                        Long credits = appUser.getCredits();
                        long balance = credits;
                        PurchaseSuccess success = (PurchaseSuccess) errorState.outcome;
                        // Credits bought equal the product's credit amount times the "quantity" in
                        // the purchase JSON, which defaults to 1 when absent. Example: 100 credits
                        // with quantity 3 gives 300; without a quantity it gives 100.
                        long creditsPurchased = success.product.creditAmount * success.purchase.json.optInt("quantity", 1);
                        Long registeredEpochMs = appUser.getRegisteredEpochMs();
                        long registered = registeredEpochMs;
                        pairs[0] = new KeyValuePair(CreditsPurchaseConfirmationFragment.NEW_BALANCE_KEY, Long.valueOf(balance));
                        pairs[1] = new KeyValuePair(CreditsPurchaseConfirmationFragment.CREDITS_PURCHASED_KEY, Long.valueOf(creditsPurchased));
                        pairs[2] = new KeyValuePair(CreditsPurchaseConfirmationFragment.REGISTERED_KEY, Long.valueOf(registered));
                        // The dialog receives the new balance, the amount purchased and the
                        // registration time under the keys its fragment class defines.
                        Bundle arguments = BundleFactory.createBundle(pairs);
                        CreditsPurchaseConfirmationFragment confirmationFragment = new CreditsPurchaseConfirmationFragment();
                        confirmationFragment.setArguments(arguments);
                        confirmationFragment.show(creditsFragment.getParentFragmentManager(), "CreditsPurchaseConfirmationFragment");
                    } else if (outcome instanceof PurchaseCancelled) {
                        creditsFragment.showSnackbar(((PurchaseCancelled) outcome).message, false);
                    } else if (outcome instanceof PurchaseFailed) {
                        String string = creditsFragment.getString(2132017224);
                        creditsFragment.showSnackbar(string, false);
                    }
                }
                return unit;
            }
            case 3:
                onError((Throwable) value);
                return unit;
            case 4: {
                // Kind 4 publishes the captured user as the current user, then passes a unit
                // result to the captured request. The argument is ignored.
                CreditRepository.currentUserState.setValue((AppUser) target);
                UninstallRequest uninstallRequest = (UninstallRequest) payload;
                AppInfo.resumeIfActive(new ResultWrapper(unit), uninstallRequest);
                return unit;
            }
            case 5: {
                Integer step = (Integer) value;
                TextView messageText = ((IntroUiBinding) target).messageText;
                IntroductionFragment introductionFragment = (IntroductionFragment) payload;
                int textRes;
                // Only step 2 shows the last-page text; null and every other step show the
                // continue text.
                if (step == null || step.intValue() != 2) {
                    textRes = R.string.onboarding_step_continue;
                } else {
                    textRes = R.string.introduction_last_page;
                }
                messageText.setText(introductionFragment.getString(textRes));
                return unit;
            }
            case 6:
                // Kind 6 opens the captured URL string from the fragment's activity and ignores
                // the argument.
                LauncherService.openUrl(((MoreFragment) target).requireActivity(), (String) payload);
                return unit;
            case 7: {
                // Kind 7 rebuilds the list on every emission: it clears the container, then adds a
                // title and a horizontal row per map entry in iteration order. A null or empty map
                // shows the empty view and adds nothing.
                Map map = (Map) value;
                AppsBinding appsBinding = (AppsBinding) target;
                appsBinding.container.removeAllViews();
                appsBinding.noAppsFound.setVisibility(map != null && !map.isEmpty() ? View.GONE : View.VISIBLE);
                if (map != null) {
                    AppsFragment appsFragment = (AppsFragment) payload;
                    for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                        // Each category gets its own adapter, so rows never share list state.
                        AppsAdapter appsAdapter = new AppsAdapter(new CallbackAdapter(appsFragment, 3));
                        TextView categoryTitle = new TextView(appsFragment.requireContext());
                        // -1 and -2 are `MATCH_PARENT` and `WRAP_CONTENT`: full width, height
                        // sized to content.
                        categoryTitle.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
                        categoryTitle.setTextAppearance(R.style.TextAppearance_Material3_TitleMedium);
                        Context context = appsBinding.root.getContext();
                        categoryTitle.setTextColor(LauncherService.resolveColorAttr(context, R.attr.colorOnSurface));
                        categoryTitle.setText(appsFragment.getString(((Category) entry.getKey()).getLabel()));
                        // The row is created with a context wrapped in the apps row theme, so that
                        // style applies to the `RecyclerView` itself.
                        RecyclerView recyclerView = new RecyclerView(new ThemeContext(appsFragment.requireContext(), R.style.AppsRowTheme), null);
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -2);
                        layoutParams.setMargins(0, 0, 0, 20);
                        recyclerView.setLayoutParams(layoutParams);
                        recyclerView.setAdapter(appsAdapter);
                        recyclerView.getContext();
                        // The manager is created vertical and then switched to horizontal; the
                        // later `setOrientation(0)` is what takes effect.
                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(recyclerView.getContext(), 1, false);
                        linearLayoutManager.setOrientation(0);
                        recyclerView.setLayoutManager(linearLayoutManager);
                        recyclerView.setNestedScrollingEnabled(true);
                        recyclerView.setHorizontalScrollBarEnabled(true);
                        // `setHorizontalScrollbarThumbDrawable` exists only from API 29, so older
                        // devices keep the default thumb.
                        if (Build.VERSION.SDK_INT >= 29) {
                            recyclerView.setHorizontalScrollbarThumbDrawable(ContextHelper.getDrawable(appsFragment.requireActivity(), R.drawable.apps_scrollbar_thumb));
                        }
                        // With zero fade duration and fading turned off, the scrollbar stays
                        // visible.
                        recyclerView.setScrollBarFadeDuration(0);
                        recyclerView.setScrollBarStyle(View.SCROLLBARS_INSIDE_INSET);
                        recyclerView.setScrollbarFadingEnabled(false);
                        recyclerView.setBackground(ContextHelper.getDrawable(appsFragment.requireActivity(), R.drawable.apps_section_background));
                        ViewGroup container = appsBinding.container;
                        // The title is added before its row, so each heading sits directly above
                        // the apps it labels.
                        container.addView(categoryTitle);
                        container.addView(recyclerView);
                        appsAdapter.submitList((List) entry.getValue());
                    }
                }
                return unit;
            }
            case 8:
                onResult((List) value);
                return unit;
            case 9:
                onResult((List) value);
                return unit;
            case 10: {
                // Kind 10 is the fallback that shows the user's initials, or an empty string when
                // the user or the initials are null. Kind 11 passes one of these to the image
                // loader.
                AccountBinding accountBinding = (AccountBinding) target;
                accountBinding.initials.setVisibility(View.VISIBLE);
                AppUser appUser = (AppUser) payload;
                String initials = appUser != null ? appUser.getInitials() : null;
                accountBinding.initials.setText(initials != null ? initials : "");
                return unit;
            }
            case 11: {
                // Kind 11 takes a pair of loading flag and user. A null pair means not loading and
                // no user.
                KeyValuePair keyValuePair = (KeyValuePair) value;
                AppUser appUser = keyValuePair != null ? (AppUser) keyValuePair.second : null;
                boolean isLoading = keyValuePair != null && (Boolean) keyValuePair.first;
                boolean hasUser = appUser != null;
                AccountBinding accountBinding = (AccountBinding) target;
                AccountFragment accountFragment = (AccountFragment) payload;
                accountBinding.loadingLottieAnim.setVisibility(isLoading ? View.VISIBLE : View.GONE);
                TextView titleText = accountBinding.titleText;
                titleText.setVisibility(!isLoading ? View.VISIBLE : View.GONE);
                TextView subtitleText = accountBinding.subtitleText;
                subtitleText.setVisibility(!isLoading ? View.VISIBLE : View.GONE);
                accountBinding.profileImageCard.setVisibility(hasUser && !isLoading ? View.VISIBLE : View.GONE);
                // The credit card, log-out and delete buttons all need a user, no loading, and
                // `isSignedIn` returning false. Example: user present and not loading with
                // `isSignedIn` true shows only the profile image and title texts.
                accountBinding.creditCard.setVisibility(hasUser && !isLoading && !AccountFragment.isSignedIn(accountFragment) ? View.VISIBLE : View.GONE);
                accountBinding.googleButton.setVisibility(!hasUser && !isLoading ? View.VISIBLE : View.GONE);
                accountBinding.logOutButton.setVisibility(hasUser && !isLoading && !AccountFragment.isSignedIn(accountFragment) ? View.VISIBLE : View.GONE);
                accountBinding.deleteAccountButton.setVisibility(hasUser && !isLoading && !AccountFragment.isSignedIn(accountFragment) ? View.VISIBLE : View.GONE);
                accountBinding.doneButton.setVisibility(!AccountFragment.isSignedIn(accountFragment) ? View.VISIBLE : View.GONE);
                accountBinding.signInBanner.root.setVisibility(!hasUser && AccountFragment.isSignedIn(accountFragment) ? View.VISIBLE : View.GONE);
                // Initials are hidden before each image load. The kind-10 callback handed to
                // `loadImage` can show them again with the same user.
                accountBinding.initials.setVisibility(View.GONE);
                SerializationHelper.loadImage(accountBinding.profileImage, appUser != null ? appUser.getProfilePictureUrl() : null, R.drawable.ic_profile_placeholder, new ActionDispatcher(10, accountBinding, appUser), 12);
                if (hasUser) {
                    titleText.setText(appUser != null ? appUser.getDisplayName() : null);
                    String email = appUser != null ? appUser.getEmail() : null;
                    subtitleText.setText(email != null ? email : "");
                } else {
                    String string = titleText.getContext().getString(R.string.account_signed_out_title);
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(string);
                    // When the signed-out title contains a period, everything from the first
                    // period to the end gets the sign-in text style. Example: "Welcome. Sign in"
                    // styles ". Sign in"; a title without a period stays plain.
                    if (StringHelpers.indexOf(string, ".", 0, false, 6) >= 0) {
                        Context context = titleText.getContext();
                        spannableStringBuilder.setSpan(new TextAppearanceSpan(context, R.style.SignInTextAppearance), StringHelpers.indexOf(string, ".", 0, false, 6), string.length(), 33);
                    }
                    titleText.setText(spannableStringBuilder);
                    subtitleText.setText(accountFragment.getString(R.string.account_signed_out_subtitle));
                }
                // The credits label is formatted with the user's balance, or with null when there
                // is no user.
                String creditsLabel = accountFragment.getString(R.string.account_credits, appUser != null ? appUser.getCredits() : null);
                accountBinding.creditsText.setText(creditsLabel);
                return unit;
            }
            case 12: {
                // Kind 12 fills navigation options. The animation is always applied. For graph
                // destinations, popping to the start destination is added only when the current
                // entry is not within the destination's sequence.
                NavOptionsSpec optionsSpec = (NavOptionsSpec) value;
                optionsSpec.anim(NavDestinationDefaults.ANIM_CONFIG);
                Destination destination = (Destination) target;
                if (destination instanceof DestinationGraph) {
                    NavigationController controller = (NavigationController) payload;
                    // If any destination in the sequence built from `destination` with `PARENT`
                    // equals the current entry's destination, the method returns early and no
                    // pop-up-to is set.
                    Iterator iterator = SequenceUtils.filterSequence(destination, NavDestinationDefaults.PARENT).iterator();
                    while (iterator.hasNext()) {
                        Destination candidate = (Destination) iterator.next();
                        Destination current = controller.currentEntry();
                        if (Objects.equals(candidate, current != null ? current.destination : null)) {
                            return unit;
                        }
                    }
                    DestinationGraph graph = controller.graph;
                    if (graph == null) {
                        throw new IllegalStateException("You must call setGraph() before calling getGraph()");
                    }
                    // The pop target is the first destination in the sequence built from the
                    // graph's start node.
                    int startId = ((Destination) CollectionUtils.firstOrNull(SequenceUtils.filterSequence(graph.findNode(graph.startDestinationId, true), NavDestinationDefaults.START_DESTINATION))).id;
                    NavDestinationDefaults popUpConfig = NavDestinationDefaults.POP_UP_TO;
                    optionsSpec.popUpToId = startId;
                    // The pending flag is reset both before and after the `POP_UP_TO`
                    // configuration runs, and only its inclusive flag is copied onto the options.
                    optionsSpec.popUpToPending = false;
                    PopUpOptions popUpOptions = new PopUpOptions();
                    popUpConfig.invoke(popUpOptions);
                    optionsSpec.popUpToPending = false;
                    optionsSpec.popUpToInclusive = popUpOptions.inclusive;
                }
                return unit;
            }
            case 13:
                onError((Throwable) value);
                return unit;
            case 16:
                onError((Throwable) value);
                return unit;
            case 17: {
                // Kind 17 chains two callbacks with the same argument. The optional `target` runs
                // first and the required `payload` second.
                UnaryFunction first = (UnaryFunction) target;
                if (first != null) {
                    first.invoke(value);
                }
                ((UnaryFunction) payload).invoke(value);
                return unit;
            }
            case 18:
                onError((Throwable) value);
                return unit;
            case 19: {
                // Kind 19 copies header values into the builder: first those captured in `target`,
                // then the request's own headers, so request values are added after the captured
                // ones.
                HeaderBuilder headerBuilder = (HeaderBuilder) value;
                StringValueSet headers = (HeaderValues) target;
                headers.forEach(new CallbackAdapter(headerBuilder, 10));
                StringValueSet requestHeaders = ((RequestHolder) payload).getHeaders();
                requestHeaders.forEach(new CallbackAdapter(headerBuilder, 10));
                return unit;
            }
            case 20:
                onError((Throwable) value);
                return unit;
            case 21:
                onError((Throwable) value);
                return unit;
            case 22:
                onError((Throwable) value);
                return unit;
            case 23: {
                SymbolName accessorName = (SymbolName) value;
                PropertyRef propertyRef = (PropertyRef) target;
                Collection collection;
                // Kind 23: an exact name match returns only the captured property. Otherwise the
                // package-name matches are joined with the by-name matches from the resolver.
                if (Objects.equals(propertyRef.getName(), accessorName)) {
                    collection = (Collection) KotlinHelpers.singletonList(propertyRef);
                } else {
                    ClassResolver classResolver = (ClassResolver) payload;
                    ArrayList byName = ClassResolver.collectByName(classResolver, accessorName);
                    collection = CollectionJoiner.joinLists(ClassResolver.collectPackageNames(classResolver, accessorName), byName);
                }
                return collection;
            }
            case 24:
                return resolveName((SymbolName) value);
            case 25: {
                Object result = null;
                // Kind 25 resolves one class request in the package of `target`. With a Java class
                // it searches by that class's full name; otherwise it searches by class id and the
                // context's metadata version.
                ClassRequest request = (ClassRequest) value;
                RequestContext requestContext = (RequestContext) target;
                QualifiedName packageName = requestContext.packageInfo.fqName;
                SymbolName requestedName = request.name;
                ClassIdentifier classId = new ClassIdentifier(packageName, requestedName);
                JavaClassElement javaClass = request.javaClass;
                FinderResult found;
                if (javaClass != null) {
                    ClassFinder classFinder = ((Components) ((ResolverContext) payload).components).classFinder;
                    RequestContext.metadataVersionOf(requestContext);
                    found = ((BinaryClassFinder) classFinder).findByName(((RuntimeJavaClass) javaClass).getFqName().asString());
                } else {
                    ClassFinder classFinder = ((Components) ((ResolverContext) payload).components).classFinder;
                    MetadataVersion metadataVersion = RequestContext.metadataVersionOf(requestContext);
                    found = ((BinaryClassFinder) classFinder).findById(classId, metadataVersion);
                }
                BinaryClass binaryClass;
                if (found != null) {
                    KotlinClassResult kotlinClassResult = found instanceof KotlinClassResult ? (KotlinClassResult) found : null;
                    binaryClass = kotlinClassResult != null ? kotlinClassResult.binaryClass : null;
                } else {
                    binaryClass = null;
                }
                ClassIdentifier binaryClassId = binaryClass != null ? RuntimeClassIds.classIdOf(((RuntimeBinaryClass) binaryClass).klass) : null;
                // Only a missing binary class or a top-level, non-local one continues. Example: a
                // relative name "Outer" has a root parent and proceeds, while "Outer.Inner" skips
                // everything and returns null.
                if (binaryClassId == null || binaryClassId.relativeName.parent().isRoot() && !binaryClassId.local) {
                    // `lookup` starts pending. A binary of kind `CLASS` that deserializes becomes
                    // resolved, and any other kind becomes `NoResult`, which yields null. Pending,
                    // including a failed deserialization, falls back to the Java-class path.
                    LookupResult lookup = PendingComputation.INSTANCE;
                    if (binaryClass != null) {
                        RuntimeBinaryClass runtimeBinaryClass = (RuntimeBinaryClass) binaryClass;
                        if (runtimeBinaryClass.header.kind == DeclarationKind.CLASS) {
                            BinaryClassResolver binaryResolver = ((Components) requestContext.context.components).binaryResolver;
                            ClassDataRecord classData = binaryResolver.readClassData(binaryClass);
                            ClassSymbol classSymbol;
                            if (classData == null) {
                                classSymbol = null;
                            } else {
                                DeserializationParts parts = binaryResolver.getComponents();
                                ClassIdentifier ownId = RuntimeClassIds.classIdOf(runtimeBinaryClass.klass);
                                classSymbol = parts.classDeserializer.deserializeClass(ownId, classData);
                            }
                            if (classSymbol != null) {
                                lookup = new ResolvedDescriptor(classSymbol);
                            }
                        } else {
                            lookup = NoResult.INSTANCE;
                        }
                    }
                    if (lookup instanceof ResolvedDescriptor) {
                        result = ((ResolvedDescriptor) lookup).descriptor;
                    } else if (!(lookup instanceof NoResult)) {
                        if (!(lookup instanceof PendingComputation)) {
                            throw new NoBranchMatchedException(0, 0);
                        }
                        // Without a Java class from the request, one is loaded by reflection using
                        // the same '$' binary-name rule as `resolveName`.
                        if (javaClass == null) {
                            ClassLoaderHolder loaderHolder = ((Components) ((ResolverContext) payload).components).loaderHolder;
                            QualifiedName classPackage = classId.getPackageFqName();
                            String relativeName = StringHelpers.replace(classId.getRelativeClassName().asString(), '.', '$');
                            String binaryName = !classPackage.isRoot() ? classPackage.asString() + "." + relativeName : relativeName;
                            Class loadedClass = ClassLoading.tryLoadClass(loaderHolder.classLoader, binaryName);
                            if (loadedClass != null) {
                                javaClass = new RuntimeJavaClass(loadedClass);
                            } else {
                                javaClass = null;
                            }
                        }
                        if (OriginKind.BINARY == null) {
                            StringBuilder builder = new StringBuilder("Couldn't find kotlin binary class for light class created by kotlin binary file\nJavaClass: ")
                                    .append(javaClass).append("\nClassId: ").append(classId)
                                    .append("\nfindKotlinClass(JavaClass) = ");
                            ResolverContext resolverContext = (ResolverContext) payload;
                            ClassFinder classFinder = ((Components) resolverContext.components).classFinder;
                            RequestContext.metadataVersionOf(requestContext);
                            KotlinClassResult byJavaClass = ((BinaryClassFinder) classFinder).findByName(((RuntimeJavaClass) javaClass).getFqName().asString());
                            String message = builder.append(byJavaClass != null ? byJavaClass.binaryClass : result).append("\nfindKotlinClass(ClassId) = ")
                                    .append(LookupResult.findKotlinClass(((Components) resolverContext.components).classFinder, classId, RequestContext.metadataVersionOf(requestContext))).append('\n').toString();
                            throw new IllegalStateException(message);
                        }
                        QualifiedName fqName;
                        if (javaClass != null) {
                            fqName = ((RuntimeJavaClass) javaClass).getFqName();
                        } else {
                            fqName = null;
                        }
                        // A lazy Java symbol is created only when the class's parent name equals
                        // the requested package; a class from another package, or the root, yields
                        // null.
                        if (fqName != null && !fqName.isRoot()) {
                            QualifiedName parent = fqName.parent();
                            PackageScopeInfo packageInfo = requestContext.packageInfo;
                            if (Objects.equals(parent, packageInfo.fqName)) {
                                ResolverContext resolverContext = (ResolverContext) payload;
                                result = new LazyJavaClassSymbol(resolverContext, packageInfo, javaClass, null);
                            }
                        }
                    }
                }
                return result;
            }
            case 26: {
                // Kind 26 maps a type-argument index to nullability. The override map in `target`
                // wins; then the defaults array is used when the index is in range; otherwise
                // `DEFAULT`. Example: with two defaults, indices -1 and 5 both give `DEFAULT`.
                int index = ((Number) value).intValue();
                IndexMap indexMap = (IndexMap) target;
                Nullability nullability;
                if (indexMap != null) {
                    Map byIndex = indexMap.byIndex;
                    if (byIndex != null) {
                        nullability = (Nullability) byIndex.get(index);
                        if (nullability != null) {
                            return nullability;
                        }
                    }
                }
                Nullability[] defaults = (Nullability[]) payload;
                if (index >= 0) {
                    if (index <= defaults.length - 1) {
                        return defaults[index];
                    }
                }
                nullability = Nullability.DEFAULT;
                return nullability;
            }
            case 27: {
                // Kind 27 answers whether the annotation owner applies at this type use, returned
                // as a boxed Boolean.
                TypeEnhancementState state = (TypeEnhancementState) target;
                KotlinTypeRef type = ((TypeSource) payload).type;
                AnnotationOwner annotationOwner = (AnnotationOwner) value;
                if (annotationOwner instanceof LazyAnnotated) {
                    ((LazyAnnotated) annotationOwner).ensureLoaded();
                }
                if (annotationOwner instanceof TypeParam) {
                    // An enhanced type parameter, or any type parameter while the mode is
                    // `TYPE_PARAMETER_BOUNDS`, counts without checking annotations.
                    if (((TypeParam) annotationOwner).enhanced || (Flags) state.mode == Flags.TYPE_PARAMETER_BOUNDS) {
                        return true;
                    }
                }
                if (type != null) {
                    SimpleTypeRef simpleType = (SimpleTypeRef) type;
                    ClassifierSymbol classifier = simpleType.getConstructor().getDescriptor();
                    if (classifier != null && TypeChecks.classifierInfo(classifier) != null) {
                        QualifierResolver qualifierResolver = state.qualifierResolver();
                        Object targetAnnotation = qualifierResolver.findAnnotation(annotationOwner, AnnotationNames.TARGET);
                        if (targetAnnotation != null) {
                            // Only a `@Target` that names "TYPE" makes this true. A non-empty
                            // target list without it returns false, and an empty list or missing
                            // annotation also ends in false.
                            ArrayList targets = qualifierResolver.enumArguments(targetAnnotation, false);
                            if (!targets.isEmpty()) {
                                for (Object targetName : targets) {
                                    if (Objects.equals((String) targetName, "TYPE")) {
                                        return true;
                                    }
                                }
                                return false;
                            }
                        }
                    }
                }
                return false;
            }
            case 28: {
                // Kind 28 expands a type into one source per type argument. It returns null when
                // the type is null, when strict mode meets an error type, or when the constructor
                // or its parameters are missing.
                Object result = null;
                TypeSource typeSource = (TypeSource) value;
                TypeEnhancementState state = (TypeEnhancementState) target;
                boolean strict = state.strict;
                KotlinTypeRef type = typeSource.type;
                if ((!strict || type == null || !((TypeSystem) payload).isErrorType(type)) && type != null) {
                    TypeSystem typeSystem = (TypeSystem) payload;
                    TypeConstructorRef constructor = typeSystem.typeConstructor(type);
                    if (constructor != null) {
                        List parameters = typeSystem.parameters(constructor);
                        if (parameters != null) {
                            Iterable parameterIterable = (Iterable) parameters;
                            Iterable argumentIterable = (Iterable) typeSystem.arguments(type);
                            Iterator parameterIterator = parameterIterable.iterator();
                            Iterator argumentIterator = argumentIterable.iterator();
                            // The list is presized to the smaller of the two sizes, using 10 for
                            // either when `sizeOrDefault` cannot report a size.
                            int capacity = Math.min(CollectionSizes.sizeOrDefault(parameterIterable, 10), CollectionSizes.sizeOrDefault(argumentIterable, 10));
                            ArrayList sources = new ArrayList<>(capacity);
                            // Parameters and arguments are paired by position, and the loop stops
                            // at the shorter sequence, so extra arguments or parameters are
                            // dropped.
                            while (parameterIterator.hasNext() && argumentIterator.hasNext()) {
                                ParamRef parameter = (ParamRef) parameterIterator.next();
                                ParamInfo argument = (ParamInfo) argumentIterator.next();
                                QualifierSet qualifiers = typeSource.qualifiers;
                                TypeSource source;
                                // A star projection has no type, so its source carries a null type
                                // with the enclosing qualifiers unchanged. Other arguments merge
                                // those qualifiers with their own annotations.
                                if (typeSystem.isStarProjection(argument)) {
                                    source = new TypeSource(null, qualifiers, parameter);
                                } else {
                                    SimpleTypeRef argumentType = typeSystem.argumentType(argument);
                                    QualifierResolverBase resolver = state.qualifierResolver();
                                    QualifierSet merged = resolver.extractQualifiers(qualifiers, argumentType.getAnnotations());
                                    source = new TypeSource(argumentType, merged, parameter);
                                }
                                sources.add(source);
                            }
                            result = sources;
                        }
                    }
                }
                return result;
            }
            default:
                // Every kind without its own case, including 14 and 15, is treated as a name
                // lookup.
                return resolveName((SymbolName) value);
        }
    }
}
