package unnamed

/**
 * kotlin-reflect SpecialGenericSignatures.NameAndSignature: a JVM method of [classInternalName]
 * by its [name], parameter descriptors and return type; [signature] is "owner.name(params)ret".
 */
data class mr5(
    val classInternalName: String,
    val name: d24,
    val parameters: String,
    val returnType: String,
) {
    val signature: String
        get() = "$classInternalName.$name($parameters)$returnType"
}
