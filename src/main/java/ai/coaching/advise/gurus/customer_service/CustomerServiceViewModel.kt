package ai.coaching.advise.gurus.customer_service

import android.annotation.SuppressLint
import ai.coaching.advise.gurus.R
import android.content.Context
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import unnamed.AppLogger
import unnamed.CustomerServiceRepository
import unnamed.LazyValue
import unnamed.SubmitStatus
import unnamed.sendSupportMessage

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

    /** The Google Play order number the user may add (optional). */
    val orderNumber = MutableStateFlow("")

    /** The categories a message can be filed under, in display order. */
    val categories: List<String> = context.resources.getStringArray(R.array.cs_categories).toList()

    /** The category rows (label, chosen) for the form's list. */
    val categoryRows = selectedCategory.map { selected ->
        categories.map { CategoryRow(it, it == selected) }
    }

    /** Whether the form may be sent now (see [formState]). */
    val canSend = formState

    /** The submission's status, for the send button. */
    val submitStatus = status

    /** True while a failed send is shown (ERROR, before the status returns to IDLE). */
    val sendFailed = status.map { it == SubmitStatus.ERROR }

    /** True once the message went out. */
    val submitted = status.map { it == SubmitStatus.SUCCESS }

    /** The category updates (see [categoryUpdater]): true while no category is chosen. */
    val noCategoryChosen = categoryUpdater

    fun selectCategory(category: String) {
        selectedCategory.value = category
    }

    /**
     * Sends the form through the support mail (sendSupportMessage) when it is complete and
     * nothing is being sent; returns null otherwise.
     */
    fun submit(): Job? {
        if (isSubmitting.value) return null
        isSubmitting.value = true
        return viewModelScope.launch {
            try {
                if (formState.first()) sendSupportMessage(this@CustomerServiceViewModel)
            } finally {
                isSubmitting.value = false
            }
        }
    }

    /** One row of the category list. */
    data class CategoryRow(val label: String, val selected: Boolean)
}
