/*
 * Callback contract for observers of an Element: each property callback receives the element and
 * its new value, while selection changes are reported through a separate pair of callbacks.
 */
package app.listener3

import app.elements.Element
import app.elements.FillProperty
import app.elements.ShapeProperty
import app.elements.StrokeProperty
import app.elements.StyleProperty

interface ElementListener {

    fun onLabelChanged(element: Element, label: String)

    fun onStyleChanged(element: Element, style: StyleProperty)

    fun onShapeChanged(element: Element, shape: ShapeProperty)

    fun onOpacityChanged(element: Element, opacity: Float)

    fun onScaleChanged(element: Element, scale: Float)

    fun onFillChanged(element: Element, fill: FillProperty)

    fun onStrokeChanged(element: Element, stroke: StrokeProperty)

    /**
     * Selection callbacks carry only the element, with no value argument.
     */
    fun onSelected(element: Element)

    fun onDeselected(element: Element)

    fun onRotationChanged(element: Element, rotation: Float)
}
