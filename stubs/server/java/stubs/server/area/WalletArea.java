/*
 * Keeps each customer's P-Wallet as a JSON record held both in the wallets table and under the
 * customer's wallet field, linked at startup for seeded customers and again when a wallet is
 * created. Balance changes go through debit and credit, which round to cents and put a new
 * transaction first, with an id one more than the highest held by any wallet. Fund transfers debit
 * the sender and credit the recipient. Three wrong PINs in a row lock the wallet. A correct PIN or
 * a verified e-mailed code sets reset_allowed for one PIN reset, which also unlocks the wallet.
 */
package stubs.server.area;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Locale;
import stubs.server.ApiException;
import stubs.server.Area;
import stubs.server.Host;
import stubs.server.Routes;
import stubs.server.State;

/**
 * The P-Wallet: creating it with a 6-digit PIN, the PIN check (three wrong PINs lock the wallet), the
 * forgotten-PIN code and reset, balance and history, cash-in codes and online top-up, the QR code to pay in
 * store, paying a merchant, and fund transfers to other wallets with favorites. A customer's wallet is its
 * "wallet" record {wallet_id, pin, balance, failed_pins, locked, reset_code, reset_allowed, transactions,
 * vouchers, favorites} and its wallet_id. Data: wallet.json (wallet_payment_methods, merchants, and the wallets
 * of seeded customers: wallets {customer_id, ...}). Other areas pay with {@link #debit}.
 */
public final class WalletArea implements Area {

    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final int PIN_ATTEMPTS = 3;

