/*
 * Pairs a list view type with its item, such as an offer.
 */
package com.ixvonia.ui.personal.card.detail

class OtaSimGoodsBean(
    val viewType: Int,
    val data: Any?=null
)
