/*
 * Ten difficulty levels, _1 through _10, with ordinals 0 to 9.
 */
package com.ixnoza.ucivohrou

enum class Difficulty {
    _1, _2, _3, _4, _5, _6, _7, _8, _9, _10;
}
