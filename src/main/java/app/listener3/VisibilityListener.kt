/*
 * Argument-free callback pair reporting a change to shown or hidden.
 */
package app.listener3

interface VisibilityListener {

    fun onShown()

    fun onHidden()
}
