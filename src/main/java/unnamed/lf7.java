package unnamed;

/**
 * The measurement library's supplier interface (zza gives the current value), under the short name
 * the copied flag suppliers implement.
 */
public interface lf7 {
    Object zza();
}
