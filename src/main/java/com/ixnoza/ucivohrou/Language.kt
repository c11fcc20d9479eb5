/*
 * Six supported languages, with ordinals following the order listed.
 */
package com.ixnoza.ucivohrou

enum class Language {
    czech, slovak, polish, romanian, english, ukrainian;
}
