package unnamed;

/** The receiver of a plugin's configuration block (a Ktor plugin's config class). */
public class PluginConfig {
}
