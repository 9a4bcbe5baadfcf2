package unnamed

/** kotlin-reflect KCallableImpl: its [descriptor] and the [caller] that invokes it. */
interface ReflectCallable {
    fun descriptor(): Descriptor

    fun caller(): ReflectCaller

    /** CallableMemberDescriptor: its kind, container, receiver and annotations. */
    interface Descriptor {
        fun kind(): MemberKind

        fun containingDeclaration(): Any?

        fun instanceReceiver(): ReceiverParam?

        fun annotations(): List<Annotation>
    }
}
