// Part of the stand-in server: a family of endpoints, registered once when the server starts.
package server;

/**
 * One family of endpoints, listed in {@link StandInServer#families()}. Its state lives in the
 * {@link Store}.
 */
public interface Routes {
    void register(StandInServer s);
}
