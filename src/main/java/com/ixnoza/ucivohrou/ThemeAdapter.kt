/*
 * Binds each Theme to a card row showing its title, a position-based tint and how many of its ten
 * levels are complete; taps are passed to ThemeActivity.
 */
package com.ixnoza.ucivohrou

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.support.constraint.ConstraintLayout
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView

class ThemeAdapter(private val context: Context, private val dataSource: List<Theme>): BaseAdapter() {
    private val inflater: LayoutInflater
            = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    override fun getCount(): Int {
        return dataSource.size
    }

    override fun getItem(position: Int): Any {
        return dataSource[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // A new row is inflated on every call, which is why the offsets below only ever need to be
        // made visible and never hidden again.
        val rowView =  inflater.inflate(R.layout.cell_theme, parent, false)

        val titleTextView = rowView.findViewById(R.id.theme_title) as TextView
        val theme_progress = rowView.findViewById(R.id.theme_cell_progress) as TextView
        val theme_card_view = rowView.findViewById(R.id.theme_card_view) as ConstraintLayout
        val theme_top_offset = rowView.findViewById(R.id.theme_top_offset) as ConstraintLayout
        val theme_bottom_offset = rowView.findViewById(R.id.theme_bottom_offset) as ConstraintLayout

        // Requires the adapter's context to be a ThemeActivity; any other context throws
        // ClassCastException on tap.
        theme_card_view.setOnClickListener {
            (context as ThemeActivity).themeSelected(position)
        }

        if (position == 0) {
            theme_top_offset.visibility = View.VISIBLE
        }
        // Compares with the size of Theme.getAll rather than dataSource; these agree because
        // ThemeActivity passes that list, e.g. four themes for Romanian puts the bottom offset on
        // position 3.
        if (position == Theme.getAll(currentLanguage).size - 1) {
            theme_bottom_offset.visibility = View.VISIBLE
        }

        val theme = getItem(position) as Theme
        titleTextView.text = context.getString(theme.title)

        val buttonImg = context.resources.getDrawable(R.drawable.rounded_button)
        buttonImg.colorFilter =
                PorterDuffColorFilter(context.resources.getColor(theme.getColor(position)), PorterDuff.Mode.MULTIPLY)

        // isCompleted is queried for all ten levels on every bind, giving text such as "3/10".
        val completedLevels = theme.levels.filter { it.isCompleted(context, theme) }
        theme_progress.text = "${completedLevels.size}/10"

        theme_card_view.background = buttonImg
        return rowView
    }
}
