/*
 * Observable data class holding piece and case quantities, unit prices, subtotals and a grand
 * total for a cart entry.
 */
package com.bridetix.puregold.global.pojo.model

import app.dialog.ObservableModel

/**
 * Nothing here computes the totals; callers set all nine fields, and data class equality compares
 * every one.
 */
data class AddToCartCaseModel(var pieceQty: Int,
                              var pricePerPiece: Double,
                              var pieceSubtotal: Double,
                              var caseQty: Int,
                              var pricePerCase: Double,
                              var caseSubtotal: Double,
                              var piecePerCase: Double,
                              var totalQty: Int,
                              var grandTotal: Double): ObservableModel
