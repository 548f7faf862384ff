// Part of the stand-in server: one endpoint.
package server;

/**
 * Answers one request. Returns the whole reply: a {@link Raw} is sent as its bytes, anything else
 * (JsonElement, Map, List, bean) is written as JSON.
 */
@FunctionalInterface
public interface Handler {
    Object handle(Req r) throws Exception;
}
