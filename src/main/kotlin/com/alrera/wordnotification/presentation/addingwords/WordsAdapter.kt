/*
 * RecyclerView adapter for the word list. The list is replaced whole, the position picks one of
 * three row layouts, and taps and long presses hand the word back to the fragment.
 */
package com.alrera.wordnotification.presentation.addingwords

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alrera.wordnotification.R
import com.alrera.wordnotification.data.dictionaries.room.WordEntity
import com.alrera.wordnotification.databinding.ItemWordType1Binding
import com.alrera.wordnotification.databinding.ItemWordType2Binding
import com.alrera.wordnotification.databinding.ItemWordType3Binding

/** One row per word: item_word_type_1 first (a single row too), _3 last, _2 between. */
class WordsAdapter(
    private val onClick: (WordEntity) -> Unit,
    private val onLongClick: (WordEntity) -> Unit
) : RecyclerView.Adapter<WordsAdapter.Holder>() {
    var words: List<WordEntity> = emptyList()
        set(value) {
            field = value
            // Every replacement triggers a full rebind; no per-item diff is computed.
            notifyDataSetChanged()
        }

    override fun getItemCount() = words.size

    /**
     * Position 0 is tested before lastIndex, so one word gets type_1 and two words get type_1 then
     * type_3. The layout id itself serves as the view type.
     */
    override fun getItemViewType(position: Int) = when (position) {
        0 -> R.layout.item_word_type_1
        words.lastIndex -> R.layout.item_word_type_3
        else -> R.layout.item_word_type_2
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            // Each binding has firstWord and lastWord views, which become the holder's word and
            // translation fields.
            R.layout.item_word_type_1 -> ItemWordType1Binding.inflate(inflater, parent, false).run { Holder(root, firstWord, lastWord) }
            R.layout.item_word_type_3 -> ItemWordType3Binding.inflate(inflater, parent, false).run { Holder(root, firstWord, lastWord) }
            else -> ItemWordType2Binding.inflate(inflater, parent, false).run { Holder(root, firstWord, lastWord) }
        }
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val word = words[position]
        holder.word.text = word.word
        holder.translation.text = word.translation
        // Listeners are reset on each bind, so a recycled row reports its current word.
        holder.itemView.setOnClickListener { onClick(word) }
        holder.itemView.setOnLongClickListener { onLongClick(word); true }
    }

    class Holder(view: View, val word: TextView, val translation: TextView) : RecyclerView.ViewHolder(view)
}
