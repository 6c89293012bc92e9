/*
 * Event flag telling whether a loyalty card is expiring, false by default.
 */
package com.bridetix.puregold.global.pojo.event

class ExpiringLoyaltyCardEvent {

    var isExpiring = false

}
