/*
 * Interface that formats, accepts or rejects a LabelSource, and exposes a label.
 */
package unnamed;

public interface LabelFormatter {
    String format(LabelSource source);

    boolean accepts(LabelSource source);

    String getLabel();
}
