package unnamed;

/**
 * An Owner that also exposes a Scope.
 */
public interface ScopeOwner extends Owner {
   Scope getScope();
}
