/*
 * Protobuf-lite style message that holds a single int key size. A static block builds one shared
 * default instance and registers it with ProtoMessage; newBuilder, getDefaultInstance and
 * defaultInstance all hand out or start from that instance. The runtime calls dynamicMethod with
 * an operation number to get metadata, fresh instances or builders.
 */
package app.auth.internal;

public final class AesCmacKeyFormat extends ProtoMessage implements ProtoMessageOrBuilder {
    private static final AesCmacKeyFormat DEFAULT_INSTANCE;
    private int keySize_;

    static {
        AesCmacKeyFormat cmacKeyFormat = new AesCmacKeyFormat();
        DEFAULT_INSTANCE = cmacKeyFormat;
        ProtoMessage.registerDefaultInstance(AesCmacKeyFormat.class, cmacKeyFormat);
    }

    /**
     * Writes the field directly on the given message, not through a builder, and always stores 16
     * whatever the caller holds.
     */
    public static void setKeySize(AesCmacKeyFormat key) {
        key.keySize_ = 16;
    }

    public static CmacKeyBuilder newBuilder() {
        return (CmacKeyBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static AesCmacKeyFormat getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static AesCmacKeyFormat defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int i) {
        // Operation numbers are shifted down by one: i = 1 returns the byte 1 and i = 6 returns
        // the default instance, while i = 2 and any number above 6 return null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{""});
            case 3:
                return new AesCmacKeyFormat();
            case 4:
                return new CmacKeyBuilder(0);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public final int getKeySize() {
        return this.keySize_;
    }
}
