package stubs.server;

/** Answers one endpoint: returns the response body (written as JSON) or throws ApiException. */
@FunctionalInterface
public interface Handler {
    Object handle(Exchange exchange) throws Exception;
}
