package unnamed

/** The current-user session kept by CreditRepository (its user flow is UserSession.user). */
val CreditRepository.userState: UserSession
    get() = UserSession
