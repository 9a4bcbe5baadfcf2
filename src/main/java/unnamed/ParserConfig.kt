package unnamed

/** Parser configuration: the extension registry messages are parsed with (ExtensionRegistryLite). */
class ParserConfig(val registry: Any?)
