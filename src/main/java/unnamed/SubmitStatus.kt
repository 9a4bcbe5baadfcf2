package unnamed

/** State of the customer-service form submission (CustomerServiceViewModel.status). */
enum class SubmitStatus {
    IDLE,
    LOADING,
    SUCCESS,
    ERROR,
}
