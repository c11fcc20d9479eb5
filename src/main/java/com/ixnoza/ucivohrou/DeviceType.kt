/*
 * Gives each device size its left and right dismiss boundaries as fractions of width, which depend
 * on the current `direction`. It also gives a divisor for the initial touch width.
 */
package com.ixnoza.ucivohrou

enum class DeviceType {
    phone,
    tablet7,
    tablet10;

    /**
     * Reads `direction` on each call. For example, a phone gets 0.05 when inverted and 0.1 when
     * normal, and both tablet sizes get 0.1 or 0.15.
     */
    fun leftDismissPercentage(): Double {

        if (direction == DirectionEnum.inverted) {
           return when (this@DeviceType) {
                phone -> 0.05
                tablet7 -> 0.1
                tablet10 -> 0.1
            }
        } else if (direction == DirectionEnum.normal) {
            return when (this@DeviceType) {
                phone -> 0.1
                tablet7 -> 0.15
                tablet10 -> 0.15
            }
        } else {
            return 0.1
        }
    }


    /**
     * Mirrors leftDismissPercentage: each case returns 1 minus the left value. For example, a
     * phone that is inverted gets 0.95 against 0.05, and a tablet that is normal gets 0.85 against
     * 0.15.
     */
    fun rightDismissPercentage(): Double {

        if (direction == DirectionEnum.inverted) {
            return when (this@DeviceType) {
                phone -> 0.95
                tablet7 -> 0.9
                tablet10 -> 0.9
            }
        } else if (direction == DirectionEnum.normal) {
            return when (this@DeviceType) {
                phone -> 0.9
                tablet7 -> 0.85
                tablet10 -> 0.85
            }
        } else {
            return 0.9
        }
    }

    /**
     * Phones use 10 and both tablet sizes use 6, so on tablets any width divided by it gives a
     * larger share.
     */
    fun initialTouchWidthDivisionNumber(): Int {
        return when (this@DeviceType) {
            phone -> 10
            tablet7 -> 6
            tablet10 -> 6
        }
    }
}
