/*
 * Type queries that enhancement uses to walk a type: its constructor's parameters pair with its
 * arguments, and each argument is either a star projection or carries a type.
 */
package unnamed;

import java.util.List;

/** The type system operations enhancement needs (kotlin-reflect's TypeSystemContext). */
public interface TypeSystem {
    boolean isErrorType(KotlinTypeRef type);

    TypeConstructorRef typeConstructor(KotlinTypeRef type);

    List<ParamRef> parameters(TypeConstructorRef constructor);

    List<ParamInfo> arguments(KotlinTypeRef type);

    boolean isStarProjection(ParamInfo argument);

    SimpleTypeRef argumentType(ParamInfo argument);
}
