/*
 * Sends a support message by running SendEmailTask on Dispatchers.IO. The view model's status
 * shows the progress: LOADING first, then SUCCESS, or ERROR followed by IDLE.
 */
package unnamed

import ai.coaching.advise.gurus.customer_service.CustomerServiceViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun sendSupportMessage(viewModel: CustomerServiceViewModel) {
    viewModel.status.value = SubmitStatus.LOADING
    val result = withContext(Dispatchers.IO, SendEmailTask(
        context = viewModel.context,
        email = viewModel.emailText.value,
        note = viewModel.messageText.value.let { if (it.isNullOrBlank()) "none" else it },
        subject = "Gurus - ${viewModel.selectedCategory.value?.category} - ${CreditRepository.currentUserFlow.flow.value?.email}",
        userEmail = CreditRepository.currentUserFlow.flow.value?.email ?: "",
    ))
    // Any result other than EmailResult.SUCCESS counts as failure.
    if(result == EmailResult.SUCCESS) {
        viewModel.status.value = SubmitStatus.SUCCESS
    } else {
        viewModel.status.value = SubmitStatus.ERROR
        // ERROR stays set for 500 ms before status goes back to IDLE.
        delay(500L)
        viewModel.status.value = SubmitStatus.IDLE
    }
}

/** A chosen category is its own label (the subject's middle part). */
private val String.category: String
    get() = this

/** The current-user state itself. */
private val <T> kotlinx.coroutines.flow.StateFlow<T>.flow: kotlinx.coroutines.flow.StateFlow<T>
    get() = this
