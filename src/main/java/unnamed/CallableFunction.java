package unnamed;

import java.util.List;

/**
 * A function declaration whose value parameters a DescriptorCheck inspects.
 */
public interface CallableFunction {
    List valueParameters();
}
