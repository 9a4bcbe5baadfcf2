package unnamed;

/** Injection entry point of one fragment kind (a Hilt component interface). */
public interface CreditsPurchaseComponent {
}
