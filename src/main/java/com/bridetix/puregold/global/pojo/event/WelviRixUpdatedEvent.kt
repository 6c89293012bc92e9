/*
 * Event carrying a single hasCurrent flag, which stays false until set.
 */
package com.bridetix.puregold.global.pojo.event

class WelviRixUpdatedEvent {

    var hasCurrent = false

}