    @Override
    public void register(Routes routes, State state) {
        state.seed("wallet.json");
        for (JsonObject wallet : state.table("wallets")) {
            JsonObject customer = state.find("customers", "id", AuthArea.text(wallet, "customer_id"));
            if (customer != null) {
                customer.add("wallet", wallet);
                customer.add("wallet_id", wallet.get("wallet_id"));
            }
        }

        routes.post(Host.SHOP, "customers/wallet/createWallet", ex -> {
            JsonObject customer = ex.customer();
            if (wallet(customer) != null) throw new ApiException(400, "The customer already has a P-Wallet.");
            JsonObject body = ex.jsonBody();
            String pin = checkPin(ex.required(body, "pin"));
            JsonObject wallet = new JsonObject();
            wallet.addProperty("customer_id", AuthArea.text(customer, "id"));
            wallet.addProperty("wallet_id", String.valueOf(8000000000000001L + state.table("wallets").size()));
            wallet.addProperty("pin", pin);
            wallet.addProperty("balance", 0.0);
            wallet.addProperty("failed_pins", 0);
            wallet.addProperty("locked", false);
            wallet.add("transactions", new JsonArray());
            wallet.add("vouchers", new JsonArray());
            wallet.add("favorites", new JsonArray());
            state.table("wallets").add(wallet);
            customer.add("wallet", wallet);
            customer.add("wallet_id", wallet.get("wallet_id"));
            JsonObject created = new JsonObject();
            created.addProperty("status", 0);
            created.add("wallet_id", wallet.get("wallet_id"));
            return list(created);
        });

        routes.post(Host.SHOP, "customers/wallet/validateWallet", ex -> {
            JsonObject wallet = wallet(ex.customer());
            if (wallet == null) return list(validation(1, "The customer has no P-Wallet yet."));
            if (wallet.get("locked").getAsBoolean()) return list(validation(2, "The P-Wallet is locked. Reset your PIN to unlock it."));
            return list(validation(0, "The P-Wallet is active."));
        });

        routes.post(Host.SHOP, "customers/wallet/validateWalletPin", ex -> {
            JsonObject wallet = requireWallet(ex.customer());
            String pin = ex.required(ex.jsonBody(), "pin");
            if (wallet.get("locked").getAsBoolean()) throw lockedOut();
            if (!AuthArea.text(wallet, "pin").equals(pin)) {
                int failed = wallet.get("failed_pins").getAsInt() + 1;
                wallet.addProperty("failed_pins", failed);
                if (failed >= PIN_ATTEMPTS) {
                    wallet.addProperty("locked", true);
                    throw lockedOut();
                }
                int left = PIN_ATTEMPTS - failed;
                throw ApiException.withNamed(400, "Incorrect PIN.", "success", false, "error_code", "ERR_INVALID_PIN",
                    "title", "Incorrect PIN", "message", "Incorrect PIN. You have " + left + " attempt" + (left == 1 ? "" : "s") + " left.");
            }
            wallet.addProperty("failed_pins", 0);
            // the PIN, like the e-mailed code, allows one PIN change (wallet settings' change PIN)
            wallet.addProperty("reset_allowed", true);
            return list(validation(0, "The PIN is correct."));
        });

        routes.get(Host.SHOP, "customers/wallet/requestCode", ex -> {
            JsonObject customer = ex.customer();
            JsonObject wallet = requireWallet(customer);
            String code = String.format(Locale.ROOT, "%06d", (int) (Math.random() * 1000000));
            wallet.addProperty("reset_code", code);
            wallet.addProperty("reset_allowed", false);
            JsonObject mail = new JsonObject();
            mail.addProperty("to", AuthArea.text(customer, "email"));
            mail.addProperty("text", "Your P-Wallet verification code is " + code + ".");
            state.table("sent_emails").add(mail);
            System.out.println("[stub server] sent_emails to " + AuthArea.text(customer, "email") + ": " + AuthArea.text(mail, "text"));
            return true;
        });

        routes.post(Host.SHOP, "customers/wallet/verifyCode", ex -> {
            JsonObject wallet = requireWallet(ex.customer());
            String code = ex.required(ex.jsonBody(), "code");
            if (AuthArea.text(wallet, "reset_code").isEmpty() || !AuthArea.text(wallet, "reset_code").equals(code)) {
                throw new ApiException(400, "The verification code is incorrect.");
            }
            wallet.addProperty("reset_code", "");
            wallet.addProperty("reset_allowed", true);
            return true;
        });

        routes.post(Host.SHOP, "customers/wallet/resetPin", ex -> {
            JsonObject wallet = requireWallet(ex.customer());
            if (!wallet.has("reset_allowed") || !wallet.get("reset_allowed").getAsBoolean()) {
                throw new ApiException(400, "Verify your PIN or the code sent to your e-mail before you change your PIN.");
            }
            wallet.addProperty("pin", checkPin(ex.required(ex.jsonBody(), "newPin")));
            wallet.addProperty("reset_allowed", false);
            wallet.addProperty("failed_pins", 0);
            wallet.addProperty("locked", false);
            return list(validation(0, "Your PIN has been reset."));
        });

        routes.post(Host.SHOP, "customers/wallet/getWalletDetails", ex -> {
            JsonObject wallet = wallet(ex.customer());
            // the checkouts read this message to offer their methods with no wallet
            if (wallet == null) throw new ApiException(400, "No existing wallet ID");
            JsonObject details = new JsonObject();
            details.addProperty("status", 0);
            details.addProperty("wallet_id", AuthArea.text(wallet, "wallet_id"));
            details.addProperty("current_balance", money(wallet.get("balance").getAsDouble()));
            details.addProperty("currency", "PHP");
            details.addProperty("globe_reference_no", "");
            details.add("transactions", wallet.getAsJsonArray("transactions"));
            details.addProperty("monthly_cashin_amount", money(monthlyCashIn(wallet)));
            details.add("vouchers", wallet.getAsJsonArray("vouchers"));
            return list(details);
        });

        routes.post(Host.SHOP, "customers/wallet/transactionHistory", ex -> {
            JsonObject wallet = requireWallet(ex.customer());
            String type = AuthArea.text(ex.jsonBody(), "transactionType");
            JsonArray found = new JsonArray();
            for (JsonElement transaction : wallet.getAsJsonArray("transactions")) {
                if (type.isEmpty() || type.equalsIgnoreCase("ALL") || AuthArea.text(transaction.getAsJsonObject(), "type").equalsIgnoreCase(type)
                    || AuthArea.text(transaction.getAsJsonObject(), "transaction_code").equalsIgnoreCase(type)) {
                    found.add(transaction);
                }
            }
            return found;
        });

        routes.post(Host.SHOP, "customers/wallet/getPaymentMethods", ex -> {
            ex.customer();
            return all(state, "wallet_payment_methods");
        });

        routes.post(Host.SHOP, "customers/wallet/generateTopupCode", ex -> {
            JsonObject wallet = requireWallet(ex.customer());
            JsonObject body = ex.jsonBody();
            double amount = amount(ex.required(body, "amount"));
            JsonObject code = new JsonObject();
            code.addProperty("status", 0);
            code.addProperty("topup_code", String.format(Locale.ROOT, "%012d", (long) (Math.random() * 1e12)));
            code.addProperty("reference_number", "TU" + state.nextId("topups"));
            code.addProperty("request_date", LocalDateTime.now().format(TIME));
            code.addProperty("expiry_date", LocalDateTime.now().plusDays(1).format(TIME));
            JsonObject pending = code.deepCopy();
            pending.addProperty("wallet_id", AuthArea.text(wallet, "wallet_id"));
            pending.addProperty("amount", amount);
            pending.add("payment_method_id", body.get("payment_method_id"));
            state.table("topups").add(pending);
            return list(code);
        });

        routes.post(Host.SHOP, "customers/wallet/topup/online", ex -> {
            JsonObject wallet = requireWallet(ex.customer());
            JsonObject body = ex.jsonBody();
            JsonObject pending = new JsonObject();
            pending.addProperty("reference_number", "TU" + state.nextId("topups"));
            pending.addProperty("wallet_id", AuthArea.text(wallet, "wallet_id"));
            pending.addProperty("amount", amount(ex.required(body, "amount")));
            pending.add("payment_method_id", body.get("payment_method_id"));
            state.table("topups").add(pending);
            // the payment gateway's page, a service that is not rebuilt here
            return "https://pay.shop.example/topup/" + AuthArea.text(pending, "reference_number");
        });

        routes.post(Host.SHOP, "customers/wallet/generateWalletBarcode", ex -> {
            requireWallet(ex.customer());
            JsonObject code = new JsonObject();
            code.addProperty("status", 0);
            code.addProperty("reference_number", String.format(Locale.ROOT, "%016d", (long) (Math.random() * 1e16)));
            code.addProperty("request_date", LocalDateTime.now().format(TIME));
            code.addProperty("expiry_date", LocalDateTime.now().plusMinutes(5).format(TIME));
            return list(code);
        });

        routes.get(Host.SHOP, "customers/wallet/merchants/{merchant_code}", ex -> {
            ex.customer();
            JsonObject merchant = state.find("merchants", "merchant_id", ex.path("merchant_code"));
            if (merchant == null) throw ApiException.notFound("merchant_code", ex.path("merchant_code"));
            return list(merchant);
        });

        routes.post(Host.SHOP, "customers/wallet/payment-request", ex -> {
            JsonObject customer = ex.customer();
            JsonObject body = ex.jsonBody();
            JsonObject merchant = state.find("merchants", "id", ex.required(body, "id"));
            if (merchant == null) throw ApiException.notFound("id", AuthArea.text(body, "id"));
            double amount = amount(ex.required(body, "amount"));
            JsonObject transaction = debit(state, customer, amount, "PAYMENT", AuthArea.text(merchant, "name"), AuthArea.text(merchant, "name"));
            JsonObject payment = new JsonObject();
            payment.addProperty("id", AuthArea.text(transaction, "transaction_id"));
            payment.addProperty("increment_id", reference(transaction));
            payment.addProperty("amount", money(amount));
            payment.addProperty("customer_id", AuthArea.text(customer, "id"));
            payment.addProperty("merchant_id", AuthArea.text(merchant, "merchant_id"));
            payment.addProperty("merchant_name", AuthArea.text(merchant, "name"));
            payment.addProperty("payment_method", "P-Wallet");
            payment.addProperty("payment_status", "SUCCESS");
            payment.addProperty("payment_transaction_id", Long.parseLong(AuthArea.text(transaction, "transaction_id")));
            payment.addProperty("sales_channel", AuthArea.text(body, "sales_channel"));
            payment.addProperty("payment_date", AuthArea.text(transaction, "created_at"));
            payment.addProperty("created_at", AuthArea.text(transaction, "created_at"));
            payment.addProperty("updated_at", AuthArea.text(transaction, "created_at"));
            return list(payment);
        });

        routes.post(Host.SHOP, "customers/wallet/getSpecificWalletDetails", ex -> {
            ex.customer();
            JsonObject holder = holder(state, ex.jsonBody());
            JsonObject details = new JsonObject();
            details.addProperty("email", AuthArea.text(holder, "email"));
            details.addProperty("firstname", AuthArea.text(holder, "firstname"));
            details.addProperty("lastname", AuthArea.text(holder, "lastname"));
            details.addProperty("wallet_id", AuthArea.text(holder, "wallet_id"));
            return list(details);
        });

        routes.get(Host.SHOP, "customers/wallet/favorites/list", ex -> requireWallet(ex.customer()).getAsJsonArray("favorites"));
        routes.post(Host.SHOP, "customers/wallet/favorites/add", ex -> {
            JsonObject customer = ex.customer();
            JsonObject wallet = requireWallet(customer);
            JsonObject body = ex.jsonBody();
            String walletId = ex.required(body, "dordatec_id");
            if (state.find("wallets", "wallet_id", walletId) == null) throw ApiException.notFound("dordatec_id", walletId);
            for (JsonElement favorite : wallet.getAsJsonArray("favorites")) {
                if (AuthArea.text(favorite.getAsJsonObject(), "dordatec_id").equals(walletId)) return "Already in your favorites.";
            }
            JsonObject favorite = new JsonObject();
            favorite.addProperty("id", String.valueOf(state.nextId("wallet_favorites")));
            favorite.addProperty("customer_id", AuthArea.text(customer, "id"));
            favorite.addProperty("firstname", AuthArea.text(body, "firstname"));
            favorite.addProperty("lastname", AuthArea.text(body, "lastname"));
            favorite.addProperty("dordatec_id", walletId);
            favorite.addProperty("created_at", LocalDateTime.now().format(TIME));
            favorite.addProperty("updated_at", LocalDateTime.now().format(TIME));
            wallet.getAsJsonArray("favorites").add(favorite);
            return "Added to your favorites.";
        });

        routes.post(Host.SHOP, "customers/wallet/validateFundTransfer", ex -> {
            JsonObject customer = ex.customer();
            JsonObject body = ex.jsonBody();
            JsonObject recipient = recipient(state, customer, body);
            double amount = transferable(customer, body);
            JsonObject details = new JsonObject();
            details.addProperty("amount", amount);
            details.addProperty("recipient_email", AuthArea.text(recipient, "email"));
            details.addProperty("recipient_firstname", AuthArea.text(recipient, "firstname"));
            details.addProperty("recipient_lastname", AuthArea.text(recipient, "lastname"));
            details.addProperty("recipient_wallet_id", AuthArea.text(recipient, "wallet_id"));
            JsonObject answer = new JsonObject();
            answer.addProperty("success", true);
            answer.add("details", details);
            return list(answer);
        });

        routes.post(Host.SHOP, "customers/wallet/fundTransfer", ex -> {
            JsonObject customer = ex.customer();
            JsonObject body = ex.jsonBody();
            JsonObject recipient = recipient(state, customer, body);
            double amount = transferable(customer, body);
            String name = AuthArea.text(recipient, "firstname") + " " + AuthArea.text(recipient, "lastname");
            JsonObject out = debit(state, customer, amount, "FUND_TRANSFER", "Fund transfer to " + name, "");
            JsonObject in = credit(state, wallet(recipient), amount, "FUND_TRANSFER",
                "Fund transfer from " + AuthArea.text(customer, "firstname") + " " + AuthArea.text(customer, "lastname"));
            JsonObject transfer = new JsonObject();
            transfer.addProperty("id", String.valueOf(state.nextId("fund_transfers")));
            transfer.addProperty("increment_id", reference(out));
            transfer.addProperty("amount", money(amount));
            transfer.addProperty("customer_id", AuthArea.text(customer, "id"));
            transfer.add("error_message", null);
            transfer.addProperty("recipient_email", AuthArea.text(recipient, "email"));
            transfer.addProperty("recipient_firstname", AuthArea.text(recipient, "firstname"));
            transfer.addProperty("recipient_lastname", AuthArea.text(recipient, "lastname"));
            transfer.addProperty("recipient_wallet_id", AuthArea.text(recipient, "wallet_id"));
            transfer.addProperty("status", "SUCCESS");
            transfer.addProperty("transaction_date", AuthArea.text(out, "created_at"));
            transfer.addProperty("transaction_id_from", AuthArea.text(out, "transaction_id"));
            transfer.addProperty("transaction_id_to", AuthArea.text(in, "transaction_id"));
            transfer.addProperty("wallet_id", AuthArea.text(wallet(customer), "wallet_id"));
            transfer.addProperty("created_at", AuthArea.text(out, "created_at"));
            transfer.addProperty("updated_at", AuthArea.text(out, "created_at"));
            return list(transfer);
        });
    }

