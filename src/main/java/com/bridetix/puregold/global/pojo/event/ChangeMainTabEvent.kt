/*
 * Event naming the main tab to select by view ID, defaulting to nav_home.
 */
package com.bridetix.puregold.global.pojo.event

import com.bridetix.puregold.R

class ChangeMainTabEvent {
    var tabSelectedId = R.id.nav_home

}
