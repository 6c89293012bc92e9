/*
 * Subclassing TypeToken keeps the Map<String, String> type arguments for Gson despite erasure.
 */
package app.form

import com.google.gson.reflect.TypeToken

class ParamsMap: TypeToken<Map<String,String>>()
