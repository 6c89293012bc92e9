/*
 * A no-argument callback object whose invoke always returns true.
 */
package com.bridetix.puregold.ui.activity.main.home.store.voucher

object AlwaysTrueCallback : (() -> Boolean) {
	override fun invoke(): Boolean {
		return true
	}
}
