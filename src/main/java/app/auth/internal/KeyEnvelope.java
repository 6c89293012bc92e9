/*
 * Message wrapping one KeyDataMessage, using the same default-instance pattern. A static block
 * registers a shared default with ProtoMessage, builders come from that default, and dynamicMethod
 * answers the runtime's numbered operations. The key data field starts out null and is read
 * through getKeyData, which substitutes the default KeyDataMessage.
 */
package app.auth.internal;

public final class KeyEnvelope extends ProtoMessage implements ProtoMessageOrBuilder {
    private static final KeyEnvelope DEFAULT_INSTANCE;
    private KeyDataMessage keyData_;

    static {
        KeyEnvelope envelope = new KeyEnvelope();
        DEFAULT_INSTANCE = envelope;
        ProtoMessage.registerDefaultInstance(KeyEnvelope.class, envelope);
    }

    public static void setKeyData(KeyEnvelope key, KeyDataMessage value) {
        // getClass() serves as a null check here: a null value throws NullPointerException before
        // the field is touched, so this setter never stores null.
        value.getClass();
        key.keyData_ = value;
    }

    public static KeyEnvelopeBuilder newBuilder() {
        return (KeyEnvelopeBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static KeyEnvelope getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static KeyEnvelope defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int i) {
        // Same mapping as the other messages: i = 1 yields byte 1 and i = 6 the default instance,
        // while i = 2 or above 6 yields null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{""});
            case 3:
                return new KeyEnvelope();
            case 4:
                return new KeyEnvelopeBuilder(0);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public final KeyDataMessage getKeyData() {
        KeyDataMessage keyData = this.keyData_;
        // An unset field reads as the default instance, so callers of this getter never receive
        // null.
        if (keyData == null) {
            keyData = KeyDataMessage.getDefaultInstance();
        }
        return keyData;
    }
}
