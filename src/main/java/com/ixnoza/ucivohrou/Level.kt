/*
 * Describes ten levels: each maps to a title string resource, a colour resource, a random praise
 * line per language, a question count and a per-question difficulty sequence. A play screen can
 * ask numberOfQuestions() for the length of a round and difficultyFor(i) for each question.
 * Completion is stored as a boolean in the private "levels" SharedPreferences file, with one key
 * per level and theme pair. isUnlocked reads that store for the previous entry of theme.levels, so
 * saveCompleted must run for one level before the next one reports itself as unlocked.
 */
package com.ixnoza.ucivohrou

import android.content.Context
import java.util.Random

enum class Level {
    level1, level2, level3, level4, level5, level6, level7, level8, level9, level10;

    val title: Int get() = when (this) {
        level1 -> R.string.level_generalTitle1
        level2 -> R.string.level_generalTitle2
        level3 -> R.string.level_generalTitle3
        level4 -> R.string.level_generalTitle4
        level5 -> R.string.level_generalTitle5
        level6 -> R.string.level_generalTitle6
        level7 -> R.string.level_generalTitle7
        level8 -> R.string.level_generalTitle8
        level9 -> R.string.level_generalTitle9
        level10 -> R.string.level_generalTitle10
    }

    /**
     * Colours repeat every five levels, so level1 and level6 share pink, and level5 and level10
     * share purple.
     */
    val color: Int get() = when (this) {
        level1, level6 -> R.color.colorPink
        level2, level7 -> R.color.colorOrange
        level3, level8 -> R.color.colorBlue
        level4, level9 -> R.color.colorGreen
        level5, level10 -> R.color.colorPurple
    }

    /**
     * Czech and Slovak share one table, and English has its own; both vary by level. Polish,
     * Ukrainian and Romanian use one list whatever the level. Every list has at least one entry,
     * so the random pick always has a valid range.
     */
    fun winningText(language: Language): String {
        val textArray: List<String> = when (language) {
            Language.czech, Language.slovak -> {
                when (this) {
                    level1 -> listOf("Skvěle!", "Výborně!", "Super!")
                    level2 -> listOf("Jednička podtržená", "Jen tak dál")
                    level3 -> listOf("Paráda", "Perfektní")
                    level4 -> listOf("Dneska ti to fakt jde")
                    level5 -> listOf("Jednička s hvězdičkou")
                    level6 -> listOf("Ty si to dáváš", "Dobře ty!")
                    level7 -> listOf("Ty na to máš!", "Ty jedeš!")
                    level8 -> listOf("Ty se nezdáš!", "Nic tě nezastaví")
                    level9 -> listOf("Jak ty to děláš?")
                    level10 -> listOf("Jseš prostě master", "Nejseš náhodou profesor na vejšce? :D", "Fenomenální!")
                }
            }
            Language.english -> {
                when (this) {
                    level1 -> listOf("Perfect!")
                    level2 -> listOf("Awesome!", "Good job")
                    level3 -> listOf("A+", "Well done")
                    level4 -> listOf("Just keep going")
                    level5 -> listOf("Great!")
                    level6 -> listOf("You rock!")
                    level7 -> listOf("You can do it!")
                    level8 -> listOf("Nothing can't stop you")
                    level9 -> listOf("How did you do it?")
                    level10 -> listOf("You are a master", "I can feel a force within you")
                }
            }
            Language.polish -> listOf("Świetnie!", "Idealny!", "Dobra robota!", "Brawo!")
            Language.ukrainian -> listOf("Чудово!", "Хороша робота!", "Браво!", "Здорово!")
            Language.romanian -> listOf("Perfect!", "Foarte bine!", "Bravo!", "Felicitări!", "Bună treabă!")
        }
        // This calls the member extension declared below, which picks uniformly; for example,
        // level10 in English has 2 entries, so the range is 0..1 and either line is equally
        // likely.
        return textArray[(0..textArray.size - 1).random()]
    }

    /**
     * Builds a bound of end + 1 - start and shifts the result back by start: 0..2 gives nextInt(3)
     * + 0, so 0, 1 or 2. A fresh Random is made on each call. An empty range gives a bound of zero
     * or less, and nextInt throws IllegalArgumentException for that.
     */
    fun IntRange.random() =
            Random().nextInt((endInclusive + 1) - start) + start

    /**
     * The count rises by 2 per level from 6 up to 20 at level8, then jumps to 25 and 30.
     */
    fun numberOfQuestions(): Int = when (this) {
        level1 -> 6
        level2 -> 8
        level3 -> 10
        level4 -> 12
        level5 -> 14
        level6 -> 16
        level7 -> 18
        level8 -> 20
        level9 -> 25
        level10 -> 30
    }
    
