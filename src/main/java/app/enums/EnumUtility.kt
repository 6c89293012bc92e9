package app.enums

/**
 * The voucher dialog's modes (PromoVoucherDialog: 1 = load, 2 = P-Wallet, 3 = Pure Treats) as
 * ordinals, for its mode-to-layout table.
 */
object EnumUtility {

    /** The first [count] modes, 1 to count. */
    fun values(count: Int): IntArray = IntArray(count) { it + 1 }

    /** A mode's ordinal: mode 1 is ordinal 0. */
    fun ordinal(mode: Int): Int = mode - 1
}
