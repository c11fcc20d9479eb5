/*
 * Two game outcomes, each with a fixed string key from getKey().
 */
package com.ixnoza.ucivohrou

enum class GameResult {
    outOfLives, won;

    fun getKey(): String {
        return when (this@GameResult) {
            won -> "won"
            outOfLives -> "out_of_lives"
        }
    }
}