    /**
     * index is the zero-based question number. Each list's length equals numberOfQuestions() for
     * its level; for example, level3 has 10 entries. The level's own difficulty is the highest
     * value in its list and fills most slots, with easier ones mixed in. For example, level3 at
     * index 6 yields Difficulty._1.
     */
    fun difficultyFor(index: Int): Difficulty {
        val difficultyArray: List<Difficulty> = when (this) {
            level1 -> listOf(Difficulty._1, Difficulty._1, Difficulty._1, Difficulty._1, Difficulty._1, Difficulty._1)
            level2 -> listOf(Difficulty._2, Difficulty._2, Difficulty._2, Difficulty._1, Difficulty._2, Difficulty._2, Difficulty._1, Difficulty._2)
            level3 -> listOf(Difficulty._3, Difficulty._3, Difficulty._3, Difficulty._2, Difficulty._3, Difficulty._3, Difficulty._1, Difficulty._3, Difficulty._2, Difficulty._3)
            level4 -> listOf(Difficulty._4, Difficulty._4, Difficulty._4, Difficulty._3, Difficulty._4, Difficulty._2, Difficulty._4, Difficulty._1, Difficulty._4, Difficulty._4, Difficulty._3, Difficulty._4)
            level5 -> listOf(Difficulty._5, Difficulty._5, Difficulty._5, Difficulty._4, Difficulty._5, Difficulty._5, Difficulty._3, Difficulty._5, Difficulty._2, Difficulty._5, Difficulty._1, Difficulty._5, Difficulty._3, Difficulty._4)
            level6 -> listOf(Difficulty._6, Difficulty._6, Difficulty._6, Difficulty._5, Difficulty._6, Difficulty._4, Difficulty._6, Difficulty._3, Difficulty._6, Difficulty._2, Difficulty._6, Difficulty._1, Difficulty._5, Difficulty._4, Difficulty._3, Difficulty._6)
            level7 -> listOf(Difficulty._7, Difficulty._7, Difficulty._7, Difficulty._6, Difficulty._7, Difficulty._3, Difficulty._7, Difficulty._4, Difficulty._7, Difficulty._5, Difficulty._7, Difficulty._2, Difficulty._7, Difficulty._1, Difficulty._4, Difficulty._5, Difficulty._7, Difficulty._6)
            level8 -> listOf(Difficulty._8, Difficulty._8, Difficulty._8, Difficulty._6, Difficulty._8, Difficulty._3, Difficulty._1, Difficulty._2, Difficulty._8, Difficulty._7, Difficulty._4, Difficulty._1, Difficulty._8, Difficulty._2, Difficulty._5, Difficulty._6, Difficulty._8, Difficulty._7, Difficulty._8, Difficulty._5)
            level9 -> listOf(Difficulty._9, Difficulty._9, Difficulty._8, Difficulty._9, Difficulty._6, Difficulty._9, Difficulty._7, Difficulty._9, Difficulty._5, Difficulty._8, Difficulty._2, Difficulty._4, Difficulty._8, Difficulty._4, Difficulty._9, Difficulty._7, Difficulty._9, Difficulty._3, Difficulty._3, Difficulty._1, Difficulty._9, Difficulty._6, Difficulty._7, Difficulty._9, Difficulty._7)
            level10 -> listOf(Difficulty._10, Difficulty._10, Difficulty._9, Difficulty._10, Difficulty._7, Difficulty._9, Difficulty._5, Difficulty._10, Difficulty._8, Difficulty._9, Difficulty._10, Difficulty._2, Difficulty._5, Difficulty._10, Difficulty._8, Difficulty._10, Difficulty._7, Difficulty._1, Difficulty._8, Difficulty._10, Difficulty._7, Difficulty._6, Difficulty._10, Difficulty._6, Difficulty._3, Difficulty._4, Difficulty._10, Difficulty._9, Difficulty._8, Difficulty._9)
        }
        // Indices past the end fall back to the easiest difficulty instead of throwing. A negative
        // index is not caught here, and the list access throws IndexOutOfBoundsException.
        if (index >= difficultyArray.size) {
            return Difficulty._1
        } else {
            return difficultyArray[index]
        }
    }

    /**
     * The key joins the level name and the theme name, for example "level3_" followed by the theme
     * name, so the same level is tracked separately per theme. apply() writes in the background,
     * and repeated calls simply store true again.
     */
    fun saveCompleted(context: Context, theme: Theme) {
        val sharedPref = context.getSharedPreferences("levels", Context.MODE_PRIVATE)
        sharedPref.edit().putBoolean("${this.name}_${theme.name}", true).apply()
    }

    /**
     * Gives false for any pair that was never saved, so every level counts as incomplete on a
     * fresh install.
     */
    fun isCompleted(context: Context, theme: Theme): Boolean {
        val sharedPref = context.getSharedPreferences("levels", Context.MODE_PRIVATE)
        return sharedPref.getBoolean("${this.name}_${theme.name}", false)
    }

    /**
     * index is the level's position in theme.levels. Position 0 is always open; any other position
     * depends only on whether the entry before it was completed for this theme, not on which Level
     * receives the call.
     */
    fun isUnlocked(context: Context, theme: Theme, index: Int): Boolean {
        if (index == 0) {
            return true
        }
        return theme.levels[index - 1].isCompleted(context, theme)
    }
}