    /** Takes an amount out of the customer's wallet and records it; a short balance is a 400. */
    public static JsonObject debit(State state, JsonObject customer, double amount, String type, String description, String storeName) {
        JsonObject wallet = requireWallet(customer);
        if (wallet.get("locked").getAsBoolean()) throw lockedOut();
        if (amount <= 0) throw new ApiException(400, "The amount must be greater than 0.");
        double balance = wallet.get("balance").getAsDouble();
        if (amount > balance) throw new ApiException(400, "Insufficient P-Wallet balance.");
        wallet.addProperty("balance", Math.round((balance - amount) * 100) / 100.0);
        JsonObject transaction = record(state, wallet, -amount, type, description);
        transaction.addProperty("store_name", storeName);
        return transaction;
    }

    /** Adds an amount to a wallet and records it. */
    public static JsonObject credit(State state, JsonObject wallet, double amount, String type, String description) {
        wallet.addProperty("balance", Math.round((wallet.get("balance").getAsDouble() + amount) * 100) / 100.0);
        return record(state, wallet, amount, type, description);
    }

    private static JsonObject record(State state, JsonObject wallet, double amount, String type, String description) {
        int id = 1;  // one more than every transaction that the wallets hold
        for (JsonObject each : state.table("wallets")) {
            for (JsonElement held : each.getAsJsonArray("transactions")) id = Math.max(id, held.getAsJsonObject().get("transaction_id").getAsInt() + 1);
        }
        JsonObject transaction = new JsonObject();
        transaction.addProperty("transaction_id", String.valueOf(id));
        // as the app reads a transaction: type CREDIT or DEBIT; transaction_code the kind (PAYMENT, FUND TRANSFER,
        // PROMO TOPUP, CASH IN, ...): every other debit is a PAYMENT
        transaction.addProperty("type", amount < 0 ? "DEBIT" : "CREDIT");
        String code = type.equals("VOUCHER") ? "PROMO TOPUP" : type.replace('_', ' ');
        transaction.addProperty("transaction_code", amount < 0 && !code.equals("FUND TRANSFER") ? "PAYMENT" : code);
        transaction.addProperty("description", description);
        transaction.addProperty("amount", money(Math.abs(amount)));
        transaction.addProperty("status", "SUCCESS");
        transaction.addProperty("related_transaction_id", "");
        transaction.addProperty("created_at", LocalDateTime.now().format(TIME));
        transaction.addProperty("payment_date", LocalDateTime.now().format(TIME));
        transaction.addProperty("payment_method", "P-Wallet");
        transaction.addProperty("order_id", "");
        transaction.addProperty("globe_reference_no", "");
        transaction.addProperty("store_name", "");
        wallet.getAsJsonArray("transactions").asList().add(0, transaction);
        return transaction;
    }

