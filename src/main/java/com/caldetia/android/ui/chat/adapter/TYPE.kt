/*
 * Names three categories: received ongoing orders, paid ongoing orders and player skills.
 */
package com.caldetia.android.ui.chat.adapter

enum class TYPE { RECIEVED_ONGOING_ORDERS, PAID_ONGOING_ORDERS, PLAYER_SKILLS }
