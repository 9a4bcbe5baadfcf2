package unnamed

import java.util.concurrent.atomic.AtomicInteger

/** Support-desk state shared by the customer-service screens: counts failed submissions. */
class CustomerServiceRepository private constructor() {

    private val failedAttempts = AtomicInteger(0)

    /** Starts counting failed submissions from zero again (a new category was chosen). */
    fun resetFailedAttempts() {
        failedAttempts.set(0)
    }

    companion object {
        val instance: CustomerServiceRepository by lazy { CustomerServiceRepository() }
    }
}
