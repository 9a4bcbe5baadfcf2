package ai.coaching.advise.gurus.customer_service

import android.annotation.SuppressLint
import android.content.Context
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import unnamed.AppLogger
import unnamed.CustomerServiceRepository
import unnamed.LazyValue
import unnamed.SubmitStatus

/**
 * Holds a Context for the ViewModel's whole life, which is why the lint warning is suppressed.
 */
@SuppressLint("StaticFieldLeak")
class CustomerServiceViewModel(
    val context: Context
) : ViewModel() {

    val repository = LazyValue { CustomerServiceRepository.instance }

    val status = MutableStateFlow(SubmitStatus.IDLE)
    val isSubmitting = MutableStateFlow(false)
    val isEnabled = MutableStateFlow(false)

    /**
     * True only while not submitting and enabled.
     */
    val canSubmit = combine(
        isSubmitting,
        isEnabled
    ) { submitting, enabled ->
        !submitting && enabled
    }

    val messageText = MutableStateFlow("")
    val emailText = MutableStateFlow("")

    val selectedCategory = MutableStateFlow<String?>(null)

    /**
     * Every emission, null included, resets the failed attempts, and only while this flow is
     * collected. Emits true while no category is chosen.
     */
    val categoryUpdater = selectedCategory.map { category ->
        repository.value.resetFailedAttempts()
        category == null
    }

    /**
     * Valid only with non-blank message and email, a chosen category and status IDLE.
     */
    val formState = combine(
        messageText,
        emailText,
        selectedCategory,
        status
    ) { message, email, category, currentStatus ->
        message.isNotBlank() && email.isNotBlank() && category != null && currentStatus == SubmitStatus.IDLE
    }

    public override fun onCleared() {
        val logger = AppLogger.logger
        logger.tag("@@=========")
        logger.log("ONCLEARED CustomerServiceViewModel (${hashCode()})")
    }
}
