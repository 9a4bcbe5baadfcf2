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
import androidx.lifecycle.LifecycleOwner

class CustomerServiceFragment : InjectableFragment(R.layout.fragment_customer_service, 4, true, true) {

    @JvmField
    var viewModelFactory: AppSnackbar? = null

    val binding: FragmentCustomerServiceBinding by rk6.r0(this, xz0.y)

    val logTag: String = CustomerServiceFragment::class.java.simpleName

    val viewModelLazy: Lazy<Any?>

    val adapterLazy: Lazy<Any?>

    init {
        val ownerProducer = ViewModelOwnerProducer(8, this)
        // LazyThreadSafetyMode.NONE has no synchronization, so the view model must first be read
        // from a single thread.
        val owner = lazy(LazyThreadSafetyMode.NONE, ViewModelOwnerInitializer(ownerProducer, 5))
        viewModelLazy = createViewModelLazy(
            CustomerServiceViewModel::class,
            ViewModelStoreProducer(owner, 5),
            ViewModelExtrasProducer(null, owner, 5),
            ViewModelFactoryProducer(this, owner, 5)
        )
        adapterLazy = lazy(xj(this, 6))
    }

    val viewModel: CustomerServiceViewModel
        get() = viewModelLazy.value as CustomerServiceViewModel

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        val viewBinding = binding
        val user = UserSession.user.a.value as AppUser?
        val email = user?.email
        val fallbackEmail = getString(R.string.default_customer_email)
        // A missing or blank email falls back to default_customer_email before being formatted
        // into text_cs_sub.
        val emailText = getString(R.string.text_cs_sub, if (email == null || email.isBlank()) fallbackEmail else email)
        viewBinding.etEmail.setText(emailText)
        val currentUser = UserSession.user.a.value as AppUser?
        viewBinding.etName.setText(currentUser?.displayName)
        viewBinding.etEmail.bindTextWatcher(o(), yz0(viewBinding, this, 2))
        // Reading adapterLazy.value here creates the adapter before the observers below can use
        // it.
        viewBinding.rvLinks.adapter = adapterLazy.value as ChatMessagesAdapter
        BundleFactory.collectWithLifecycle(this, viewModel.recommendedChats, zz0(this, viewBinding))
        BundleFactory.collectWithLifecycle(this, viewModel.conversationRequested, a01(viewBinding, 0))
        BundleFactory.collectWithLifecycle(this, viewModel.customerServiceData, a01(viewBinding, 1))
        BundleFactory.collectWithLifecycle(this, viewModel.startCallAndChatError, a01(viewBinding, 2))
        BundleFactory.collectWithLifecycle(this, viewModel.submitted, a01(viewBinding, 3))
        BundleFactory.collectWithLifecycle(this, viewModel.chatMessages, zz0(viewBinding, this))
        val orderNumber: EditText = viewBinding.googlePlayOrderNumb
        orderNumber.bindTextWatcher(o(), yz0(viewBinding, this, 1))
        viewBinding.btnBack.setOnClickListener(vz0(this, 0))
        viewBinding.btnClose.setOnClickListener(SnackbarSheetClickDispatcher(8, this, viewBinding))
        viewBinding.btnContinue.setOnClickListener(vz0(this, 1))
        viewBinding.twCall.setOnClickListener(SnackbarSheetTargetClickDispatcher(viewBinding, 5))
        viewBinding.btnPhone.setOnClickListener(vz0(this, 2))
        val userText: EditText = viewBinding.userText
        userText.bindTextWatcher(o(), yz0(viewBinding, this, 0))
        ListenerBindings.bindEditorAction(userText, o(), wz0(this, 1))
        ListenerBindings.bindEditorAction(orderNumber, o(), wz0(this, 2))
        val dialog: Dialog? = K0
        // The soft input mode is set only when a dialog is present, and only if it has a window.
        if (dialog != null) {
            val window: Window? = dialog.window
            window?.setSoftInputMode(48)
        }
    }

    override fun getScreenTag(): String = logTag

    /** The snackbar the sheet shows last (ClickDispatcher kind 8). */
    @JvmField
    var snackbar: AppSnackbar? = null

    fun getHostContext(): Context = requireContext()

    fun getHostActivity(): FragmentActivity = requireActivity()

    /** The view's lifecycle owner. */
    fun o(): LifecycleOwner = viewLifecycleOwner

    /** The sheet's dialog, once made. */
    val K0: Dialog?
        get() = dialog

    companion object {
        /** The delegated properties' references (none are read through it). */
        @JvmField
        val propertyDelegates: Array<PropertyReference> = arrayOf()
    }
}
