/*
 * Names the two sides a choice can take: left and right.
 */
package com.ixnoza.ucivohrou

enum class Option {
    left,
    right,
}
