/*
 * Sign-out event carrying an application string, which is empty by default.
 */
package com.bridetix.puregold.global.pojo.event

class SignOutEvent {

    var application = ""

}
