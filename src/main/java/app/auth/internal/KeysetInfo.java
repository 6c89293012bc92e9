/*
 * Message holding a primary key, a byte suffix and an int version, using the shared
 * default-instance pattern with builders, parsing and numbered runtime operations. Static setters
 * write the fields directly. The primary-key getter substitutes a default when nothing is set, so
 * hasPrimaryKey is the way to tell whether a key exists. parseFrom hands the bytes to
 * ProtoMessage.parseMessage together with the default instance.
 */
package app.auth.internal;

import com.google.android.gms.internal.firebase_auth_api.zzacp;

public final class KeysetInfo extends ProtoMessage implements ProtoMessageOrBuilder {
    private static final KeysetInfo DEFAULT_INSTANCE;
    private KeyInfo primaryKey_;
    /**
     * Starts as the shared empty ByteString rather than null; setSuffix later stores whatever
     * value it is given, without checking it.
     */
    private ByteString suffix_ = ByteString.EMPTY;
    private int version_;

    static {
        KeysetInfo keysetInfo = new KeysetInfo();
        DEFAULT_INSTANCE = keysetInfo;
        ProtoMessage.registerDefaultInstance(KeysetInfo.class, keysetInfo);
    }

    /**
     * Resets the version to 0, the same value a newly built message has.
     */
    public static void clearVersion(KeysetInfo keysetInfo) {
        keysetInfo.version_ = 0;
    }

    public static void setPrimaryKey(KeysetInfo keysetInfo, KeyInfo keyInfo) {
        keysetInfo.primaryKey_ = keyInfo;
    }

    public static void setSuffix(KeysetInfo keysetInfo, Bytes bytes) {
        keysetInfo.suffix_ = bytes;
    }

    public static KeysetInfoBuilder newBuilder() {
        return (KeysetInfoBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static KeysetInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static KeysetInfo parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws zzacp {
        return (KeysetInfo) ProtoMessage.parseMessage(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    /**
     * Reports whether a key was set. getPrimaryKey cannot tell this, since it returns the default
     * KeyInfo when none is stored.
     */
    public final boolean hasPrimaryKey() {
        return this.primaryKey_ != null;
    }

    @Override
    public final Object dynamicMethod(int i) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // This message-info carries three string entries, where the one-field messages
                // here carry one. The other cases map the same way as theirs.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new KeysetInfo();
            case 4:
                return new KeysetInfoBuilder(0);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public final int getVersion() {
        return this.version_;
    }

    public final KeyInfo getPrimaryKey() {
        KeyInfo keyInfo = this.primaryKey_;
        // A missing key reads as KeyInfo's default instance instead of null.
        return keyInfo == null ? KeyInfo.getDefaultInstance() : keyInfo;
    }

    public final ByteString getSuffix() {
        return this.suffix_;
    }
}
