package com.pelnonor.base

import androidx.recyclerview.widget.RecyclerView

/**
 * Common parent of the app's list adapters; each adapter casts the holder it made in
 * onCreateViewHolder back to its own type in onBindViewHolder.
 */
abstract class BaseAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>()
