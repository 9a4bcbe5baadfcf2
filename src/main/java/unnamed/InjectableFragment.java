/*
 * Base bottom-sheet fragment that sets up dependency injection for several concrete fragments,
 * chosen by the final variant number passed to the constructor. On attach it wraps the base
 * context once into componentContext. It then calls injectIfNecessary, which gets the component
 * through componentManager and copies provider values into fields of the subclass that matches the
 * variant. getContext returns componentContext, and onGetLayoutInflater clones the inflater into a
 * fresh wrapper. The ComponentManager is built lazily under componentLock and shared by every
 * caller, and null and flag checks keep context wrapping and injection to once per instance.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

public abstract class InjectableFragment extends BottomSheetFragment implements ComponentSource {
    /**
     * Wrapper around the base context, built by the first initContext call and never replaced
     * after that; null until then. getContext returns it, and onAttach(Activity) compares its
     * activity with a newly passed one.
     */
    public dagger.hilt.android.internal.managers.a componentContext;
    /**
     * Created lazily by componentManager and the lazyComponent methods. Being volatile means the
     * unlocked first null check reads either null or a fully constructed manager, never a
     * half-built one.
     */
    public volatile ComponentManager component;
    /**
     * Fixed at construction and read by every switch below. Only injectIfNecessary acts
     * differently per value, and it casts this to the matching subclass, so a variant that doesn't
     * fit the runtime class throws ClassCastException there; values outside 0 to 10 take each
     * default case.
     */
    public final int variant;
    /**
     * Set from FlowAwait.isHiltContext on the base context when componentContext is first built.
     * When true, getContext keeps returning componentContext even after super.getContext() has
     * become null.
     */
    public boolean disableGetContext;
    /**
     * Becomes true at the start of the first injectIfNecessary call; every later call sees it and
     * returns without injecting.
     */
    public boolean injected;
    /**
     * Monitor for the locked second null check on component, shared by componentManager and every
     * lazyComponent method, so only one ComponentManager is ever assigned.
     */
    public final Object componentLock = new Object();
    {
        // Restates the field's default of false; runs before the constructor body on every new
        // instance.
        this.injected = false;
    }

    /**
     * The superclass always receives false as its third argument. variant is assigned only after
     * the superclass constructor returns, so any switch reached from inside that constructor would
     * still read 0.
     */
    public InjectableFragment(int contentLayoutId, int variant, boolean cancelable, boolean showCloseButton) {
        super(contentLayoutId, cancelable, false, showCloseButton);
        this.variant = variant;
    }

    @Override
    public String screenName() {
        return reportedName();
    }

    /**
     * Double-checked lazy creation, used by componentManager for variant 0. The unlocked check
     * skips the lock once component is set. The recheck inside the lock stops a thread that waited
     * on the lock from replacing the manager another thread just made.
     */
    private final ComponentManager lazyComponent0() {
        if (component == null) {
            synchronized (this.componentLock) {
                if (component == null) {
                    component = createComponent();
                }
            }
        }
        return this.component;
    }

    /**
     * Same double-checked creation, reached for variant 1. All of these methods write the one
     * shared component field, so whichever runs first fixes the manager that every variant path
     * returns.
     */
    private final ComponentManager lazyComponent1() {
        if (component == null) {
            synchronized (this.componentLock) {
                if (component == null) {
                    component = createComponent();
                }
            }
        }
        return this.component;
    }

    /**
     * Variant 2 entry to the same lazy creation; it returns the shared component, not a per-method
     * copy.
     */
    private final ComponentManager lazyComponent2() {
        if (component == null) {
            synchronized (this.componentLock) {
                if (component == null) {
                    component = createComponent();
                }
            }
        }
        return this.component;
    }

    /**
     * Variant 3 path, with identical locking and recheck.
     */
    private final ComponentManager lazyComponent3() {
        if (component == null) {
            synchronized (this.componentLock) {
                if (component == null) {
                    component = createComponent();
                }
            }
        }
        return this.component;
    }

    /**
     * Variant 4 path of the shared lazy getter.
     */
    private final ComponentManager lazyComponent4() {
        if (component == null) {
            synchronized (this.componentLock) {
                if (component == null) {
                    component = createComponent();
                }
            }
        }
        return this.component;
    }

    /**
     * Variant 5 path of the shared lazy getter.
     */
    private final ComponentManager lazyComponent5() {
        if (component == null) {
            synchronized (this.componentLock) {
                if (component == null) {
                    component = createComponent();
                }
            }
        }
        return this.component;
    }

    /**
     * Variant 6 path of the shared lazy getter.
     */
    private final ComponentManager lazyComponent6() {
        if (component == null) {
            synchronized (this.componentLock) {
                if (component == null) {
                    component = createComponent();
                }
            }
        }
        return this.component;
    }

    /**
     * Variant 7 path; variants 8, 9, 10 and all others run the same steps inline in
     * componentManager.
     */
    private final ComponentManager lazyComponent7() {
        if (component == null) {
            synchronized (this.componentLock) {
                if (component == null) {
                    component = createComponent();
                }
            }
        }
        return this.component;
    }

    /**
     * Every case runs the same four steps: superclass attach, a check that any existing
     * componentContext belongs to this same activity, one-time context wrapping, then one-time
     * injection. Example: on first attach componentContext is null, so valid is true at once. If
     * the fragment was wrapped earlier for activity A and is now attached to B,
     * ComponentManager.getActivity returns A, the comparison is false, and Checks.checkState gets
     * false with the message.
     */
    @Override
    public final void onAttach(Activity activity) {
        int currentVariant = this.variant;
        switch (currentVariant) {
            case 0:
                super.onAttach(activity);
                // The comparison uses identity (==), so the wrapper must come from the very same
                // Activity object, not just an equal one.
                boolean valid = this.componentContext == null || ComponentManager.getActivity(this.componentContext) == activity;
                Checks.checkState(valid, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                // Does nothing when componentContext is already set, so a repeated attach keeps
                // the first wrapper.
                initContext0();
                // Injection comes after the context is wrapped. When this is reached again through
                // another attach path, the injected flag makes it return without doing any work.
                injectIfNecessary();
                break;
            case 1:
                super.onAttach(activity);
                // valid is only assigned here, not declared again, because all cases of a switch
                // share one block scope and case 0 already declared it.
                valid = this.componentContext == null || ComponentManager.getActivity(this.componentContext) == activity;
                Checks.checkState(valid, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                initContext1();
                injectIfNecessary();
                break;
            case 2:
                super.onAttach(activity);
                valid = this.componentContext == null || ComponentManager.getActivity(this.componentContext) == activity;
                Checks.checkState(valid, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                initContext2();
                injectIfNecessary();
                break;
            case 3:
                super.onAttach(activity);
                valid = this.componentContext == null || ComponentManager.getActivity(this.componentContext) == activity;
                Checks.checkState(valid, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                initContext3();
                injectIfNecessary();
                break;
            case 4:
                super.onAttach(activity);
                valid = this.componentContext == null || ComponentManager.getActivity(this.componentContext) == activity;
                Checks.checkState(valid, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                initContext4();
                injectIfNecessary();
                break;
            case 5:
                super.onAttach(activity);
                valid = this.componentContext == null || ComponentManager.getActivity(this.componentContext) == activity;
                Checks.checkState(valid, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                initContext5();
                injectIfNecessary();
                break;
            case 6:
                super.onAttach(activity);
                valid = this.componentContext == null || ComponentManager.getActivity(this.componentContext) == activity;
                Checks.checkState(valid, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                initContext6();
                injectIfNecessary();
                break;
            case 7:
                super.onAttach(activity);
                valid = this.componentContext == null || ComponentManager.getActivity(this.componentContext) == activity;
                Checks.checkState(valid, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                initContext7();
                injectIfNecessary();
                break;
            case 8:
                super.onAttach(activity);
                valid = this.componentContext == null || ComponentManager.getActivity(this.componentContext) == activity;
                Checks.checkState(valid, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                initContext8();
                injectIfNecessary();
                break;
            case 9:
                super.onAttach(activity);
                valid = this.componentContext == null || ComponentManager.getActivity(this.componentContext) == activity;
                Checks.checkState(valid, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                initContext9();
                injectIfNecessary();
                break;
            case 10:
                super.onAttach(activity);
                valid = this.componentContext == null || ComponentManager.getActivity(this.componentContext) == activity;
                Checks.checkState(valid, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                initContext10();
                injectIfNecessary();
                break;
            default:
                super.onAttach(activity);
                valid = this.componentContext == null || ComponentManager.getActivity(this.componentContext) == activity;
                Checks.checkState(valid, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                initContextDefault();
                injectIfNecessary();
                break;
        }
    }

    /**
     * Unlike the Activity overload, this path skips the same-activity check and only wraps the
     * context and injects. If the superclass chain also routes this call into onAttach(Activity),
     * the second pass finds componentContext set and injected true, so nothing is built or
     * injected twice.
     */
    @Override
    public final void onAttach(Context context) {
        int currentVariant = this.variant;
        switch (currentVariant) {
            case 0:
                // Superclass attach first, then the once-only context and injection steps, in the
                // same order as the Activity overload.
                super.onAttach(context);
                initContext0();
                injectIfNecessary();
                break;
            case 1:
                super.onAttach(context);
                initContext1();
                injectIfNecessary();
                break;
            case 2:
                super.onAttach(context);
                initContext2();
                injectIfNecessary();
                break;
            case 3:
                super.onAttach(context);
                initContext3();
                injectIfNecessary();
                break;
            case 4:
                super.onAttach(context);
                initContext4();
                injectIfNecessary();
                break;
            case 5:
                super.onAttach(context);
                initContext5();
                injectIfNecessary();
                break;
            case 6:
                super.onAttach(context);
                initContext6();
                injectIfNecessary();
                break;
            case 7:
                super.onAttach(context);
                initContext7();
                injectIfNecessary();
                break;
            case 8:
                super.onAttach(context);
                initContext8();
                injectIfNecessary();
                break;
            case 9:
                super.onAttach(context);
                initContext9();
                injectIfNecessary();
                break;
            case 10:
                super.onAttach(context);
                initContext10();
                injectIfNecessary();
                break;
            default:
                super.onAttach(context);
                initContextDefault();
                injectIfNecessary();
                break;
        }
    }

    /**
     * Takes the inflater the superclass would use, builds a wrapper from it and this fragment, and
     * returns a clone bound to that wrapper. Views inflated through it get the wrapper as their
     * context. Unlike componentContext, a new wrapper is made on every call and is not cached.
     * Every case does the same.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        int currentVariant = this.variant;
        switch (currentVariant) {
            case 0:
                LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
                dagger.hilt.android.internal.managers.a context = new dagger.hilt.android.internal.managers.a(inflater, this);
                // cloneInContext leaves the superclass inflater unchanged and returns a copy that
                // uses the new context.
                return inflater.cloneInContext(context);
            case 1:
                inflater = super.onGetLayoutInflater(savedInstanceState);
                context = new dagger.hilt.android.internal.managers.a(inflater, this);
                return inflater.cloneInContext(context);
            case 2:
                inflater = super.onGetLayoutInflater(savedInstanceState);
                context = new dagger.hilt.android.internal.managers.a(inflater, this);
                return inflater.cloneInContext(context);
            case 3:
                inflater = super.onGetLayoutInflater(savedInstanceState);
                context = new dagger.hilt.android.internal.managers.a(inflater, this);
                return inflater.cloneInContext(context);
            case 4:
                inflater = super.onGetLayoutInflater(savedInstanceState);
                context = new dagger.hilt.android.internal.managers.a(inflater, this);
                return inflater.cloneInContext(context);
            case 5:
                inflater = super.onGetLayoutInflater(savedInstanceState);
                context = new dagger.hilt.android.internal.managers.a(inflater, this);
                return inflater.cloneInContext(context);
            case 6:
                inflater = super.onGetLayoutInflater(savedInstanceState);
                context = new dagger.hilt.android.internal.managers.a(inflater, this);
                return inflater.cloneInContext(context);
            case 7:
                inflater = super.onGetLayoutInflater(savedInstanceState);
                context = new dagger.hilt.android.internal.managers.a(inflater, this);
                return inflater.cloneInContext(context);
            case 8:
                inflater = super.onGetLayoutInflater(savedInstanceState);
                context = new dagger.hilt.android.internal.managers.a(inflater, this);
                return inflater.cloneInContext(context);
            case 9:
                inflater = super.onGetLayoutInflater(savedInstanceState);
                context = new dagger.hilt.android.internal.managers.a(inflater, this);
                return inflater.cloneInContext(context);
            case 10:
                inflater = super.onGetLayoutInflater(savedInstanceState);
                context = new dagger.hilt.android.internal.managers.a(inflater, this);
                return inflater.cloneInContext(context);
            default:
                inflater = super.onGetLayoutInflater(savedInstanceState);
                context = new dagger.hilt.android.internal.managers.a(inflater, this);
                return inflater.cloneInContext(context);
        }
    }

    /**
     * Returns the cached componentContext and builds it on first use, unless there is no base
     * context and the flag allows a null answer. Example: before attach, super.getContext() is
     * null and disableGetContext is false, so this returns null without making a wrapper. After
     * attach it returns componentContext. If disableGetContext was set true, it keeps returning
     * that wrapper after super.getContext() turns null again.
     */
    @Override
    public final Context getContext() {
        int currentVariant = this.variant;
        switch (currentVariant) {
            case 0:
                if (super.getContext() == null && !this.disableGetContext) {
                    return null;
                }
                // Builds componentContext here if no attach path has done so yet.
                initContext0();
                return this.componentContext;
            case 1:
                if (super.getContext() == null && !this.disableGetContext) {
                    return null;
                }
                initContext1();
                return this.componentContext;
            case 2:
                if (super.getContext() == null && !this.disableGetContext) {
                    return null;
                }
                initContext2();
                return this.componentContext;
            case 3:
                if (super.getContext() == null && !this.disableGetContext) {
                    return null;
                }
                initContext3();
                return this.componentContext;
            case 4:
                if (super.getContext() == null && !this.disableGetContext) {
                    return null;
                }
                initContext4();
                return this.componentContext;
            case 5:
                if (super.getContext() == null && !this.disableGetContext) {
                    return null;
                }
                initContext5();
                return this.componentContext;
            case 6:
                if (super.getContext() == null && !this.disableGetContext) {
                    return null;
                }
                initContext6();
                return this.componentContext;
            case 7:
                if (super.getContext() == null && !this.disableGetContext) {
                    return null;
                }
                initContext7();
                return this.componentContext;
            case 8:
                if (super.getContext() == null && !this.disableGetContext) {
                    return null;
                }
                initContext8();
                return this.componentContext;
            case 9:
                if (super.getContext() == null && !this.disableGetContext) {
                    return null;
                }
                initContext9();
                return this.componentContext;
            case 10:
                if (super.getContext() == null && !this.disableGetContext) {
                    return null;
                }
                initContext10();
                return this.componentContext;
            default:
                if (super.getContext() == null && !this.disableGetContext) {
                    return null;
                }
                initContextDefault();
                return this.componentContext;
        }
    }

    /**
     * Gets the superclass's default factory and returns CoroutineIntrinsics.wrap applied to this
     * fragment and that factory. ViewModelProvider then uses the wrapped result, not the plain
     * factory, as its default for this fragment. Every case is the same.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        int currentVariant = this.variant;
        switch (currentVariant) {
            case 0:
                ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
                return CoroutineIntrinsics.wrap(this, defaultFactory);
            case 1:
                defaultFactory = super.getDefaultViewModelProviderFactory();
                return CoroutineIntrinsics.wrap(this, defaultFactory);
            case 2:
                defaultFactory = super.getDefaultViewModelProviderFactory();
                return CoroutineIntrinsics.wrap(this, defaultFactory);
            case 3:
                defaultFactory = super.getDefaultViewModelProviderFactory();
                return CoroutineIntrinsics.wrap(this, defaultFactory);
            case 4:
                defaultFactory = super.getDefaultViewModelProviderFactory();
                return CoroutineIntrinsics.wrap(this, defaultFactory);
            case 5:
                defaultFactory = super.getDefaultViewModelProviderFactory();
                return CoroutineIntrinsics.wrap(this, defaultFactory);
            case 6:
                defaultFactory = super.getDefaultViewModelProviderFactory();
                return CoroutineIntrinsics.wrap(this, defaultFactory);
            case 7:
                defaultFactory = super.getDefaultViewModelProviderFactory();
                return CoroutineIntrinsics.wrap(this, defaultFactory);
            case 8:
                defaultFactory = super.getDefaultViewModelProviderFactory();
                return CoroutineIntrinsics.wrap(this, defaultFactory);
            case 9:
                defaultFactory = super.getDefaultViewModelProviderFactory();
                return CoroutineIntrinsics.wrap(this, defaultFactory);
            case 10:
                defaultFactory = super.getDefaultViewModelProviderFactory();
                return CoroutineIntrinsics.wrap(this, defaultFactory);
            default:
                defaultFactory = super.getDefaultViewModelProviderFactory();
                return CoroutineIntrinsics.wrap(this, defaultFactory);
        }
    }

    /**
     * Returns the one shared ComponentManager and creates it on the first call. Variants 0 to 7
     * delegate to lazyComponent0 through lazyComponent7, and the rest repeat the same
     * double-checked steps inline. All paths read and write the same component field under the
     * same lock, so the result never depends on the variant.
     */
    public final ComponentManager componentManager() {
        int currentVariant = this.variant;
        switch (currentVariant) {
            case 0:
                return lazyComponent0();
            case 1:
                return lazyComponent1();
            case 2:
                return lazyComponent2();
            case 3:
                return lazyComponent3();
            case 4:
                return lazyComponent4();
            case 5:
                return lazyComponent5();
            case 6:
                return lazyComponent6();
            case 7:
                return lazyComponent7();
            case 8:
                // Unlocked read first: once component is set, this returns without synchronizing.
                if (component == null) {
                    synchronized (this.componentLock) {
                        // Recheck under the lock: a thread that waited while another one created
                        // the manager sees it here and does not overwrite it.
                        if (component == null) {
                            component = createComponent();
                        }
                    }
                }
                return component;
            case 9:
                if (component == null) {
                    synchronized (this.componentLock) {
                        if (component == null) {
                            component = createComponent();
                        }
                    }
                }
                return component;
            case 10:
                if (component == null) {
                    synchronized (this.componentLock) {
                        if (component == null) {
                            component = createComponent();
                        }
                    }
                }
                return component;
            default:
                // Also covers every variant outside 0 to 10, with the same steps.
                if (component == null) {
                    synchronized (this.componentLock) {
                        if (component == null) {
                            component = createComponent();
                        }
                    }
                }
                return component;
        }
    }

    /**
     * Builds componentContext from the base context and this fragment only while it is still null,
     * then stores FlowAwait.isHiltContext for that same base context in disableGetContext. It is
     * not synchronized; the null check alone makes repeated calls on one thread do nothing.
     */
    public final void initContext0() {
        if (this.componentContext == null) {
            this.componentContext = new dagger.hilt.android.internal.managers.a(super.getContext(), this);
            this.disableGetContext = FlowAwait.isHiltContext(super.getContext());
        }
    }

    /**
     * Builds a new ComponentManager around this fragment each time it is called. Callers go
     * through componentManager, whose lock and null checks keep only the first result. Every case
     * builds the same thing.
     */
    public final ComponentManager createComponent() {
        int currentVariant = this.variant;
        switch (currentVariant) {
            case 0:
                return new ComponentManager(this);
            case 1:
                return new ComponentManager(this);
            case 2:
                return new ComponentManager(this);
            case 3:
                return new ComponentManager(this);
            case 4:
                return new ComponentManager(this);
            case 5:
                return new ComponentManager(this);
            case 6:
                return new ComponentManager(this);
            case 7:
                return new ComponentManager(this);
            case 8:
                return new ComponentManager(this);
            case 9:
                return new ComponentManager(this);
            case 10:
                return new ComponentManager(this);
            default:
                return new ComponentManager(this);
        }
    }

    /**
     * Same once-only wrapping as initContext0, called by onAttach and getContext for variant 1.
     */
    public final void initContext1() {
        if (this.componentContext == null) {
            this.componentContext = new dagger.hilt.android.internal.managers.a(super.getContext(), this);
            this.disableGetContext = FlowAwait.isHiltContext(super.getContext());
        }
    }

    /**
     * Variant 2 copy of the once-only context setup.
     */
    public final void initContext2() {
        if (this.componentContext == null) {
            this.componentContext = new dagger.hilt.android.internal.managers.a(super.getContext(), this);
            this.disableGetContext = FlowAwait.isHiltContext(super.getContext());
        }
    }

    /**
     * Variant 3 copy. It shares componentContext with every other initContext method, so whichever
     * runs first fixes the wrapper.
     */
    public final void initContext3() {
        if (this.componentContext == null) {
            this.componentContext = new dagger.hilt.android.internal.managers.a(super.getContext(), this);
            this.disableGetContext = FlowAwait.isHiltContext(super.getContext());
        }
    }

    /**
     * Variant 4 copy of the same setup.
     */
    public final void initContext4() {
        if (this.componentContext == null) {
            this.componentContext = new dagger.hilt.android.internal.managers.a(super.getContext(), this);
            this.disableGetContext = FlowAwait.isHiltContext(super.getContext());
        }
    }

    /**
     * Variant 5 copy of the same setup.
     */
    public final void initContext5() {
        if (this.componentContext == null) {
            this.componentContext = new dagger.hilt.android.internal.managers.a(super.getContext(), this);
            this.disableGetContext = FlowAwait.isHiltContext(super.getContext());
        }
    }

    /**
     * Variant 6 copy of the same setup.
     */
    public final void initContext6() {
        if (this.componentContext == null) {
            this.componentContext = new dagger.hilt.android.internal.managers.a(super.getContext(), this);
            this.disableGetContext = FlowAwait.isHiltContext(super.getContext());
        }
    }

    /**
     * Variant 7 copy of the same setup.
     */
    public final void initContext7() {
        if (this.componentContext == null) {
            this.componentContext = new dagger.hilt.android.internal.managers.a(super.getContext(), this);
            this.disableGetContext = FlowAwait.isHiltContext(super.getContext());
        }
    }

    /**
     * Variant 8 copy of the same setup.
     */
    public final void initContext8() {
        if (this.componentContext == null) {
            this.componentContext = new dagger.hilt.android.internal.managers.a(super.getContext(), this);
            this.disableGetContext = FlowAwait.isHiltContext(super.getContext());
        }
    }

    /**
     * Variant 9 copy of the same setup.
     */
    public final void initContext9() {
        if (this.componentContext == null) {
            this.componentContext = new dagger.hilt.android.internal.managers.a(super.getContext(), this);
            this.disableGetContext = FlowAwait.isHiltContext(super.getContext());
        }
    }

    /**
     * Variant 10 copy of the same setup.
     */
    public final void initContext10() {
        if (this.componentContext == null) {
            this.componentContext = new dagger.hilt.android.internal.managers.a(super.getContext(), this);
            this.disableGetContext = FlowAwait.isHiltContext(super.getContext());
        }
    }

    /**
     * Used for any variant outside 0 to 10; same steps as the numbered copies.
     */
    public final void initContextDefault() {
        if (this.componentContext == null) {
            this.componentContext = new dagger.hilt.android.internal.managers.a(super.getContext(), this);
            this.disableGetContext = FlowAwait.isHiltContext(super.getContext());
        }
    }

    /**
     * Performs field injection once per instance. Each case casts the result of generatedComponent
     * to the component type for its variant, casts this to the matching fragment class, and copies
     * values from the singleton component's providers into that fragment's fields. Example:
     * variant 1 casts this to ConversationOwner and sets both dataStoreManager and
     * textToSpeechRepository. Variant 7 sets contextRepository on ContextAwareFragment.
     */
    public final void injectIfNecessary() {
        int currentVariant = this.variant;
        switch (currentVariant) {
            case 0:
                // The flag is raised before the component is fetched. If a cast or provider
                // throws, injected stays true and no later call retries.
                if (!this.injected) {
                    this.injected = true;
                    // generatedComponent creates the ComponentManager lazily if no earlier call
                    // has done so.
                    SessionComponent sessionComponent = (SessionComponent) generatedComponent();
                    ((AppLanguageFragment) this).dataStoreManager =
                            (DataStoreManager) ((FragmentComponentImpl) sessionComponent).singletonComponent.appRepositoryProvider.get();
                }
                break;
            case 1:
                if (!this.injected) {
                    this.injected = true;
                    ConversationComponent conversationComponent = (ConversationComponent) generatedComponent();
                    ConversationOwner conversationOwner = (ConversationOwner) this;
                    // Both fields come from one singletonComponent reference, which is read once.
                    SingletonComponentImpl singletonComponent = ((FragmentComponentImpl) conversationComponent).singletonComponent;
                    conversationOwner.dataStoreManager = (DataStoreManager) singletonComponent.appRepositoryProvider.get();
                    conversationOwner.textToSpeechRepository = (TextToSpeechEngine) singletonComponent.conversationRepositoryProvider.get();
                }
                break;
            case 2:
                if (!this.injected) {
                    this.injected = true;
                    // Variant 2 fills only dataStoreManager on
                    // CreditsPurchaseConfirmationFragment, from the same provider that variant 0
                    // uses.
                    CreditsPurchaseComponent creditsPurchaseComponent = (CreditsPurchaseComponent) generatedComponent();
                    ((CreditsPurchaseConfirmationFragment) this).dataStoreManager =
                            (DataStoreManager) ((FragmentComponentImpl) creditsPurchaseComponent).singletonComponent.appRepositoryProvider.get();
                }
                break;
            case 3:
                if (!this.injected) {
                    this.injected = true;
                    CreditsTooLowComponent creditsTooLowComponent = (CreditsTooLowComponent) generatedComponent();
                    // The cast still runs, so variant 3 on any other class fails here even though
                    // nothing is injected.
                    CreditsTooLowFragment creditsTooLowFragment = (CreditsTooLowFragment) this;
                    // Only a null check; this fragment has nothing to inject.
                    creditsTooLowComponent.getClass();
                }
                break;
            case 4:
                if (!this.injected) {
                    this.injected = true;
                    CustomerServiceComponent customerServiceComponent = (CustomerServiceComponent) generatedComponent();
                    CustomerServiceFragment customerServiceFragment = (CustomerServiceFragment) this;
                    // Only a null check; this fragment has nothing to inject.
                    customerServiceComponent.getClass();
                }
                break;
            case 5:
                if (!this.injected) {
                    this.injected = true;
                    FeatureComponent featureComponent = (FeatureComponent) generatedComponent();
                    FeatureFragment featureFragment = (FeatureFragment) this;
                    // Only a null check; this fragment has nothing to inject.
                    featureComponent.getClass();
                }
                break;
            case 6:
                if (!this.injected) {
                    this.injected = true;
                    UserFeedbackComponent userFeedbackComponent = (UserFeedbackComponent) generatedComponent();
                    UserFeedbackFragment userFeedbackFragment = (UserFeedbackFragment) this;
                    // Only a null check; this fragment has nothing to inject.
                    userFeedbackComponent.getClass();
                }
                break;
            case 7:
                if (!this.injected) {
                    this.injected = true;
                    // Variant 7 reads contextRepositoryProvider, not appRepositoryProvider, and
                    // stores a Context.
                    AppContextComponent appContextComponent = (AppContextComponent) generatedComponent();
                    ((ContextAwareFragment) this).contextRepository =
                            (Context) ((FragmentComponentImpl) appContextComponent).singletonComponent.contextRepositoryProvider.get();
                }
                break;
            case 8:
                if (!this.injected) {
                    this.injected = true;
                    VoiceInputComponent voiceInputComponent = (VoiceInputComponent) generatedComponent();
                    VoiceInputFragment voiceInputFragment = (VoiceInputFragment) this;
                    // Only a null check; this fragment has nothing to inject.
                    voiceInputComponent.getClass();
                }
                break;
            case 9:
                if (!this.injected) {
                    this.injected = true;
                    TextToSpeechComponent textToSpeechComponent = (TextToSpeechComponent) generatedComponent();
                    TextToSpeechFragment textToSpeechFragment = (TextToSpeechFragment) this;
                    // Variant 9 sets textToSpeechRepository from conversationRepositoryProvider,
                    // the same provider that variant 1 uses for that field.
                    SingletonComponentImpl singletonComponent = ((FragmentComponentImpl) textToSpeechComponent).singletonComponent;
                    textToSpeechFragment.textToSpeechRepository = (TextToSpeechEngine) singletonComponent.conversationRepositoryProvider.get();
                    TranslationRepository translationRepository = (TranslationRepository) singletonComponent.translationRepositoryProvider.get();
                }
                break;
            case 10:
                if (!this.injected) {
                    this.injected = true;
                    TranslateComponent translateComponent = (TranslateComponent) generatedComponent();
                    TranslateFragment translateFragment = (TranslateFragment) this;
                    // Variant 10 sets translationRepository on TranslateFragment from
                    // translationRepositoryProvider.
                    SingletonComponentImpl singletonComponent = ((FragmentComponentImpl) translateComponent).singletonComponent;
                    translateFragment.translationRepository = (TranslationRepository) singletonComponent.translationRepositoryProvider.get();
                    DataStoreManager appRepository = (DataStoreManager) singletonComponent.appRepositoryProvider.get();
                }
                break;
            default:
                if (!this.injected) {
                    this.injected = true;
                    // Any variant outside 0 to 10 lands here and casts this to
                    // TranslateSettingsFragment, so such a fragment must be that class.
                    TranslateSettingsComponent translateSettingsComponent = (TranslateSettingsComponent) generatedComponent();
                    ((TranslateSettingsFragment) this).dataStoreManager =
                            (DataStoreManager) ((FragmentComponentImpl) translateSettingsComponent).singletonComponent.appRepositoryProvider.get();
                }
                break;
        }
    }

    /**
     * Returns whatever the shared ComponentManager's generatedComponent returns, which forces the
     * manager to be created on first use. Every case does the same, and injectIfNecessary casts
     * the result to a variant-specific component type.
     */
    @Override
    public final Object generatedComponent() {
        int currentVariant = this.variant;
        switch (currentVariant) {
            case 0:
                return componentManager().generatedComponent();
            case 1:
                return componentManager().generatedComponent();
            case 2:
                return componentManager().generatedComponent();
            case 3:
                return componentManager().generatedComponent();
            case 4:
                return componentManager().generatedComponent();
            case 5:
                return componentManager().generatedComponent();
            case 6:
                return componentManager().generatedComponent();
            case 7:
                return componentManager().generatedComponent();
            case 8:
                return componentManager().generatedComponent();
            case 9:
                return componentManager().generatedComponent();
            case 10:
                return componentManager().generatedComponent();
            default:
                return componentManager().generatedComponent();
        }
    }
}
