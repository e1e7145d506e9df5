/*
 * Open base ViewHolder that lets home-list rows share one holder type.
 */
package com.caldetia.android.ui.home.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

open class HomeListHolder(binding: View) : RecyclerView.ViewHolder(binding)
