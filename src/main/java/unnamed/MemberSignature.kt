package unnamed

/** kotlin-reflect MemberSignature: [signature] is the signature string that keys a member's annotations. */
data class MemberSignature(@JvmField val signature: String)
