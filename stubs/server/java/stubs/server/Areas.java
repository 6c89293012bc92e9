package stubs.server;

/**
 * Every area of the backend stand-in, one line each, written with its full name so that adding an area
 * is adding one line.
 */
final class Areas {
    static final Area[] ALL = {
        new stubs.server.area.AuthArea(),
        new stubs.server.area.CustomerArea(),
        new stubs.server.area.CartArea(),
        new stubs.server.area.CatalogArea(),
        new stubs.server.area.OrderArea(),
        new stubs.server.area.SplashArea(),
        new stubs.server.area.GraphArea(),
        new stubs.server.area.HomeArea(),
        new stubs.server.area.RegistrationArea(),
        new stubs.server.area.StoreArea(),
        new stubs.server.area.InboxArea(),
        new stubs.server.area.AccountArea(),
        new stubs.server.area.WalletArea(),
        new stubs.server.area.BillsArea(),
        new stubs.server.area.TreatsArea(),
        new stubs.server.area.PickerArea(),
        new stubs.server.area.VendorRecipeArea(),
        new stubs.server.area.FlashDealArea(),
        new stubs.server.area.LoyaltyArea(),
        new stubs.server.area.VoucherArea(),
        new stubs.server.area.CheckoutExtrasArea(),
        new stubs.server.area.DiscountIdArea(),
        new stubs.server.area.LoyaltyPaymentArea(),
    };

    private Areas() {}
}
