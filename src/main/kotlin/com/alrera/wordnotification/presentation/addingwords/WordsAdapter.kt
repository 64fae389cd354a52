package com.alrera.wordnotification.presentation.addingwords

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.alrera.wordnotification.R
import com.alrera.wordnotification.data.dictionaries.room.WordEntity

/** One row per word: item_word_type_1 first (a single row too), _3 last, _2 between. */
class WordsAdapter(
    private val onClick: (WordEntity) -> Unit,
    private val onLongClick: (WordEntity) -> Unit
) : RecyclerView.Adapter<WordsAdapter.Holder>() {
    var words: List<WordEntity> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount() = words.size

    override fun getItemViewType(position: Int) = when (position) {
        0 -> R.layout.item_word_type_1
        words.lastIndex -> R.layout.item_word_type_3
        else -> R.layout.item_word_type_2
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(viewType, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val word = words[position]
        holder.word.text = word.word
        holder.translation.text = word.translation
        holder.itemView.setOnClickListener { onClick(word) }
        holder.itemView.setOnLongClickListener { onLongClick(word); true }
    }

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val word: TextView = ViewCompat.requireViewById(view, R.id.first_word)
        val translation: TextView = ViewCompat.requireViewById(view, R.id.last_word)
    }
}
