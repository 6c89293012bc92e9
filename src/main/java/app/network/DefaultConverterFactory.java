/*
 * Supplies the built-in body converters for the network layer, each a stateless singleton.
 * responseBodyConverter picks one by target type. A raw ResponseBody is read fully into memory
 * unless the method carries Unbuffered; Void and EmptyValue close the body and return null or the
 * EmptyValue singleton. Any other response type gets null. requestBodyConverter passes RequestBody
 * and its subtypes through unchanged and returns null for everything else.
 */
package app.network;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import api.Unbuffered;
import common.EmptyValue;
import io.BodyBuffer;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public final class DefaultConverterFactory extends BodyConverter.ConverterFactory {
    /**
     * Starts true and is set false for good once the EmptyValue check throws NoClassDefFoundError;
     * after that, every type other than ResponseBody and Void returns null without trying again.
     */
    public boolean emptyValueAvailable = true;

    @Override
    public final BodyConverter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotationArr, OrderTotalsAdapter orderTotalsAdapter) {
        if (type == ResponseBody.class) {
            // With Unbuffered the streaming body is handed back as is; otherwise it is copied into
            // memory first.
            return TypeUtils.isAnnotationPresent(annotationArr, Unbuffered.class) ? IdentityResponseBodyConverter.instance : BufferingResponseBodyConverter.instance;
        }
        if (type == Void.class) {
            return VoidResponseBodyConverter.instance;
        }
        if (!this.emptyValueAvailable) {
            return null;
        }
        // Comparing against EmptyValue.class loads that class, which is the step that can throw
        // NoClassDefFoundError.
        try {
            if (type == EmptyValue.class) {
                return EmptyValueResponseBodyConverter.instance;
            }
            return null;
        } catch (NoClassDefFoundError e) {
            // The class is missing at runtime; stop checking for it.
            this.emptyValueAvailable = false;
            return null;
        }
    }

    @Override
    public final BodyConverter requestBodyConverter(Type type) {
        // The raw type is checked, so parameterized or subclass types of RequestBody also match.
        if (RequestBody.class.isAssignableFrom(TypeUtils.getRawType(type))) {
            return IdentityRequestBodyConverter.instance;
        }
        return null;
    }

    public static final class BufferingResponseBodyConverter implements BodyConverter {
        public static final BufferingResponseBodyConverter instance = new BufferingResponseBodyConverter();

        @Override
        public final Object convert(Object obj) throws IOException {
            ResponseBody responseBody = (ResponseBody) obj;
            // The whole source is read into a BodyBuffer and the original closed in finally, so
            // the returned body keeps the original content type and length but no longer depends
            // on the closed stream.
            try {
                BodyBuffer buffer = new BodyBuffer();
                responseBody.source().readAll(buffer);
                return ResponseBody.create(responseBody.contentType(), responseBody.contentLength(), buffer);
            } finally {
                responseBody.close();
            }
        }
    }

    public static final class IdentityRequestBodyConverter implements BodyConverter {
        public static final IdentityRequestBodyConverter instance = new IdentityRequestBodyConverter();

        @Override
        public final Object convert(Object obj) throws IOException {
            return (RequestBody) obj;
        }
    }

    public static final class IdentityResponseBodyConverter implements BodyConverter {
        public static final IdentityResponseBodyConverter instance = new IdentityResponseBodyConverter();

        @Override
        public final Object convert(Object obj) throws IOException {
            return (ResponseBody) obj;
        }
    }

    public static final class ToStringRequestBodyConverter implements BodyConverter {
        public static final ToStringRequestBodyConverter instance = new ToStringRequestBodyConverter();

        @Override
        public final Object convert(Object obj) throws IOException {
            return obj.toString();
        }
    }

    public static final class EmptyValueResponseBodyConverter implements BodyConverter {
        public static final EmptyValueResponseBodyConverter instance = new EmptyValueResponseBodyConverter();

        @Override
        public final Object convert(Object obj) throws IOException {
            ((ResponseBody) obj).close();
            return EmptyValue.instance;
        }
    }

    public static final class VoidResponseBodyConverter implements BodyConverter {
        public static final VoidResponseBodyConverter instance = new VoidResponseBodyConverter();

        @Override
        public final Object convert(Object obj) throws IOException {
            ((ResponseBody) obj).close();
            return null;
        }
    }
}
