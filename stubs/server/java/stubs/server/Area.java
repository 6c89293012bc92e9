package stubs.server;

/** One area of the API (auth, catalog, cart ...): registers its endpoints and seeds its data. */
public interface Area {
    void register(Routes routes, State state);
}
