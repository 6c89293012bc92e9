package android.support.v4.media;

import android.widget.TextView;

import com.bridetix.puregold.global.pojo.model.CartModel;

import java.util.HashMap;
import java.util.Map;

import app.support.PreferencesStore;

/**
 * The small helpers that many screens share: string building, the customer's bearer header and
 * writing a cart quantity into its input. The one-letter names are the ones the callers use.
 */
public final class Outlines {

    private Outlines() {
    }

    /**
     * Joins two parts as string concatenation does: g("Order ", 12) gives "Order 12", a null part
     * gives "null".
     */
    public static String g(String first, Object second) {
        return first + second;
    }

    public static StringBuilder k(String start) {
        return new StringBuilder(start);
    }

    public static StringBuilder newBuilder(String start) {
        return k(start);
    }

    /**
     * The customer's bearer header, {"Authorization": "Bearer <customer_token>"}.
     */
    public static Map<String, String> o(PreferencesStore.Companion store) {
        return bearer(store.getInstance().getCustomerToken());
    }

    public static Map<String, String> o(PreferencesStore.InstanceProvider provider) {
        return bearer(provider.getInstance().getCustomerToken());
    }

    private static Map<String, String> bearer(String token) {
        Map<String, String> headers = new HashMap<>();
        headers.put("Authorization", "Bearer " + token);
        return headers;
    }

    /**
     * Shows the cart line's quantity in its input.
     */
    public static void r(CartModel cartModel, TextView quantityInput) {
        quantityInput.setText(String.valueOf(cartModel.getQuantity()));
    }

    public static void updateQuantity(CartModel cartModel, TextView quantityInput) {
        r(cartModel, quantityInput);
    }

    /**
     * A tag as the text that is sent.
     */
    public static String w(Object tag) {
        return String.valueOf(tag);
    }
}
