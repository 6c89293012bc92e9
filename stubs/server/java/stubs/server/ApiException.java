package stubs.server;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * An error answered in the API's own shape, {"message": ..., "parameters": ...}, which the app reads as
 * com.bridetix.puregold.global.api.ApiError. Placeholders in the message (%1 or %name) stay unfilled, as
 * the API sends them; parameters is a list (positional) or an object (named).
 */
public class ApiException extends RuntimeException {
    public static final String NOT_AUTHORIZED = "The consumer isn't authorized to access %resources.";

    public final int status;
    public final Object parameters;

    public ApiException(int status, String message, Object... parameters) {
        super(message);
        this.status = status;
        this.parameters = parameters.length == 0 ? null : Arrays.asList(parameters);
    }

    private ApiException(int status, String message, Map<String, Object> parameters) {
        super(message);
        this.status = status;
        this.parameters = parameters;
    }

    /** An error whose parameters are named: withNamed(401, msg, "failed_attempts", 2). */
    public static ApiException withNamed(int status, String message, Object... namesAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i + 1 < namesAndValues.length; i += 2) {
            map.put((String) namesAndValues[i], namesAndValues[i + 1]);
        }
        return new ApiException(status, message, map);
    }

    public static ApiException unauthorized(String resource) {
        return withNamed(401, NOT_AUTHORIZED, "resources", resource);
    }

    public static ApiException notFound(String field, Object value) {
        return withNamed(404, "No such entity with %fieldName = %fieldValue", "fieldName", field, "fieldValue", String.valueOf(value));
    }

    public Map<String, Object> body() {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("message", getMessage());
        if (parameters != null) body.put("parameters", parameters);
        return body;
    }
}
