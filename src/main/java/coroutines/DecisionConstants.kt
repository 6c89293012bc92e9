/*
 * Holds the shared lb_2 instance that Consensus uses to mean no decision yet.
 */
package coroutines

import t6.lb_2

object DecisionConstants {

    val noDecision = lb_2("NO_DECISION", 1)
}
