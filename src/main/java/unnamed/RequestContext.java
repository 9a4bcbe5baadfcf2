package unnamed;

/**
 * A request on its way to being sent (Ktor's HttpRequestBuilder as the send chain passes it on).
 */
public class RequestContext {
    // As kotlin-reflect's Java package scope (ActionDispatcher kind 25): the package it serves, its
    // resolver context, and the metadata version its binary classes are read with.
    public PackageScopeInfo packageInfo;
    public ResolverContext context;
    public MetadataVersion metadataVersion;

    public static MetadataVersion metadataVersionOf(RequestContext requestContext) {
        return requestContext.metadataVersion;
    }
}
