/*
 * Callback that receives seek progress as a float value.
 */
package app.player

interface OnSeekListener {
    fun onProgress(progress: Float)
}
