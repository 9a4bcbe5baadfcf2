package unnamed

/** A credit package the store sells: its product id and the credits one unit grants. */
class CreditPackage(val id: String, val price: Long) {
    override fun toString(): String = "CreditPackage(id=$id, price=$price)"
}
