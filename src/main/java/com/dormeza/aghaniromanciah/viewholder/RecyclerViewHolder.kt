/*
 * Holds one song row for a RecyclerView and keeps its binding, so the row's label and click target
 * stay reachable.
 */
package com.dormeza.aghaniromanciah.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.dormeza.aghaniromanciah.databinding.MusicitemBinding

class RecyclerViewHolder(val binding: MusicitemBinding) : RecyclerView.ViewHolder(binding.root)
