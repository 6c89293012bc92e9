package app.support;

import android.widget.TextView;

import com.bridetix.puregold.global.pojo.model.CartModel;

import java.util.HashMap;
import java.util.Map;

/**
 * The small helpers that many screens share: string building, the customer's bearer header and
 * writing a cart quantity into its input.
 */
public final class Outlines {

    private Outlines() {
    }

    /**
     * Joins two parts as string concatenation does: concat("Order ", 12) gives "Order 12", a null part
     * gives "null".
     */
    public static String concat(String first, Object second) {
        return first + second;
    }

    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }

    /**
     * The customer's bearer header, {"Authorization": "Bearer <customer_token>"}.
     */
    public static Map<String, String> bearerHeader(PreferencesStore.Companion store) {
        return bearer(store.getInstance().getCustomerToken());
    }

    public static Map<String, String> bearerHeader(PreferencesStore.InstanceProvider provider) {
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
    public static void updateQuantity(CartModel cartModel, TextView quantityInput) {
        quantityInput.setText(String.valueOf(cartModel.getQuantity()));
    }

    /**
     * A tag as the text that is sent.
     */
    public static String tagText(Object tag) {
        return String.valueOf(tag);
    }
}