    private static String reference(JsonObject transaction) {
        return "PW" + String.format(Locale.ROOT, "%08d", Integer.parseInt(AuthArea.text(transaction, "transaction_id")));
    }

    static JsonObject wallet(JsonObject customer) {
        JsonElement wallet = customer.get("wallet");
        return wallet == null || !wallet.isJsonObject() ? null : wallet.getAsJsonObject();
    }

    static JsonObject requireWallet(JsonObject customer) {
        JsonObject wallet = wallet(customer);
        if (wallet == null) throw new ApiException(400, "The customer has no P-Wallet yet.");
        return wallet;
    }

    private static ApiException lockedOut() {
        return ApiException.withNamed(400, "Your P-Wallet is locked.", "success", false, "error_code", "ERR_WALLET_LOCKED_OUT",
            "title", "P-Wallet locked", "message", "You entered a wrong PIN " + PIN_ATTEMPTS + " times. Reset your PIN to unlock your P-Wallet.");
    }

    private static String checkPin(String pin) {
        if (!pin.matches("\\d{6}")) throw new ApiException(400, "The PIN must be 6 digits.");
        return pin;
    }

    private static double amount(String text) {
        try {
            double amount = Double.parseDouble(text.replace(",", ""));
            if (amount <= 0) throw new ApiException(400, "The amount must be greater than 0.");
            return amount;
        } catch (NumberFormatException e) {
            throw new ApiException(400, "The amount \"%1\" is not a number.", text);
        }
    }

