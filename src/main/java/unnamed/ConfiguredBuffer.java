/*
 * View holder that hands the config's root view to the base holder and keeps the config in a
 * field.
 */
package unnamed;

public final class ConfiguredBuffer extends ItemViewHolder {
  public final ItemConfig config;

  public ConfiguredBuffer(ItemConfig config) {
    super(config.root);
    this.config = config;
  }
}
