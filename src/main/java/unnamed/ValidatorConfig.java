package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Response validation settings of a client (Ktor's HttpCallValidatorConfig). */
public class ValidatorConfig {
    public boolean expectSuccess;
    public final List<Object> validators = new ArrayList<>();
}
