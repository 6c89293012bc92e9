// Stand-in for the device's "AndroidKeyStore" (a system keystore that the JVM and Robolectric lack): a
// java.security.Provider with the KeyStore and the RSA KeyPairGenerator that the app uses with a
// KeyGenParameterSpec. Keys live in memory for the life of the process, like a device's keystore across app
// starts. The host installs it (tests, the start launcher) with AndroidKeyStoreProvider.install(); the app's own
// code never does. The KeyGenParameterSpec is read by reflection, so the provider works whichever class loader
// (Robolectric's sandbox or the host's) installed it.
package stubs.keystore;

import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.security.InvalidAlgorithmParameterException;
import java.security.Key;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyPairGeneratorSpi;
import java.security.KeyStoreSpi;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.Security;
import java.security.cert.Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.Map;

public final class AndroidKeyStoreProvider extends Provider {

    public static final String NAME = "AndroidKeyStore";

    /** The key pairs by alias, in creation order. */
    private static final Map<String, KeyPair> KEYS = new LinkedHashMap<>();
    private static final Map<String, Date> CREATED = new LinkedHashMap<>();

    public AndroidKeyStoreProvider() {
        super(NAME, "1.0", "Stand-in for the device's Android keystore");
        put("KeyStore." + NAME, Store.class.getName());
        // Only these two services are registered, so an EC KeyPairGenerator or AES KeyGenerator
        // from this provider fails with NoSuchAlgorithmException, though a device's
        // AndroidKeyStore offers them.
        put("KeyPairGenerator.RSA", RsaGenerator.class.getName());
    }

    /** Installs the provider, replacing one installed before (by another class loader, say). */
    public static synchronized void install() {
        Security.removeProvider(NAME);
        Security.addProvider(new AndroidKeyStoreProvider());
    }

    /** The KeyStore: the aliases and key pairs that the generator made. */
    public static final class Store extends KeyStoreSpi {

        @Override
        public Key engineGetKey(String alias, char[] password) {
            synchronized (KEYS) {
                // Returns a plain software RSA key whose getEncoded() yields its bytes, whereas a
                // device's keystore key is a handle whose getEncoded() returns null.
                KeyPair pair = KEYS.get(alias);
                return pair == null ? null : pair.getPrivate();
            }
        }

        /**
         * A device's keystore gives a self-signed certificate and chain for each generated pair,
         * but this stub returns null for both.
         */
        @Override
        public Certificate[] engineGetCertificateChain(String alias) {
            return null;
        }

        @Override
        public Certificate engineGetCertificate(String alias) {
            return null;
        }

        @Override
        public Date engineGetCreationDate(String alias) {
            synchronized (KEYS) {
                return CREATED.get(alias);
            }
        }

        /**
         * A device's keystore accepts imported keys and certificates through these setters, but
         * here each one throws.
         */
        @Override
        public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) {
            throw new UnsupportedOperationException("keys are made by the AndroidKeyStore KeyPairGenerator");
        }

        @Override
        public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) {
            throw new UnsupportedOperationException("keys are made by the AndroidKeyStore KeyPairGenerator");
        }

        @Override
        public void engineSetCertificateEntry(String alias, Certificate cert) {
            throw new UnsupportedOperationException("keys are made by the AndroidKeyStore KeyPairGenerator");
        }

        @Override
        public void engineDeleteEntry(String alias) {
            synchronized (KEYS) {
                KEYS.remove(alias);
                CREATED.remove(alias);
            }
        }

        @Override
        public Enumeration<String> engineAliases() {
            synchronized (KEYS) {
                return Collections.enumeration(new java.util.ArrayList<>(KEYS.keySet()));
            }
        }

        @Override
        public boolean engineContainsAlias(String alias) {
            synchronized (KEYS) {
                return KEYS.containsKey(alias);
            }
        }

        @Override
        public int engineSize() {
            synchronized (KEYS) {
                return KEYS.size();
            }
        }

        @Override
        public boolean engineIsKeyEntry(String alias) {
            return engineContainsAlias(alias);
        }

        @Override
        public boolean engineIsCertificateEntry(String alias) {
            return false;
        }

        @Override
        public String engineGetCertificateAlias(Certificate cert) {
            return null;
        }

        @Override
        public void engineStore(OutputStream stream, char[] password) {
            throw new UnsupportedOperationException("the Android keystore is not written to a stream");
        }

        @Override
        public void engineLoad(InputStream stream, char[] password) {
            if (stream != null) {
                throw new IllegalArgumentException("InputStream not supported");
            }
        }
    }

    /** The RSA KeyPairGenerator: initialised with a KeyGenParameterSpec, it stores the pair under its alias. */
    public static final class RsaGenerator extends KeyPairGeneratorSpi {

        private static final String SPEC_CLASS = "android.security.keystore.KeyGenParameterSpec";

        private String alias;
        private int keySize;

        @Override
        public void initialize(int keysize, SecureRandom random) {
            throw new IllegalArgumentException("An AndroidKeyStore KeyPairGenerator is initialised with a KeyGenParameterSpec");
        }

        @Override
        public void initialize(AlgorithmParameterSpec params, SecureRandom random) throws InvalidAlgorithmParameterException {
            // A device also accepts the older KeyPairGeneratorSpec and applies the spec's
            // purposes, paddings and digests, but this stub rejects other classes and reads only
            // the alias and key size.
            if (params == null || !params.getClass().getName().equals(SPEC_CLASS)) {
                throw new InvalidAlgorithmParameterException("Unsupported params class: "
                        + (params == null ? null : params.getClass().getName()) + ". Supported: " + SPEC_CLASS);
            }
            try {
                Method getAlias = params.getClass().getMethod("getKeystoreAlias");
                Method getKeySize = params.getClass().getMethod("getKeySize");
                alias = (String) getAlias.invoke(params);
                keySize = (Integer) getKeySize.invoke(params);
            } catch (ReflectiveOperationException e) {
                throw new InvalidAlgorithmParameterException(e);
            }
        }

        @Override
        public KeyPair generateKeyPair() {
            if (alias == null) {
                throw new IllegalStateException("Not initialized");
            }
            try {
                KeyPairGenerator rsa = KeyPairGenerator.getInstance("RSA", "SunRsaSign");
                rsa.initialize(keySize > 0 ? keySize : 2048);
                KeyPair pair = rsa.generateKeyPair();
                synchronized (KEYS) {
                    KEYS.put(alias, pair);
                    CREATED.put(alias, new Date());
                }
                return pair;
            } catch (NoSuchAlgorithmException | java.security.NoSuchProviderException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