    private static double transferable(JsonObject customer, JsonObject body) {
        JsonElement given = body.get("amount");
        if (given == null || given.isJsonNull()) throw ApiException.withNamed(400, "\"%fieldName\" is required. Enter and try again.", "fieldName", "amount");
        double amount = given.getAsDouble();
        if (amount <= 0) throw new ApiException(400, "The amount must be greater than 0.");
        if (amount > requireWallet(customer).get("balance").getAsDouble()) throw new ApiException(400, "Insufficient P-Wallet balance.");
        return amount;
    }

    /** The wallet holder that a fund transfer names by e-mail or wallet id; not the sender. */
    private static JsonObject recipient(State state, JsonObject sender, JsonObject body) {
        JsonObject recipient = holder(state, body);
        if (AuthArea.text(recipient, "id").equals(AuthArea.text(sender, "id"))) {
            throw new ApiException(400, "You cannot transfer funds to your own P-Wallet.");
        }
        return recipient;
    }

    /** The customer with a wallet named by walletId / recipientWalletId or email / recipientEmail. */
    private static JsonObject holder(State state, JsonObject body) {
        String walletId = first(body, "recipientWalletId", "walletId");
        String email = first(body, "recipientEmail", "email");
        JsonObject holder = null;
        if (!walletId.isEmpty()) holder = state.find("customers", "wallet_id", walletId);
        if (holder == null && !email.isEmpty()) holder = AuthArea.findCustomerByEmail(state, email);
        if (holder == null || wallet(holder) == null) {
            throw new ApiException(404, "No P-Wallet account was found for " + (walletId.isEmpty() ? email : walletId) + ".");
        }
        return holder;
    }

    private static String first(JsonObject body, String... fields) {
        for (String field : fields) {
            if (!AuthArea.text(body, field).isEmpty()) return AuthArea.text(body, field);
        }
        return "";
    }

    private static double monthlyCashIn(JsonObject wallet) {
        String month = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM"));
        double total = 0;
        for (JsonElement element : wallet.getAsJsonArray("transactions")) {
            JsonObject transaction = element.getAsJsonObject();
            if (AuthArea.text(transaction, "transaction_code").equals("CASH IN") && AuthArea.text(transaction, "created_at").startsWith(month)) {
                total += Double.parseDouble(AuthArea.text(transaction, "amount"));
            }
        }
        return total;
    }

    static String money(double amount) {
        return String.format(Locale.ROOT, "%.2f", amount);
    }

    private static JsonObject validation(int status, String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("status", status);
        answer.addProperty("message", message);
        return answer;
    }

    private static JsonArray list(JsonObject item) {
        JsonArray list = new JsonArray();
        list.add(item);
        return list;
    }

    private static JsonArray all(State state, String table) {
        JsonArray list = new JsonArray();
        for (JsonObject record : state.table(table)) list.add(record);
        return list;
    }
}
