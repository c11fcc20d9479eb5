/*
 * Maps the side of a swipe to the chosen Option. Normal keeps the side, and inverted swaps it so
 * that a left swipe selects Option.right.
 */
package com.ixnoza.ucivohrou

enum class DirectionEnum {
    normal, inverted;

    /**
     * For the same direction, this always returns the opposite of selectedOptionForRightSwipe.
     */
    fun selectedOptionForLeftSwipe(): Option {
        return when (this@DirectionEnum) {
            DirectionEnum.normal -> Option.left
            DirectionEnum.inverted -> Option.right
        }
    }

    fun selectedOptionForRightSwipe(): Option {
        return when (this@DirectionEnum) {
            DirectionEnum.normal -> Option.right
            DirectionEnum.inverted -> Option.left
        }
    }
}
