/*
 * Event carrying whether the account should show a badge, false by default.
 */
package com.bridetix.puregold.global.pojo.event

class AccountEvent {

    var hasBadge = false

}
