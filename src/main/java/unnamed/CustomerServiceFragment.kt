/*
 * Provides a customer service form screen. When the view is created, it fills the email and name
 * fields from the session user, attaches text watchers and keyboard actions to the input fields,
 * puts a category adapter on the links list and wires the buttons. The view model and the adapter
 * are built lazily from the producers set up in init, so each is created on its first read, and
 * onViewCreated reads both. Each flow of CustomerServiceViewModel goes to
 * BundleFactory.collectWithLifecycle with a collector that writes into the same binding object.
 */
package unnamed

import ai.coaching.advise.gurus.R
import ai.coaching.advise.gurus.customer_service.CustomerServiceViewModel
import ai.coaching.advise.gurus.models.AppUser

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.createViewModelLazy
import kotlin.jvm.internal.PropertyReference

class CustomerServiceFragment : InjectableFragment(R.layout.fragment_customer_service, 4, true, true) {

    /**
     * Read once into a local at the start of onViewCreated; every listener and collector set up
     * there captures that local instead of reading the delegate again.
     */
    val binding: FragmentCustomerServiceBinding by viewBinding(this, CustomerServiceBindingFactory.instance)

    val logTag: String = CustomerServiceFragment::class.java.simpleName

    /**
     * Assigned in init and read only through the viewModel getter, which casts its value, so the
     * view model is created on the first read of viewModel.
     */
    val viewModelLazy: Lazy<Any?>

    /**
     * Created on first read, which is where it is set as the rvLinks adapter; the cast to
     * CategoryAdapter there throws if the factory yields anything else.
     */
    val adapterLazy: Lazy<Any?>

    init {
        // The store, extras and factory producers below all share this one owner lazy, so the
        // owner is resolved at most once and all three use the same owner.
        // LazyThreadSafetyMode.NONE adds no locking, so its first read must not race across
        // threads.
        val ownerProducer = ViewModelOwnerProducer(8, this)
        val owner = lazy(LazyThreadSafetyMode.NONE, ViewModelOwnerInitializer(ownerProducer, 5))
        viewModelLazy = createViewModelLazy(
            CustomerServiceViewModel::class,
            ViewModelStoreProducer(owner, 5),
            ViewModelExtrasProducer(null, owner, 5),
            ViewModelFactoryProducer(this, owner, 5)
        )
        adapterLazy = lazy(CategoryAdapterFactory(this, 6))
    }

    val viewModel: CustomerServiceViewModel
        get() = viewModelLazy.value as CustomerServiceViewModel

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        val viewBinding = binding
        // The user is read here and again further down. With no user, both reads give null, so the
        // email falls back to the default and the name field is set to null.
        val user = UserSession.user.a.value as AppUser?
        val email = user?.email
        val fallbackEmail = getString(R.string.default_customer_email)
        // A null or blank email, such as "" or "  ", is replaced by default_customer_email. Either
        // way the address is formatted into text_cs_sub, so the field holds that formatted text
        // and not the bare address.
        val emailText = getString(R.string.text_cs_sub, if (email == null || email.isBlank()) fallbackEmail else email)
        // The text is set before bindTextWatcher is called for this field, so the prefill is
        // written before its handler is attached.
        viewBinding.etEmail.setText(emailText)
        val currentUser = UserSession.user.a.value as AppUser?
        viewBinding.etName.setText(currentUser?.displayName)
        // Each input field gets its own FormTextHandler built from the same binding and fragment,
        // and each is bound to viewLifecycleOwner, not to the fragment.
        viewBinding.etEmail.bindTextWatcher(viewLifecycleOwner, FormTextHandler(viewBinding, this, 2))
        viewBinding.rvLinks.adapter = adapterLazy.value as CategoryAdapter
        // This is the first read of viewModel here, so the view model is created at this point if
        // nothing read it before; every collection below reuses that instance.
        BundleFactory.collectWithLifecycle(this, viewModel.categoryRows, CategoryCollector(this, viewBinding))
        BundleFactory.collectWithLifecycle(this, viewModel.canSend, FormStateCollector(viewBinding, 0))
        BundleFactory.collectWithLifecycle(this, viewModel.submitStatus, FormStateCollector(viewBinding, 1))
        BundleFactory.collectWithLifecycle(this, viewModel.sendFailed, FormStateCollector(viewBinding, 2))
        BundleFactory.collectWithLifecycle(this, viewModel.submitted, FormStateCollector(viewBinding, 3))
        BundleFactory.collectWithLifecycle(this, viewModel.noCategoryChosen, CategoryCollector(viewBinding, this))
        val orderNumber: EditText = viewBinding.googlePlayOrderNumb
        orderNumber.bindTextWatcher(viewLifecycleOwner, FormTextHandler(viewBinding, this, 1))
        viewBinding.btnBack.setOnClickListener(SheetButtonClickListener(this, 0))
        viewBinding.btnClose.setOnClickListener(SnackbarSheetClickDispatcher(8, this, viewBinding))
        viewBinding.btnContinue.setOnClickListener(SheetButtonClickListener(this, 1))
        viewBinding.twCall.setOnClickListener(SnackbarSheetTargetClickDispatcher(viewBinding, 5))
        viewBinding.btnPhone.setOnClickListener(SheetButtonClickListener(this, 2))
        val userText: EditText = viewBinding.userText
        userText.bindTextWatcher(viewLifecycleOwner, FormTextHandler(viewBinding, this, 0))
        // Only the user text and order number fields get editor-action handling; the email field
        // has just a text watcher.
        ListenerBindings.bindEditorAction(userText, viewLifecycleOwner, FormKeyboardAction(this, 1))
        ListenerBindings.bindEditorAction(orderNumber, viewLifecycleOwner, FormKeyboardAction(this, 2))
        // dialog is null when the fragment is not shown as a dialog, and a dialog may have no
        // window; the soft input mode is set only when both exist.
        val dialog: Dialog? = this.dialog
        if (dialog != null) {
            val window: Window? = dialog.window
            window?.setSoftInputMode(48)
        }
    }

    override fun getScreenTag(): String = logTag

    /** The snackbar the sheet shows last (ClickDispatcher kind 8). */
    @JvmField
    var snackbar: AppSnackbar? = null

    /**
     * requireContext and requireActivity throw IllegalStateException while the fragment is not
     * attached, so these helpers must be called only while it is.
     */
    fun getHostContext(): Context = requireContext()

    fun getHostActivity(): FragmentActivity = requireActivity()

    companion object {
        /** The delegated properties' references (none are read through it). */
        @JvmField
        val propertyDelegates: Array<PropertyReference> = arrayOf()
    }
}
