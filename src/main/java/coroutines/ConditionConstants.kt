/*
 * Holds one shared lb_2 instance, built with the label CONDITION_FALSE and 1.
 */
package coroutines

import t6.lb_2

object ConditionConstants {

    val conditionFalse = lb_2("CONDITION_FALSE", 1)
}
