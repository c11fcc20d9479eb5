/*
 * Adapts a list of Level items into cards in a list view, with one newly inflated row per
 * position. Each row shows the level title on a background tinted with the level colour. A
 * completed level shows a check mark, any other shows its question count, and locked levels are
 * dimmed. Tapping a card passes the row position to the hosting activity.
 */
package com.ixnoza.ucivohrou

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.support.constraint.ConstraintLayout
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView

class LevelAdapter (private val context: Context, private val dataSource: List<Level>, private val theme:Theme) : BaseAdapter()
{
    private val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    override fun getCount(): Int {
        return dataSource.size
    }

    override fun getItem(position: Int): Any {
        return dataSource[position]
    }

    /**
     * Uses the position itself as the item id.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Inflates a new row on every call instead of reusing convertView, so each row starts from the
     * layout defaults; that is why spacers, labels and alpha are only switched on here and never
     * reset.
     */
    @SuppressLint("ViewHolder")
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View
    {
        val rowView = inflater.inflate(R.layout.cell_level, parent, false)
        val titleTextView = rowView.findViewById(R.id.level_cell_title) as TextView
        val questionCountLabel = rowView.findViewById(R.id.level_cell_questionCount) as TextView
        val cardView = rowView.findViewById(R.id.level_cell_card) as ConstraintLayout
        val checkImageView = rowView.findViewById(R.id.level_completed_check) as ImageView
        val topOffsetView = rowView.findViewById(R.id.level_top_offset) as ConstraintLayout
        val bottomConstraintView = rowView.findViewById(R.id.level_bottom_constraint) as ConstraintLayout
        // The adapter's context must be a LevelActivity, or this cast throws ClassCastException
        // when a card is tapped.
        cardView.setOnClickListener {
            (context as LevelActivity).levelSelected(position)
        }


        if (position == 0) {
            topOffsetView.visibility = View.VISIBLE
        }
        // The bottom spacer shows only on the row at index theme.levels size minus 1.
        if (position == theme.levels.size-1) {
            bottomConstraintView.visibility = View.VISIBLE
        }

        val level = getItem(position) as Level
        titleTextView.text = context.getString(level.title)

        val buttonImg = context.resources.getDrawable(R.drawable.rounded_button)
        buttonImg.colorFilter = PorterDuffColorFilter(context.resources.getColor(level.color), PorterDuff.Mode.MULTIPLY)
        if (level.isCompleted(context, theme)) {
            checkImageView.visibility = View.VISIBLE
        } else {
            questionCountLabel.text = context.getString(R.string.levels_numberOfQuestions, level.numberOfQuestions())
            questionCountLabel.visibility = View.VISIBLE
        }
        // Locked levels are faded to 30% opacity, but the click listener set above stays attached.
        if (!level.isUnlocked(context, theme, position)) {
            cardView.alpha = 0.3f
        }
        cardView.background = buttonImg


        return rowView
    }

}
