/*
 * Runs at process start: finds or creates a 64-byte Realm encryption key kept as an Android
 * keystore alias and sets the default Realm configuration with it, then creates the ApiClient and
 * PreferencesStore singletons, starts Firebase, sets a default font through ViewPump and plants a
 * Timber tree. The key steps come first because initRealm needs the key bytes.
 */
package com.bridetix.puregold.global.base

import android.app.Application
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64
import com.bridetix.puregold.R
import app.network3.NetworkReceiver
import com.google.firebase.FirebaseApp
import io.github.inflationx.calligraphy3.CalligraphyConfig
import io.github.inflationx.calligraphy3.CalligraphyInterceptor
import io.github.inflationx.viewpump.ViewPump
import io.realm.Realm
import io.realm.RealmConfiguration
import app.network2.ApiClient
import app.support.PreferencesStore
import timber.log.Timber
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.SecureRandom

class BaseApplication : Application() {

	override fun onCreate() {
		super.onCreate()
		var tempBytes: ByteArray? = null
		val keyStore = KeyStore.getInstance("AndroidKeyStore")
		keyStore.load(null)
		// The Realm encryption key is stored as the alias of a keystore entry; the last alias that
		// decodes to a 64-byte key is used
		val aliases = keyStore.aliases()
		var tempString: String? = null
		while (aliases.hasMoreElements()) {
			val alias = aliases.nextElement()
			// Aliases that aren't valid Base64 make decode throw; mapping that to null skips them
			// instead of failing startup.
			val decoded = try {
				Base64.decode(alias, Base64.NO_WRAP)
			} catch (e: IllegalArgumentException) {
				null
			}
			// Example: 64 bytes encode with NO_WRAP to an 88-character alias; aliases that decode
			// to any other length are ignored.
			if (decoded != null && decoded.size == 64) tempString = alias
		}
		if (tempString != null) {
			// Only an alias already checked to decode to 64 bytes reaches this decode.
			tempBytes = Base64.decode(tempString, Base64.NO_WRAP)
			initRealm(tempBytes)
		}
		// Reached only when the keystore had no key alias; a found alias skips key generation.
		if (tempBytes == null) {
			val key = ByteArray(64)
			SecureRandom().nextBytes(key)
			val encodedKey = Base64.encodeToString(key, Base64.NO_WRAP)
			try {
				// The key is persisted by naming an RSA signing key pair after its Base64 text,
				// which the loop above finds on the next launch.
				if (!keyStore.containsAlias(encodedKey)) {
					val kpg = KeyPairGenerator.getInstance(
						KeyProperties.KEY_ALGORITHM_RSA,
						"AndroidKeyStore"
					)
					val algorithmParameterSpec = KeyGenParameterSpec.Builder(
						encodedKey,
						KeyProperties.PURPOSE_SIGN
					).build()
					kpg.initialize(algorithmParameterSpec)
					kpg.generateKeyPair()
					// If any step throws, the exception is only printed and no default Realm
					// configuration is set.
					initRealm(key)
				}
			} catch (e: Exception) {
				e.printStackTrace()
			}
		}
		ApiClient.instance = ApiClient()
		PreferencesStore.instance = PreferencesStore(this)
		FirebaseApp.initializeApp(this)
		ViewPump.init(
			ViewPump.builder()
				.addInterceptor(
					CalligraphyInterceptor(
						CalligraphyConfig.Builder()
							.setDefaultFontPath("fonts/Lato-Regular.ttf")
							.setFontAttrId(R.attr.fontPath)
							.build()
					)
				)
				.build()
		)
		Timber.plant(LogTree())
	}

	/**
	 * Uses schema version 2 and a migration that changes nothing, with the file named after the
	 * app name string.
	 */
	private fun initRealm(mutableKey: ByteArray) {
		Realm.init(this)
		val realmConfig = RealmConfiguration.Builder()
		realmConfig.name(getString(R.string.app_name) + ".realm")
		realmConfig.schemaVersion(2)
		realmConfig.encryptionKey(
			mutableKey
		)
		realmConfig.migration { _, _, _ ->
		}
		realmConfig.allowWritesOnUiThread(true)
		Realm.setDefaultConfiguration(realmConfig.build())
	}

	/**
	 * Adds nothing to DebugTree, so log tags come from the calling class name.
	 */
	class LogTree : Timber.DebugTree() {

	}


    companion object {
        val lock = NetworkReceiver()

        /** Guards the reads of lock. */
        val marker = Any()
    }


	var sessionToken: String? = null
	var deviceKey: String? = null
}
