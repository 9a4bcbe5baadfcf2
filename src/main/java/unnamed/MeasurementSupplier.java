package unnamed;

/**
 * The measurement library's supplier interface (zza gives the current value of a flag), under the
 * name the copied flag suppliers NeSupplier and ZeroSupplier implement.
 */
public interface MeasurementSupplier {
    Object zza();
}
