package unnamed

/** kotlin-reflect MemberSignature: [a] is the signature string that keys a member's annotations. */
data class lt3(@JvmField val a: String)
