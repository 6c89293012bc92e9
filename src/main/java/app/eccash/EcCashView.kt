package app.eccash

import payment.PaymentView

/**
 * The ecCash checkout's view: its payment methods, the P-Wallet's balance and the payment's answer, as
 * the bills checkout receives them.
 */
interface EcCashView : PaymentView
