/*
 * Holds four key-format constants built once when the class loads. Two of them share the template
 * reference looked up for the AES-CMAC key type URL, and the other two are built without
 * arguments.
 */
package app.auth.internal;

public final class KeyTemplates {
    public static final RawKeyFormat legacyTemplate;
    public static final TinkKeyFormat aesCmacTemplate;
    public static final LegacyKeyFormat keyFormatTemplate;
    public static final KeyFormatFactory rawTemplate;

    static {
        KeyTemplateRef keyTemplateRef = TypeUrlRegistry.forTypeUrl("type.googleapis.com/google.crypto.tink.AesCmacKey");
        legacyTemplate = new RawKeyFormat();
        aesCmacTemplate = new TinkKeyFormat(keyTemplateRef);
        keyFormatTemplate = new LegacyKeyFormat();
        rawTemplate = new KeyFormatFactory(keyTemplateRef);
    }
}
