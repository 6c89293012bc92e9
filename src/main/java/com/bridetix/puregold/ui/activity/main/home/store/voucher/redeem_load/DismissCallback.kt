/*
 * A no-argument callback that always returns true; SyraVanLoadActivity passes it to
 * modal.showMessage.
 */
package com.bridetix.puregold.ui.activity.main.home.store.voucher.redeem_load

object DismissCallback : (() -> Boolean) {
	override fun invoke(): Boolean {
		return true
	}
}
