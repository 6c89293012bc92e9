package stubs.server;

import stubs.server.area.AuthArea;
import stubs.server.area.CartArea;
import stubs.server.area.CatalogArea;
import stubs.server.area.CustomerArea;
import stubs.server.area.GraphArea;
import stubs.server.area.OrderArea;
import stubs.server.area.ShoppingCartArea;
import stubs.server.area.SplashArea;

/** Every area of the backend stand-in: one line each (see /work/owners/notes/STUBS.md). */
final class Areas {
    static final Area[] ALL = {
        new AuthArea(),
        new CustomerArea(),
        new CartArea(),
        new CatalogArea(),
        new ShoppingCartArea(),
        new OrderArea(),
        new SplashArea(),
        new GraphArea(),
    };

    private Areas() {}
}
