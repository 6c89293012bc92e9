/*
 * Event carrying a single hasCurrent flag, which stays false until set.
 */
package com.bridetix.puregold.global.pojo.event

class ScpwdEvent {

    var hasCurrent = false

}
