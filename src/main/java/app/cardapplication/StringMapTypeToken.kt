/*
 * Carries the generic type Map<String, String> for Gson, which erasure would otherwise lose.
 */
package app.cardapplication

import com.google.gson.reflect.TypeToken

class StringMapTypeToken : TypeToken<Map<String, String>>()
