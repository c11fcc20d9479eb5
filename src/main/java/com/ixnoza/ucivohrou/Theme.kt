/*
 * Defines six quiz themes with their title string resources, question and answer text sizes, ten
 * levels and the themes each language offers. Sizes are picked first by the global deviceType and
 * then by theme. The order returned by getAll fixes the list positions that ThemeActivity and
 * ThemeAdapter use to find a theme again. Every mapping is an exhaustive when, so a new theme or
 * language needs a branch in each one.
 */
package com.ixnoza.ucivohrou

enum class Theme {
    capitalCities,
    chemicalElements,
    literature,
    historicalDates,
    multiplication,
    division;

    /**
     * Resolved on each read rather than stored; the value is a string resource id, not text, so
     * callers pass it to getString.
     */
    val title: Int
    get() = when(this) {
        capitalCities -> R.string.theme_capitalCities
        chemicalElements -> R.string.theme_chemicalElements
        literature -> R.string.theme_literature
        historicalDates -> R.string.theme_historicalDates
        multiplication -> R.string.theme_multiplication
        division -> R.string.theme_division
    }

    val shortTitle: Int
        get() = when(this) {
            capitalCities -> R.string.theme_capitalCities_short
            chemicalElements -> R.string.theme_chemicalElements_short
            literature -> R.string.theme_literature_short
            historicalDates -> R.string.theme_historicalDates_short
            multiplication -> R.string.theme_multiplication_short
            division -> R.string.theme_division_short
        }

    /**
     * Sizes rise by one per device class, so multiplication gives 22f on a phone, 23f on tablet7
     * and 24f on tablet10; the arithmetic themes get the largest question text.
     */
    fun questionSize(): Float {
        return when(deviceType) {
            DeviceType.phone -> {
                when (this) {
                    capitalCities -> 19f
                    chemicalElements -> 19f
                    literature -> 18f
                    historicalDates -> 18f
                    multiplication -> 22f
                    division -> 22f
                }
            }
            DeviceType.tablet7 -> {
                when (this) {
                    capitalCities -> 20f
                    chemicalElements -> 20f
                    literature -> 19f
                    historicalDates -> 19f
                    multiplication -> 23f
                    division -> 23f
                }
            }
            DeviceType.tablet10 -> {
                when (this) {
                    capitalCities -> 21f
                    chemicalElements -> 21f
                    literature -> 20f
                    historicalDates -> 20f
                    multiplication -> 24f
                    division -> 24f
                }
            }
        }
    }

    /**
     * Answer sizes differ more between themes than question sizes: on a phone, capital cities
     * gives 17f but chemical elements gives 23f.
     */
    fun answerSize(): Float {
        return when(deviceType) {
            DeviceType.phone -> {
                when (this) {
                    capitalCities -> 17f
                    chemicalElements -> 23f
                    literature -> 16f
                    historicalDates -> 21f
                    multiplication -> 24f
                    division -> 24f
                }
            }
            DeviceType.tablet7 -> {
                when (this) {
                    capitalCities -> 18f
                    chemicalElements -> 24f
                    literature -> 17f
                    historicalDates -> 22f
                    multiplication -> 25f
                    division -> 25f
                }
            }
            DeviceType.tablet10 -> {
                when (this) {
                    capitalCities -> 19f
                    chemicalElements -> 25f
                    literature -> 18f
                    historicalDates -> 23f
                    multiplication -> 26f
                    division -> 26f
                }
            }
        }
    }

    /**
     * The colour follows the row position, not the theme, so division is colorPurple at position 4
     * in the Polish list but colorGreen at position 3 in the Romanian one; positions 3 and 5 both
     * give colorGreen, and any other value, negative included, falls back to colorPink.
     */
    fun getColor(position: Int): Int {
        return when(position) {
            0 -> R.color.colorPink
            1 -> R.color.colorOrange
            2 -> R.color.colorBlue
            3 -> R.color.colorGreen
            4 -> R.color.colorPurple
            5 -> R.color.colorGreen
            else -> R.color.colorPink
        }
    }

    /**
     * The same ten levels for every theme; ThemeAdapter's "/10" progress text counts against this
     * length.
     */
    val levels: List<Level>
    get() = listOf(Level.level1, Level.level2, Level.level3, Level.level4, Level.level5, Level.level6, Level.level7, Level.level8, Level.level9, Level.level10)

    companion object {
        // Polish swaps historical dates for division, and Romanian and Ukrainian offer only four
        // themes, with neither literature nor historical dates.
        fun getAll(language: Language): List<Theme> {
            return when(language) {
                Language.czech, Language.slovak -> listOf(Theme.capitalCities, Theme.chemicalElements, Theme.literature, Theme.historicalDates, Theme.multiplication)
                Language.polish -> listOf(Theme.capitalCities, Theme.chemicalElements, Theme.literature, Theme.multiplication, Theme.division)
                Language.english -> listOf(Theme.capitalCities, Theme.chemicalElements, Theme.literature, Theme.historicalDates, Theme.multiplication)
                Language.romanian, Language.ukrainian -> listOf(Theme.capitalCities, Theme.chemicalElements, Theme.multiplication, Theme.division)
            }
        }
    }
}
