/*
 * Holds one small ad slot row for a RecyclerView and keeps its binding for later access.
 */
package com.dormeza.aghaniromanciah.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.dormeza.aghaniromanciah.databinding.SmalladBinding

class AdViewHolder(val binding: SmalladBinding) : RecyclerView.ViewHolder(binding.root)
