package unnamed;

/**
 * A client being set up: context keeps its installed plugins, attributes the plugin
 * configurations by key, and resource what it releases when its setup fails.
 */
public class PipelineContext {
    public final AttributeStore context = new AttributeStore();
    public final AttributeStore attributes = new AttributeStore();
    public Object resource;
}
